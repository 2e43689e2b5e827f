/*
 * Activity mapping twelve tappable word views to raw audio clips and linking to two other screens.
 * sin2 opens Sin1 and sin222 opens DrawingBoardSin, each with a slide animation. onClickSin2 keeps
 * one player in the mp field: it releases the previous player, creates one for the tapped view's
 * clip, stores that view's number in soundIndex, starts playback and releases the player when the
 * clip completes. onDestroy releases any remaining player. The up arrow and the back key both open
 * Menu.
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
import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardSin;

public class Sin2 extends AppCompatActivity {
    Button sin2, sin222;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be in place before findViewById, which otherwise returns null
        // for these buttons.
        setContentView(R.layout.makhraj_sin2);

        sin2 = findViewById(R.id.sin2);
        sin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Sin2.this, Sin1.class);
                startActivity(intent);
                // Applied immediately after startActivity; going back to Sin1 uses the push_out
                // animations and the drawing board uses pull_in.
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });

        sin222 = findViewById(R.id.sin222);
        sin222.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Sin2.this, DrawingBoardSin.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_in_left);
            }
        });

        ActionBar actionBar = getSupportActionBar();
        // With the home-as-up arrow shown, its taps reach onOptionsItemSelected as
        // android.R.id.home.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow opens Menu and keeps this activity on the stack; the back key, by contrast,
        // finishes it.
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
     * Player shared by onClickSin2 and onDestroy, null before the first tap; replacing it always
     * comes after releasing the old one.
     */
    MediaPlayer mp;
    /**
     * Static, so it is held by the class across instances; each view has its own number, e.g.
     * s_yastaisiru is 1 and s_bas is 12.
     */
    static int soundIndex = 0;

    /**
     * Public with one View parameter, as android:onClick handlers require. A tap on s_faras, for
     * example, releases the earlier player, creates one for faras and sets soundIndex to 6 before
     * playback starts.
     */
    public void onClickSin2(View v) {
        switch (v.getId()){
            case R.id.s_aslama:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.aslama);
                soundIndex = 3;
                break;
            case R.id.s_faras:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.faras);
                soundIndex = 6;
                break;
            case R.id.s_istaisara:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.istaisara);
                soundIndex = 2;
                break;
            case R.id.s_maslak:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.maslak);
                soundIndex = 5;
                break;
            case R.id.s_musrif:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.musrif);
                soundIndex = 4;
                break;
            case R.id.s_sabaq:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.sabakx);
                soundIndex = 8;
                break;
            case R.id.s_safar:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.safar);
                soundIndex = 9;
                break;
            case R.id.s_salaf:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.salaf);
                soundIndex = 7;
                break;
            case R.id.s_sam:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.sam);
                soundIndex = 11;
                break;
            case R.id.s_sir:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.sir);
                soundIndex = 10;
                break;
            case R.id.s_yastaisiru:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.yastaisiru);
                soundIndex = 1;
                break;
            case R.id.s_bas:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.bas);
                soundIndex = 12;
                break;
            default:
                // Ids outside the twelve cases set soundIndex to 0 and throw, so the start call
                // below is never reached.
                soundIndex = 0;
                throw new RuntimeException("Unknow button ID");
        }
        // Starts the clip, then registers a listener that releases this player when playback
        // completes.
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
        // CLEAR_TOP returns to an existing Menu and removes the screens above it; finish() makes
        // sure this screen is gone as well.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Covers a clip that was still playing or never completed, because only completion
        // triggers the listener's release.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
