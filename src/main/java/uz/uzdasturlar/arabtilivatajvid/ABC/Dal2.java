/*
 * Shows a screen with two navigation buttons and twelve view IDs that each play a short recording
 * when tapped. onCreate loads the layout, wires one button back to Dal1 and one forward to
 * DrawingBoardDal, and turns on the action bar's up arrow. onClickDal2 maps the tapped view's ID
 * to a raw audio resource and keeps at most one MediaPlayer in the mp field at a time. onDestroy
 * releases whatever player is left. The up arrow and the back key both lead to Menu, but only back
 * clears the activities above Menu and finishes this screen.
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

public class Dal2 extends AppCompatActivity {

    /**
     * Both are looked up in onCreate, so they stay null until setContentView has run.
     */
    Button dal2, dal222;
    /**
     * Static, so every instance of this class shares it. onClickDal2 sets it to the position of
     * the tapped case, from 1 to 12, or to 0 just before it rejects an unknown ID.
     */
    static int i;
    /**
     * The one current player. Each tap releases the previous player before replacing it, and
     * onDestroy releases the last one.
     */
    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, because they search this layout.
        setContentView(R.layout.makhraj_dal2);
        dal2 = findViewById(R.id.dal2);
        dal2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Dal2.this, Dal1.class);
                startActivity(intent);
                // Called right after startActivity so the animation applies to this switch; the
                // push_out pair is used for the move back to Dal1.
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });

        dal222 = findViewById(R.id.dal222);
        dal222.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Dal2.this, DrawingBoardDal.class);
                startActivity(intent);
                // The pull_in pair is used for the forward move to the drawing board, unlike the
                // push_out pair above.
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_in_left);
            }
        });

        // With the up arrow enabled, taps on it reach onOptionsItemSelected as android.R.id.home.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // Starts Menu with no flags and does not finish, so this screen stays on the back
            // stack, unlike onBackPressed.
            case android.R.id.home:
                Intent intentMenu = new Intent(this, Menu.class);
                startActivity(intentMenu);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Public, void and taking one View, which is the shape an android:onClick handler needs. Each
     * case releases any earlier player first, so a quick second tap cuts off the first sound. For
     * example, tapping d_ushdud and then d_duldul leaves mp holding duldul and i at 4.
     */
    public void onClickDal2(View v)
    {
        switch(v.getId())
        {
            case  R.id.d_yag1tadilu:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dal2.this, R.raw.yag1tadilu);
                i = 1;
                break;
            case  R.id.d_ig1tadala:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dal2.this, R.raw.ig1tadala);
                i = 2;
                break;
            case  R.id.d_ushdud:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dal2.this, R.raw.ushdud);
                i = 3;
                break;
            case  R.id.d_duldul:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dal2.this, R.raw.duldul);
                i = 4;
                break;
            case  R.id.d_duhnu:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dal2.this, R.raw.duhnu);
                i = 5;
                break;
            case  R.id.d_dahru:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dal2.this, R.raw.dahru);
                i = 6;
                break;
            case  R.id.d_qad:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dal2.this, R.raw.kxad);
                i = 7;
                break;
            case  R.id.d_zid:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dal2.this, R.raw.zid);
                i = 8;
                break;
            case  R.id.d_rid:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dal2.this, R.raw.rid);
                i = 9;
                break;
            case  R.id.d_duf:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dal2.this, R.raw.duf);
                i = 10;
                break;
            case  R.id.d_dub:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dal2.this, R.raw.dub);
                i = 11;
                break;
            case  R.id.d_dum:
                if (mp != null)
                {
                    mp.release();
                }
                mp = MediaPlayer.create(Dal2.this, R.raw.dum);
                i = 12;
                break;
            // An unhandled ID sets i to 0 and throws before mp.start, so playback never starts for
            // an unknown view.
            default: i = 0;
                throw new RuntimeException("Unknow button ID");

        }

        // Starts the player chosen above; the listener then frees it once the clip ends.
        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mp)
            {
                // The parameter shadows the field, so this releases the player passed in, which is
                // the one that just finished.
                mp.release();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP closes any activities above an existing Menu in the task, and finish removes
        // this screen, so back leads to Menu.
        Intent i = new Intent(Dal2.this, Menu.class);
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
