package uz.uzdasturlar.arabtilivatajvid;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Menu of surah buttons. Each button starts the activity class whose name matches its view id.
 */
public class Menusuralar extends AppCompatActivity {
    /**
     * Which view a field holds is decided only by the findViewById calls in onCreate, not by the
     * field's name.
     */
    Button  mouun,goin,fa,dal,ta,dod,ain,ccod,home,sca,t1o,tzo,x1a,xo;
    Button alif,ba,jim,zal,ra,shin,sin, kaf, waw,ya, za, lam,mim,qof,nun;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.menusuralr);

        // getSupportActionBar returns null when the theme has no action bar, and these calls would
        // then throw.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        mouun = findViewById(R.id.mouun);
        mouun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Here mouun.class is a class literal, so it names a type called mouun, not the
                // Button field of the same name.
                Intent intent = new Intent(Menusuralar.this, mouun.class);
                startActivity(intent);
            }
        });

        goin = findViewById(R.id.quraish);
        goin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, quraish.class);
                startActivity(intent);
            }
        });



        fa = findViewById(R.id.fil);
        fa.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, fil.class);
                startActivity(intent);
            }
        });

        dal = findViewById(R.id.humaza);
        dal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, humaza.class);
                startActivity(intent);
            }
        });

        ta = findViewById(R.id.zalzala);
        ta.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, zalzala.class);
                startActivity(intent);
            }
        });
        dod = findViewById(R.id.adiyat);
        dod.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, adiyat.class);
                startActivity(intent);
            }
        });

        ain = findViewById(R.id.qoria);
        ain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, qoria.class);
                startActivity(intent);
            }
        });

        ccod = findViewById(R.id.asr);
        ccod.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, asr.class);
                startActivity(intent);
            }
        });

        ba = findViewById(R.id.takasur);
        ba.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, takasur.class);
                startActivity(intent);
            }
        });

        home = findViewById(R.id.alfatihabuttonupr);
        home.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, Alfatiha.class);
                startActivity(intent);
            }
        });

        // The field nun is reassigned for several buttons. Each listener is attached before the
        // next reassignment, so every button keeps its own listener. After onCreate finishes, nun
        // refers only to the last button assigned.
        nun = findViewById(R.id.kavsar);
        nun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, kavsar.class);
                startActivity(intent);
            }
        });

        nun = findViewById(R.id.kofirun);
        nun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, kofirun.class);
                startActivity(intent);
            }
        });

        nun = findViewById(R.id.nasr);
        nun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, nasr.class);
                startActivity(intent);
            }
        });

        nun = findViewById(R.id.masad);
        nun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, masad.class);
                startActivity(intent);
            }
        });


        nun = findViewById(R.id.ixlos);
        nun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, ixlos.class);
                startActivity(intent);
            }
        });

        nun = findViewById(R.id.falaq);
        nun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, falaq.class);
                startActivity(intent);
            }
        });


        nun = findViewById(R.id.nas);
        nun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, nas.class);
                startActivity(intent);
            }
        });

        nun = findViewById(R.id.alaq);
        nun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, Alaq.class);
                startActivity(intent);
            }
        });

        nun = findViewById(R.id.qadr);
        nun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, Qadr.class);
                startActivity(intent);
            }
        });

        nun = findViewById(R.id.bayyina);
        nun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menusuralar.this, bayyina.class);
                startActivity(intent);
            }
        });




    }




    /**
     * The up arrow finishes this activity and returns to the one below it on the back stack.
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
