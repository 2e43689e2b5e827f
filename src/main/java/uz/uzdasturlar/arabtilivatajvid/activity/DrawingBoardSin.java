/*
 * Inherits the DrawingBoardWaw screen and only retargets its two inherited views. After the parent
 * has built everything, waw3 starts Sin1 and waw33 starts Sin2 with the push animations.
 */
package uz.uzdasturlar.arabtilivatajvid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import uz.uzdasturlar.arabtilivatajvid.ABC.Sin1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Sin2;
import uz.uzdasturlar.arabtilivatajvid.R;

public class DrawingBoardSin extends DrawingBoardWaw {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must finish before waw3 and waw33 are used. Any listener it attached to
        // them is overwritten below.
        super.onCreate(savedInstanceState);
        waw3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DrawingBoardSin.this, Sin1.class);
                startActivity(intent);
                // Runs right after startActivity so the transition uses push_out_right for the
                // incoming screen and push_out_left for the outgoing one.
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });
        waw33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DrawingBoardSin.this, Sin2.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });
    }
}
