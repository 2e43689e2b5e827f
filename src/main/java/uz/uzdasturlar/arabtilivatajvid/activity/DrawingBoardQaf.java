/*
 * Keeps the DrawingBoardWaw screen but points its two inherited views elsewhere. After the
 * parent's onCreate, waw3 starts Qaf1 and waw33 starts Qaf2, each with the push animations.
 */
package uz.uzdasturlar.arabtilivatajvid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import uz.uzdasturlar.arabtilivatajvid.ABC.Qaf1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Qaf2;
import uz.uzdasturlar.arabtilivatajvid.R;

public class DrawingBoardQaf extends DrawingBoardWaw {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before the listeners because waw3 and waw33 are filled in by the parent. Setting a
        // new listener here replaces the one the view had.
        super.onCreate(savedInstanceState);
        waw3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DrawingBoardQaf.this, Qaf1.class);
                startActivity(intent);
                // Placed directly after startActivity so the custom enter and exit animations
                // apply to the launch just made.
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });
        waw33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DrawingBoardQaf.this, Qaf2.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });
    }
}
