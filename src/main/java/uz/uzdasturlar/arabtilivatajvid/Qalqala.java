/*
 * Displays the screen from R.layout.qalqala, sets a font from assets on three text views, and
 * plays one of two clips when the matching view is tapped. A single MediaPlayer field is replaced
 * on each tap after the previous player is released. The completion listener releases the player
 * when its clip ends, and onDestroy releases whatever the field still holds. The action bar's up
 * arrow opens the Tajweed activity with a new intent instead of finishing this one.
 */
package uz.uzdasturlar.arabtilivatajvid;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class Qalqala extends AppCompatActivity {

    MediaPlayer mp = null;
    /**
     * Static, so it is shared by all instances; each tap sets it to 2 or 1 according to the view.
     */
    static int i;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.qalqala);
        TextView textView25 = findViewById(R.id.textView25);
        TextView textView19 = findViewById(R.id.textView19);
        TextView textView40 = findViewById(R.id.textView40);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/font3.ttf");
        textView25.setTypeface(tf);
        textView19.setTypeface(tf);
        textView40.setTypeface(tf);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home){
            // startActivity launches Tajweed; this screen itself is not finished here.
            Intent intent = new Intent(this, Tajweed.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public  void onClickQalqala(View view) {
        // Each case releases the earlier player before creating the next, so a new tap does not
        // leave the earlier clip playing; an unknown id sets the number to 0 and throws before any
        // playback.
        switch (view.getId()) {
            case R.id.qalqala:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.qalqala1);
                i=2;
                break;
            case R.id.qalqala2:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.qalqala2);
                i=1;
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
            }
        });

    }

    @Override
    protected void onDestroy() {
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
