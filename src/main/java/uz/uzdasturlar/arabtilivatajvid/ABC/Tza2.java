/*
 * Plays audio for twelve example words on one lesson page and routes the user to the page before
 * it, a drawing board, or the main menu. onCreate sets the makhraj_tha2 layout and attaches
 * listeners that open Tza1 or DrawingBoardTha, each with its own animation pair. onClickTza2 picks
 * a raw clip by the tapped view's ID, replaces the single MediaPlayer held in mp, records a
 * per-word number in the static i, and starts playback. Players are freed when a new word is
 * tapped, when a clip finishes, and when the activity is destroyed.
 */
package uz.uzdasturlar.arabtilivatajvid.ABC;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import uz.uzdasturlar.arabtilivatajvid.Menu;
import uz.uzdasturlar.arabtilivatajvid.R;
import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardTha;

public class Tza2 extends AppCompatActivity {
    /**
     * Only one player is kept at a time; every tap overwrites this reference after the old player
     * is released.
     */
    MediaPlayer mp;
    Button tz2,tz222;

    /**
     * Shared across all instances and kept after the activity ends, because it is static. Each of
     * the twelve cases stores a distinct value from 1 to 12.
     */
    static int i = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.makhraj_tha2);

        tz2 = findViewById(R.id.tz2);
        tz2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to Tza1 with the push-out pair. The animation call must follow
                // startActivity immediately to apply to this transition.
                Intent s = new Intent(Tza2.this, Tza1.class);
                startActivity(s);
                overridePendingTransition(R.anim.push_out_right,R.anim.push_out_left);
            }
        });


        tz222 = findViewById(R.id.tz222);
        tz222.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens DrawingBoardTha, using the pull-in animations instead of the push-out pair
                // used above.
                Intent s = new Intent(Tza2.this, DrawingBoardTha.class);
                startActivity(s);
                overridePendingTransition(R.anim.pull_in_right,R.anim.pull_in_left);
            }
        });



        //ActionBarni boshqarish
        ActionBar actionBar = getSupportActionBar();
        // These calls assume the theme provides an action bar, since getSupportActionBar returns
        // null without one.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow starts Menu but leaves this activity in the back stack, whereas the back
        // key clears the stack to Menu and finishes.
        if (id == android.R.id.home) {
            startActivity(new Intent(this, Menu.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Selects a clip from the tapped view's ID. Releasing the old player first keeps clips from
     * playing over each other. Example: tapping tz_zalama releases whatever played before, loads
     * tzalama, sets i to 3 and plays it.
     */
    public void onClickTza2(View view) {
        switch (view.getId()) {
            case R.id.tz_azhar:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tza2.this, R.raw.atzhar);
                i=6;
                break;

            case R.id.tz_hizlu:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tza2.this, R.raw.x1itzlu);
                i=9;
                break;

            case R.id.tz_intazama:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tza2.this, R.raw.intatzama);
                i=2;
                break;

            case R.id.tz_nazmu:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tza2.this, R.raw.natzmu);
                i=11;
                break;

            case R.id.tz_yantazimu:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tza2.this, R.raw.yantatzimu);
                i=1;
                break;

            case R.id.tz_yazharu:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tza2.this, R.raw.yatzharu);
                i=4;
                break;

            case R.id.tz_zafar:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tza2.this, R.raw.tzafar);
                i=12;
                break;

            case R.id.tz_zahara:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tza2.this, R.raw.tzahara);
                i=5;
                break;

            case R.id.tz_zalama:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tza2.this, R.raw.tzalama);
                i=3;
                break;

            case R.id.tz_zalfu:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tza2.this, R.raw.tzalfu);
                i=10;
                break;

            case R.id.tz_zuhru:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tza2.this, R.raw.tzuhru);
                i=7;
                break;

            case R.id.tz_zulmu:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tza2.this, R.raw.tzulmu);
                i=8;
                break;

            // Setting i to 0 and throwing means an unlisted view ID stops the app instead of
            // playing the previous clip again.
            default:
                i=0;
                throw new RuntimeException("Unknow button ID");
        }
        // Setting the listener after start is enough, because completion is delivered later
        // through the main thread's message loop, which this method is occupying.
        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The argument is the player that just finished and shadows the field. Releasing
                // it returns its resources without waiting for the next tap or onDestroy.
                mp.release();
            }
        });
    }

    @Override
    public void onBackPressed() {
        //Tugma bosilganda qayergva o'tishni belgilash
        Intent intent = new Intent(Tza2.this, Menu.class);
        // With CLEAR_TOP, an existing Menu in the task is brought forward and everything above it
        // is removed. finish closes this page even when no Menu was there.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the current player before the superclass tears the activity down. This is
        // skipped when no word was ever played.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
