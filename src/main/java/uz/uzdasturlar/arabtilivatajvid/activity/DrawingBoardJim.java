/*
 * Reuses the screen built by DrawingBoardWaw and only re-targets its two inherited views. After
 * the parent's onCreate, a tap on waw3 opens Jim1 and a tap on waw33 opens Jim2, both with the
 * same animation pair.
 */
package uz.uzdasturlar.arabtilivatajvid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import uz.uzdasturlar.arabtilivatajvid.ABC.Jim1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Jim2;
import uz.uzdasturlar.arabtilivatajvid.R;

public class DrawingBoardJim extends DrawingBoardWaw {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent must run first so that waw3 and waw33 are assigned. setOnClickListener then
        // replaces any listener already attached to them.
        super.onCreate(savedInstanceState);
        waw3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DrawingBoardJim.this, Jim1.class);
                startActivity(intent);
                // The enter animation is push_out_right and the exit animation is push_out_left;
                // the call must follow startActivity to affect this transition.
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });
        waw33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DrawingBoardJim.this, Jim2.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });
    }
}
