/*
 * Seeds list data with Db, opens each list screen and checks its rows, colours, clicks and
 * dialogs. FormsTest also uses the helpers open, rows, row and text. open idles after setup so
 * that database replies are already in the adapter. row builds a fresh view from the adapter on
 * every call. Started screens are checked with NavigationTest.assertOpened, which takes them one
 * at a time.
 */
package talvarex.aeoconnect.app.studyabroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static talvarex.aeoconnect.app.studyabroad.NavigationTest.assertOpened;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import talvarex.aeoconnect.app.studyabroad.Admin_Retrieve_Data.news_data;
import talvarex.aeoconnect.app.studyabroad.Forms.AEO_E_Exhibition;
import talvarex.aeoconnect.app.studyabroad.Forms.AEO_Expo_form;
import talvarex.aeoconnect.app.studyabroad.Forms.IELTS_form;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Calender;

/** The lists read from the database: AEO_IELTS, Events, AEO_Expo and news_data. */
@RunWith(RobolectricTestRunner.class)
public class EventListsTest {

    @Before
    public void emptyDatabase() {
        Db.clear();
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup takes the activity through create, start, resume and visible; the idle that
        // follows then delivers the database reads it started.
        T activity = Robolectric.buildActivity(screen).setup().get();
        Db.idle();
        return activity;
    }

    static int rows(Activity screen) {
        ListView list = screen.findViewById(R.id.visitorList);
        // A screen that has not set an adapter yet counts as zero rows rather than failing on
        // null.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    static View row(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.visitorList);
        // A null convertView makes the adapter inflate and bind a new row, so clicks act on the
        // listeners bound for that position.
        return list.getAdapter().getView(position, null, list);
    }

    static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void ieltsCitiesOpenTheFormOnlyWhenRegistrationIsOpen() {
        Db.push(new String[] {"Event Cities", "Islamabad"}, "text", "Islamabad", "date", "12 May", "status", "Registration Open");
        Db.push(new String[] {"Event Cities", "Lahore"}, "text", "Lahore", "date", "14 May", "status", "Registration Closed");
        Db.push(new String[] {"Event Cities", "Karachi"}, "text", "Study in Australia E-Exhibition", "date", "20 May", "status", "Soon");
        AEO_IELTS ielts = open(AEO_IELTS.class);
        assertEquals(3, rows(ielts));

        View open = row(ielts, 0);
        assertEquals("12 May", text(open, R.id.date1).getText().toString());
        // A row whose status is Registration Open shows its status in this green.
        assertEquals(Color.parseColor("#56ed05"), text(open, R.id.status1).getCurrentTextColor());
        text(open, R.id.status1).performClick();
        assertOpened(IELTS_form.class, shadowOf(ielts));

        View closed = row(ielts, 1);
        assertEquals("Lahore", text(closed, R.id.txt1).getText().toString());
        // performClick returns false when no click listener is set, so a closed city row gives no
        // way into the form and starts nothing.
        assertFalse(text(closed, R.id.status1).performClick());
        assertNull(shadowOf(ielts).getNextStartedActivity());

        // Tapping the title of the third row shows a dialog rather than starting a screen.
        text(row(ielts, 2), R.id.txt1).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void eventsLinkOpenRowsByTitleAndShowDetails() {
        Db.push(new String[] {"Events Manage", "Event1"}, "event1", "IELTS Information Session", "event2", "1 June",
                "event3", "Registration Open", "event4", "At the Lahore office");
        Db.push(new String[] {"Events Manage", "Event2"}, "event1", "Study in Canada, USA, UK E-Exhibition", "event2", "2 June",
                "event3", "Registration Open", "event4", "Online");
        Db.push(new String[] {"Events Manage", "Event3"}, "event1", "Scholarships Information Session", "event2", "3 June",
                "event3", "Registration Open", "event4", "Islamabad");
        Events events = open(Events.class);
        assertEquals(3, rows(events));

        Class<?>[] forms = {IELTS_form.class, AEO_E_Exhibition.class, AEO_Expo.class};
        // All three rows have the same status, so the form started depends on the row: entry i of
        // forms is expected from row i.
        for (int i = 0; i < forms.length; i++) {
            text(row(events, i), R.id.status1).performClick();
            assertOpened(forms[i], shadowOf(events));
        }

        text(row(events, 0), R.id.txt1).performClick();
        AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Event Details", shadowOf(details).getTitle().toString());
        // The dialog's message is the record's event4 field.
        assertEquals("At the Lahore office", shadowOf(details).getMessage().toString());

        events.findViewById(R.id.ca).performClick();
        assertOpened(AEO_Calender.class, shadowOf(events));
    }

    @Test
    public void expoRowsOpenTheExpoForm() {
        Db.push(new String[] {"Expo Cities", "Lahore"}, "text", "Lahore", "date", "5 July", "status", "Registration Open");
        Db.push(new String[] {"Expo Cities", "Multan"}, "text", "Multan", "date", "6 July", "status", "Closed");
        AEO_Expo expo = open(AEO_Expo.class);
        assertEquals(2, rows(expo));

        text(row(expo, 0), R.id.status1).performClick();
        assertOpened(AEO_Expo_form.class, shadowOf(expo));
        // Only the open row carries a click listener; the Closed row returns false.
        assertFalse(text(row(expo, 1), R.id.status1).performClick());
    }

    @Test
    public void newsRowsAreListed() {
        // The fields other than news1 and news5 are filler; the row check covers only the first
        // and the last.
        Db.push(new String[] {"News"}, "news1", "Visa rules", "news2", "b", "news3", "c", "news4", "d", "news5", "Deadline 1 May");
        news_data news = open(news_data.class);

        assertEquals(1, rows(news));
        assertEquals("Visa rules", text(row(news, 0), R.id.news1).getText().toString());
        assertEquals("Deadline 1 May", text(row(news, 0), R.id.news5).getText().toString());
    }
}
