/*
 * Shows a screen of twenty text views drawn in a font from the app assets and plays a raw audio
 * clip when one of them or an image button is tapped. onCreate finds the views, applies the
 * typeface and turns on the up arrow. onClickUpr picks the clip by the tapped view's id, keeps the
 * player in mp, records a per-button number in the static track and starts playback. At most one
 * player is held at a time: each tap releases the previous one, completion releases and forgets
 * it, and playStop and onDestroy release whatever is still held.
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

public class Alaq extends AppCompatActivity {
    /**
     * The single player for this screen, null when no clip is loaded; onClickUpr releases the old
     * one before assigning a new one.
     */
    MediaPlayer mp = null;
    /**
     * Static, so one value is shared by every Alaq instance and outlives a recreated activity;
     * each click writes the tapped button's number, or 0 for an unlisted id.
     */
    static int track;

    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.alaq);

        // Variable numbers follow layout order, not id numbers: t1alaq is textView78 and t20alaq
        // is textView46.
        TextView t1alaq = findViewById(R.id.textView78);
        TextView t2alaq = findViewById(R.id.textView57);
        TextView t3alaq = findViewById(R.id.textView79);
        TextView t4alaq = findViewById(R.id.textView80);
        TextView t5alaq = findViewById(R.id.textView62);
        TextView t6alaq = findViewById(R.id.textView63);
        TextView t7alaq = findViewById(R.id.textView64);
        TextView t8alaq = findViewById(R.id.textView65);
        TextView t9alaq = findViewById(R.id.textView66);
        TextView t10alaq = findViewById(R.id.textView67);
        TextView t11alaq = findViewById(R.id.textView68);
        TextView t12alaq = findViewById(R.id.textView69);
        TextView t13alaq = findViewById(R.id.textView70);
        TextView t14alaq = findViewById(R.id.textView71);
        TextView t15alaq = findViewById(R.id.textView72);
        TextView t16alaq = findViewById(R.id.textView73);
        TextView t17alaq = findViewById(R.id.textView74);
        TextView t18alaq = findViewById(R.id.textView75);
        TextView t19alaq = findViewById(R.id.textView76);
        TextView t20alaq = findViewById(R.id.textView46);

        // One typeface object is shared by all twenty views; createFromAsset throws if
        // fonts/font2.otf cannot be loaded, so the asset must ship with the app.
        Typeface tf2 = Typeface.createFromAsset(getAssets(),"fonts/font2.otf") ;
        t1alaq.setTypeface(tf2);
        t2alaq.setTypeface(tf2);
        t3alaq.setTypeface(tf2);
        t4alaq.setTypeface(tf2);
        t5alaq.setTypeface(tf2);
        t6alaq.setTypeface(tf2);
        t7alaq.setTypeface(tf2);
        t8alaq.setTypeface(tf2);
        t9alaq.setTypeface(tf2);
        t10alaq.setTypeface(tf2);
        t11alaq.setTypeface(tf2);
        t12alaq.setTypeface(tf2);
        t13alaq.setTypeface(tf2);
        t14alaq.setTypeface(tf2);
        t15alaq.setTypeface(tf2);
        t16alaq.setTypeface(tf2);
        t17alaq.setTypeface(tf2);
        t18alaq.setTypeface(tf2);
        t19alaq.setTypeface(tf2);
        t20alaq.setTypeface(tf2);

        // Requires a theme that supplies an action bar, since getSupportActionBar is used without
        // a null check; the arrow's taps arrive as android.R.id.home.
        ActionBar bar = getSupportActionBar();
        bar.setHomeButtonEnabled(true);
        bar.setDisplayHomeAsUpEnabled(true);
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity and returns to whichever screen started it; every
        // other item gets the default handling.
        if (item.getItemId() == android.R.id.home ) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Receives the tapped view and maps its id to a clip and a track number, e.g. textView64
     * releases any current player, creates one from R.raw.a, sets track to 3 and then starts it.
     */
    public void onClickUpr(View view){

        switch (view.getId()) {
            case R.id.textView46:
                // Releasing before creating stops the old sound and frees its native resources, so
                // two clips never play at once.
                if ( mp != null ) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                track = 1;
                break;
            case R.id.textView65:
                if ( mp != null ) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                track = 2;
                break;
            case R.id.textView64:
                if ( mp != null ) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                track = 3;
                break;
            case R.id.textView63:
                if ( mp != null ) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                track = 4;
                break;
            case R.id.textView62:
                if ( mp != null ) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                track = 5;
                break;
            case R.id.textView80:
                if ( mp != null ) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                track = 6;
                break;
            case R.id.textView79:
                if ( mp != null ) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                track = 7;
                break;
            case R.id.textView57:
                if ( mp != null ) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                track = 8;
                break;
            case R.id.textView78:
                if ( mp != null ) mp.release();
                // The only case here that loads a clip other than R.raw.a.
                mp = MediaPlayer.create(this, R.raw.fatbasmala);
                track = 9;
                break;
            case R.id.imageButton2:
                if ( mp != null ) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                track = 10;
                break;
            // This case and every one after it sets track to 1, the same value textView46 gets.
            case R.id.textView66:
                if ( mp != null ) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                track = 1;
                break;
            case R.id.textView67:
                if ( mp != null ) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                track = 1;
                break;
            case R.id.textView68:
                if ( mp != null ) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                track = 1;
                break;
            case R.id.textView69:
                if ( mp != null ) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                track = 1;
                break;
            case R.id.textView70:
                if ( mp != null ) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                track = 1;
                break;
            case R.id.textView71:
                if ( mp != null ) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                track = 1;
                break;
            case R.id.textView72:
                if ( mp != null ) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                track = 1;
                break;
            case R.id.textView73:
                if ( mp != null ) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                track = 1;
                break;
            case R.id.textView74:
                if ( mp != null ) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                track = 1;
                break;
            case R.id.textView75:
                if ( mp != null ) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                track = 1;
                break;
            case R.id.textView76:
                if ( mp != null ) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                track = 1;
                break;

            // An unlisted id throws before start, leaving mp and any clip already playing
            // untouched.
            default:
                track = 0;
                throw new RuntimeException("Unknow button ID");
        }

        mp.start();
        // The callback's parameter shadows the field, so the field is reached as Alaq.this.mp; the
        // identity check clears it only if it still refers to the finished player.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // forget the finished player so playStop does not reset a released one
                if (Alaq.this.mp == mp) Alaq.this.mp = null;
                mp.release();


            }
        });
    }

    /**
     * Stops playback on request: reset returns the player to idle before release, and setting mp
     * to null makes later playStop, onClickUpr and onDestroy calls skip it.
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
        // If the clip finished or playStop ran, mp is already null and nothing is released here.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
