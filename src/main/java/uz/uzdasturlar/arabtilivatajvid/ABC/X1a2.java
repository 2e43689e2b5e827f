/*
 * Plays audio clips for the words on a lesson screen, with a button back to X1a1 and a button that
 * opens DrawingBoardX1a. onCreate wires the two buttons and the action bar's up arrow. onClickX1a2
 * maps the tapped view's id to a raw clip and plays it through the single mp field, releasing the
 * previous player first. The up arrow and the back key both lead to Menu, and onDestroy releases
 * whatever player is left.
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
import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardX1a;

public class X1a2 extends AppCompatActivity {
    /**
     * Position of the last word played, from 1 to 12 in the order of the switch below, or 0 once
     * an unlisted view id reaches the default branch; it is static, so every instance of this
     * class shares one value.
     */
    static int soundIndex;
    MediaPlayer mp;
    Button previousButton;
    Button drawingBoardButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.makhraj_x1a2);
        previousButton = findViewById(R.id.x1a2);
        // Going back uses the push_out animations, while the drawing board button below uses
        // pull_in, so the direction shows in the transition.
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(X1a2.this, X1a1.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });

        drawingBoardButton = findViewById(R.id.x1a222);
        drawingBoardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(X1a2.this, DrawingBoardX1a.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right,R.anim.pull_in_left);
            }
        });

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled: it starts Menu and returns true to consume the event, and
        // any other item falls through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(X1a2.this, Menu.class);
                startActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Plays the clip tied to the tapped view's id; for example, the view R.id.x1_muhsin releases
     * the old player, loads R.raw.mux1sin, sets soundIndex to 7, and playback starts after the
     * switch.
     */
    public void onClickX1a2(View view) {
        switch (view.getId()) {
            case R.id.x1_yax1ranjimu:
                // Releasing before creating stops a clip that is still playing, so two words never
                // sound at once, and frees the old player's native resources.
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.yahranjimu);
                soundIndex = 1;
                break;
            case R.id.x1_ix1ranjama:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.ihranjama);
                soundIndex = 2;
                break;
            case R.id.x1_yahtamilu:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.yahtamilu);
                soundIndex = 3;
                break;
            case R.id.x1_ix1tamala:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.ix1tamala);
                soundIndex = 4;
                break;
            case R.id.x1_yamtax1inu:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.yamtahinu);
                soundIndex = 5;
                break;
            case R.id.x1_imtax1ana:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.imtax1ana);
                soundIndex = 6;
                break;
            case R.id.x1_muhsin:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.mux1sin);
                soundIndex = 7;
                break;
            case R.id.x1_x1asab:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.x1asab);
                soundIndex = 8;
                break;
            case R.id.x1_x1asan:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.x1asan);
                soundIndex = 9;
                break;
            case R.id.x1_x1aj:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.x1aj);
                soundIndex = 10;
                break;
            case R.id.x1_x1il:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.x1il);
                soundIndex = 11;
                break;
            case R.id.x1_x1ai:
                if (mp!=null) mp.release();
                mp = MediaPlayer.create(this, R.raw.x1ai);
                soundIndex = 12;
                break;
            // A view id not listed above resets soundIndex and throws, so any new word view needs
            // its own case here.
            default:
                soundIndex = 0;
                throw new RuntimeException("Unknow button ID");
        }
        mp.start();

        // When the clip finishes, the player that just played releases itself, so its resources
        // are freed without waiting for the next tap.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, Menu.class);
        // CLEAR_TOP finishes any activities above an existing Menu in the task and brings it
        // forward, and finish() then ends this screen too; the up arrow, by contrast, starts Menu
        // with no flags.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
