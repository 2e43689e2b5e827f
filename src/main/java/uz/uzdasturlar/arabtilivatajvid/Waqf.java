/*
 * Lesson screen on the waqf layout that sets an asset font on four text views, offers four help
 * dialogs and plays one of four raw clips chosen by view id. The four dialog methods differ only
 * in their message string, BWaqf1 to BWaqf4. onClickWaqf keeps a single player in mp and releases
 * it before loading the next clip, and onDestroy releases what remains. The up arrow opens Tajweed
 * with a new Intent.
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

public class Waqf extends AppCompatActivity {

    MediaPlayer mp = null;
    /**
     * Static and shared across Waqf instances. It holds 4 for waqf1 down to 1 for waqf4, and 0
     * before an unknown id throws.
     */
    static int soundIndex;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waqf);
        
        TextView tv1 = findViewById(R.id.textView19);
        // The four views are textView19, 22, 28 and 33, which is not a consecutive run.
        TextView tv2 = findViewById(R.id.textView22);
        TextView tv3 = findViewById(R.id.textView28);
        TextView tv4 = findViewById(R.id.textView33);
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
	public void onClickWaqf1Fag(View v){
    	AlertDialog.Builder ad = new AlertDialog.Builder(this);
    	ad.setTitle(R.string.fag);
    	ad.setMessage(R.string.BWaqf1);
    	ad.setIcon(R.drawable.fd);
    	// Not cancelable: the back key and outside touches do nothing, and only the Back button
    	// closes it.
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
	 * Same dialog as above but with message BWaqf2. A change to one dialog's look has to be
	 * repeated in all four.
	 */
	public void onClickWaqf2Fag(View v){
    	AlertDialog.Builder ad = new AlertDialog.Builder(this);
    	ad.setTitle(R.string.fag);
    	ad.setMessage(R.string.BWaqf2);
    	ad.setIcon(R.drawable.fd);
    	ad.setCancelable(false);
    	ad.setNegativeButton(R.string.Back, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
    	});		
    	AlertDialog alertDialog = ad.create();
    	alertDialog.show();
    	
    }
	
	public void onClickWaqf3Fag(View v){
    	AlertDialog.Builder ad = new AlertDialog.Builder(this);
    	ad.setTitle(R.string.fag);
    	ad.setMessage(R.string.BWaqf3);
    	ad.setIcon(R.drawable.fd);
    	ad.setCancelable(false);
    	ad.setNegativeButton(R.string.Back, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
    	});		
    	AlertDialog alertDialog = ad.create();
    	alertDialog.show();
    	
    }
	
	public void onClickWaqf4Fag(View v){
    	AlertDialog.Builder ad = new AlertDialog.Builder(this);
    	ad.setTitle(R.string.fag);
    	ad.setMessage(R.string.BWaqf4);
    	ad.setIcon(R.drawable.fd);
    	ad.setCancelable(false);
    	ad.setNegativeButton(R.string.Back, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
    	});		
    	AlertDialog alertDialog = ad.create();
    	alertDialog.show();
    	
    }
      
    public void onClickWaqf(View v){
    switch (v.getId()){
    // Example: waqf1 plays raw waqf, not waqf1, and sets soundIndex to 4.
    case R.id.waqf1:
    	// Releasing the previous player first stops it and frees it before mp is overwritten.
    	if(mp != null)
    		mp.release();
    	mp = MediaPlayer.create(this, R.raw.waqf);
    	soundIndex = 4;
    	break;
        
    case R.id.waqf2:
    	if(mp != null)
    		mp.release();
    	mp = MediaPlayer.create(this, R.raw.waqf2);
    	soundIndex = 3;
    	break;
        
    case R.id.waqf3:
    	if(mp != null)
    		mp.release();
    	mp = MediaPlayer.create(this, R.raw.waqf3);
    	soundIndex = 2;
    	break;
        
    case R.id.waqf4:
    	if(mp != null)
    		mp.release();
    	mp = MediaPlayer.create(this, R.raw.waqf4);
    	soundIndex = 1;
    	break;
        
    default:
    	soundIndex = 0;
        // Any other id throws, so every view that calls this handler needs a case.
        throw new RuntimeException("Unknow button ID");
    }
    // Only the four cases reach this line, so mp is the player one of them just created.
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
        // Frees the player left from the last tap before the activity goes away.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
