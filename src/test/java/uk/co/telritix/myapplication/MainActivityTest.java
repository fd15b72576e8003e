/*
 * Robolectric tests that drive MainActivity through its four month buttons and its view pager.
 * They check that each button selects its page, that the shown page marks its button, and that
 * each page's colours, heading and event rows match the month resources. A fresh activity and
 * button array are built before each test. The parallel arrays SHORT, LONG, EVENTS, BACKGROUND and
 * HEADING are indexed by page position 0 to 3, so entry i of each describes the same month.
 */
package uk.co.telritix.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's jobs, each started from MainActivity as Robolectric sets it up. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final int[] SHORT = {R.string.short_month_1, R.string.short_month_2,
            R.string.short_month_3, R.string.short_month_4};
    private static final int[] LONG = {R.string.long_month_1, R.string.long_month_2,
            R.string.long_month_3, R.string.long_month_4};
    private static final int[] EVENTS = {R.array.month_1, R.array.month_2, R.array.month_3,
            R.array.month_4};
    private static final int[] BACKGROUND = {R.color.month1, R.color.month2, R.color.month3,
            R.color.month4};
    private static final int[] HEADING = {R.color.month1_name, R.color.month2_name,
            R.color.month3_name, R.color.month4_name};

    private MainActivity activity;
    private Button[] buttons;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the layout and pager
        // exist before findViewById runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        buttons = new Button[] {activity.findViewById(R.id.button1),
                activity.findViewById(R.id.button2), activity.findViewById(R.id.button3),
                activity.findViewById(R.id.button4)};
    }

    @Test
    public void startShowsSecondMonthWithItsButtonMarked() {
        for (int i = 0; i < 4; i++) {
            assertEquals(activity.getString(SHORT[i]), buttons[i].getText().toString());
        }
        // The pager opens on position 1, so the second month is shown first, not the first month.
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertButtonsMark(1);
    }

    @Test
    public void monthButtonShowsItsPage() {
        // Pages are visited out of order to check that each click jumps straight to its own page,
        // whichever page was shown before.
        for (int i : new int[] {3, 0, 2, 1}) {
            buttons[i].performClick();
            assertEquals(i, activity.viewPager.getCurrentItem());
        }
    }

    @Test
    public void pageChangeMarksItsButton() {
        for (int i : new int[] {0, 3, 2, 1}) {
            activity.viewPager.setCurrentItem(i);
            assertButtonsMark(i);
        }
    }

    @Test
    public void eachPageShowsItsMonthAndEvents() {
        for (int i = 0; i < 4; i++) {
            // Switching without smooth scrolling and then idling the main looper lets the pager
            // finish its layout, so the scroll offset matches the new page before shownPage looks
            // for it.
            activity.viewPager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            View page = shownPage();
            assertEquals(color(BACKGROUND[i]),
                    ((ColorDrawable) page.findViewById(R.id.toms_background).getBackground())
                            .getColor());
            TextView heading = page.findViewById(R.id.textView);
            assertEquals(activity.getString(LONG[i]), heading.getText().toString());
            assertEquals(color(HEADING[i]), heading.getCurrentTextColor());

            ListView list = page.findViewById(R.id.toms_listview);
            ListAdapter rows = list.getAdapter();
            String[] events = activity.getResources().getStringArray(EVENTS[i]);
            assertEquals(events.length, rows.getCount());
            for (int r = 0; r < events.length; r++) {
                View row = rows.getView(r, null, list);
                TextView date = row.findViewById(R.id.field1);
                TextView title = row.findViewById(R.id.field2);
                // Each event string holds a date and a title joined by "$". The row must split it
                // so that joining its two fields with "$" rebuilds the entry, for example date "1"
                // and title "x" for "1$x".
                assertEquals(events[r], date.getText() + "$" + title.getText());
                // Rows alternate shades: even rows 0, 2 and so on are white, and odd rows are
                // light grey.
                int shade = r % 2 == 0 ? Color.WHITE : Color.parseColor("#F5F5F5");
                assertEquals(shade, ((ColorDrawable) date.getBackground()).getColor());
                assertEquals(shade, ((ColorDrawable) title.getBackground()).getColor());
            }
        }
    }

    /** The page that the pager has scrolled to. */
    private View shownPage() {
        for (int c = 0; c < activity.viewPager.getChildCount(); c++) {
            View page = activity.viewPager.getChildAt(c);
            // The pager also holds neighbouring pages as children, so the visible one is the child
            // whose left edge equals the pager's horizontal scroll. If no child matches, the test
            // fails.
            if (page.getLeft() == activity.viewPager.getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no page shown");
    }

    private void assertButtonsMark(int shown) {
        for (int i = 0; i < 4; i++) {
            // Only the button for the shown page takes the unhighlight colour, and the others keep
            // the normal foreground. A wrong mark fails with that button's 1-based number.
            int expected = color(i == shown ? R.color.unhighlight : R.color.button_foreground);
            assertEquals("button " + (i + 1), expected, buttons[i].getCurrentTextColor());
        }
    }

    private int color(int id) {
        // ContextCompat resolves a colour resource id to an ARGB int through the activity, so it
        // can be compared with the colours the views report.
        return ContextCompat.getColor(activity, id);
    }
}
