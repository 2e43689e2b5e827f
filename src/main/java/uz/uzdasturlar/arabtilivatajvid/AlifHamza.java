/*
 * Shows five text views in a font from the assets, an information dialog and four image buttons
 * that each play their own raw clip. onClickAlifHamza replaces the single held player with one for
 * the tapped button, records its number in the static track and starts it; completion and
 * onDestroy release it. The up arrow opens the Tajweed screen rather than closing this one.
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

public class AlifHamza extends AppCompatActivity
{
    MediaPlayer mp = null;
    /**
     * Static and shared across instances; the four buttons store 4 down to 1, so imAH1 gives 4 and
     * imAH4 gives 1.
     */
    static int track;

    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.alifhamza);


        TextView txtAH5 = findViewById(R.id.textView23);
        TextView txtAH1 = findViewById(R.id.textView19);
        TextView txtAH2 = findViewById(R.id.textView20);
        TextView txtAH3 = findViewById(R.id.textView21);
        TextView txtAH4 = findViewById(R.id.textView22);

        // This screen uses font3.ttf; createFromAsset throws if that asset is absent.
        Typeface tf3 = Typeface.createFromAsset(getAssets(),"fonts/font3.ttf") ;
        txtAH1.setTypeface(tf3);
        txtAH2.setTypeface(tf3);
        txtAH3.setTypeface(tf3);
        txtAH4.setTypeface(tf3);
        txtAH5.setTypeface(tf3);

        // Needs a theme with an action bar; the arrow reports android.R.id.home.
        ActionBar bar = getSupportActionBar();
        bar.setHomeButtonEnabled(true);
        bar.setDisplayHomeAsUpEnabled(true);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home ) {
            // Starts a new Tajweed activity instead of finishing, so this screen stays on the back
            // stack beneath it.
            Intent intent = new Intent(this, Tajweed.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void onClickAlifHamzaFag(View view){
        // Not cancelable, so the back key and outside taps do not dismiss it; only the Back button
        // closes it.
        AlertDialog.Builder adb=new AlertDialog.Builder(this);
        adb.setTitle(R.string.fag)
                .setMessage(R.string.Balifhamza)
                .setIcon(R.drawable.fd)
                .setCancelable(false)
                .setNegativeButton(R.string.Back,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        AlertDialog alert = adb.create();
        alert.show();

    }

    public void onClickAlifHamza(View view){

        // E.g. imAH2 releases any held player, loads R.raw.alifhamza2 and sets track to 3.
        switch (view.getId()) {
            case R.id.imAH4:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.alifhamza4);
                track = 1;
                break;
            case R.id.imAH3:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.alifhamza3);
                track = 2;
                break;
            case R.id.imAH2:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.alifhamza2);
                track = 3;
                break;
            case R.id.imAH1:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.alifhamza1);
                track = 4;
                break;
            // Unlisted ids throw before start, leaving the current player as it was.
            default:
                track = 0;
                throw new RuntimeException("Unknow button ID");
        }

        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releases the player passed in, which is the one this click created and started.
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
