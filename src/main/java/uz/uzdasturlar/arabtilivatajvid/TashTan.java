/*
 * Lesson screen built on the tanvintashdid layout. It sets one asset font on four text views,
 * opens a help dialog and plays one of four raw clips chosen by the tapped view id. Each tap
 * releases the player in mp before creating the next, so mp holds at most one player. The up arrow
 * starts Tajweed anew instead of finishing.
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

public class TashTan extends AppCompatActivity {

    MediaPlayer mp = null;
    /**
     * Static and shared by every TashTan instance. It records 4 down to 1 for the first to fourth
     * clip, or 0 before an unknown id throws.
     */
    static int soundIndex;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tanvintashdid);
        
        TextView tv1 = findViewById(R.id.textView19);
        TextView tv2 = findViewById(R.id.textView20);
        TextView tv3 = findViewById(R.id.textView21);
        TextView tv4 = findViewById(R.id.textView22);
        // One Typeface loaded from assets is reused for all four views.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/font3.ttf");
        tv1.setTypeface(typeface);
        tv2.setTypeface(typeface);
        tv3.setTypeface(typeface);
        tv4.setTypeface(typeface);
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
	public void onClickTashTanFag(View v){
    	AlertDialog.Builder ad = new AlertDialog.Builder(this);
    	ad.setTitle(R.string.fag);
    	ad.setMessage(R.string.Btashtan);
    	ad.setIcon(R.drawable.fd);
    	// Not cancelable, so only the Back button dismisses it.
    	ad.setCancelable(false);
    	ad.setNegativeButton(R.string.Back, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
    	});		
    	AlertDialog alertDialog = ad.create();
    	alertDialog.show();
    	
    }
      
    public void onClickTashTan(View v){
        switch (v.getId()){
        case R.id.imTT1:
            // Releasing first matters: without it the earlier player would stay allocated and
            // could still be playing under the new clip.
            if(mp != null)
                mp.release();
            mp = MediaPlayer.create(this, R.raw.tantash1);
            soundIndex = 4;
            break;
            
        case R.id.imTT2:
            if(mp != null)
                mp.release();
            mp = MediaPlayer.create(this, R.raw.tantash2);
            soundIndex = 3;
            break;
            
        // Example: imTT3 loads raw tantash3 and stores soundIndex 2.
        case R.id.imTT3:
            if(mp != null)
                mp.release();
            mp = MediaPlayer.create(this, R.raw.tantash3);
            soundIndex = 2;
            break;
            
        case R.id.imTT4:
            if(mp != null)
                mp.release();
            mp = MediaPlayer.create(this, R.raw.tantash4);
            soundIndex = 1;
            break;
            
        default:
            soundIndex = 0;
            // Unknown ids throw, so any other view that calls this handler must get its own case
            // here first.
            throw new RuntimeException("Unknow button ID");
        }
        // Only the four cases reach this line, so mp is the player just created.
        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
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
