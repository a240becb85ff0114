/*
 * Covers three things: panel switching and links on the study-abroad screen, whether each menu
 * screen inflates its toolbar or calendar, and the token service refusing to bind. Each test
 * builds its screen with setup and reads views and started intents directly. No database data is
 * seeded.
 */
package talvarex.aeoconnect.app.studyabroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;
import static talvarex.aeoconnect.app.studyabroad.NavigationTest.assertOpened;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import talvarex.aeoconnect.app.studyabroad.FCM_Services.GettingTokenService;
import talvarex.aeoconnect.app.studyabroad.Forms.Appointment_form;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Calender;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Contact;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Download;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_FAQs;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Information;
import talvarex.aeoconnect.app.studyabroad.Study_Abroad.StudyinUSA;

/** StudyinUSA's panels and links, the menu screens and the token service. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void studyInUsaSwapsProviderPanelsAndLinksOut() {
        StudyinUSA usa = Robolectric.buildActivity(StudyinUSA.class).setup().get();
        View overview = usa.findViewById(R.id.linear22);
        View fab = usa.findViewById(R.id.fab_1);
        // The floating button starts hidden while the overview panel shows.
        assertEquals(View.GONE, fab.getVisibility());

        // Tapping a provider hides the overview and the linear panel, and shows the provider's
        // panels and the floating button.
        usa.findViewById(R.id.cambridge).performClick();
        assertEquals(View.GONE, overview.getVisibility());
        assertEquals(View.VISIBLE, usa.findViewById(R.id.linear2).getVisibility());
        assertEquals(View.VISIBLE, usa.findViewById(R.id.linear6).getVisibility());
        assertEquals(View.GONE, usa.findViewById(R.id.linear).getVisibility());
        assertEquals(View.VISIBLE, fab.getVisibility());

        // The floating button brings the overview back and hides itself again.
        fab.performClick();
        assertEquals(View.VISIBLE, overview.getVisibility());
        assertEquals(View.GONE, usa.findViewById(R.id.linear2).getVisibility());
        assertEquals(View.GONE, fab.getVisibility());

        usa.findViewById(R.id.appoint).performClick();
        assertOpened(Appointment_form.class, shadowOf(usa));

        // The provider logo starts a VIEW intent for the provider's web address rather than
        // another app screen.
        usa.findViewById(R.id.shorelightimg).performClick();
        Intent web = shadowOf(usa).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://shorelight.com/", web.getDataString());
    }

    @Test
    public void menuScreensOpen() {
        Class<?>[] texts = {AEO_Information.class, AEO_FAQs.class, AEO_Download.class, AEO_Contact.class};
        for (Class<?> screen : texts) {
            // asSubclass turns each Class<?> into a Class<? extends Activity> so that
            // buildActivity accepts it.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            assertNotNull(activity.findViewById(R.id.toolbar));
        }
        Activity calendar = Robolectric.buildActivity(AEO_Calender.class).setup().get();
        // The cast throws ClassCastException if the calendar id holds a different view type.
        assertNotNull((CalendarView) calendar.findViewById(R.id.calendar));
    }

    @Test
    public void tokenServiceRefusesBinding() {
        GettingTokenService service = Robolectric.setupService(GettingTokenService.class);
        // onBind must throw rather than return a binder.
        assertThrows(UnsupportedOperationException.class, () -> service.onBind(new Intent()));
    }
}
