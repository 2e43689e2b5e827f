/*
 * Maps the id of a clicked view to one of twelve raw clips and plays it through the single
 * MediaPlayer kept in mp, which is freed before each replacement, when playback ends, and in
 * onDestroy. The ha2 and ha222 buttons open Ha1 and DrawingBoardHa with their own animation pairs,
 * and the Up arrow and the Back key both return to Menu.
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
import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardHa;

public class Ha2 extends AppCompatActivity {

    /**
     * Only one player lives here at a time. Every case in onClickHa2 releases the current player
     * before assigning a new one.
     */
    MediaPlayer mp;
    Button ha2, ha222;
    /**
     * Because the field is static, it outlives a single Ha2 instance and is shared by all of them.
     * It records the 1-based position of the last chosen clip (for example 4 for h_minhum) and
     * becomes 0 when an unknown id is rejected.
     */
    static int i;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.makhraj_ha2);

        ha2 = findViewById(R.id.ha2);
        ha222 = findViewById(R.id.ha222);

        ha2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Ha2.this, Ha1.class);
                startActivity(intent);
                // The animation override must come right after startActivity to affect this switch
                // to Ha1.
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });

        ha222.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Ha2.this, DrawingBoardHa.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_in_left);
            }
        });

        // This relies on the theme supplying an action bar, since getSupportActionBar returns null
        // otherwise.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The local Intent named i shadows the static counter. Up opens Menu without flags and leaves
     * this screen in the back stack, unlike onBackPressed.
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
     * Releasing first in each case also stops any clip still sounding, so two clips never play
     * together. For example, h_waham frees the old player, loads waham and sets i to 6.
     */
    public void onClickHa2(View view) {
        switch (view.getId()) {
            case R.id.h_amhilhum:
                if (mp != null)
                    mp.release();
                // create returns a prepared player, or null if the resource cannot be opened; a
                // null here makes mp.start() below throw.
                mp = MediaPlayer.create(this, R.raw.amhilhum);
                i = 1;
                break;

            case R.id.h_ilaihim:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.ilaihim);
                i = 2;
                break;

            case R.id.h_ilaihi:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.ilaihi);
                i = 3;
                break;

            case R.id.h_minhum:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.minhum);
                i = 4;
                break;

            case R.id.h_minhu:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.minhu);
                i = 5;
                break;

            case R.id.h_waham:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.waham);
                i = 6;
                break;

            case R.id.h_wahab:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.wahab);
                i = 7;
                break;

            case R.id.h_aham:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.aham);
                i = 8;
                break;

            case R.id.h_zuh:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.zuh);
                i = 9;
                break;

            case R.id.h_huwa:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.huwa);
                i = 10;
                break;

            case R.id.h_ham:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.ham);
                i = 11;
                break;

            case R.id.h_hab:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.hab);
                i = 12;
                break;

            // Unknown ids throw, so start below runs only after one of the twelve cases has
            // assigned mp.
            default:
                i = 0;
                throw new RuntimeException("Unknow button ID");
        }
        mp.start();
        // When a clip ends, the listener releases that player immediately instead of leaving it
        // until the next tap or onDestroy.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an existing Menu is brought forward and the activities above
     * it close. finish then drops this screen whether or not Menu was already there.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Ha2.this, Menu.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Freeing the player before super.onDestroy keeps audio from continuing after the screen
        // closes.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
