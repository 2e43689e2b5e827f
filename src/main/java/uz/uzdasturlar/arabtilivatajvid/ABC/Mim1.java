/*
 * Plays short audio clips on the makhraj_mim screen. onClickMim plays the mim clip when textView75
 * is clicked, and onClickBtnMim selects mim_u, mim_i or mim_a by image-button id. Both keep one
 * player in mediaPlayer and release it before creating the next, so only one clip sounds at a
 * time. Up and back both navigate to Menu, and onDestroy frees what is left.
 */
package uz.uzdasturlar.arabtilivatajvid.ABC;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import uz.uzdasturlar.arabtilivatajvid.Menu;
import uz.uzdasturlar.arabtilivatajvid.R;

public class Mim1 extends AppCompatActivity {
    /**
     * Static, shared across every Mim1 instance. Each click stores the branch number 1 to 3, or 0
     * right before an unknown id throws.
     */
    static int soundIndex;
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.makhraj_mim);
        // Used without a null check, so the theme must include an action bar. The Up arrow then
        // reaches onOptionsItemSelected as android.R.id.home.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    public void onClickMim(View view) {
        switch (view.getId()) {
            case R.id.textView75:
                if (mediaPlayer!=null) mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.mim);
                soundIndex = 1;
                break;
            default:
                soundIndex = 0;
                // Throws before releasing anything, so an unknown id does not interrupt a clip
                // already playing.
                throw new RuntimeException("Unknow button ID");
        }
        mediaPlayer.start();

        // When the clip ends the player releases itself. The field keeps that reference until
        // replaced or until onDestroy.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    /**
     * Example: imageButtonMima releases the current player, loads mim_a, sets soundIndex to 3 and
     * starts playback.
     */
    public void onClickBtnMim(View view) {
        switch (view.getId()) {
            case R.id.imageButtonMimu:
                if (mediaPlayer!=null) mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.mim_u);
                soundIndex = 1;
                break;
            case R.id.imageButtonMimi:
                if (mediaPlayer!=null) mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.mim_i);
                soundIndex = 2;
                break;
            case R.id.imageButtonMima:
                if (mediaPlayer!=null) mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.mim_a);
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
                // Opens Menu without finishing, leaving Mim1 on the back stack beneath it.
                Intent intent = new Intent(Mim1.this, Menu.class);
                startActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, Menu.class);
        // CLEAR_TOP brings an existing Menu forward and clears the activities above it. finish()
        // removes Mim1 regardless.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Frees a player still held when the activity goes away, before super.onDestroy runs.
        if (mediaPlayer != null) mediaPlayer.release();
        super.onDestroy();
    }
}
