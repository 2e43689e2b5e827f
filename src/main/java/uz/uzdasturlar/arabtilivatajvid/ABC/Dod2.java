/*
 * Presents one letter's screen: two buttons move back to Dod1 or forward to DrawingBoardDod, and
 * twelve view IDs each play a matching raw recording. onCreate loads the layout, attaches both
 * navigation listeners and enables the up arrow. onClickDod2 turns the tapped view's ID into a
 * fresh MediaPlayer stored in mp, and it releases the previous player first so only one is held at
 * a time. Leaving through back clears the activities above Menu and finishes this screen, while
 * the up arrow only starts Menu on top. onDestroy frees any player that is still held.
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
import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardDod;

public class Dod2 extends AppCompatActivity {

    /**
     * Filled by findViewById in onCreate, so they are null until the layout is set.
     */
    Button dod2, dod222;
    /**
     * A static field, so it is shared across instances. It records which case ran, 1 to 12, and is
     * set to 0 on an unknown ID just before the throw.
     */
    static int i;
    /**
     * At most one player lives here. Every case releases the old one before creating the next.
     */
    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the lookups below, since findViewById searches the content view set
        // here.
        setContentView(R.layout.makhraj_dod2);
        dod2 = findViewById(R.id.dod2);
        dod2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Dod2.this, Dod1.class);
                startActivity(intent);
                // Placed after startActivity so the push_out animation applies to the move back to
                // Dod1.
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });

        dod222 = findViewById(R.id.dod222);
        dod222.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Dod2.this, DrawingBoardDod.class);
                startActivity(intent);
                // The forward move to the drawing board uses the pull_in animation pair instead.
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_in_left);
            }
        });

        // Enabling home-as-up makes taps on the arrow reach onOptionsItemSelected with
        // android.R.id.home.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // Starts Menu without clearing the stack or finishing, so this screen remains behind
            // it.
            case android.R.id.home:
                Intent intentMenu = new Intent(this, Menu.class);
                startActivity(intentMenu);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }



    /**
     * Has the public void single-View signature an android:onClick handler requires. Each case
     * releases the earlier player and creates one for its own raw resource. For example, tapping
     * dd_addribu plays ad3ribu and sets i to 5, and an earlier tap's sound stops at once.
     */
    public void onClickDod2(View v)
    {
        switch(v.getId())
        {
            case  R.id.dd_yastaddg1ifu:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dod2.this, R.raw.yastad3g1ifu);
                i = 1;
                break;
            case  R.id.dd_istaddg1afa:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dod2.this, R.raw.istad3g1afa);
                i = 2;
                break;
            case  R.id.dd_yaddt1aribu:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dod2.this, R.raw.yad3t1aribu);
                i = 3;
                break;
            case  R.id.dd_iddt1araba:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dod2.this, R.raw.id3t1araba);
                i = 4;
                break;
            case  R.id.dd_addribu:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dod2.this, R.raw.ad3ribu);
                i = 5;
                break;
            case  R.id.dd_taddribu:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dod2.this, R.raw.tad3ribu);
                i = 6;
                break;
            case  R.id.dd_g1arddu:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dod2.this, R.raw.g1ard3u);
                i = 7;
                break;
            case  R.id.dd_ddag1fu:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dod2.this, R.raw.d3ag1fu);
                i = 8;
                break;
            case  R.id.dd_ddabt1u:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dod2.this, R.raw.d3abt1u);
                i = 9;
                break;
            case  R.id.dd_ddahbu:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dod2.this, R.raw.d3ahbu);
                i = 10;
                break;
            case  R.id.dd_g1addlu:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dod2.this, R.raw.g1ad3lu);
                i = 11;
                break;
            case  R.id.dd_ddaifu:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dod2.this, R.raw.d3aifu);
                i = 12;
                break;
            // Any other ID sets i to 0 and throws, so control never reaches mp.start for an
            // unhandled view.
            default: i = 0;
                throw new RuntimeException("Unknow button ID");

        }

        // Plays the player chosen by the switch; the completion listener frees it once the clip
        // ends.
        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mp)
            {
                // This mp is the parameter, not the field, so the player that just finished is
                // released here.
                mp.release();
            }
        });
    }


    /**
     * Overrides the back key. CLEAR_TOP closes whatever sits above an existing Menu in the task,
     * and finish drops this screen, so back always lands on Menu.
     */
    public void onBackPressed() {
        Intent i = new Intent(Dod2.this, Menu.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the last player, if any, before the superclass destroys the activity.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
