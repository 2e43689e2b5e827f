/*
 * Activity with three tappable views that each play a short raw clip through one MediaPlayer
 * field, plus two buttons that open Ra1 and DrawingBoardRa with slide animations. onClickRa2 frees
 * the previous player before loading the next one. A completion listener frees each player when
 * its clip ends, and onDestroy frees whatever remains. The up arrow and the back key both return
 * to Menu, but only the back key clears the stack above it and finishes this screen.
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
import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardRa;

public class Ra2 extends AppCompatActivity {
    /**
     * The current player, shared by onClickRa2 and onDestroy; it is null until the first tap.
     */
    MediaPlayer mp;
    Button r2,r222;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.makhraj_ra2);

        r2 = findViewById(R.id.r2);
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Ra2.this, Ra1.class);
                startActivity(intent);
                // Must follow startActivity directly to take effect for this transition.
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });

        r222 = findViewById(R.id.r222);
        r222.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Ra2.this, DrawingBoardRa.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_in_left);
            }
        });

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                startActivity(new Intent(this,Menu.class));
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Static, so the value is kept by the class across instances; r_ur, r_ir and r_ar store 1, 2
     * and 3.
     */
    static int soundIndex = 0;

    /**
     * Chooses the clip by the tapped view's id. A tap on r_ir, for example, releases the old
     * player, loads ir and sets soundIndex to 2 before playback starts.
     */
    public void onClickRa2(View v) {
        switch(v.getId()) {
            case R.id.r_ur:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.ur);
                soundIndex = 1;
                break;
            case R.id.r_ir:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.ir);
                soundIndex = 2;
                break;
            case R.id.r_ar:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.ar);
                soundIndex = 3;
                break;
            default:
                // An unlisted id sets soundIndex to 0 and throws, leaving the current player
                // untouched.
                soundIndex = 0;
                throw new RuntimeException("Unknow button ID");

        }

        mp.start();
        // The listener is set after start and releases the player when the clip ends.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }

        });
    }
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, Menu.class);
        // CLEAR_TOP reuses a Menu already in the task and drops what lies above it.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases a player whose clip was cut short, because the completion listener never fired
        // for it.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
