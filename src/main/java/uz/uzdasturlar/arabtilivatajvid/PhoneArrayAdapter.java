/*
 * Builds each list row from a title string. It inflates the row layout, writes the title into the
 * row's text view, and picks an icon by matching the exact title text. Only six titles have an
 * icon case, and the other rows keep whatever image the row layout itself defines.
 */
package uz.uzdasturlar.arabtilivatajvid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class PhoneArrayAdapter extends ArrayAdapter<String> {
    private Context context;
    private ArrayList<String> titles;

    /**
     * The same row layout and text view id are passed to the superclass, and the list is kept so
     * that getView can read titles by position.
     */
    public PhoneArrayAdapter(Context context, ArrayList<String> titles) {
        super(context, R.layout.rowlayout, R.id.textView, titles);

        this.context = context;
        this.titles = titles;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.rowlayout, parent, false);


        TextView textView = view.findViewById(R.id.textView);
        textView.setText(titles.get(position));


        ImageView imageView = view.findViewById(R.id.imageView);

        // Matching uses the full string, lesson number included, so a title edited in
        // MainActivityMenu no longer matches here and that row gets no icon from this switch.
        switch(titles.get(position)){
            case "Урок №1: Алиф":
                imageView.setImageResource(R.drawable.android);
                break;
            case "Урок №2: Ба":
                imageView.setImageResource(R.drawable.ios);
                break;
            case "Урок №3: Та":
                imageView.setImageResource(R.drawable.windows);
                break;
            case "Урок №4: Са":
                imageView.setImageResource(R.drawable.blackberry);
                break;
            case "Урок №5: Джим":
                imageView.setImageResource(R.drawable.webos);
                break;
            case "Урок №6: Хlа":
                imageView.setImageResource(R.drawable.ubuntu);
                break;
        }




        return view;
    }
}
