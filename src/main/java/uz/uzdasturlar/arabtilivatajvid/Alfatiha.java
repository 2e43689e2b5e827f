/*
 * Shows nine text views in a font from the assets and plays a distinct raw clip for each of them
 * and for an image button. onCreate sets up the views and the up arrow; onClickUpr swaps the
 * single held player for a new one chosen by view id, stores a button number in the static track
 * and starts it. The completion listener, playStop and onDestroy release the player, so only one
 * is alive at a time.
 */
package uz.uzdasturlar.arabtilivatajvid;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class Alfatiha extends AppCompatActivity {
    /**
     * Null when nothing is loaded; replaced on each tap after the previous player is released.
     */
    MediaPlayer mp = null;
    /**
     * Static and shared by every Alfatiha instance; holds the last tapped button's number.
     */
    static int track;
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.alfatihamisal);

        TextView txt53 = findViewById(R.id.textView53);
        TextView txt57 = findViewById(R.id.textView57);
        TextView txt62 = findViewById(R.id.textView62);
        TextView txt63 = findViewById(R.id.textView63);
        TextView txt64 = findViewById(R.id.textView64);
        TextView txt65 = findViewById(R.id.textView65);
        TextView txt66 = findViewById(R.id.textView66);
        TextView txt67 = findViewById(R.id.textView67);
        TextView txt68 = findViewById(R.id.textView68);

        // createFromAsset throws if fonts/font2.otf is missing, so the asset must be packaged.
        Typeface tf2 = Typeface.createFromAsset(getAssets(),"fonts/font2.otf") ;
        txt53.setTypeface(tf2);
        txt57.setTypeface(tf2);
        txt62.setTypeface(tf2);
        txt63.setTypeface(tf2);
        txt64.setTypeface(tf2);
        txt65.setTypeface(tf2);
        txt66.setTypeface(tf2);
        txt67.setTypeface(tf2);
        txt68.setTypeface(tf2);


        // Assumes the theme provides an action bar; the up arrow reports android.R.id.home.
        ActionBar bar = getSupportActionBar();
        bar.setHomeButtonEnabled(true);
        bar.setDisplayHomeAsUpEnabled(true);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing returns to the previous screen on the back stack.
        if (item.getItemId() == android.R.id.home ) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void onClickUpr(View view){

        // Track numbers fall as the id numbers rise: textView68 gives 1 with R.raw.fat71,
        // textView53 gives 9 with R.raw.fatistiaza, and imageButton2 gives 10.
        switch (view.getId()) {
            case R.id.textView68:
                // Releasing first stops the old clip, so clips never overlap.
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.fat71);
                track = 1;
                break;
            case R.id.textView67:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.fat7);
                track = 2;
                break;
            case R.id.textView66:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.fat6);
                track = 3;
                break;
            case R.id.textView65:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.fat5);
                track = 4;
                break;
            case R.id.textView64:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.fat4);
                track = 5;
                break;
            case R.id.textView63:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.fat3);
                track = 6;
                break;
            case R.id.textView62:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.fat2);
                track = 7;
                break;
            case R.id.textView57:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.fatbasmala);
                track = 8;
                break;
            case R.id.textView53:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.fatistiaza);
                track = 9;
                break;
            case R.id.imageButton2:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.alfatixaqiraat);
                track = 10;
                break;
            // Any other id throws before start, so the current clip keeps playing.
            default:
                track = 0;
                throw new RuntimeException("Unknow button ID");
        }

        mp.start();
        // The field is reached through Alfatiha.this because the parameter shadows it; it is
        // cleared only while it still holds the finished player.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // forget the finished player so playStop does not reset a released one
                if (Alfatiha.this.mp == mp) Alfatiha.this.mp = null;
                mp.release();


            }
        });
    }


    /**
     * reset then release frees the player; nulling mp lets onDestroy and later calls skip it.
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
        // Skipped when completion or playStop already cleared mp.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
