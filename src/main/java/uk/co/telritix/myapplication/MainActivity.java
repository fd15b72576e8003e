/*
 * Hosts the month pager and a row of four buttons that act as its tabs. onCreate sets the layout,
 * labels and wires the buttons, parses the month event resources into this activity's own lists,
 * then attaches a CustomPagerAdapter and opens on page 1. Each button moves the pager to its page.
 * The page-change listener recolours the buttons so that the selected page's button takes the
 * unhighlight colour and the other three take button_foreground. The button fields and viewPager
 * are shared by onCreate, setButtons and the listeners.
 */
package uk.co.telritix.myapplication;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    CustomPagerAdapter cpa1;
    ViewPager viewPager;
    Button b1;
    Button b2;
    Button b3;
    Button b4;
    /**
     * Filled by this class's setupEvents with the same parse that CustomPagerAdapter runs on its
     * own copies; the adapter builds its lists from the context, not from these.
     */
    ArrayList<PlusEvent> array1;
    ArrayList<PlusEvent> array2;
    ArrayList<PlusEvent> array3;
    ArrayList<PlusEvent> array4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setButtons and the findViewById calls below, because those lookups
        // search the content view set here.
        setContentView(R.layout.activity_main);

        setButtons();

        setupEvents();

        viewPager = findViewById(R.id.viewpager);

        // The adapter reads the month arrays itself, using this activity as its context.
        cpa1 = new CustomPagerAdapter(this);
        viewPager.setAdapter(cpa1);
        // Opens on the second page, which setButtons has already marked by giving b2 the
        // unhighlight colour. The listener is added only after this call, so it does not receive
        // this first selection.
        viewPager.setCurrentItem(1);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixel){}

            @Override
            public void onPageSelected(int position) {
                // Each case marks exactly one button. For example, position 2 gives b3 the
                // unhighlight colour and resets b1, b2 and b4, so the colours stay right whether
                // the page changed by swipe or by button. A position outside 0 to 3 changes
                // nothing.
                switch (position){
                    case 0: b1.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.unhighlight));
                        b2.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.button_foreground));
                        b3.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.button_foreground));
                        b4.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.button_foreground));
                        break;
                    case 1: b1.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.button_foreground));
                        b2.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.unhighlight));
                        b3.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.button_foreground));
                        b4.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.button_foreground));
                        break;
                    case 2: b1.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.button_foreground));
                        b2.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.button_foreground));
                        b3.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.unhighlight));
                        b4.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.button_foreground));
                        break;
                    case 3: b1.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.button_foreground));
                        b2.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.button_foreground));
                        b3.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.button_foreground));
                        b4.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.unhighlight));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Called before viewPager is assigned in onCreate; the click handlers read that field only
     * when clicked, and by then onCreate has set it.
     */
    void setButtons() {

        b1 = findViewById(R.id.button1);
        b2 = findViewById(R.id.button2);
        b3 = findViewById(R.id.button3);
        b4 = findViewById(R.id.button4);

        b1.setText(R.string.short_month_1);
        b2.setText(R.string.short_month_2);
        b3.setText(R.string.short_month_3);
        b4.setText(R.string.short_month_4);

        // These starting colours match the first page shown, page 1, set in onCreate, so the two
        // must be changed together.
        b1.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.button_foreground));
        b2.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.unhighlight));
        b3.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.button_foreground));
        b4.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.button_foreground));

        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page indexes 0 to 3 follow the button order and CustomPagerAdapter's switch
                // cases.
                viewPager.setCurrentItem(0);

            }
        });

        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });

        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(2);
            }
        });

        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(3);
            }
        });

    }

    /**
     * Each entry is split on a literal dollar sign into date and title. An entry with no text
     * after a dollar leaves one part, and date_event[1] then throws
     * ArrayIndexOutOfBoundsException, which propagates out of onCreate.
     */
    void setupEvents(){
        array1 = new ArrayList<PlusEvent>();
        String[] events_in_month;
        String[] date_event;


        events_in_month = getResources().getStringArray(R.array.month_1);
        for (int i=0; i<events_in_month .length; i++) {
            date_event = events_in_month[i].split("\\$");
            PlusEvent plusEvent = new PlusEvent(date_event[0], date_event[1]);
            array1.add(plusEvent);
        }


        array2 = new ArrayList<PlusEvent>();

        events_in_month = getResources().getStringArray(R.array.month_2);
        for (int i=0; i<events_in_month .length; i++) {
            date_event = events_in_month[i].split("\\$");
            PlusEvent plusEvent = new PlusEvent(date_event[0], date_event[1]);
            array2.add(plusEvent);
        }

        array3 = new ArrayList<PlusEvent>();

        events_in_month = getResources().getStringArray(R.array.month_3);
        for (int i=0; i<events_in_month .length; i++) {
            date_event = events_in_month[i].split("\\$");
            PlusEvent plusEvent = new PlusEvent(date_event[0], date_event[1]);
            array3.add(plusEvent);
        }

        array4 = new ArrayList<PlusEvent>();

        events_in_month = getResources().getStringArray(R.array.month_4);
        for (int i=0; i<events_in_month .length; i++) {
            date_event = events_in_month[i].split("\\$");
            PlusEvent plusEvent = new PlusEvent(date_event[0], date_event[1]);
            array4.add(plusEvent);
        }

    }
}
