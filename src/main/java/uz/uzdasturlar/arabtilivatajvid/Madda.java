/*
 * Shows a page whose two text views use the font fonts/font3.ttf loaded from the assets, and plays
 * one of two clips when a bound view is tapped. One MediaPlayer field holds the current clip. Each
 * tap releases it before creating the next, the clip releases itself when it finishes, and
 * onDestroy releases it last. The up arrow returns to the Tajweed screen.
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

public class Madda extends AppCompatActivity {

    MediaPlayer mp = null;
    /**
     * Static and shared by every instance; madda1 stores 2, madda2 stores 1, and an unknown id
     * stores 0 just before the throw.
     */
    static int i;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.madda);
        TextView textView19 = findViewById(R.id.textView19);
        TextView textView40 = findViewById(R.id.textView40);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/font3.ttf");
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
            Intent intent = new Intent(this, Tajweed.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Has the (View) signature that the android:onClick layout attribute calls; only madda1 and
     * madda2 play, and others throw.
     */
    public  void onClickMadda(View view) {
        switch (view.getId()) {
            case R.id.madda1:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.madda1);
                i=2;
                break;
            case R.id.madda2:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.madda2);
                i=1;
                break;
            default:
                i=0;
                throw new RuntimeException("Unknow button ID");
        }

        mp.start();
        // When the clip ends, the callback releases the player it receives.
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
