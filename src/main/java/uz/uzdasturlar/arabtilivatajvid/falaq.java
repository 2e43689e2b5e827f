/*
 * Shows a screen of six text views in one bundled font plus an image button, and plays a recording
 * for whichever is tapped. onClickUpr keeps a single player in mp: it releases the old one, then
 * creates and starts a new one. A completion listener clears the field and frees the player when
 * playback ends. playStop halts playback on demand, and onDestroy frees a player still held when
 * the screen closes.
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

public class falaq extends AppCompatActivity  {



    /**
     * The player for the current clip, or null; onClickUpr sets it, and both the completion
     * listener and playStop set it back to null.
     */
    MediaPlayer mp = null;
    static int i;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.falaq);

        TextView textView78 = findViewById(R.id.textView78);
        TextView textView57 = findViewById(R.id.textView57);
        TextView textView79 = findViewById(R.id.textView79);
        TextView textView80 = findViewById(R.id.textView80);
        TextView textView62 = findViewById(R.id.textView62);
        TextView textView63 = findViewById(R.id.textView63);

        // One font2.otf typeface is created and reused for all six views.
        Typeface my_font55 = Typeface.createFromAsset(getAssets(), "fonts/font2.otf");
        textView78.setTypeface(my_font55);
        textView57.setTypeface(my_font55);
        textView79.setTypeface(my_font55);
        textView80.setTypeface(my_font55);
        textView62.setTypeface(my_font55);
        textView63.setTypeface(my_font55);


        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Tapping the up arrow finishes this activity.
            case android.R.id.home:
                // Код выполнится при нажатии на кнопку в ActionBar
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Maps seven view ids to clips. Example: textView62 frees any earlier player, creates one for
     * falaq4, sets i to 5, and the shared code after the switch starts it.
     */
    public void onClickUpr(View v) {
        switch (v.getId()) {
            case R.id.textView78:
                // Releasing the prior player first stops its sound and frees it before a new one
                // takes the field.
                if (null != mp)
                    mp.release();
                // create returns a player already prepared for the resource.
                mp = MediaPlayer.create(this, R.raw.fatbasmala);
                i = 9;
                break;
            case R.id.textView57:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.falaq1);
                i = 8;
                break;
            case R.id.textView79:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.falaq2);
                i = 7;
                break;
            case R.id.textView80:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.falaq3);
                i = 6;
                break;
            // The image button plays the falaq resource and stores 10 in i.
            case R.id.imageButton2:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.falaq);
                i = 10;
                break;
            case R.id.textView62:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.falaq4);
                i = 5;
                break;
            case R.id.textView63:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.falaq5);
                i = 4;
                break;
            // An unlisted id throws, leaving mp as it was and starting nothing.
            default:
                i = 0;
                throw new RuntimeException("Unknow button ID");

        }
        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // This check keeps a newer player that a later tap put in the field; only a field
                // still pointing at this player is cleared.
                if (falaq.this.mp == mediaPlayer) falaq.this.mp = null;
                mediaPlayer.release();
            }
        });
    }

    /**
     * When a player is held, reset puts it back to idle, release frees it and the field is nulled
     * so later calls skip it; otherwise nothing happens.
     */
    public void playStop(View v) {
        if (mp != null) {
            mp.reset();
            mp.release();
            mp = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Frees a leftover player before the superclass completes destruction.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
