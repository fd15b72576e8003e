/*
 * Feeds a ListView one row per PlusEvent from the list it is given, which it keeps by reference.
 * getCount and getItem read that list directly. getView inflates the event_line layout, writes the
 * date and title into its two text fields, and shades rows alternately.
 */
package uk.co.telritix.myapplication;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class tomsAdapter extends BaseAdapter implements ListAdapter {
    private ArrayList<PlusEvent> plusEvents;
    private Context context;

    public tomsAdapter(Context context, ArrayList<PlusEvent> plusEvents){
        this.plusEvents = plusEvents;
        this.context = context;
    }
    @Override
    public int getCount(){
        return plusEvents.size();
    }

    @Override
    public Object getItem(int pos){
        return plusEvents.get(pos);
    }

    @Override
    public long getItemId(int pos){
        //just return 0 as dont have id numbers
        return 0;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {

        // pos % 2 picks the shade: rows 0, 2 and 4 get white, and rows 1, 3 and 5 get the second
        // colour.
        int[] cols = new int[2];
        cols[0] = Color.WHITE;
        cols[1] = Color.parseColor("#F5F5F5");

        LayoutInflater inflater = (LayoutInflater)context.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call and convertView is not reused; with a null parent,
        // the layout parameters on the row's root are not applied.
        View rowView = inflater.inflate(R.layout.event_line, null);

        PlusEvent event = plusEvents.get(pos);
        TextView tv1 = rowView.findViewById(R.id.field1);
        TextView tv2 = rowView.findViewById(R.id.field2);
        tv1.setText(event.getPlusEventDate());
        tv2.setText(event.getPlusEventTitle());

        // alternate row background colours
        int shade = pos % cols.length;
        tv1.setBackgroundColor(cols[shade]);
        tv2.setBackgroundColor(cols[shade]);

        return rowView;
    }
}
