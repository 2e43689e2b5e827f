/*
 * Activity that plays one of twelve raw clips when a word view is tapped and offers two buttons:
 * shin2 opens Shin1 and shin222 opens DrawingBoardShin, each with its own animation pair. All
 * playback goes through the mp field. onClickShin2 releases the old player, creates a new one for
 * the chosen clip, records a number in soundIndex, then starts playback and registers a listener
 * that releases the player at the end. onDestroy releases any player still held. The up arrow and
 * the back key both navigate to Menu.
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
import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardShin;

public class Shin2 extends AppCompatActivity {
    Button shin2, shin222;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the findViewById calls, which need the inflated layout to find the buttons.
        setContentView(R.layout.makhraj_shin2);

        shin2 = findViewById(R.id.shin2);
        shin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Shin2.this, Shin1.class);
                startActivity(intent);
                // Overrides the default transition with the push_out pair for going to Shin1; the
                // drawing board uses the pull_in pair below.
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });

        shin222 = findViewById(R.id.shin222);
        shin222.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Shin2.this, DrawingBoardShin.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_in_left);
            }
        });

        ActionBar actionBar = getSupportActionBar();
        // These make the up arrow appear, and its taps arrive in onOptionsItemSelected as
        // android.R.id.home.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow starts Menu without clearing the stack or finishing this screen; all other
        // items go to the superclass.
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
     * Only one player is held at a time: each case releases the old one before assigning a new
     * one.
     */
    MediaPlayer mp;
    /**
     * Static, so it keeps its value across activity instances; the numbers are fixed per view,
     * from 1 for sh_yabranshiqu up to 12 for sh_bush.
     */
    static int soundIndex = 0;

    /**
     * Public with a single View parameter, the form android:onClick handlers take. For example, a
     * tap on sh_shar releases the earlier player, loads shar, sets soundIndex to 11 and then plays
     * it.
     */
    public void onClickShin2(View v) {
        switch (v.getId()){
            case R.id.sh_bush:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.bush);
                soundIndex = 12;
                break;
            case R.id.sh_ibranshaqa:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.ibranshakxa);
                soundIndex = 2;
                break;
            case R.id.sh_ishtahara:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.ishtahara);
                soundIndex = 4;
                break;
            case R.id.sh_mashrab:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.mashrab);
                soundIndex = 7;
                break;
            case R.id.sh_mushtahir:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.mushtahir);
                soundIndex = 6;
                break;
            case R.id.sh_mushtarak:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.mushtarak);
                soundIndex = 5;
                break;
            case R.id.sh_nashru:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.nashru);
                soundIndex = 9;
                break;
            case R.id.sh_shaq:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.shakx);
                soundIndex = 10;
                break;
            case R.id.sh_shar:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.shar);
                soundIndex = 11;
                break;
            case R.id.sh_shurbu:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.shurbu);
                soundIndex = 8;
                break;
            case R.id.sh_yabranshiqu:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.yabranshikxu);
                soundIndex = 1;
                break;
            case R.id.sh_yashtahiru:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.yashtahiru);
                soundIndex = 3;
                break;
            // An unknown view id resets soundIndex to 0 and throws before playback, so the start
            // call below runs only for the twelve listed ids.
            default:
                soundIndex = 0;
                throw new RuntimeException("Unknow button ID");
        }
        // The player is started first and then given a completion listener that releases it, so
        // each finished clip frees its resources.
        mp.start();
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
        // With CLEAR_TOP, an existing Menu comes to the front and the activities above it are
        // removed; finish() then ends this one.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Needed for a clip interrupted before it finishes, since the completion listener does not
        // run in that case.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
