/*
 * Plays one of twelve raw audio clips chosen by the id of a clicked view, keeping a single
 * MediaPlayer in mp that is released before each new clip, when a clip ends, and in onDestroy. Two
 * buttons open Goin1 and DrawingBoardGoin with paired slide animations, and the Up arrow and the
 * Back key both lead to Menu.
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
import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardGoin;

public class Goin2 extends AppCompatActivity {

    /**
     * This field holds at most one player at a time, because each choice in onClickGa2 releases
     * the old player before creating the next one.
     */
    MediaPlayer mp;
    Button goin2, goin222;
    /**
     * The field is static, so every Goin2 instance shares it. It is set to the 1-based position of
     * the last chosen clip (for example 7 for g_fargu) and to 0 just before an unknown id throws.
     */
    static int i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.makhraj_goin2);

        goin2 = findViewById(R.id.goin2);
        goin222 = findViewById(R.id.goin222);

        goin2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Goin2.this, Goin1.class);
                startActivity(intent);
                // overridePendingTransition has to follow startActivity directly to apply to this
                // transition.
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });

        goin222.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Goin2.this, DrawingBoardGoin.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_in_left);
            }
        });

        // getSupportActionBar returns null when the theme has no action bar, so this setup relies
        // on the theme providing one.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Here i is a local Intent that hides the static field. Only the Up item is handled, and
     * unlike onBackPressed it sets no flags and does not finish this screen.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent i = new Intent(this, Menu.class);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Each case releases the previous player first, which also stops a clip that is still playing,
     * so quick taps never overlap. For example, g_magrib frees the old player, loads magrib and
     * sets i to 6.
     */
    public void onClickGa2(View view) {
        switch (view.getId()) {
            case R.id.g_yastagfiru:
                if (mp != null)
                    mp.release();
                // create returns a prepared player, or null if the resource cannot be opened; a
                // null here makes mp.start() below throw.
                mp = MediaPlayer.create(this, R.raw.yastagfiru);
                i = 1;
                break;

            case R.id.g_istagfara:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.istagfara);
                i = 2;
                break;

            case R.id.g_ishtagala:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.ishtagala);
                i = 3;
                break;

            case R.id.g_igfir:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.igfir);
                i = 4;
                break;

            case R.id.g_iglib:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.iglib);
                i = 5;
                break;

            case R.id.g_magrib:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.magrib);
                i = 6;
                break;

            case R.id.g_fargu:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.fargu);
                i = 7;
                break;

            case R.id.g_baglu:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.baglu);
                i = 8;
                break;

            case R.id.g_gairu:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.gairu);
                i = 9;
                break;

            case R.id.g_gil:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.gil);
                i = 10;
                break;

            case R.id.g_gab:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.gab);
                i = 11;
                break;

            case R.id.g_gam:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.gam);
                i = 12;
                break;

            // An id outside the twelve cases throws here, so mp.start() below is reached only
            // after a case has assigned mp.
            default:
                i = 0;
                throw new RuntimeException("Unknow button ID");
        }
        mp.start();
        // The listener frees the finished player at once rather than waiting for the next tap or
        // for onDestroy.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing Menu forward by closing the activities above it,
     * and finish removes this screen in either case.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Goin2.this, Menu.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy so a clip cannot keep playing once the
        // screen is gone.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
