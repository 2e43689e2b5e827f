/*
 * Plays raw audio clips on the makhraj_tza screen and links to two more screens. onClickTza plays
 * the letter clip and onClickBtnTza one of three vowel clips, each chosen by the tapped view's id.
 * Both rely on one MediaPlayer field: the previous player is released, a new one is created and
 * started, and a completion listener frees it afterwards; onDestroy frees any leftover. Buttons
 * open Tza2 and DrawingBoardTha with a slide animation, while Up and Back return to Menu.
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

public class Tza1 extends AppCompatActivity {
    /**
     * Static value shared by all Tza1 instances; set to the clip index 1–3, or to 0 just before an
     * unknown id throws.
     */
    static int soundIndex;
    MediaPlayer mediaPlayer;
    Button nextButton;
    Button drawingBoardButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.makhraj_tza);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        // Shows the Up arrow; taps on it reach onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);
        nextButton = findViewById(R.id.tza11);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Tza1.this, Tza2.class);
                startActivity(intent);
                // The first animation resource applies to the screen being opened, the second to
                // this one leaving.
                overridePendingTransition(R.anim.pull_in_right,R.anim.pull_in_left);
            }
        });

        drawingBoardButton = findViewById(R.id.tza111);
        drawingBoardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Tza1.this, DrawingBoardTha.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right,R.anim.pull_in_left);
            }
        });
    }

    /**
     * Only textView75 is handled; it plays the tza clip.
     */
    public void onClickTza(View view) {
        switch (view.getId()) {
            case R.id.textView75:
                // Releasing first frees the earlier player and stops its sound before the new clip
                // starts.
                if (mediaPlayer!=null) mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.tza);
                soundIndex = 1;
                break;
            default:
                soundIndex = 0;
                // Unlisted ids throw, so only textView75 may call this handler.
                throw new RuntimeException("Unknow button ID");
        }
        mediaPlayer.start();

        // The listener releases the player as soon as playback ends.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    /**
     * imageButtonTzau plays tza_u (index 1), imageButtonTzai plays tza_i (2) and imageButtonTzaa
     * plays tza_a (3); a tap on imageButtonTzaa therefore releases the old player and starts
     * tza_a.
     */
    public void onClickBtnTza(View view) {
        switch (view.getId()) {
            case R.id.imageButtonTzau:
                if (mediaPlayer!=null) mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.tza_u);
                soundIndex = 1;
                break;
            case R.id.imageButtonTzai:
                if (mediaPlayer!=null) mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.tza_i);
                soundIndex = 2;
                break;
            case R.id.imageButtonTzaa:
                if (mediaPlayer!=null) mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.tza_a);
                soundIndex = 3;
                break;
            default:
                soundIndex = 0;
                throw new RuntimeException("Unknow button ID");
        }
        mediaPlayer.start();

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Launches Menu but keeps this activity alive beneath it.
                Intent intent = new Intent(Tza1.this, Menu.class);
                startActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, Menu.class);
        // CLEAR_TOP removes the activities above an existing Menu in the task; finish() then drops
        // this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases any player still held when the activity ends.
        if (mediaPlayer != null) mediaPlayer.release();
        super.onDestroy();
    }
}
