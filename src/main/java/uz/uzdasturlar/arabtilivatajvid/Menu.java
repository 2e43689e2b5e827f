/*
 * Looks up five buttons in the menu layout and gives each a listener that starts one screen with a
 * plain Intent. No flags are set and the menu never finishes itself. Every screen opened here
 * therefore sits above it on the back stack, and back returns here. The back key of a letter
 * lesson uses CLEAR_TOP to come back to this instance while it is still in the task.
 */
package uz.uzdasturlar.arabtilivatajvid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Main screen. Its buttons open the alphabet lessons, the tajweed lessons, the surahs and the two
 * prayers.
 */
public class Menu extends AppCompatActivity {
    /**
     * Each field is assigned once in onCreate and keeps a reference to its button.
     */
    Button alifbo, tajweed, suralar, attahiyat, qunut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which only find views once this layout is
        // set.
        setContentView(R.layout.menu);

        alifbo = findViewById(R.id.alifbo);
        alifbo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menu.this, MainActivityMenu.class);
                startActivity(intent);
            }
        });

        tajweed = findViewById(R.id.tajweed);
        tajweed.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menu.this, Tajweed.class);
                startActivity(intent);
            }
        });

        suralar = findViewById(R.id.suralar);
        suralar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menu.this, Menusuralar.class);
                startActivity(intent);
            }
        });

        attahiyat = findViewById(R.id.attahiyat);
        attahiyat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menu.this, Attahiyat.class);
                startActivity(intent);
            }
        });

        qunut = findViewById(R.id.qunut);
        qunut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menu.this, Qunut.class);
                startActivity(intent);
            }
        });
    }
}
