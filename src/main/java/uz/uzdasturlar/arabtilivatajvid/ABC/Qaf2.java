/*
 * Activity that plays a recorded clip for each tappable word view and links to two other screens.
 * Tapped views reach onClickQaf2, which swaps the single MediaPlayer field for one loaded with the
 * matching raw clip and starts it. Button q2 opens Qaf1 and q222 opens DrawingBoardQaf, each with
 * its own slide animation. The up arrow and the back key both lead to Menu. The player is released
 * in three places: before each replacement, when a clip finishes, and in onDestroy.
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
import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardQaf;

public class Qaf2 extends AppCompatActivity {
    Button q2,q222;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, otherwise the lookups below find no views
        // and return null.
        setContentView(R.layout.makhraj_qaf2);

        q2 = findViewById(R.id.q2);
        q2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Qaf2.this, Qaf1.class);
                startActivity(intent);
                // Called right after startActivity so these animations replace the default
                // transition; going to Qaf1 uses the push_out pair and going to the drawing board
                // uses the pull_in pair.
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });

        q222 = findViewById(R.id.q222);
        q222.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Qaf2.this, DrawingBoardQaf.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_in_left);
            }
        });

        ActionBar actionBar = getSupportActionBar();
        // Showing the up arrow makes a tap on it arrive in onOptionsItemSelected with the id
        // android.R.id.home.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow starts Menu without finishing this activity, unlike onBackPressed; other
        // items get the default handling.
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
     * Holds the one player in use; each branch below releases it before replacing it, so only one
     * clip is held at a time.
     */
    MediaPlayer mp;
    /**
     * Static, so the last value written belongs to the class and survives recreation of the
     * activity; each view maps to a fixed number, e.g. q_qalam stores 7 and q_yanqalibu stores 1.
     */
    static int soundIndex = 0;

    /**
     * Public and taking a View, the signature used by layout android:onClick handlers. For
     * example, a tap on q_qablu releases any earlier player, creates one for kxablu, sets
     * soundIndex to 9 and then reaches start below.
     */
    public void onClickQaf2(View v) {
        switch(v.getId()) {
            case R.id.q_qablu:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.kxablu);
                soundIndex = 9;
                break;
            case R.id.q_qalbu:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.kxalbu);
                soundIndex = 10;
                break;
            case R.id.q_qum:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.kxum);
                soundIndex = 11;
                break;
            case R.id.q_qul:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.kxul);
                soundIndex = 12;
                break;
            case R.id.q_qalam:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.kxalam);
                soundIndex = 7;
                break;

            case R.id.q_fauqu:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.faukxu);
                soundIndex = 8;
                break;

            case R.id.q_yaqtaribu:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.yakxtaribu);
                soundIndex = 3;
                break;
            case R.id.q_qamar:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this, R.raw.kxamar);
                soundIndex = 6;
                break;

            case R.id.q_laqab:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.lakxab);
                soundIndex = 5;
                break;
            case R.id.q_inqalaba:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.inkxalaba);
                soundIndex = 2;
                break;
            case R.id.q_yanqalibu:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.yankxalibu);
                soundIndex = 1;
                break;
            case R.id.q_iqtaraba:
                if (mp != null) mp.release();
                mp = MediaPlayer.create(this,R.raw.ikxtaraba);
                soundIndex = 4;
                break;
            default:
                // Any id not listed resets soundIndex to 0 and throws, so start is never reached
                // for such a view.
                soundIndex = 0;
                throw new RuntimeException("Unknow button ID");

        }

        // The completion listener releases the player once the clip ends, so an idle player does
        // not keep holding media resources.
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
        // CLEAR_TOP brings back an existing Menu and removes the activities above it instead of
        // stacking another copy; finish() drops this screen.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    @Override
    protected void onDestroy() {
        // A clip stopped before its end never triggers the completion listener, so the last player
        // is released here.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
