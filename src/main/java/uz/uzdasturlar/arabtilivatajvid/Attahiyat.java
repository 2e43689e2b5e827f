/*
 * Plays a single raw clip from an image button, lets it be stopped, and closes on the up arrow.
 * onClickUpr keeps one player in mp and starts it; the completion listener, playStop and onDestroy
 * release it and, except in onDestroy, clear mp.
 */
package uz.uzdasturlar.arabtilivatajvid;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class Attahiyat extends AppCompatActivity {
    MediaPlayer mp = null;
    /**
     * Static and shared by every instance; set to 10 for the image button.
     */
    static int track;
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.attakhiyat);


        Typeface.createFromAsset(getAssets(),"fonts/font2.otf") ;

        // Requires an action bar from the theme for the up arrow.
        ActionBar bar = getSupportActionBar();
        bar.setHomeButtonEnabled(true);
        bar.setDisplayHomeAsUpEnabled(true);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home ) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void onClickUpr(View view){

        // imageButton2 is the only handled id; any other throws before start.
        switch (view.getId()) {

            case R.id.imageButton2:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.attahiyat);
                track = 10;
                break;

            default:
                track = 0;
                throw new RuntimeException("Unknow button ID");
        }

        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // forget the finished player so playStop does not reset a released one
                if (Attahiyat.this.mp == mp) Attahiyat.this.mp = null;
                mp.release();


            }
        });
    }


    /**
     * Clearing mp after release makes onDestroy and repeated stops skip it.
     */
    public void playStop(View view){
        if ( mp != null ) {
            mp.reset();
            mp.release();
            mp = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
