/*
 * Lesson screen on the tashtidun layout that styles five text views with an asset font, shows a
 * help dialog and plays the raw clip that matches the tapped view. onClickTashdidun swaps the
 * single player held in mp, releasing the old one first, and each player releases itself on
 * completion. onDestroy releases whatever mp still holds. The up arrow opens Tajweed through a new
 * Intent.
 */
package uz.uzdasturlar.arabtilivatajvid;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class Tashdidun extends AppCompatActivity {

    MediaPlayer mp = null;
    /**
     * Static, so its value carries across Tashdidun instances. tash1 gives 4 and tash4 gives 1.
     */
    static int soundIndex;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tashtidun);
        
        // tv1 maps to textView38, and the other four map to textView19 through textView22.
        TextView tv1 = findViewById(R.id.textView38);
        TextView tv2 = findViewById(R.id.textView19);
        TextView tv3 = findViewById(R.id.textView20);
        TextView tv4 = findViewById(R.id.textView21);
        TextView tv5 = findViewById(R.id.textView22);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/font3.ttf");
        tv1.setTypeface(typeface);
        tv2.setTypeface(typeface);
        tv3.setTypeface(typeface);
        tv4.setTypeface(typeface);
        tv5.setTypeface(typeface);
        ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);		
    }
public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {		
		case android.R.id.home:
			Intent intent = new Intent(this, Tajweed.class);
			startActivity(intent);	
				return true;
	    }	
		return super.onOptionsItemSelected(item);
	}
	public void onClickTashdidunFag(View v){
    	AlertDialog.Builder ad = new AlertDialog.Builder(this);
    	ad.setTitle(R.string.fag);
    	ad.setMessage(R.string.Btashdidun);
    	ad.setIcon(R.drawable.fd);
    	// Because it is not cancelable, the dialog ignores the back key and outside touches until
    	// Back is pressed.
    	ad.setCancelable(false);
    	ad.setNegativeButton(R.string.Back, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
    	});		
    	AlertDialog alertDialog = ad.create();
    	alertDialog.show();
    	
    }
      
    /**
     * Example: a tap on imTashdid2 releases the prior player, creates one for raw tash2, sets
     * soundIndex to 3 and starts it.
     */
    public void onClickTashdidun(View v){
        switch (v.getId()){
        case R.id.imTashdid1:
            if(mp != null)
                mp.release();
            mp = MediaPlayer.create(this, R.raw.tash1);
            soundIndex = 4;
            break;
            
        case R.id.imTashdid2:
            if(mp != null)
                mp.release();
            mp = MediaPlayer.create(this, R.raw.tash2);
            soundIndex = 3;
            break;
            
        case R.id.imTashdid3:
            if(mp != null)
                mp.release();
            mp = MediaPlayer.create(this, R.raw.tash3);
            soundIndex = 2;
            break;
            
        case R.id.imTashdid4:
            if(mp != null)
                mp.release();
            mp = MediaPlayer.create(this, R.raw.tash4);
            soundIndex = 1;
            break;
            
        default:
            soundIndex = 0;
            // Throws for any other id, so an unexpected click fails loudly rather than silently.
            throw new RuntimeException("Unknow button ID");
        }
        mp.start();
        // The listener is attached after start() and frees the player once the clip ends.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the player from the last tap, if there was one.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
