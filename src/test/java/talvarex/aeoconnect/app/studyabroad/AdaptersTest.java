/*
 * Robolectric tests that build a real activity before each test and call the adapters' getView
 * directly, without putting them on a screen. assertNumbered checks that getCount matches the list
 * size, that positions 0 and 1 show "1" and "2", and that each row shows one model field. The
 * exhibition test clicks views inside rendered rows. It checks that an open city starts
 * AEO_E_Exhibition through the shared assertOpened helper, and that clicking the other row's title
 * shows an alert dialog.
 */
package talvarex.aeoconnect.app.studyabroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static talvarex.aeoconnect.app.studyabroad.NavigationTest.assertOpened;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

import talvarex.aeoconnect.app.studyabroad.Adapter.AEO_E_Exhibition_Adapter;
import talvarex.aeoconnect.app.studyabroad.Adapter.appointment_adapter;
import talvarex.aeoconnect.app.studyabroad.Adapter.complain_adapter;
import talvarex.aeoconnect.app.studyabroad.Adapter.expo_retrieve_adapter;
import talvarex.aeoconnect.app.studyabroad.Adapter.feedback_adapter;
import talvarex.aeoconnect.app.studyabroad.Forms.AEO_E_Exhibition;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Information;
import talvarex.aeoconnect.app.studyabroad.Model.Aust_Event_Model;
import talvarex.aeoconnect.app.studyabroad.Model.appointment_model;
import talvarex.aeoconnect.app.studyabroad.Model.complain_model;
import talvarex.aeoconnect.app.studyabroad.Model.event_model;
import talvarex.aeoconnect.app.studyabroad.Model.feedback_model;

/** The adapters that no screen uses yet: numbered rows with their fields. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * Any activity will do here; it gives a Context for inflation and, through shadowOf, records
     * the intents it starts.
     */
    private Activity screen;

    @Before
    public void anyScreen() {
        // setup() takes the activity through create, start and resume, so its theme and views
        // exist before adapters inflate rows.
        screen = Robolectric.buildActivity(AEO_Information.class).setup().get();
    }

    private View row(BaseAdapter adapter, int position) {
        // Passing null as convertView forces a fresh inflation on each call, so two calls for the
        // same position return different views. The ListView parent supplies layout params.
        return adapter.getView(position, null, new ListView(screen));
    }

    private static String text(View row, int id) {
        // Fails the test with an exception if the id is missing from the row or is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void assertNumbered(BaseAdapter adapter, int numberId, int fieldId, String first, String second) {
        // Each list has exactly two items, so only positions 0 and 1 are checked. The label is
        // position plus one; for example, position 1 shows "2".
        assertEquals(2, adapter.getCount());
        assertEquals("1", text(row(adapter, 0), numberId));
        assertEquals("2", text(row(adapter, 1), numberId));
        assertEquals(first, text(row(adapter, 0), fieldId));
        assertEquals(second, text(row(adapter, 1), fieldId));
    }

    @Test
    public void listAdaptersNumberTheirRows() {
        // For appointment_adapter the checked field is destination, the eighth constructor
        // argument: "Canada" and "UK".
        assertNumbered(new appointment_adapter(new ArrayList<>(Arrays.asList(
                        new appointment_model("Omar", "Raza", "Male", "Student", "o@x.pk", "1", "PK", "Canada", "MS"),
                        new appointment_model("Ayesha", "Ali", "Female", "Parent", "a@x.pk", "2", "PK", "UK", "BS"))), screen),
                R.id.users, R.id.destination, "Canada", "UK");
        assertNumbered(new complain_adapter(new ArrayList<>(Arrays.asList(
                        new complain_model("Zara", "Late", "z@x.pk", "1", "Karachi", "No call", "01-01-26", "10:00:00"),
                        new complain_model("Adil", "Fees", "d@x.pk", "2", "Multan", "Too high", "02-01-26", "11:00:00"))), screen),
                R.id.user, R.id.comment, "No call", "Too high");
        // Ratings are passed as text like "4.0", the same form feedback.insert_record stores.
        assertNumbered(new feedback_adapter(new ArrayList<>(Arrays.asList(
                        new feedback_model("Nida", "MBA", "Usman", "Helpful", "4.0", "Lahore"),
                        new feedback_model("Saad", "BBA", "Hira", "Slow", "2.0", "Islamabad"))), screen),
                R.id.user, R.id.rating, "4.0", "2.0");
        expo_retrieve_adapter expo = new expo_retrieve_adapter(new ArrayList<>(Arrays.asList(
                new event_model("Hina", "h@x.pk", "1", "Lahore", "Undergraduate", "Lahore", "Yes"),
                new event_model("Sami", "s@x.pk", "2", "Multan", "Postgraduate", "Multan", "No"))), screen);
        assertNumbered(expo, R.id.user, R.id.name, "Hina", "Sami");
        // The total view shows the list size, "2"; only row 0 is checked.
        assertEquals("2", text(row(expo, 0), R.id.total));
    }

    /**
     * Builds an event row with a fixed date; only the title and status vary, since those are what
     * the exhibition test changes.
     */
    private static Aust_Event_Model event(String title, String status) {
        Aust_Event_Model event = new Aust_Event_Model();
        event.setNew1(title);
        event.setNew2("1 May");
        event.setNew3(status);
        return event;
    }

    @Test
    public void exhibitionAdapterLinksOpenCitiesAndShowsPosters() {
        AEO_E_Exhibition_Adapter adapter = new AEO_E_Exhibition_Adapter(new ArrayList<>(Arrays.asList(
                event("Peshawar", "Registration Open"), event("Study in Canada, USA and UK E-Exhibition", "Soon"))), screen);

        View open = row(adapter, 0);
        assertEquals("Peshawar", text(open, R.id.txt1));
        // performClick runs the status view's listener synchronously, so the started intent is
        // recorded by the time assertOpened reads it.
        open.findViewById(R.id.status1).performClick();
        assertOpened(AEO_E_Exhibition.class, shadowOf(screen));

        // A fresh row is inflated for position 1, whose status is "Soon", and this time the title
        // view is clicked instead of the status.
        row(adapter, 1).findViewById(R.id.txt1).performClick();
        // getLatestAlertDialog returns the last dialog Robolectric recorded; if none was shown it
        // is null and the test fails with an exception.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
