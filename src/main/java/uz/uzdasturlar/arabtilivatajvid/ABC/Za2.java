/*
 * Shows a second lesson screen of nine syllable buttons, each playing its own audio clip, plus
 * buttons that return to Za1 or open the drawing board. onClickZa2 keeps one MediaPlayer in the mp
 * field and releases the previous player before creating the next. Each player releases itself
 * when its clip ends, and onDestroy releases whatever is left. The back key and the up arrow lead
 * to Menu.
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
import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardZa;

public class Za2 extends AppCompatActivity {
    /**
     * The only player this screen owns; it is replaced on every tap of a syllable button.
     */
    MediaPlayer mp;

    /**
     * Static and separate from Za1.soundIndex; it holds the number assigned to the last clip
     * chosen on this screen.
     */
    static int soundIndex = 0;

    Button za2, za222;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the findViewById calls so the buttons exist when their listeners are
        // attached.
        setContentView(R.layout.makhraj_za2);


        za2 = findViewById(R.id.za2);
        za2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a new Za1 instead of finishing this screen, so each round trip adds
                // another screen to the back stack. It uses the push_out animations, while forward
                // moves use pull_in.
                Intent intent = new Intent(Za2.this, Za1.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });
        za222 = findViewById(R.id.za222);
        za222.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Za2.this, DrawingBoardZa.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_in_left);
            }
        });

        // Up arrow setup; its taps reach onOptionsItemSelected as android.R.id.home.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);


    }


    // ----- StartActivity ------------
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                // Starts Menu with no flags and leaves this screen on the stack, unlike
                // onBackPressed.
                this.startActivity(new Intent(this, Menu.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // ------------ Harflar bosilganda ---------------
    public void onClickZa2(View view) {
        // Nine ids are handled, each with its own clip and a soundIndex from 1 to 9. For example,
        // z_az plays az and sets 9. The numbers do not follow the case order. Any other id resets
        // soundIndex to 0 and throws, crashing the activity.
        switch (view.getId()) {
            case R.id.z_azru:

                // Releasing first stops any clip still playing, so repeated taps never layer
                // sounds on top of each other.
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.azru);
                soundIndex = 3;
                break;
            case R.id.z_izru:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.izru);
                soundIndex = 2;
                break;
            case R.id.z_uzru:
                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.uzru);
                soundIndex = 1;
                break;
            case R.id.z_zir:

                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.zir);
                soundIndex = 5;
                break;
            case R.id.z_zur:

                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.zur);
                soundIndex = 4;

                break;
            case R.id.z_zar:

                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.zar);
                soundIndex = 6;
                break;
            case R.id.z_uz:

                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.uz);
                soundIndex = 7;
                break;
            case R.id.z_iz:

                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.iz);
                soundIndex = 8;
                break;
            case R.id.z_az:

                if (mp != null)
                    mp.release();
                mp = MediaPlayer.create(this, R.raw.az);
                soundIndex = 9;
                break;
            default:
                soundIndex = 0;
                throw new RuntimeException("Unknow button ID");
        }
        // create has already prepared the player, so it can start at once.
        mp.start();// no need to call prepare(); create() does that
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // player is the instance that finished, the same one stored in mp when this listener
            // was attached.
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent(Za2.this, Menu.class);
        // CLEAR_TOP reuses an existing Menu in the task and finishes the activities above it; the
        // finish call below drops this screen in every case.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Za2.this.finish();

    }

    @Override
    protected void onDestroy() {
        // Frees a player that is still held so playback stops along with the activity.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
