/*
 * Clicks Home's buttons, the options menu items and the bottom bar, and checks that each starts
 * the expected screen. assertOpened is shared with the other test classes. It takes the next
 * started activity off the shadow, so every click must be followed by exactly one check, in the
 * same order.
 */
package talvarex.aeoconnect.app.studyabroad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import talvarex.aeoconnect.app.studyabroad.Admin_Retrieve_Data.news_data;
import talvarex.aeoconnect.app.studyabroad.Forms.Complain_form;
import talvarex.aeoconnect.app.studyabroad.Forms.Query_form;
import talvarex.aeoconnect.app.studyabroad.Forms.feedback;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Calender;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Contact;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Download;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_FAQs;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Information;
import talvarex.aeoconnect.app.studyabroad.Study_Abroad.StudyinUSA;

/** Home's buttons, the options menu and the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Before
    public void emptyDatabase() {
        Db.clear();
    }

    static void assertOpened(Class<?> screen, ShadowActivity from) {
        // getNextStartedActivity removes the intent it returns; if nothing was started it returns
        // null and the test fails on getComponent.
        assertEquals(screen.getName(), from.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeOpensTheScreensNothingElseOpens() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ShadowActivity shadow = shadowOf(home);

        home.findViewById(R.id.study_usa).performClick();
        assertOpened(StudyinUSA.class, shadow);
        home.findViewById(R.id.ielts).performClick();
        assertOpened(AEO_IELTS.class, shadow);
        home.findViewById(R.id.query).performClick();
        assertOpened(Query_form.class, shadow);
    }

    @Test
    public void optionsMenuItemsOpenTheirScreens() {
        Events events = Robolectric.buildActivity(Events.class).setup().get();
        ShadowActivity shadow = shadowOf(events);
        // items and screens are parallel arrays, where entry i of one pairs with entry i of the
        // other, so both must change together.
        int[] items = {R.id.info, R.id.faq, R.id.downloads, R.id.feed, R.id.contact, R.id.event,
                R.id.complain, R.id.news, R.id.calander};
        Class<?>[] screens = {AEO_Information.class, AEO_FAQs.class, AEO_Download.class, feedback.class,
                AEO_Contact.class, Events.class, Complain_form.class, news_data.class, AEO_Calender.class};
        for (int i = 0; i < items.length; i++) {
            // Each menu click starts one screen, which the next line takes off before the
            // following click; the event item on Events starts another Events screen.
            shadow.clickMenuItem(items[i]);
            assertOpened(screens[i], shadow);
        }
    }

    @Test
    public void logoutSignsOutAndOpensLogin() {
        Events events = Robolectric.buildActivity(Events.class).setup().get();
        shadowOf(events).clickMenuItem(R.id.logout);
        // The idle lets the sign-out finish before the toast and the start of Login are checked.
        Db.idle();

        assertEquals("Signed Out", ShadowToast.getTextOfLatestToast());
        assertOpened(Login.class, shadowOf(events));
    }

    private static void assertBottomBar(Activity screen) {
        BottomNavigationView bar = screen.findViewById(R.id.bottom_navigation_view);
        ShadowActivity shadow = shadowOf(screen);
        // Selecting a bar item starts its screen, with feedback selected first and home last.
        bar.setSelectedItemId(R.id.feedbacks);
        assertOpened(feedback.class, shadow);
        bar.setSelectedItemId(R.id.events);
        assertOpened(Events.class, shadow);
        bar.setSelectedItemId(R.id.home);
        assertOpened(Home.class, shadow);
    }

    @Test
    public void bottomBarOpensHomeFeedbackAndEvents() {
        assertBottomBar(Robolectric.buildActivity(Home.class).setup().get());
        // The bar is checked on a screen other than Home as well, so it must start the same three
        // screens there.
        assertBottomBar(Robolectric.buildActivity(Complain_form.class).setup().get());
    }
}
