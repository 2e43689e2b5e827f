/*
 * Lesson screen that gives five text views an asset font, shows a help dialog and plays one of
 * four raw audio clips for the tapped view. The clip handler and onDestroy share the mp field:
 * each tap releases the current player before building the next, and onDestroy releases whatever
 * is left. The up arrow opens Tajweed with a new Intent rather than calling finish().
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

public class Tanvin extends AppCompatActivity {

    /**
     * At most one player is held here; it stays null until the first tap.
     */
    MediaPlayer mp = null;
    /**
     * Static, so it is shared across Tanvin instances. It holds 4 for the first clip down to 1 for
     * the fourth, and 0 just before an unknown id throws.
     */
    static int soundIndex;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tanvin);
        
        TextView tv1 = findViewById(R.id.textView19);
        TextView tv2 = findViewById(R.id.textView20);
        TextView tv3 = findViewById(R.id.textView21);
        TextView tv4 = findViewById(R.id.textView22);
		TextView tanvin01 = findViewById(R.id.tanvin01);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/font3.ttf");
        tv1.setTypeface(typeface);
        tv2.setTypeface(typeface);
        tv3.setTypeface(typeface);
        tv4.setTypeface(typeface);
		tanvin01.setTypeface(typeface);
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
	public void onClickTanvinFag(View v){
    	AlertDialog.Builder ad = new AlertDialog.Builder(this);
    	ad.setTitle(R.string.fag);
    	ad.setMessage(R.string.Btanvin);
    	ad.setIcon(R.drawable.fd);
    	// With cancel disabled, the back key and outside taps leave the dialog up; only the Back
    	// button closes it.
    	ad.setCancelable(false);
    	ad.setNegativeButton(R.string.Back, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
    	});		
    	AlertDialog alertDialog = ad.create();
    	alertDialog.show();
    	
    }
      
    public void onClickTanvin(View v){
        switch (v.getId()){
        // Example: tapping imTanvin1 releases any earlier player, loads raw tanvin1 and sets
        // soundIndex to 4, then start() below plays it.
        case R.id.imTanvin1:
            if(mp != null)
                mp.release();
            mp = MediaPlayer.create(this, R.raw.tanvin1);
            soundIndex = 4;
            break;
            
        case R.id.imTanvin2:
            if(mp != null)
                mp.release();
            mp = MediaPlayer.create(this, R.raw.tanvin2);
            soundIndex = 3;
            break;
            
        case R.id.imTanvin3:
            if(mp != null)
                mp.release();
            mp = MediaPlayer.create(this, R.raw.tanvin3);
            soundIndex = 2;
            break;
            
        case R.id.imTanvin4:
            if(mp != null)
                mp.release();
            mp = MediaPlayer.create(this, R.raw.tanvin4);
            soundIndex = 1;
            break;
            
        default:
            soundIndex = 0;
            // Any id outside the four cases crashes the click instead of playing nothing.
            throw new RuntimeException("Unknow button ID");
        }
        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The parameter mp shadows the field and is the player that just finished.
                mp.release();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
