/*
 * Plays a raw clip picked by the clicked view's id out of twelve, holding one MediaPlayer in mp
 * that is released before the next clip loads, when a clip finishes, and in onDestroy. The jim2
 * and jim222 buttons move to Jim1 and DrawingBoardJim with slide animations, and Up and Back both
 * go to Menu.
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
import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardJim;

public class Jim2 extends AppCompatActivity {

    /**
     * Each case in onClickJim2 releases whatever player this field holds before creating the next
     * one, so there is never more than one.
     */
    MediaPlayer mp;
    Button jim2, jim222;
    /**
     * The field is static and therefore shared across Jim2 instances. It holds the 1-based
     * position of the clip chosen last (for example 9 for j_jabal) and is reset to 0 when the id
     * matches no case.
     */
    static int i;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.makhraj_jim2);

        jim2 = findViewById(R.id.jim2);
        jim222 = findViewById(R.id.jim222);

        jim2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Jim2.this, Jim1.class);
                startActivity(intent);
                // overridePendingTransition only applies when called directly after startActivity,
                // as it is here.
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });

        jim222.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Jim2.this, DrawingBoardJim.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_in_left);
            }
        });

        // getSupportActionBar yields null without an action bar in the theme, so these calls
        // depend on one being present.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The Intent here is a local named i that hides the static field. Up starts Menu without flags
     * and does not finish this screen, unlike onBackPressed.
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
     * A previous player is released before each new create, which also halts a clip mid-play, so
     * clips do not overlap. For example, j_fajru frees the old player, loads fajru and sets i to
     * 6.
     */
    public void onClickJim2(View view) {
        switch (view.getId()) {
            case R.id.j_yastajlibu:
                if (mp != null)
                    mp.release();
                // create returns a prepared player, or null if the resource cannot be opened; a
                // null here makes mp.start() below throw.
                mp = MediaPlayer.create(this, R.raw.yastajlibu);
                i = 1;
                break;

            case R.id.j_istajlaba:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.istajlaba);
                i = 2;
                break;

            case R.id.j_tajauraba:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.tajawraba);
                i = 3;
                break;

            case R.id.j_jaurab:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.jawrab);
                i = 4;
                break;

            case R.id.j_jauhar:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.jawhar);
                i = 5;
                break;

            case R.id.j_fajru:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.fajru);
                i = 6;
                break;

            case R.id.j_ajru:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.ajru);
                i = 7;
                break;

            case R.id.j_jamal:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.jamal);
                i = 8;
                break;

            case R.id.j_jabal:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.jabal);
                i = 9;
                break;

            case R.id.j_jin:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.jin);
                i = 10;
                break;

            case R.id.j_jar:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.jar);
                i = 11;
                break;

            case R.id.j_jam:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.jam);
                i = 12;
                break;

            // This branch throws for any other id, so mp.start() below follows only a matched
            // case.
            default:
                i = 0;
                throw new RuntimeException("Unknow button ID");
        }
        mp.start();
        // The completion listener frees the player as soon as its clip ends, not at the next tap
        // or in onDestroy.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP returns to an existing Menu by closing whatever sits above it, and
     * finish removes this screen in every case.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Jim2.this, Menu.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releasing here, before super.onDestroy, stops any clip still playing when the screen
        // closes.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
