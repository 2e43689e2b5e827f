/*
 * Shows the R.layout.soedinenie screen, sets an asset font on two text views, and plays one of two
 * clips when the soed or soed2 view is tapped. Each tap releases the player held in the mp field
 * before creating the next. The completion listener releases the player once its clip ends, and
 * onDestroy releases what the field holds. The up arrow launches the Tajweed activity through a
 * new intent.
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

public class Soed extends AppCompatActivity {

    MediaPlayer mp = null;
    /**
     * Static, so shared across instances: 2 after tapping soed, 1 after soed2, and 0 when an
     * unknown id throws.
     */
    static int i;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.soedinenie);
        TextView textView22 = findViewById(R.id.textView22);
        TextView textView41 = findViewById(R.id.textView41);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/font2.otf");
        textView22.setTypeface(tf);
        textView41.setTypeface(tf);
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

    public  void onClickSoed(View view) {
        // The earlier player is released before the new one is created, so a second tap replaces
        // the first clip instead of layering over it.
        switch (view.getId()) {
            case R.id.soed:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.soednun1);
                i=2;
                break;
            case R.id.soed2:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.soednun2);
                i=1;
                break;
            default:
                i=0;
                throw new RuntimeException("Unknow button ID");
        }

        // Playback starts before the listener is attached; the listener then frees the player when
        // this clip ends.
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
