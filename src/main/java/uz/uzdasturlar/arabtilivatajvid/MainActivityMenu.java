/*
 * Shows the alphabet lessons as a list and opens the lesson screen that matches the tapped row.
 * onCreate builds 28 title strings and hands them to PhoneArrayAdapter for display. It then
 * installs a click listener that maps the row position to one activity class from the ABC package.
 * Only the position decides the mapping, so the order of the titles array and the order of the if
 * branches must stay aligned. The action bar's up arrow closes this screen through
 * onOptionsItemSelected.
 */
package uz.uzdasturlar.arabtilivatajvid;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import uz.uzdasturlar.arabtilivatajvid.ABC.Ain1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Alif1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Ba1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Ccod1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Dal1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Dod1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Fa1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Goin1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Ha1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Jim1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Kaf1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Lam1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Mim1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Nun1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Qaf1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Ra1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Shin1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Sin1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Ta1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Tha1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Thal1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Tta1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Tza1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Waw1;
import uz.uzdasturlar.arabtilivatajvid.ABC.X1a1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Xa1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Ya1;
import uz.uzdasturlar.arabtilivatajvid.ABC.Za1;

/**
 * Entry screen for the lesson list; it declares no fields, so all state lives in the ListView and
 * the adapter built in onCreate.
 */
public class MainActivityMenu extends AppCompatActivity {

    /**
     * setContentView must run before findViewById, otherwise the list view lookup returns null and
     * the later setAdapter call has nothing to act on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        ListView listView = findViewById(R.id.listView);
        // The titles are shown as written and are also the keys PhoneArrayAdapter switches on to
        // choose a row icon. Editing the text of one of the first six entries therefore changes
        // whether it gets an icon. The whole string, lesson number included, is what gets matched.
        String[] titles = {"Урок №1: Алиф", "Урок №2: Ба", "Урок №3: Та",
                "Урок №4: Са", "Урок №5: Джим", "Урок №6: Хlа", "Урок №7: Ха", "Урок №8: Даль", "Урок №9: Зал", "Урок №10: Ра", "Урок №11: За", "Урок №12: Син", "Урок №13: Шин", "Урок №14: Ссод", "Урок №15: Звод", "Урок №16: Тlа", "Урок №17: За", "Урок №18: Гlйн", "Урок №19: Гъайн", "Урок №20: Фа", "Урок №21: Къаф","Урок №22: Каф","Урок №23: Лам","Урок №24: Мим","Урок №25: Нун","Урок №26: Вав",
                "Урок №27: Гьа","Урок №28: Я"};

        // The adapter takes an ArrayList, so the array is copied element by element into a new
        // list; the copy keeps the array order, which is what row positions refer to.
        ArrayList<String> titlesList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            titlesList.add(titles[i]);
        }
        // The adapter keeps a reference to this list, and both the row text and the row icon are
        // read from it by position.
        listView.setAdapter(new PhoneArrayAdapter(this, titlesList));

        // The position is zero-based and follows the order of the titles array. With 28 titles
        // it runs from 0 to 27.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Called by the ListView with the tapped row's position; view is the tapped row, and
            // its context builds the Intent, while the id argument is never consulted.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                    // Each branch tests a different constant, so at most one matches and positions
                    // outside 0 to 27 start nothing. For example, tapping the fifth row gives
                    // position 4 and opens Jim1. Every lesson is started with the same request
                    // code 0, so the request code alone does not tell which lesson a result came
                    // from. To add a lesson, append a title and add a branch for the next
                    // position.
                    if (position == 0) {
                        Intent intent = new Intent(view.getContext(), Alif1.class);
                        startActivityForResult(intent, 0);
                    }

                if (position == 1) {
                    Intent intent = new Intent(view.getContext(), Ba1.class);
                    startActivityForResult(intent, 0);
                }

                if (position == 2) {
                    Intent intent = new Intent(view.getContext(), Ta1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 3) {
                    Intent intent = new Intent(view.getContext(), Tha1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 4) {
                    Intent intent = new Intent(view.getContext(), Jim1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 5) {
                    Intent intent = new Intent(view.getContext(), X1a1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 6) {
                    Intent intent = new Intent(view.getContext(), Xa1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 7) {
                    Intent intent = new Intent(view.getContext(), Dal1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 8) {
                    Intent intent = new Intent(view.getContext(), Thal1.class);
                    startActivityForResult(intent, 0);
                }

                if (position == 9) {
                    Intent intent = new Intent(view.getContext(), Ra1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 10) {
                    Intent intent = new Intent(view.getContext(), Za1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 11) {
                    Intent intent = new Intent(view.getContext(), Sin1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 12) {
                    Intent intent = new Intent(view.getContext(), Shin1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 13) {
                    Intent intent = new Intent(view.getContext(), Ccod1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 14) {
                    Intent intent = new Intent(view.getContext(), Dod1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 15) {
                    Intent intent = new Intent(view.getContext(), Tta1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 16) {
                    Intent intent = new Intent(view.getContext(), Tza1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 17) {
                    Intent intent = new Intent(view.getContext(), Ain1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 18) {
                    Intent intent = new Intent(view.getContext(), Goin1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 19) {
                    Intent intent = new Intent(view.getContext(), Fa1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 20) {
                    Intent intent = new Intent(view.getContext(), Qaf1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 21) {
                    Intent intent = new Intent(view.getContext(), Kaf1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 22) {
                    Intent intent = new Intent(view.getContext(), Lam1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 23) {
                    Intent intent = new Intent(view.getContext(), Mim1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 24) {
                    Intent intent = new Intent(view.getContext(), Nun1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 25) {
                    Intent intent = new Intent(view.getContext(), Waw1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 26) {
                    Intent intent = new Intent(view.getContext(), Ha1.class);
                    startActivityForResult(intent, 0);
                }
                if (position == 27) {
                    Intent intent = new Intent(view.getContext(), Ya1.class);
                    startActivityForResult(intent, 0);
                }

            }
        });

        // getSupportActionBar is used without a check, so the activity's theme must provide an
        // action bar; the up arrow enabled here arrives in onOptionsItemSelected as
        // android.R.id.home.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

    }

    /**
     * The up arrow finishes this activity, returning to the activity below it in the task, and
     * returns true to mark the event handled; any other item id is passed to the superclass.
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
