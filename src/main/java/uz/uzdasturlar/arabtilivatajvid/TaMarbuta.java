/*
 * Shows the R.layout.tamarbuta screen with four text views in an asset font, an info dialog and
 * four audio clips. onClickTaMarbutaFag opens a non-cancelable alert with one Back button.
 * onClickTaMarbuta maps each of the views tMarbut1 to tMarbut4 to its own raw clip, releasing the
 * previous player in the shared mp field before creating the next. Finished clips are released by
 * their completion listener, and onDestroy releases the player the field still holds. The up arrow
 * starts Tajweed through a new intent.
 */
package uz.uzdasturlar.arabtilivatajvid;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class TaMarbuta extends AppCompatActivity {

    MediaPlayer mp = null;
    /**
     * Static and shared by every instance; it is set from 4 for tMarbut1 down to 1 for tMarbut4,
     * and to 0 when an unknown id throws.
     */
    static int i;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.tamarbuta);
        TextView textView19 = findViewById(R.id.textView19);
        TextView textView20 = findViewById(R.id.textView20);
        TextView textView21 = findViewById(R.id.textView21);
        TextView textView22 = findViewById(R.id.textView22);
        // A single Typeface built from the asset is shared by the four views.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/font3.ttf");
        textView19.setTypeface(tf);
        textView20.setTypeface(tf);
        textView21.setTypeface(tf);
        textView22.setTypeface(tf);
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

    public void onClickTaMarbutaFag(View view) {

        // Because the dialog is not cancelable, the back key and outside taps leave it open; the
        // Back button's listener calls cancel to close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(TaMarbuta.this);
        builder.setTitle(R.string.fag)
                .setMessage(R.string.Btamarbuta)
                .setIcon(R.drawable.fd)
                .setCancelable(false)
                .setNegativeButton(R.string.Back,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public  void onClickTaMarbuta(View view) {
        // Every case frees the old player first, so only the latest clip plays; an unrecognised id
        // sets the number to 0 and throws before mp.start is reached.
        switch (view.getId()) {
            case R.id.tMarbut1:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.tmarbuta1);
                i=4;
                break;
            case R.id.tMarbut2:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.tmarbuta2);
                i=3;
                break;
            case R.id.tMarbut3:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.tmarbuta3);
                i=2;
                break;
            case R.id.tMarbut4:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.tmarbuta4);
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
                // Releases the player that finished, freeing its media resources as soon as the
                // clip ends.
                mp.release();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Releases any player the field still holds when the activity is torn down.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
