/*
 * Shows the R.layout.qunut screen and plays a single recording when the image button is tapped,
 * with a stop handler and cleanup on destroy. One MediaPlayer field links the tap handler, the
 * completion listener, playStop and onDestroy. A tap releases any earlier player and starts a new
 * one, the listener releases it at the end and clears the field if it is unchanged, and playStop
 * resets and releases it early. The up arrow finishes the activity.
 */
package uz.uzdasturlar.arabtilivatajvid;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class Qunut extends AppCompatActivity {

    MediaPlayer mp = null;
    /**
     * Static and so shared across instances; a tap on imageButton2 sets it to 10, and an unmatched
     * id sets it to 0.
     */
    static int i;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.qunut);
        Typeface.createFromAsset(getAssets(), "fonts/font2.otf");
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public  void onClickUpr(View view) {
        // Only imageButton2 is handled; any other id throws after the number is set to 0, so no
        // player starts.
        switch (view.getId()) {

            case R.id.imageButton2:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.qunut);
                i=10;
                break;
            default:
                i=0;
                throw new RuntimeException("Unknow button ID");
        }

        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                // forget the released player so playStop does not reset it
                if (Qunut.this.mp == mp) Qunut.this.mp = null;
            }
        });

    }

    /**
     * Resetting before release puts the player back in its idle state; clearing the field means
     * later taps and onDestroy do not touch the released player.
     */
    public void playStop(View view) {
        if (mp != null) {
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
