/*
 * Keeps the DrawingBoardWaw screen and redirects its two inherited views. After the parent's
 * onCreate, waw3 launches X1a1 and waw33 launches X1a2 with the same push transition.
 */
package uz.uzdasturlar.arabtilivatajvid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import uz.uzdasturlar.arabtilivatajvid.ABC.X1a1;
import uz.uzdasturlar.arabtilivatajvid.ABC.X1a2;
import uz.uzdasturlar.arabtilivatajvid.R;

public class DrawingBoardX1a extends DrawingBoardWaw {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent sets waw3 and waw33, so it has to run before they are touched. The listeners
        // below replace whatever they had.
        super.onCreate(savedInstanceState);
        waw3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DrawingBoardX1a.this, X1a1.class);
                startActivity(intent);
                // Called immediately after startActivity so the enter animation push_out_right and
                // exit animation push_out_left take effect.
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });
        waw33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DrawingBoardX1a.this, X1a2.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_out_right, R.anim.push_out_left);
            }
        });
    }
}
