/*
 * Plays short recordings of twelve words for one letter's lesson page and connects the page to the
 * previous page, a drawing board, and the menu. onCreate loads makhraj_waw2 and gives two buttons
 * listeners that start Waw1 or DrawingBoardWaw with different slide animations. onClickWaw2 turns
 * the tapped view's ID into a raw resource, swaps in a fresh MediaPlayer after releasing the old
 * one, stores a number for that word in the static i, and plays it. Playback resources are
 * released on the next tap, at clip end and in onDestroy.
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
import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardWaw;

public class Waw2 extends AppCompatActivity {
    /**
     * The player for the latest tapped word. It starts null and each successful tap assigns a new
     * instance.
     */
    MediaPlayer mp;
    Button waw2,waw222;

    /**
     * A static field, so all instances of this class read and write the same value. Each word case
     * assigns a different value from 1 to 12, and the default case assigns 0.
     */
    static int i = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.makhraj_waw2);

        waw2 = findViewById(R.id.waw2);
        waw2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Waw1. The push-out animation pair is applied because
                // overridePendingTransition runs straight after startActivity.
                Intent s = new Intent(Waw2.this, Waw1.class);
                startActivity(s);
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });



        waw222 = findViewById(R.id.waw222);
        waw222.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts DrawingBoardWaw with the pull-in animations, which differ from the pair
                // used for Waw1.
                Intent s = new Intent(Waw2.this, DrawingBoardWaw.class);
                startActivity(s);
                overridePendingTransition(R.anim.pull_in_right,R.anim.pull_in_left);
            }
        });


        //ActionBarni boshqarish
        ActionBar actionBar = getSupportActionBar();
        // This requires an action bar from the theme, because getSupportActionBar gives null when
        // there is none.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Handles only the up arrow, which opens Menu while keeping this activity underneath.
        // Other items go to the superclass.
        if (id == android.R.id.home) {
            startActivity(new Intent(this, Menu.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Any previous player is released before a new one is made, so only one word sounds at a time.
     * Example: tapping w_kawkab while w_naw is playing releases the naw player, loads kawkab, sets
     * i to 4 and starts it.
     */
    public void onClickWaw2(View view) {
        switch (view.getId()) {
            case R.id.w_aw:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Waw2.this, R.raw.aw);
                i=12;
                break;

            case R.id.w_awlamtum:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Waw2.this, R.raw.awlamtum);
                i=2;
                break;

            case R.id.w_awlu:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Waw2.this, R.raw.awlu);
                i=6;
                break;

            case R.id.w_awtartum:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Waw2.this, R.raw.awtartum);
                i=1;
                break;

            case R.id.w_kawkab:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Waw2.this, R.raw.kawkab);
                i=4;
                break;

            case R.id.w_mawkib:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Waw2.this, R.raw.mawkib);
                i=3;
                break;

            case R.id.w_naw:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Waw2.this, R.raw.naw);
                i=10;
                break;

            case R.id.w_raw:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Waw2.this, R.raw.raww);
                i=11;
                break;

            case R.id.w_walam:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Waw2.this, R.raw.walam);
                i=7;
                break;

            case R.id.w_waram:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Waw2.this, R.raw.waram);
                i=9;
                break;

            case R.id.w_watar:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Waw2.this, R.raw.watar);
                i=8;
                break;

            case R.id.w_waznu:
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(Waw2.this, R.raw.waznu);
                i=5;
                break;

            // Unmatched IDs reset i to 0 and throw, so the app crashes instead of reaching
            // mp.start with a player from an earlier tap.
            default:
                i=0;
                throw new RuntimeException("Unknow button ID");
        }
        // The completion listener can be attached after start because the event is posted to the
        // main thread, which is still inside this method.
        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The callback's own mp parameter, which shadows the field, is the player that
                // finished. Releasing it frees resources once the word has been heard.
                mp.release();
            }
        });
    }


    @Override
    public void onBackPressed() {
        //Tugma bosilganda qayergva o'tishni belgilash
        Intent intent = new Intent(Waw2.this, Menu.class);
        // CLEAR_TOP pops anything stacked above an existing Menu in the task, and finish removes
        // this page even when Menu had to be newly created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the remaining player before the activity goes away. mp is null only when no
        // word was tapped.
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
