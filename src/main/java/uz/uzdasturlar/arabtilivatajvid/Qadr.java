/*
 * Shows a screen built from R.layout.qadr with six text views in a font loaded from assets, and
 * plays a sound clip when one of those views or an image button is tapped. One MediaPlayer field
 * is shared by onClickUpr, its completion listener, playStop and onDestroy. Each tap releases the
 * previous player before creating another. The listener releases the player when its clip ends and
 * clears the field if it still points there, and playStop or onDestroy release whatever is left.
 * The up arrow in the action bar closes the screen.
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

public class Qadr extends AppCompatActivity {

    /**
     * Holds the one active player, or null when nothing is loaded; it is replaced on each tap and
     * cleared by playStop or by the completion listener.
     */
    MediaPlayer mp = null;
    /**
     * Static, so every instance of this activity shares one value; each tap sets it to a number
     * tied to the tapped view, for example 9 for textView78 and 10 for imageButton2.
     */
    static int i;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.qadr);
        TextView textView78 = findViewById(R.id.textView78);
        TextView textView57 = findViewById(R.id.textView57);
        TextView textView79 = findViewById(R.id.textView79);
        TextView textView80 = findViewById(R.id.textView80);
        TextView textView62 = findViewById(R.id.textView62);
        TextView textView63 = findViewById(R.id.textView63);
        // One Typeface object is built from the asset once and reused for all six views.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/font2.otf");
        textView78.setTypeface(tf);
        textView57.setTypeface(tf);
        textView79.setTypeface(tf);
        textView80.setTypeface(tf);
        textView62.setTypeface(tf);
        textView63.setTypeface(tf);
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
        // Every case releases the current player first, so an earlier clip does not keep playing
        // or hold its resources; textView78 gets its own clip, while the other five views and
        // imageButton2 share R.raw.a.
        switch (view.getId()) {
            case R.id.textView78:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.fatbasmala);
                i=9;
                break;
            case R.id.textView57:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                i=8;
                break;
            case R.id.textView79:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                i=7;
                break;
            case R.id.textView80:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                i=6;
                break;
            case R.id.textView62:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                i=5;
                break;
            case R.id.textView63:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                i=4;
                break;
            case R.id.imageButton2:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.a);
                i=10;
                break;
            // Any other id sets the number to 0 and throws, so no player is started for an
            // unrecognised view.
            default:
                i=0;
                throw new RuntimeException("Unknow button ID");
        }

        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The player passed in is the one that finished, which is the field's player
                // unless another tap has replaced it since.
                mp.release();
                // forget the released player so playStop does not reset it
                if (Qadr.this.mp == mp) Qadr.this.mp = null;
            }
        });

    }

    /**
     * Stops playback on demand: reset returns the player to its idle state before release, and
     * setting the field to null lets the next tap or onDestroy skip it.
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
        // Releases any player still held, so its media resources do not outlive the screen.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
