/*
 * Letter screen that plays pronunciation clips and links to two further screens. The letter text
 * plays the base clip, and three image buttons play the u, i and a variants through one shared
 * MediaPlayer field: each tap releases the held player, then creates and starts a new one.
 * onCreate wires a next button to Dal2 and a second button to DrawingBoardDal, both with a slide
 * animation. This activity is not finished there, so back from either screen returns here.
 * onDestroy releases any remaining player, and back returns to Menu with the stack above it
 * cleared.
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
import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardDal;

public class Dal1 extends AppCompatActivity {
    /**
     * Static, hence one value for all instances; set to 1 to 3 for the chosen clip, or 0 before an
     * unknown id throws.
     */
    static int soundIndex;
    /**
     * Single player owned by this screen; replaced on each tap so clips never overlap.
     */
    MediaPlayer mediaPlayer;
    /**
     * Button bound in onCreate that opens Dal2.
     */
    Button nextButton;
    /**
     * Button bound in onCreate that opens DrawingBoardDal.
     */
    Button drawingBoardButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.makhraj_dal);
        // Requires the theme's action bar; getSupportActionBar returns null otherwise and these
        // calls throw.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // findViewById returns null if the layout lacks this id, and setting the listener would
        // then throw.
        nextButton = findViewById(R.id.dal11);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Dal1.this, Dal2.class);
                startActivity(intent);
                // Called right after startActivity so the pull_in animations apply to this
                // transition instead of the default one.
                overridePendingTransition(R.anim.pull_in_right,R.anim.pull_in_left);
            }
        });

        // The same null rule applies to this id.
        drawingBoardButton = findViewById(R.id.dal111);
        drawingBoardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Dal1.this, DrawingBoardDal.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right,R.anim.pull_in_left);
            }
        });
    }

    /**
     * Public void taking one View, as Android's layout onClick binding requires.
     */
    public void onClickDal(View view) {
        switch (view.getId()) {
            case R.id.textView75:
                // The previous player is released first, stopping any clip still playing before
                // the field is reassigned.
                if (mediaPlayer!=null) mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.dal);
                soundIndex = 1;
                break;
            default:
                soundIndex = 0;
                // An unmatched view id crashes the activity, so wiring another view here needs a
                // new case.
                throw new RuntimeException("Unknow button ID");
        }
        mediaPlayer.start();

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releases the player when its clip ends; the field still references it, so the
                // next tap or onDestroy releases it again.
                mp.release();
            }
        });
    }

    public void onClickBtnDal(View view) {
        switch (view.getId()) {
            case R.id.imageButtonDalu:
                if (mediaPlayer!=null) mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.dal_u);
                soundIndex = 1;
                break;
            // Example: imageButtonDali releases the old player, loads dal_i, sets soundIndex to 2
            // and starts it.
            case R.id.imageButtonDali:
                if (mediaPlayer!=null) mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.dal_i);
                soundIndex = 2;
                break;
            case R.id.imageButtonDala:
                if (mediaPlayer!=null) mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.dal_a);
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
                // Starts Menu with no flags and leaves this activity alive beneath it, unlike
                // onBackPressed.
                Intent intent = new Intent(Dal1.this, Menu.class);
                startActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, Menu.class);
        // CLEAR_TOP finishes activities above an existing Menu in the task and brings it forward;
        // finish then ends this screen too.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Frees any player still held when the activity is destroyed.
        if (mediaPlayer != null) mediaPlayer.release();
        super.onDestroy();
    }
}
