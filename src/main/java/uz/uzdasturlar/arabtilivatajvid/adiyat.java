/*
 * Shows a screen of twelve text views drawn in one bundled font. Tapping any of them, or one image
 * button, plays its own recording. onClickUpr keeps a single player in mp: it releases the old
 * one, creates and starts one for the tapped view, and its completion listener clears the field
 * when that player finishes. playStop halts and frees the current player on demand. onDestroy
 * frees whatever is left.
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

public class adiyat extends AppCompatActivity  {



    /**
     * Current player, or null when none is held: set by onClickUpr, cleared by the completion
     * listener and by playStop.
     */
    MediaPlayer mp = null;
    /**
     * Static, so one value is shared across instances of this activity; every branch of onClickUpr
     * writes it before playback starts.
     */
    static int i;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adiyat);

        TextView textView78 = findViewById(R.id.textView78);
        TextView textView57 = findViewById(R.id.textView57);
        TextView textView79 = findViewById(R.id.textView79);
        TextView textView80 = findViewById(R.id.textView80);
        TextView textView62 = findViewById(R.id.textView62);
        TextView textView63 = findViewById(R.id.textView63);
        TextView textView64 = findViewById(R.id.textView64);
        TextView textView65 = findViewById(R.id.textView65);
        TextView textView66 = findViewById(R.id.textView66);
        TextView textView67 = findViewById(R.id.textView67);
        TextView textView68 = findViewById(R.id.textView68);
        TextView textView69 = findViewById(R.id.textView69);
        // One typeface, loaded once from font2.otf, is shared by all twelve views instead of being
        // created per view.
        Typeface my_font55 = Typeface.createFromAsset(getAssets(), "fonts/font2.otf");
        textView78.setTypeface(my_font55);
        textView57.setTypeface(my_font55);
        textView79.setTypeface(my_font55);
        textView80.setTypeface(my_font55);
        textView62.setTypeface(my_font55);
        textView63.setTypeface(my_font55);
        textView64.setTypeface(my_font55);
        textView65.setTypeface(my_font55);
        textView66.setTypeface(my_font55);
        textView67.setTypeface(my_font55);
        textView68.setTypeface(my_font55);
        textView69.setTypeface(my_font55);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

    }








    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The up arrow closes this screen with finish, so the user returns to whatever
            // activity lies beneath it.
            case android.R.id.home:
                // Код выполнится при нажатии на кнопку в ActionBar
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Example: tapping textView79 frees any earlier player, creates one for adiyat2, sets i to 7,
     * and the shared code after the switch starts it. textView66 through textView69 all set i to 1
     * while each plays a different clip.
     */
    public void onClickUpr(View v) {
        switch (v.getId()) {
            case R.id.textView78:
                // Releasing the old player first means a new tap cuts off the previous clip
                // instead of playing over it.
                if (null != mp)
                    mp.release();
                // create returns a player already prepared for the resource.
                mp = MediaPlayer.create(this, R.raw.fatbasmala);
                i = 9;
                break;
            case R.id.textView57:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.adiyat1);
                i = 8;
                break;
            case R.id.textView79:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.adiyat2);
                i = 7;
                break;
            case R.id.textView80:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.adiyat3);
                i = 6;
                break;
            // imageButton2 shares this handler with the text views; it plays the adiyat resource
            // and sets i to 10, the highest value used here.
            case R.id.imageButton2:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.adiyat);
                i = 10;
                break;
            case R.id.textView62:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.adiyat4);
                i = 5;
                break;
            case R.id.textView63:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.adiyat5);
                i = 4;
                break;
            case R.id.textView64:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.adiyat6);
                i = 3;
                break;
            case R.id.textView65:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.adiyat7);
                i = 2;
                break;
            case R.id.textView66:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.adiyat8);
                i = 1;
                break;
            case R.id.textView67:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.adiyat9);
                i = 1;
                break;
            case R.id.textView68:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.adiyat10);
                i = 1;
                break;
            case R.id.textView69:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.adiyat11);
                i = 1;
                break;
            // Any other view id throws before start is reached, so no player is created or started
            // for it.
            default:
                i = 0;
                throw new RuntimeException("Unknow button ID");

        }
        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The field is cleared only if it still points at this player. If a later tap has
                // already put a newer player there, that one is kept. Clearing it stops playStop
                // and onDestroy from acting on a player released here.
                if (adiyat.this.mp == mediaPlayer) adiyat.this.mp = null;
                mediaPlayer.release();
            }
        });
    }

    /**
     * Stops the current clip at once; when mp is null nothing happens. reset returns the player to
     * idle before release frees it, and nulling the field lets later taps and onDestroy skip it.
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
        // Releases the player still held when the activity is destroyed, then lets the superclass
        // finish teardown.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
