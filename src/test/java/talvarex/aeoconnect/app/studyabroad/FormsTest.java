/*
 * Fills each form's widgets, presses save, and checks both the toast and what Db finds under the
 * form's path. Every helper acts on the field form, so a test must open a screen before typing,
 * checking or picking. A refused save must leave the path empty and the screen open. An accepted
 * save finishes the screen and leaves exactly one record. The last tests read saved registrations
 * back through the list screens, including a pick that changes before the previous reply arrives.
 */
package talvarex.aeoconnect.app.studyabroad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static talvarex.aeoconnect.app.studyabroad.EventListsTest.open;
import static talvarex.aeoconnect.app.studyabroad.EventListsTest.row;
import static talvarex.aeoconnect.app.studyabroad.EventListsTest.rows;
import static talvarex.aeoconnect.app.studyabroad.EventListsTest.text;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import talvarex.aeoconnect.app.studyabroad.Forms.AEO_E_Exhibition;
import talvarex.aeoconnect.app.studyabroad.Forms.AEO_Expo_form;
import talvarex.aeoconnect.app.studyabroad.Forms.Appointment_form;
import talvarex.aeoconnect.app.studyabroad.Forms.Complain_form;
import talvarex.aeoconnect.app.studyabroad.Forms.IELTS_form;
import talvarex.aeoconnect.app.studyabroad.Forms.Query_form;
import talvarex.aeoconnect.app.studyabroad.Forms.feedback;
import talvarex.aeoconnect.app.studyabroad.Event_Retrieval.event_data;
import talvarex.aeoconnect.app.studyabroad.Event_Retrieval.event_data_aus;

/**
 * Each form: a missing choice and an empty field each give the form's toast, write nothing and
 * leave the form open; a complete entry is pushed under the form's path with its fields, and the
 * form closes.
 */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    /**
     * Set by open or by the controller in each test; every helper below reads it.
     */
    private Activity form;

    @Before
    public void emptyDatabase() {
        Db.clear();
    }

    /**
     * Overwrites the field's text; setting an empty or blank string is how tests produce a missing
     * entry.
     */
    private void type(int id, String value) {
        ((EditText) form.findViewById(id)).setText(value);
    }

    /** Checks the radio button labelled so, or the group's first button when label is null. */
    private String check(int group, String label) {
        RadioGroup radioGroup = form.findViewById(group);
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton button = (RadioButton) radioGroup.getChildAt(i);
            // contentEquals compares against the button's CharSequence label directly; a null
            // label matches the first child.
            if (label == null || label.contentEquals(button.getText())) {
                radioGroup.check(button.getId());
                // The label is returned so a test can expect exactly what the layout shows without
                // writing it out.
                return button.getText().toString();
            }
        }
        // Reached when no child matches, so a changed radio label fails here rather than later at
        // save.
        throw new AssertionError("no radio button " + label);
    }

    private String pick(String item) {
        // Every form and list screen here uses the same spinner id, destination, for its city or
        // country choice.
        Spinner spinner = form.findViewById(R.id.destination);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                // Items are compared with equals against the adapter's objects, so the spinner
                // must hold strings for a match.
                spinner.setSelection(i);
                return item;
            }
        }
        throw new AssertionError("no spinner item " + item);
    }

    private void saveIsRefused(String toast, String... path) {
        form.findViewById(R.id.save).performClick();
        // The toast text shows which check refused the save, since some forms use two different
        // messages.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // only returns null only when nothing exists under the path, so this also fails if a
        // record was written.
        assertNull("nothing written", Db.only(path));
        assertFalse("the form stays open", form.isFinishing());
    }

    private Map<?, ?> saveIsWritten(String toast, String... path) {
        // Clearing earlier toasts means the text compared next can only come from this click, not
        // from a refused save before it.
        ShadowToast.reset();
        form.findViewById(R.id.save).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // isFinishing becomes true once the form calls finish after its write.
        assertTrue(form.isFinishing());
        // only also fails when more than one record was pushed, so a double write shows up here.
        return Db.only(path);
    }

    private static void assertFields(Map<?, ?> record, String... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // The key doubles as the assertion message, so a failure names the field; values
            // compare as strings, for example the rating as "4.0".
            assertEquals(keysAndValues[i], keysAndValues[i + 1], record.get(keysAndValues[i]));
        }
    }

    /**
     * Fills everything except the city radio and the address field, which the IELTS tests set
     * themselves.
     */
    private void fillIeltsForm() {
        form = open(IELTS_form.class);
        type(R.id.fname, "Sara Khan");
        type(R.id.gmail, "sara@example.com");
        type(R.id.contact, "0300");
        type(R.id.qualify, "BSc");
    }

    @Test
    public void ieltsFormWritesUnderThePickedCity() {
        fillIeltsForm();
        // With no city checked the save is refused; the path checked is the same one the accepted
        // save will later use.
        saveIsRefused("Please fill in all the data", "Events", "AEO IELTS", "Multan");
        check(R.id.radioGroup1, "Multan");
        // The city alone is not enough, because the address field is still empty.
        saveIsRefused("Please fill in all the data", "Events", "AEO IELTS", "Multan");
        type(R.id.address, "Street 1");

        // The address text is stored as ielts_info and the checked city as region, and the record
        // goes under that city's own node.
        assertFields(saveIsWritten("Your Submission is being processed", "Events", "AEO IELTS", "Multan"),
                "fullname", "Sara Khan", "email", "sara@example.com", "contact", "0300", "program", "BSc",
                "region", "Multan", "ielts_info", "Street 1");
    }

    @Test
    public void expoFormWritesUnderTheSpinnerCity() {
        form = open(AEO_Expo_form.class);
        type(R.id.fname, "Ali");
        type(R.id.gmail, "ali@example.com");
        type(R.id.contact, "0311");
        pick("Peshawar");
        String program = check(R.id.radioGroup, null);
        // The program group is checked but the second radio group is still unchecked, so the save
        // is refused.
        saveIsRefused("Please fill in all the data", "Events", "AEO EXPO", "Peshawar");
        String ielts = check(R.id.radioGroup2, null);
        // A contact of a single space is refused like an empty one, so blank text counts as
        // missing.
        type(R.id.contact, " ");
        saveIsRefused("Please fill in all the data", "Events", "AEO EXPO", "Peshawar");
        type(R.id.contact, "0311");

        // Here the city comes from the spinner, not from a radio group, and it also names the node
        // the record is written under.
        assertFields(saveIsWritten("Thank you for registering. Our representative will contact you for further processing.",
                        "Events", "AEO EXPO", "Peshawar"),
                "fullname", "Ali", "email", "ali@example.com", "contact", "0311", "region", "Peshawar",
                "program", program, "ielts_info", ielts);
    }

    /** Fills all but the city and the contact; returns the program and IELTS choices. */
    private String[] fillExhibitionForm() {
        form = open(AEO_E_Exhibition.class);
        type(R.id.fname, "Hina");
        type(R.id.gmail, "hina@example.com");
        // The spinner pick is stored as destination, while the city radio, left unchecked here,
        // sets region and the node.
        pick("Sialkot");
        return new String[] {check(R.id.radioGroup, null), check(R.id.radioGroup2, null)};
    }

    @Test
    public void exhibitionFormWritesUnderTheRadioCity() {
        String[] choices = fillExhibitionForm();
        // The save is refused first for the missing city, then for the missing contact.
        saveIsRefused("Please fill in all the data", "Events", "AEO E-Exhabition", "Karachi");
        check(R.id.radioGroup1, "Karachi");
        saveIsRefused("Please fill in all the data", "Events", "AEO E-Exhabition", "Karachi");
        type(R.id.contact, "0322");

        assertFields(saveIsWritten("Your Submission is being processed", "Events", "AEO E-Exhabition", "Karachi"),
                "fullname", "Hina", "email", "hina@example.com", "contact", "0322", "destination", "Sialkot",
                "program", choices[0], "region", "Karachi", "ielts_info", choices[1]);
    }

    @Test
    public void appointmentFormWritesUnderAppointment() {
        form = open(Appointment_form.class);
        type(R.id.fname, "Omar");
        type(R.id.lname, "Raza");
        type(R.id.gmail, "omar@example.com");
        type(R.id.country, "Pakistan");
        type(R.id.contact, "0333");
        type(R.id.comment, "Masters");
        String gender = check(R.id.radioGroup, null);
        // With gender checked but position not, the save is refused with one message. With
        // position checked but no country picked, the second message appears.
        saveIsRefused("Please fill in all the data", "Appointment");
        String position = check(R.id.radioGroup1, null);
        saveIsRefused("Please fill all the fields", "Appointment");
        pick("Canada");

        assertFields(saveIsWritten("Your Appointment is being processed", "Appointment"),
                "first_name", "Omar", "last_name", "Raza", "gender", gender, "position", position,
                "email", "omar@example.com", "contact", "0333", "country", "Pakistan",
                "destination", "Canada", "comment", "Masters");
    }

    /** Also: a save before the first tick is refused, not a crash; the ticking ends with the screen. */
    @Test
    public void complainFormWritesWithTheTickingDateAndTime() throws InterruptedException {
        // Built through a controller rather than open, so the test can later pause, stop and
        // destroy the screen.
        ActivityController<Complain_form> screen = Robolectric.buildActivity(Complain_form.class).setup();
        form = screen.get();
        type(R.id.fname, "Zara");
        type(R.id.subject, "Late reply");
        type(R.id.gmail, "zara@example.com");
        type(R.id.contact, "0344");
        // The save comes before the ticking has filled the date and time fields, and the form
        // refuses it rather than crashing.
        saveIsRefused("Please fill all the fields", "Complaint");
        // The sleep lets real time pass for the ticking; the idle then runs whatever it posted to
        // the main thread.
        Thread.sleep(1500);
        Db.idle();
        String date = ((EditText) form.findViewById(R.id.date)).getText().toString().trim();
        String time = ((EditText) form.findViewById(R.id.time)).getText().toString().trim();
        // The date reads as three pairs of digits joined by dashes, and the time as hh:mm:ss
        // followed by AM or PM.
        assertTrue(date, date.matches("\\d\\d-\\d\\d-\\d\\d"));
        assertTrue(time, time.matches("\\d\\d:\\d\\d:\\d\\d [AP]M"));
        pick("Karachi");
        type(R.id.comment, "Nobody called back");

        Map<?, ?> record = saveIsWritten("Your Complain has been registered", "Complaint");
        assertFields(record, "name", "Zara", "subject", "Late reply", "email", "zara@example.com",
                "contact", "0344", "city", "Karachi", "message", "Nobody called back");
        // The date must match what was shown, but the time may have ticked on before the save, so
        // only its shape is checked.
        assertTrue(date.equals(record.get("date")) && ((String) record.get("time")).matches("\\d\\d:\\d\\d:\\d\\d [AP]M"));

        // After destroy the time field is cleared; if the ticking still ran, the next sleep and
        // idle would fill it again.
        screen.pause().stop().destroy();
        type(R.id.time, "");
        Thread.sleep(1500);
        Db.idle();
        assertEquals("", ((EditText) form.findViewById(R.id.time)).getText().toString());
    }

    @Test
    public void queryFormWritesUnderQuery() {
        form = open(Query_form.class);
        type(R.id.fname, "Bilal");
        type(R.id.gmail, "bilal@example.com");
        type(R.id.contact, "0355");
        saveIsRefused("Please fill in all the data", "Query");
        String subject = check(R.id.radioGroup1, null);
        // The subject radio is now checked but the comment is still empty, so the save is refused
        // again.
        saveIsRefused("Please fill in all the data", "Query");
        type(R.id.comment, "Fees?");

        assertFields(saveIsWritten("Thank you for your submission, our representative will get back to you", "Query"),
                "name", "Bilal", "email", "bilal@example.com", "contact", "0355", "subject", subject,
                "comment", "Fees?");
    }

    @Test
    public void feedbackFormWritesUnderFeedback() {
        form = open(feedback.class);
        type(R.id.fname, "Nida");
        type(R.id.program, "MBA");
        type(R.id.representative, "Usman");
        type(R.id.comment, "Helpful");
        pick("Lahore");
        // Every text field and the city are set but the rating is still zero, so the save is
        // refused.
        saveIsRefused("Please fill in all the data", "Feedback");
        ((RatingBar) form.findViewById(R.id.rating)).setRating(4);
        // With the rating now set, clearing the representative tests that check on its own.
        type(R.id.representative, "");
        saveIsRefused("Please fill in all the data", "Feedback");
        type(R.id.representative, "Usman");

        // The rating is stored as the float's text, so 4 becomes "4.0", and the spinner city is
        // stored as region.
        assertFields(saveIsWritten("Thank you for your feedback", "Feedback"),
                "name", "Nida", "program", "MBA", "representative", "Usman", "comment", "Helpful",
                "rating", "4.0", "region", "Lahore");
    }

    /**
     * Opens a registrations list: picking the city lists its one entry, whose name, contact and
     * info are returned; picking emptyCity, with none, toasts and hides the list.
     */
    private String[] listed(Class<? extends Activity> list, String city, String emptyCity) {
        // open idles, so the screen has its first data before the pick.
        form = open(list);
        pick(city);
        // The pick starts a read for that city, and the idle delivers it to the list.
        Db.idle();
        assertEquals(1, rows(form));
        View entry = row(form, 0);
        String[] shown = {text(entry, R.id.name).getText().toString(), text(entry, R.id.phone).getText().toString(),
                text(entry, R.id.info).getText().toString()};

        pick(emptyCity);
        Db.idle();
        // A city with no entries gives this toast and hides the list instead of showing zero rows.
        assertEquals("No user is registered", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, form.findViewById(R.id.visitorList).getVisibility());
        return shown;
    }

    @Test
    public void eventDataListsWhatTheIeltsFormWrote() {
        fillIeltsForm();
        type(R.id.address, "Street 1");
        check(R.id.radioGroup1, "Islamabad");
        // The save writes under the picked city's node, and the idle inside open in listed
        // delivers it before the list is read.
        form.findViewById(R.id.save).performClick();

        assertArrayEquals(new String[] {"Sara Khan", "0300", "Street 1"}, listed(event_data.class, "Islamabad", "Lahore"));
        // The cities text shows the city picked last, here the empty one.
        assertEquals("Lahore", ((TextView) form.findViewById(R.id.cities)).getText().toString());
    }

    @Test
    public void eventDataAusListsWhatTheExhibitionFormWrote() {
        String ielts = fillExhibitionForm()[1];
        type(R.id.contact, "0322");
        check(R.id.radioGroup1, "Lahore");
        form.findViewById(R.id.save).performClick();

        // The exhibition record's IELTS choice appears in the list's info column.
        assertArrayEquals(new String[] {"Hina", "0322", ielts}, listed(event_data_aus.class, "Lahore", "Karachi"));
    }

    /**
     * Karachi shown, the user picks Islamabad, then Karachi again before Islamabad's reply (each
     * pick is handed on at once, so the reply lands late, as on a slow network): only Karachi's
     * entry is listed.
     */
    private void lateReplyIsNotMixedIn(Class<? extends Activity> list, String node) {
        for (String city : new String[] {"Islamabad", "Karachi"}) {
            // Each city gets one record whose fullname is the city, so the name shown tells whose
            // reply was used.
            Db.push(new String[] {"Events", node, city}, "fullname", city, "email", "-", "contact", "-",
                    "region", city, "program", "-", "ielts_info", "-");
        }
        form = open(list);
        // Karachi is settled first, so the list starts out showing Karachi.
        pick("Karachi");
        Db.idle();
        Spinner spinner = form.findViewById(R.id.destination);
        for (String city : new String[] {"Islamabad", "Karachi"}) {
            pick(city);
            // Calling the listener directly starts each city's read at once, so both requests are
            // out before either reply is delivered.
            spinner.getOnItemSelectedListener().onItemSelected(spinner, null, spinner.getSelectedItemPosition(), 0);
        }
        // Both replies arrive here, Islamabad's included, and only the city picked last may be
        // listed.
        Db.idle();
        assertEquals(1, rows(form));
        assertEquals("Karachi", text(row(form, 0), R.id.name).getText().toString());
    }

    @Test
    public void registrationListsShowOnlyTheLastPickedCity() {
        // Both registration list screens are held to the same rule.
        lateReplyIsNotMixedIn(event_data.class, "AEO IELTS");
        lateReplyIsNotMixedIn(event_data_aus.class, "AEO E-Exhabition");
    }
}
