/*
 * Shows the R.layout.shams screen with four text views in an asset font, two info dialogs and two
 * audio clips. onClickShamsQamarFag1 and onClickShamsQamarFag2 each build a non-cancelable alert,
 * and the two alerts differ only in their message string. onClickShamsQamar plays shams1 or shams2
 * through the single MediaPlayer field, releasing the previous player first. The completion
 * listener releases a player when its clip ends, and onDestroy releases the one the field still
 * holds. The up arrow starts the Tajweed activity rather than finishing this one.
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

public class ShamsQamar extends AppCompatActivity {

    MediaPlayer mp = null;
    /**
     * Static, so it is shared by all instances of this activity: 2 for shams1, 1 for shams2, and 0
     * before an unknown-id throw.
     */
    static int i;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.shams);
        TextView textView18 = findViewById(R.id.textView18);
        TextView textView19 = findViewById(R.id.textView19);
        TextView textView21 = findViewById(R.id.textView21);
        TextView textView22 = findViewById(R.id.textView22);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/font3.ttf");
        textView18.setTypeface(tf);
        textView19.setTypeface(tf);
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

    public void onClickShamsQamarFag1(View view) {

        // The builder is tied to this activity; setCancelable(false) means the back key and
        // outside taps do not close the dialog, leaving the Back button's cancel as the way to
        // dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(ShamsQamar.this);
        builder.setTitle(R.string.fag)
                .setMessage(R.string.BshamQamar1)
                .setIcon(R.drawable.fd)
                .setCancelable(false)
                .setNegativeButton(R.string.Back,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        // create builds the dialog from the settings above and show displays it; nothing keeps a
        // reference to it after this method returns.
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void onClickShamsQamarFag2(View view) {

        // Builds the same dialog as onClickShamsQamarFag1, except that the message comes from
        // R.string.BshamQamar2.
        AlertDialog.Builder builder = new AlertDialog.Builder(ShamsQamar.this);
        builder.setTitle(R.string.fag)
                .setMessage(R.string.BshamQamar2)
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

    public  void onClickShamsQamar(View view) {
        // Releasing before each create keeps one player held at a time; any other id throws, so
        // mp.start below runs only after a case has assigned a new player.
        switch (view.getId()) {
            case R.id.shams1:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.shams1);
                i=2;
                break;
            case R.id.shams2:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.shams2);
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
        // Frees any player still referenced when the screen is destroyed.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
