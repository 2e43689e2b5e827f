/*
 * Gives each of five text views, set in fonts/font2.otf, and imageButton2 its own audio clip.
 * onClickUpr matches the view id to a raw resource, releases any earlier player, and creates and
 * starts a new one. The player is freed on completion, by playStop, or in onDestroy; the first two
 * also set mp to null when it is the current player, so a later release never acts on a freed
 * player.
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

public class ixlos extends AppCompatActivity {

    /**
     * The live player, or null before any tap and after completion or playStop.
     */
    MediaPlayer mp = null;
    /**
     * Static and therefore shared by every instance; each handled tap sets it, for example 10 for
     * imageButton2 and 5 for textView62.
     */
    static int i;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ixlos);

        TextView textView78 = findViewById(R.id.textView78);
        TextView textView57 = findViewById(R.id.textView57);
        TextView textView79 = findViewById(R.id.textView79);
        TextView textView80 = findViewById(R.id.textView80);
        TextView textView62 = findViewById(R.id.textView62);
        // A single Typeface object serves all five views.
        Typeface my_font55 = Typeface.createFromAsset(getAssets(), "fonts/font2.otf");
        textView78.setTypeface(my_font55);
        textView57.setTypeface(my_font55);
        textView79.setTypeface(my_font55);
        textView80.setTypeface(my_font55);
        textView62.setTypeface(my_font55);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        // Enables the up arrow, whose tap arrives as android.R.id.home and finishes the screen.
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void onClickUpr(View v) {
        switch (v.getId()) {
            case R.id.textView78:
                // Releasing the previous player first means a new tap stops the old clip rather
                // than layering audio.
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.fatbasmala);
                i = 9;
                break;
            case R.id.textView57:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.ixlos1);
                i = 8;
                break;
            case R.id.textView79:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.ixlos2);
                i = 7;
                break;
            case R.id.textView80:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.ixlos3);
                i = 6;
                break;
            case R.id.textView62:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.ixlos4);
                i = 5;
                break;
            case R.id.imageButton2:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.ixlos);
                i = 10;
                break;
            default:
                i = 0;
                // An unlisted id throws, so the code after the switch never runs for it.
                throw new RuntimeException("Unknow button ID");

        }
        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Clears the field only when the finished player is still current, so a newer
                // player started by a later tap is kept.
                if (ixlos.this.mp == mediaPlayer) ixlos.this.mp = null;
                mediaPlayer.release();
            }
        });
    }

    public void playStop(View v) {
        if (mp != null) {
            mp.reset();
            mp.release();
            // Nulling after release prevents onDestroy or the next tap from releasing this player
            // again.
            mp = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
