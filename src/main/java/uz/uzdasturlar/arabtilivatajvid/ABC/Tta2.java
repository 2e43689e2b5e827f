/*
 * Plays recorded pronunciations of twelve example words on a lesson screen and links that screen
 * to its neighbours. onCreate inflates the layout and wires two buttons. One opens Tta1 with a
 * push-out animation, and the other opens DrawingBoardTto with a pull-in animation. onClickTta2
 * maps each word view's ID to a raw audio resource and keeps one MediaPlayer in the mp field,
 * releasing the previous player first. A completion listener and onDestroy also release players.
 * The up arrow and the back key both lead to Menu, but only the back key also closes this screen.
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
import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardTto;

public class Tta2 extends AppCompatActivity {
    /**
     * Holds the player for the clip started most recently. It stays null until the first word is
     * tapped and is replaced on every tap.
     */
    MediaPlayer mp;
    Button t1o2,t1o222;

    /**
     * Because it is static, every instance of this class shares it and it outlives the activity.
     * Each clip case writes its own value from 1 to 12, and an unknown ID writes 0 before
     * throwing.
     */
    static int i = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.makhraj_t1o2);

        t1o2 = findViewById(R.id.t1o2);
        t1o2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to Tta1. overridePendingTransition is called directly after
                // startActivity so the push-out animations replace the default transition for this
                // switch.
                Intent s = new Intent(Tta2.this, Tta1.class);
                startActivity(s);
                overridePendingTransition(R.anim.push_out_right,R.anim.push_out_left);
            }
        });



        t1o222 = findViewById(R.id.t1o222);
        t1o222.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens DrawingBoardTto using the pull-in animation pair, the opposite direction
                // to the button above.
                Intent s = new Intent(Tta2.this, DrawingBoardTto.class);
                startActivity(s);
                overridePendingTransition(R.anim.pull_in_right,R.anim.pull_in_left);
            }
        });


        //ActionBarni boshqarish
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow. The theme must supply an action bar, because getSupportActionBar
        // returns null otherwise and this call would then throw.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the ID the framework gives the up arrow. Here it starts Menu on top
        // of this activity without finishing it, unlike onBackPressed.
        if (id == android.R.id.home) {
            startActivity(new Intent(this, Menu.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Each case releases any earlier player before creating the new one, so a second tap stops the
     * first clip instead of overlapping it and frees its native resources. For example, tapping
     * t1_watan and then t1_tal releases the wat1an player, creates one for t1al and sets i to 12.
     */
    public void onClickTta2(View view) {
        switch (view.getId()) {
            case R.id.t1_faqat:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tta2.this, R.raw.fakxat1);
                i=9;
                break;

            case R.id.t1_istabara:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tta2.this, R.raw.icct1abara);
                i=4;
                break;

            case R.id.t1_istawtana:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tta2.this, R.raw.istaut1ana);
                i=2;
                break;

            case R.id.t1_marbit:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tta2.this, R.raw.marbit1);
                i=5;
                break;

            case R.id.t1_mautin:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tta2.this, R.raw.maut1in);
                i=6;
                break;

            case R.id.t1_shat:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tta2.this, R.raw.shat1);
                i=10;
                break;

            case R.id.t1_tai:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tta2.this, R.raw.t1ai);
                i=11;
                break;

            case R.id.t1_tal:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tta2.this, R.raw.t1al);
                i=12;
                break;

            case R.id.t1_talab:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tta2.this, R.raw.t1alab);
                i=7;
                break;

            case R.id.t1_watan:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tta2.this, R.raw.wat1an);
                i=8;
                break;

            case R.id.t1_yastabiru:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tta2.this, R.raw.yacct1abiru);
                i=3;
                break;

            case R.id.t1_yastawtinu:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Tta2.this, R.raw.yastaut1inu);
                i=1;
                break;

            // An ID with no case here sets i to 0 and throws, so a view wired to this handler
            // without a matching case crashes the app.
            default:
                i=0;
                throw new RuntimeException("Unknow button ID");
        }
        // MediaPlayer reports completion through the main thread's event loop, which is busy
        // running this method, so setting the listener right after start cannot miss the event.
        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // This mp is the finished player passed to the callback, not the field it shadows.
                // Releasing it frees the player as soon as the clip ends.
                mp.release();
            }
        });
    }


    @Override
    public void onBackPressed() {
        //Tugma bosilganda qayergva o'tishni belgilash
        Intent intent = new Intent(Tta2.this, Menu.class);
        // CLEAR_TOP removes any activities above an existing Menu in this task. finish then closes
        // this screen, so back never returns here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Frees the last player before the activity is torn down. mp is still null here if no word
        // was tapped.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
