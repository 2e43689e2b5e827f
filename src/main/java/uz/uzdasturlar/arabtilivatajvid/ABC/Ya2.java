/*
 * Plays audio clips on a lesson screen of twelve word views, with a button back to Ya1 and one
 * that opens DrawingBoardYa. The click handler picks a raw clip by the tapped view's id and plays
 * it through the mp field, releasing the previous player first so only one clip sounds at a time.
 * The up arrow and the back key both lead to Menu, and onDestroy releases the remaining player.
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
import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardYa;

public class Ya2 extends AppCompatActivity {
    /**
     * Position of the last word played in the switch, from 1 for maitaini up to 12 for ai, or 0
     * after an unknown id; it is static, so all instances share it.
     */
    static int soundIndex;
    MediaPlayer mp;
    Button previousButton;
    Button drawingBoardButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.makhraj_ya2);
        previousButton = findViewById(R.id.y2);
        // Opens Ya1 with the push_out animations; this screen is not finished here.
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Ya2.this, Ya1.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });

        drawingBoardButton = findViewById(R.id.y222);
        // The drawing board opens with the pull_in animations, the pair used for forward moves.
        drawingBoardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Ya2.this, DrawingBoardYa.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right,R.anim.pull_in_left);
            }
        });

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Consumes only the home item by starting Menu; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(Ya2.this, Menu.class);
                startActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * For a tapped view such as ya_maryam, the old player is released, R.raw.maryam is loaded,
     * soundIndex becomes 5, and the clip starts after the switch.
     */
    public void onClickУa2(View view) {
        switch (view.getId()) {
            case R.id.ya_maitaini:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.maitaini);
                soundIndex = 1;
                break;
            case R.id.ya_amraini:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.amraini);
                soundIndex = 2;
                break;
            case R.id.ya_aiman:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.aiman);
                soundIndex = 3;
                break;
            case R.id.ya_maizar:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.maizar);
                soundIndex = 4;
                break;
            case R.id.ya_maryam:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.maryam);
                soundIndex = 5;
                break;
            case R.id.ya_yaman:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.yaman);
                soundIndex = 6;
                break;
            case R.id.ya_ramyu:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.ramyu);
                soundIndex = 7;
                break;
            case R.id.ya_raiyu:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.raiyu);
                soundIndex = 8;
                break;
            case R.id.ya_maitu:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.maitu);
                soundIndex = 9;
                break;
            case R.id.ya_zaitu:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.zaitu);
                soundIndex = 10;
                break;
            case R.id.ya_aimu:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.aimu);
                soundIndex = 11;
                break;
            case R.id.ya_ai:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.ai);
                soundIndex = 12;
                break;
            // Unknown ids zero soundIndex and throw, so every word view needs a case here.
            default:
                soundIndex = 0;
                throw new RuntimeException("Unknow button ID");
        }
        mp.start();
        // The listener is set right after start and releases the player when the clip ends.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, Menu.class);
        // CLEAR_TOP brings an existing Menu forward and finishes whatever sits above it; finish()
        // ends this screen too.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // A null mp means no word was tapped, so there is nothing to release.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
