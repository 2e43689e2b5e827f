/*
 * Shows a lesson screen that plays short audio clips when its buttons are tapped, shows an info
 * dialog, and moves to Za2, a drawing screen or Menu. The sound handlers share one MediaPlayer
 * field. Each tap releases the previous player before creating and starting a new one, each player
 * releases itself when its clip ends, and onDestroy releases whatever is left. The back key and
 * the action bar's up arrow both lead to Menu.
 */
package uz.uzdasturlar.arabtilivatajvid.ABC;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import uz.uzdasturlar.arabtilivatajvid.Menu;
import uz.uzdasturlar.arabtilivatajvid.R;
import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardZa;

public class Za1 extends AppCompatActivity {
    /**
     * Holds at most one player at a time; every handler releases the old one before replacing it,
     * so two clips never overlap through this field.
     */
    MediaPlayer mediaPlayer;
    /**
     * Static, so the value is shared by every Za1 instance and survives the activity being
     * recreated. Handlers set it to the number of the chosen clip, for example 3 for
     * imageButtonZa, and to 0 just before rejecting an unknown id.
     */
    static int soundIndex = 0;

    Button za11, za111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or those lookups return
        // null.
        setContentView(R.layout.makhraj_za);

        // Turns on the up arrow, whose taps reach onOptionsItemSelected as android.R.id.home.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        za11 = findViewById(R.id.za11);
        za11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Za1.this, Za2.class);
                startActivity(intent);
                // Sets the animations for the transition just started, so it has to come right
                // after startActivity.
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_in_left);
            }
        });

        za111 = findViewById(R.id.za111);
        za111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Za1.this, DrawingBoardZa.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_in_left);
            }
        });

    }

    // "زَ" hakida info tugmasi.
    public void onClickFagLamZa(View view) {
        // Builds a dialog that tapping outside or pressing back cannot dismiss, so the Back button
        // is the only way to close it.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert
                .setTitle(R.string.fag)
                .setMessage(R.string.Bza)
                .setIcon(R.drawable.fag)
                .setCancelable(false)
                .setNegativeButton(R.string.Back, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        }
                );
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    // ////////////////////Makraj lafzlar tugmachalari// //////////////////
    public void onClickZa(View view) {
        // Only textView75 is handled. Any other view routed here resets soundIndex to 0 and
        // throws, which crashes the activity instead of playing nothing.
        switch (view.getId()) {
            case R.id.textView75:
                // release MediaPlayer if it currently exists
                if (mediaPlayer != null)
                    mediaPlayer.release();
                // create loads and prepares the clip in one step, which is why start below is
                // called without prepare.
                mediaPlayer = MediaPlayer.create(this,
                        R.raw.za);
                soundIndex = 1;
                break;
            default:
                soundIndex = 0;
                throw new RuntimeException("Unknow button ID");
        }
        mediaPlayer.start(); // no need to call prepare(); create() does that
        // Releasing on completion frees the player as soon as the clip ends, instead of waiting
        // for the next tap or onDestroy.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
    }

    //Makhraj harflar tugmachalari "زَ زِ زُ"
    public void onClickBtnZa(View view) {
        // Each image button maps to its own clip and soundIndex: imageButtonZu to 1, imageButtonZi
        // to 2 and imageButtonZa to 3. The release-then-create steps repeat in every case so the
        // old clip stops before the new one loads.
        switch (view.getId()) {
            case R.id.imageButtonZu:
                // release MediaPlayer if it currently exists
                if (mediaPlayer != null)
                    mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this,
                        R.raw.zu);
                soundIndex = 1;
                break;
            case R.id.imageButtonZi:
                // release MediaPlayer if it currently exists
                if (mediaPlayer != null)
                    mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this,
                        R.raw.zi);
                soundIndex = 2;
                break;
            case R.id.imageButtonZa:
                // release MediaPlayer if it currently exists
                if (mediaPlayer != null)
                    mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this,
                        R.raw.zaa);
                soundIndex = 3;
                break;
            default:
                soundIndex = 0;
                throw new RuntimeException("Unknow button ID");
        }
        mediaPlayer.start(); // no need to call prepare(); create() does that
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Now that the sound file has finished playing, release the media player resources.
                mediaPlayer.release();
            }
        });
    }

    @Override // --------- Klavishga bosilganda -----------------------
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Starts Menu with no flags and does not finish this screen, unlike onBackPressed.
                this.startActivity(new Intent(this, Menu.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent(Za1.this, Menu.class);
        // With CLEAR_TOP, an existing Menu in the task is brought forward and the activities above
        // it are finished; the finish call below also removes this screen when Menu was not
        // already in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Za1.this.finish();

    }

    @Override
    protected void onDestroy() {
        // Releases a player that is still held so the audio and its native resources do not
        // outlive the activity.
        if (mediaPlayer != null) mediaPlayer.release();
        super.onDestroy();
    }
}
