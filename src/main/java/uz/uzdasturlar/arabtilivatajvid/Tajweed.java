/*
 * Menu screen that links a grid of buttons to lesson screens. onCreate inflates the tajweed layout
 * and turns on the action bar's up arrow, then looks up nineteen buttons by id and gives each an
 * anonymous click listener that starts one fixed activity class. The button fields are filled only
 * here, so nothing should touch them before onCreate runs. A press on the up arrow is caught in
 * onOptionsItemSelected, which closes this activity, and every other menu item goes to the
 * superclass.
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
 * Holds no state beyond the button references, which are assigned once in onCreate and read
 * nowhere else.
 */
public class Tajweed extends AppCompatActivity {
/**
 * Each field is bound to one layout id in onCreate. The ids do not follow field order (soed is
 * button61, hmadda is button9), so only the findViewById calls below fix the pairing.
 */
Button soed,qal,ismu,hmadda,waq,madda,tanvin,tash,tt,ah,bix,tmar,ahamsQ,
	hv,izh,iql,idg,ixf,idgk;
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup would return null.
        setContentView(R.layout.tajweed);
        // Enabling home and display-home-as-up shows the back arrow, and its click arrives in
        // onOptionsItemSelected as android.R.id.home.
        ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);	
		soed = findViewById(R.id.button61);
        // Each listener only builds an explicit Intent naming the target activity and starts it.
        // No extras are added, so the target screens get no data from here.
        soed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tajweed.this is required because inside the anonymous listener a plain this
                    // would be the listener, which is not a Context.
                    Intent intent = new Intent(Tajweed.this, Soed.class);                    
                    startActivity(intent);
                }
            });
        qal = findViewById(R.id.button60);
        qal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Tajweed.this, Qalqala.class);                    
                    startActivity(intent);
                }
            });
        ismu = findViewById(R.id.button58);
        ismu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Tajweed.this, Ismu.class);                    
                    startActivity(intent);
                }
            });
        // hmadda opens X1urufumadda, not Madda; Madda is reached through the madda button further
        // down.
        hmadda = findViewById(R.id.button9);
        hmadda.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Tajweed.this, X1urufumadda.class);                    
                    startActivity(intent);
                }
            });
        waq = findViewById(R.id.button57);
        waq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Tajweed.this, Waqf.class);                    
                    startActivity(intent);
                }
            });
        madda = findViewById(R.id.button56);
        madda.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Tajweed.this, Madda.class);                    
                    startActivity(intent);
                }
            });
        tanvin = findViewById(R.id.button48);
        tanvin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Tajweed.this, Tanvin.class);                    
                    startActivity(intent);
                }
            });
        tash = findViewById(R.id.button46);
        tash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Tajweed.this, Tashdidun.class);                    
                    startActivity(intent);
                }
            });
        // tt opens TashTan, which is a different screen from the Tashdidun screen opened by tash
        // above.
        tt = findViewById(R.id.button2);
        tt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Tajweed.this, TashTan.class);                    
                    startActivity(intent);
                }
            });
        ah = findViewById(R.id.button3);
        ah.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Tajweed.this, AlifHamza.class);                    
                    startActivity(intent);
                }
            });
        bix = findViewById(R.id.button10);
        bix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Tajweed.this, BIxfaOgl.class);                    
                    startActivity(intent);
                }
            });
        tmar = findViewById(R.id.button4);
        tmar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Tajweed.this, TaMarbuta.class);                    
                    startActivity(intent);
                }
            });
        ahamsQ = findViewById(R.id.button18);
        ahamsQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Tajweed.this, ShamsQamar.class);                    
                    startActivity(intent);
                }
            });
        hv = findViewById(R.id.button22);
        hv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Tajweed.this, HamzatuLvasli.class);                    
                    startActivity(intent);
                }
            });
        izh = findViewById(R.id.button23);
        izh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Tajweed.this, Izhar.class);                    
                    startActivity(intent);
                }
            });
        iql = findViewById(R.id.button38);
        iql.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Tajweed.this, Iqlab.class);                    
                    startActivity(intent);
                }
            });
        idg = findViewById(R.id.button50);
        idg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Tajweed.this, Idgam.class);                    
                    startActivity(intent);
                }
            });
        ixf = findViewById(R.id.button52);
        ixf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Tajweed.this, Ixfa.class);                    
                    startActivity(intent);
                }
            });
        // idgk is the nineteenth and last listener. Adding another screen means a new field in the
        // declaration above plus a block like this one.
        idgk = findViewById(R.id.button54);
        idgk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Tajweed.this, IdgamKoroche.class);                    
                    startActivity(intent);
                }
            });
        		
    }
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the home item is handled here; any other id skips the switch and is passed to the
		// superclass.
		switch (item.getItemId()) {		
		case android.R.id.home:
			// finish() closes this menu and returns to the activity beneath it in the task. The
			// Tanvin, TashTan, Tashdidun and Waqf screens handle home differently: they start a
			// new Tajweed.
			finish();	
				// Returning true marks the click as consumed, so the superclass does not handle it
				// as well.
				return true;
	    }	
		return super.onOptionsItemSelected(item);
	}
}
