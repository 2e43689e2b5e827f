/*
 * Shows a screen whose four text views use a bundled font and whose four buttons each play one
 * short recording. onClickX1ehefuMadda keeps one player in the mp field: it releases the previous
 * player, builds a new one for the tapped button and starts it, and a completion listener releases
 * it when playback ends. onClickX1ehefuMaddaFag opens an info dialog. The action bar's home item
 * opens the Tajweed activity. onDestroy releases whatever player the field still holds.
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

public class X1urufumadda extends AppCompatActivity  {

    /**
     * Player for the clip last started from this screen, or null before the first tap; each tap
     * replaces it and onDestroy releases it.
     */
    MediaPlayer mp = null;
    /**
     * Static, so one value is shared by every instance of this activity and outlives it; each
     * branch of the click handler overwrites it.
     */
    static int i;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, since the findViewById lookups below search it.
        setContentView(R.layout.x1urufumadda);

        TextView textView19 = findViewById(R.id.textView19);
        TextView textView20 = findViewById(R.id.textView20);
        TextView textView21 = findViewById(R.id.textView21);
        TextView textView22 = findViewById(R.id.textView22);


        // Each of the four text views gets a typeface read from the same font3.ttf file in the
        // app's assets folder.
        Typeface my_font19 = Typeface.createFromAsset(getAssets(), "fonts/font3.ttf");
        Typeface my_font20 = Typeface.createFromAsset(getAssets(), "fonts/font3.ttf");
        Typeface my_font21 = Typeface.createFromAsset(getAssets(), "fonts/font3.ttf");
        Typeface my_font22 = Typeface.createFromAsset(getAssets(), "fonts/font3.ttf");

        textView19.setTypeface(my_font19);
        textView20.setTypeface(my_font20);
        textView21.setTypeface(my_font21);
        textView22.setTypeface(my_font22);

        // Enabling the home button and its up arrow puts a back icon in the action bar, and its
        // taps reach onOptionsItemSelected as android.R.id.home.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The home item starts Tajweed as a new screen instead of finishing this one.
            case android.R.id.home:
                // Код выполнится при нажатии на кнопку в ActionBar
                Intent intent=new Intent(this, Tajweed.class);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Opens a dialog with a title, the text of R.string.Bx1madda and an icon; the public void
     * (View) signature is the form a layout's onClick attribute can name.
     */
    public void onClickX1ehefuMaddaFag(View v) {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle(R.string.fag);
        ad.setMessage(R.string.Bx1madda);
        ad.setIcon(R.drawable.fd);
        // Not cancelable, so back presses and taps outside leave it open; only the Back button,
        // which calls cancel, closes it.
        ad.setCancelable(false);
        ad.setNegativeButton(R.string.Back,new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }});

        AlertDialog alert = ad.create();
        alert.show();
    }



    /**
     * Picks the clip by the tapped view's id. Example: tapping imMadda2 releases any earlier
     * player, creates one for hmadda2, sets i to 3, and the code after the switch starts it.
     */
    public void onClickX1ehefuMadda(View v) {
        switch (v.getId()) {
            case R.id.imMadda1:
                // Releasing before the new player is created stops the earlier clip and frees its
                // native resources, so the earlier clip does not keep playing under the new one.
                if (null != mp)
                    mp.release();
                // create returns a player already prepared for the chosen resource.
                mp = MediaPlayer.create(this, R.raw.hmadda1);
                i = 4;
                break;
            case R.id.imMadda2:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.hmadda2);
                i = 3;
                break;
            case R.id.imMadda3:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.hmadda3);
                i = 2;
                break;
            case R.id.imMadda4:
                if (null != mp)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.hmadda4);
                i = 1;
                break;
            // An id outside the four buttons throws before anything plays, and mp keeps its
            // earlier value.
            default:
                i = 0;
                throw new RuntimeException("Unknow button ID");

        }
        // Playback starts first, and then the listener is attached that frees the native player
        // once the clip ends.
        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Frees the player still held when the screen goes away, before the superclass teardown
        // runs.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
