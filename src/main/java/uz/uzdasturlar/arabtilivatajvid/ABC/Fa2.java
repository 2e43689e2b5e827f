/*
 * Drives one letter's practice screen: one button returns to Fa1, another opens DrawingBoardFa,
 * and twelve view IDs each play their own raw recording. onCreate sets the layout, binds the two
 * navigation listeners and turns on the up arrow. onClickFa2 picks the resource from the tapped
 * view's ID and holds the new MediaPlayer in mp, releasing any earlier one first. The back key
 * clears the activities above Menu and finishes this screen, whereas the up arrow starts Menu on
 * top of it. onDestroy frees the remaining player.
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
import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardFa;

public class Fa2 extends AppCompatActivity {

    /**
     * Both are assigned in onCreate after setContentView; before that they are null.
     */
    Button fa2, fa222;
    /**
     * Static, so all instances share it. onClickFa2 writes the case number, 1 to 12, or 0 right
     * before it throws for an unknown ID.
     */
    static int i;
    /**
     * Holds the single current player. Every case releases it before assigning a new one, and
     * onDestroy frees the last.
     */
    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, since the findViewById calls below look inside this layout.
        setContentView(R.layout.makhraj_fa2);
        fa2 = findViewById(R.id.fa2);
        fa2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Fa2.this, Fa1.class);
                startActivity(intent);
                // Follows startActivity so the push_out animation applies to the move back to Fa1.
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });

        fa222 = findViewById(R.id.fa222);
        fa222.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Fa2.this, DrawingBoardFa.class);
                startActivity(intent);
                // The pull_in pair is used for the forward step to the drawing board.
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_in_left);
            }
        });

        // Turning on home-as-up is what makes the arrow's taps arrive in onOptionsItemSelected as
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
            // Starts Menu plainly, without CLEAR_TOP or finish, so this screen stays on the back
            // stack beneath it.
            case android.R.id.home:
                Intent intentMenu = new Intent(this, Menu.class);
                startActivity(intentMenu);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }



    /**
     * Public, void and taking a single View, as an android:onClick handler must be. Each case
     * frees the earlier player before creating its own. For example, tapping f_kafan while fan is
     * still playing stops fan, loads kafan and sets i to 9.
     */
    public void onClickFa2(View v)
    {
        switch(v.getId())
        {
            case  R.id.f_yaftatinu:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Fa2.this, R.raw.yaftatinu);
                i = 1;
                break;
            case  R.id.f_iftatana:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Fa2.this, R.raw.iftatana);
                i = 2;
                break;
            case  R.id.f_yafhamu:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Fa2.this, R.raw.yafhamu);
                i = 3;
                break;
            case  R.id.f_fahima:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Fa2.this, R.raw.fahima);
                i = 4;
                break;
            case  R.id.f_naufar:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Fa2.this, R.raw.naufar);
                i = 5;
                break;
            case  R.id.f_zifru:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Fa2.this, R.raw.zifru);
                i = 6;
                break;
            case  R.id.f_fauzu:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Fa2.this, R.raw.fauzu);
                i = 7;
                break;
            case  R.id.f_fauru:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Fa2.this, R.raw.fauru);
                i = 8;
                break;
            case  R.id.f_kafan:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Fa2.this, R.raw.kafan);
                i = 9;
                break;
            case  R.id.f_falak:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Fa2.this, R.raw.falak);
                i = 10;
                break;
            case  R.id.f_fan:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Fa2.this, R.raw.fan);
                i = 11;
                break;
            case  R.id.f_fam:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Fa2.this, R.raw.fam);
                i = 12;
                break;
            // An unlisted ID sets i to 0 and throws, so control never reaches mp.start for it.
            default: i = 0;
                throw new RuntimeException("Unknow button ID");

        }

        // Starts the player chosen above; the listener frees it once the clip ends.
        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mp)
            {
                // The shadowing parameter is the player that just finished, and that player is
                // released here.
                mp.release();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // CLEAR_TOP closes activities stacked above an existing Menu, and finish removes this
        // screen, so back returns to Menu.
        Intent i = new Intent(Fa2.this, Menu.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Frees any player still held before the superclass tears down the activity.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
