/*
 * Presents a menu of surah buttons, each of which opens its own activity. onCreate inflates the
 * layout and enables the up arrow. It then looks up each button by id and attaches a click
 * listener that starts one activity class with startActivity. Some buttons are kept in fields of
 * their own, while the rest pass through the single field surah. The up arrow finishes the screen
 * through onOptionsItemSelected.
 */
package uz.uzdasturlar.arabtilivatajvid;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds button references looked up in onCreate; neither the listeners nor onOptionsItemSelected
 * read these fields once the listeners are attached.
 */
public class Menusuralar extends AppCompatActivity {
    /**
     * Inside each listener, an expression such as mouun.class is a class literal naming an
     * activity type, not the Button field with the same spelling. Renaming a field therefore does
     * not change which screen opens.
     */
    Button  mouun,quraish,fil,humaza,zalzala,adiyat,qoria,asr,alfatiha,sca,t1o,tzo,x1a,xo;
    Button alif,takasur,jim,zal,ra,shin,sin, kaf, waw,ya, za, lam,mim,qof,surah;
    /**
     * The layout must be set before getSupportActionBar and findViewById are used. Each
     * findViewById result is dereferenced at once, so an id absent from the layout would throw at
     * that setOnClickListener call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.menusuralr);

        // getSupportActionBar is dereferenced directly, so this screen relies on a theme that
        // supplies an action bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        mouun = findViewById(R.id.mouun);
        // Each listener builds an explicit Intent with Menusuralar.this as context and starts the
        // target without asking for a result, so this menu stays on the back stack beneath it.
        mouun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, mouun.class);
                startActivity(intent);
            }
        });

        quraish = findViewById(R.id.quraish);
        quraish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, quraish.class);
                startActivity(intent);
            }
        });



        fil = findViewById(R.id.fil);
        fil.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, fil.class);
                startActivity(intent);
            }
        });

        humaza = findViewById(R.id.humaza);
        humaza.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, humaza.class);
                startActivity(intent);
            }
        });

        zalzala = findViewById(R.id.zalzala);
        zalzala.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, zalzala.class);
                startActivity(intent);
            }
        });
        adiyat = findViewById(R.id.adiyat);
        adiyat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, adiyat.class);
                startActivity(intent);
            }
        });

        qoria = findViewById(R.id.qoria);
        qoria.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, qoria.class);
                startActivity(intent);
            }
        });

        asr = findViewById(R.id.asr);
        asr.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, asr.class);
                startActivity(intent);
            }
        });

        takasur = findViewById(R.id.takasur);
        takasur.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, takasur.class);
                startActivity(intent);
            }
        });

        // This button is looked up by an id whose name differs from both the field name and the
        // target class name Alfatiha.
        alfatiha = findViewById(R.id.alfatihabuttonupr);
        alfatiha.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, Alfatiha.class);
                startActivity(intent);
            }
        });

        // The field surah is reassigned for several buttons. Each listener is attached before the
        // next reassignment, so every button keeps its own listener. After onCreate finishes, surah
        // refers only to the last button assigned.
        surah = findViewById(R.id.kavsar);
        // The listener never reads surah; it only uses Menusuralar.this and a class literal, so
        // later reassignments cannot redirect it.
        surah.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, kavsar.class);
                startActivity(intent);
            }
        });

        surah = findViewById(R.id.kofirun);
        surah.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, kofirun.class);
                startActivity(intent);
            }
        });

        surah = findViewById(R.id.nasr);
        surah.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, nasr.class);
                startActivity(intent);
            }
        });

        surah = findViewById(R.id.masad);
        surah.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, masad.class);
                startActivity(intent);
            }
        });


        surah = findViewById(R.id.ixlos);
        surah.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, ixlos.class);
                startActivity(intent);
            }
        });

        surah = findViewById(R.id.falaq);
        surah.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, falaq.class);
                startActivity(intent);
            }
        });


        surah = findViewById(R.id.nas);
        surah.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, nas.class);
                startActivity(intent);
            }
        });

        // Alaq and Qadr are capitalized class names while their button ids stay lowercase, so a
        // rename must update the id and the class literal separately.
        surah = findViewById(R.id.alaq);
        surah.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, Alaq.class);
                startActivity(intent);
            }
        });

        surah = findViewById(R.id.qadr);
        surah.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, Qadr.class);
                startActivity(intent);
            }
        });

        surah = findViewById(R.id.bayyina);
        surah.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, bayyina.class);
                startActivity(intent);
            }
        });




    }




    /**
     * Handles only the up arrow enabled in onCreate: finish closes this menu and the true return
     * marks the item consumed, while every other id falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
