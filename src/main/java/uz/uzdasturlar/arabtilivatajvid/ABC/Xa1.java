/*
 * Plays audio clips on the first lesson screen for one letter, with a button forward to Xa2, one
 * to DrawingBoardXo, and a help dialog. Two click handlers, onClickXa and onClickBtnXa, share the
 * mediaPlayer field, so a clip started by one is released when the other starts a new one. The up
 * arrow and the back key both lead to Menu, and onDestroy releases any player still held.
 */
package uz.uzdasturlar.arabtilivatajvid.ABC;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import uz.uzdasturlar.arabtilivatajvid.Menu;
import uz.uzdasturlar.arabtilivatajvid.R;
import uz.uzdasturlar.arabtilivatajvid.activity.DrawingBoardXo;

public class Xa1 extends AppCompatActivity {
        /**
         * Both click handlers set this with overlapping numbers: 1 means R.raw.xo after onClickXa
         * but R.raw.xu after onClickBtnXa.
         */
        static int soundIndex;
        MediaPlayer mediaPlayer;
    Button nextButton;
    Button drawingBoardButton;
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.makhraj_xo);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            nextButton = findViewById(R.id.xo11);
            // Moving forward uses the pull_in animations, the same pair the drawing board button
            // below uses.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Xa1.this, Xa2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_in_right,R.anim.pull_in_left);
                }
            });

            drawingBoardButton = findViewById(R.id.xo111);
            drawingBoardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Xa1.this, DrawingBoardXo.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_in_right,R.anim.pull_in_left);
                }
            });
        }
    /**
     * Builds a dialog from string and drawable resources; setCancelable(false) keeps a tap outside
     * or the back key from closing it, so its Back button, which cancels the dialog, is the way to
     * dismiss it.
     */
    public void onClickFagLamXa(View v) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.fag)
                .setMessage(R.string.Bxa)
                .setIcon(R.drawable.fag)
                .setCancelable(false)
                .setNegativeButton(R.string.Back,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
        /**
         * Only textView75 has a case and plays R.raw.xo; any other view id resets soundIndex and
         * throws.
         */
        public void onClickXa(View view) {
            switch (view.getId()) {
                case R.id.textView75:
                    // Releasing the previous player first keeps one sound at a time, whichever
                    // handler started it.
                    if (mediaPlayer!=null) mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(this, R.raw.xo);
                    soundIndex = 1;
                    break;
                default:
                    soundIndex = 0;
                    throw new RuntimeException("Unknow button ID");         }
            mediaPlayer.start();

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
        }
    /**
     * Maps three image buttons to clips; for example, imageButtonXa loads R.raw.xoo and sets
     * soundIndex to 3.
     */
    public void onClickBtnXa(View view) {
        switch (view.getId()) {
            case R.id.imageButtonXu:
                if (mediaPlayer!=null) mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.xu);
                soundIndex = 1;
                break;
            case R.id.imageButtonXi:
                if (mediaPlayer!=null) mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.xi);
                soundIndex = 2;
                break;
            case R.id.imageButtonXa:
                if (mediaPlayer!=null) mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, R.raw.xoo);
                soundIndex = 3;
                break;
            default:
                soundIndex = 0;
                throw new RuntimeException("Unknow button ID");         }
        mediaPlayer.start();

        // The finished player releases itself through the listener's own argument.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is consumed here, and it starts Menu without clearing the stack;
        // onBackPressed below also clears whatever sits above Menu and finishes this screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(Xa1.this, Menu.class);
                startActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, Menu.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // A null field means no clip was ever played, so there is nothing to release.
        if (mediaPlayer != null) mediaPlayer.release();
        super.onDestroy();
    }
}
