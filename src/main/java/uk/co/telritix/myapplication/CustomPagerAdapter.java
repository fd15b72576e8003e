/*
 * Supplies a four-page ViewPager in which each page shows one month's list of events. The
 * constructor calls setupEvents, which reads four string-array resources and turns each entry into
 * a PlusEvent, so the lists are full before any page is built. For each page, instantiateItem
 * inflates a layout, colours and labels it by position, and gives the matching list to a new
 * tomsAdapter on that page's ListView. The inflated layout is the page key: isViewFromObject
 * compares it by identity and destroyItem removes it from the container.
 */
package uk.co.telritix.myapplication;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomPagerAdapter extends PagerAdapter {
    /**
     * Events for pages 0 to 3 in order, filled once by setupEvents and read when a page is built.
     */
    ArrayList<PlusEvent> array1;
    ArrayList<PlusEvent> array2;
    ArrayList<PlusEvent> array3;
    ArrayList<PlusEvent> array4;
    /**
     * Overwritten on each instantiateItem call, so these refer to the most recently built page,
     * which the pager may have built ahead of the one on screen.
     */
    ListView listview1;
    tomsAdapter adapter1;

    private Context mContext;

    public CustomPagerAdapter(Context context) {
        mContext = context;
        setupEvents();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with attachToRoot false so the container supplies layout parameters, then added
        // by hand below, because a PagerAdapter must add its own page views.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.view_blue, collection, false);
        LinearLayout background = layout.findViewById(R.id.toms_background);
        TextView t1 = layout.findViewById(R.id.textView);

        collection.addView(layout);
        listview1 = layout.findViewById(R.id.toms_listview);

        // A position outside 0 to 3 matches no case and leaves the layout's own background and
        // text, with no adapter on the list.
        switch (position) {
            case 0:
                background.setBackgroundColor(ContextCompat.getColor(mContext, R.color.month1));
                t1.setText(R.string.long_month_1);
                t1.setTextColor(ContextCompat.getColor(mContext, R.color.month1_name));
                adapter1 = new tomsAdapter(mContext, array1);
                listview1.setAdapter(adapter1);
                break;
            case 1:
                background.setBackgroundColor(ContextCompat.getColor(mContext, R.color.month2));
                t1.setText(R.string.long_month_2);
                t1.setTextColor(ContextCompat.getColor(mContext, R.color.month2_name));
                adapter1 = new tomsAdapter(mContext, array2);
                listview1.setAdapter(adapter1);
                break;
            case 2:
                background.setBackgroundColor(ContextCompat.getColor(mContext, R.color.month3));
                t1.setText(R.string.long_month_3);
                t1.setTextColor(ContextCompat.getColor(mContext, R.color.month3_name));
                adapter1 = new tomsAdapter(mContext, array3);
                listview1.setAdapter(adapter1);
                break;
            case 3:
                background.setBackgroundColor(ContextCompat.getColor(mContext, R.color.month4));
                t1.setText(R.string.long_month_4);
                t1.setTextColor(ContextCompat.getColor(mContext, R.color.month4_name));
                adapter1 = new tomsAdapter(mContext, array4);
                listview1.setAdapter(adapter1);
                break;
        }

        // The pager passes this object back later to isViewFromObject and destroyItem.
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        // Fixed at four, matching the four switch cases and the four arrays.
        return 4;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null means no page has a title.
        return null;
    }

    void setupEvents(){
        array1 = new ArrayList<PlusEvent>();
        String[] events_in_month;
        String[] date_event;


        events_in_month = this.mContext.getResources().getStringArray(R.array.month_1);
        for (int i=0; i<events_in_month .length; i++) {
            // Splits on a literal dollar sign, so "3 Mar$Fair" gives date "3 Mar" and title
            // "Fair", and text after a second dollar is dropped. An entry with no dollar, or with
            // nothing after it (split drops trailing empty parts), leaves one element, and
            // date_event[1] throws ArrayIndexOutOfBoundsException.
            date_event = events_in_month[i].split("\\$");
            PlusEvent plusEvent = new PlusEvent(date_event[0], date_event[1]);
            array1.add(plusEvent);
        }


        array2 = new ArrayList<PlusEvent>();

        events_in_month = this.mContext.getResources().getStringArray(R.array.month_2);
        for (int i=0; i<events_in_month .length; i++) {
            date_event = events_in_month[i].split("\\$");
            PlusEvent plusEvent = new PlusEvent(date_event[0], date_event[1]);
            array2.add(plusEvent);
        }

        array3 = new ArrayList<PlusEvent>();

        events_in_month = this.mContext.getResources().getStringArray(R.array.month_3);
        for (int i=0; i<events_in_month .length; i++) {
            date_event = events_in_month[i].split("\\$");
            PlusEvent plusEvent = new PlusEvent(date_event[0], date_event[1]);
            array3.add(plusEvent);
        }

        array4 = new ArrayList<PlusEvent>();

        events_in_month = this.mContext.getResources().getStringArray(R.array.month_4);
        for (int i=0; i<events_in_month .length; i++) {
            date_event = events_in_month[i].split("\\$");
            PlusEvent plusEvent = new PlusEvent(date_event[0], date_event[1]);
            array4.add(plusEvent);
        }

    }
}
