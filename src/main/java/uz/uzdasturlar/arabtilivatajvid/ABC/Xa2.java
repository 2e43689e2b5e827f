/*
 * Plays audio clips on the second lesson screen for a letter: twelve word views each play one
 * clip, alongside a button back to Xa1 and a button to DrawingBoardXo, which Xa1 also opens.
 * onClickXa2 turns the tapped view's id into a raw clip and plays it through the mp field after
 * releasing the previous player. The up arrow and the back key go to Menu, and onDestroy frees the
 * last player.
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
import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardXo;

public class Xa2 extends AppCompatActivity {
    /**
     * Position of the last word played, from 1 for istaxraja to 12 for xab, or 0 after an unknown
     * id; it is static, so all instances share it.
     */
    static int soundIndex;
    MediaPlayer mp;
    Button previousButton;
    Button drawingBoardButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.makhraj_xo2);
        previousButton = findViewById(R.id.xa2);
        // Returns to Xa1 by starting it with the push_out animations, without finishing this
        // screen.
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Xa2.this, Xa1.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });

        drawingBoardButton = findViewById(R.id.xa222);
        drawingBoardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Xa2.this, DrawingBoardXo.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right,R.anim.pull_in_left);
            }
        });

        // Enabling the up arrow is what routes android.R.id.home into onOptionsItemSelected.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(Xa2.this, Menu.class);
                startActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Each case follows one pattern; for example, tapping x_xaraja releases the old player, loads
     * R.raw.xaraja, stores 10 in soundIndex, and playback starts after the switch.
     */
    public void onClickXa2(View view) {
        switch (view.getId()) {
            case R.id.x_istaxraja:
                // Release comes first, so the previous clip stops and its native player is freed
                // before the next one is created.
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.istaxraja);
                soundIndex = 1;
                break;
            case R.id.x_yastaxbiru:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.yastaxbiru);
                soundIndex = 2;
                break;
            case R.id.x_istaxbara:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.istaxbara);
                soundIndex = 3;
                break;
            case R.id.x_axraja:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.axraja);
                soundIndex = 4;
                break;
            case R.id.x_maxbir:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.maxbir);
                soundIndex = 5;
                break;
            case R.id.x_maxraj:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.maxraj);
                soundIndex = 6;
                break;
            case R.id.x_xairu:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.xairu);
                soundIndex = 7;
                break;
            case R.id.x_xashab:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.xashab);
                soundIndex = 8;
                break;
            case R.id.x_xabar:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.xabar);
                soundIndex = 9;
                break;
            case R.id.x_xaraja:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.xaraja);
                soundIndex = 10;
                break;
            case R.id.x_xal:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.xal);
                soundIndex = 11;
                break;
            case R.id.x_xab:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.xab);
                soundIndex = 12;
                break;
            // An id with no case zeroes soundIndex and throws before the start call below is
            // reached.
            default:
                soundIndex = 0;
                throw new RuntimeException("Unknow button ID");
        }
        mp.start();

        // Once playback completes, the player passed to the callback is released.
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
        // With CLEAR_TOP, any activities above an existing Menu in the task are finished; finish()
        // ends this screen in any case.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Frees the player still held when the activity is destroyed.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
