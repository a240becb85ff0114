/*
 * Starts Login as the launcher would, taps sign-in, and feeds a result back through the shadow to
 * check where the app goes next. startSignIn keeps the shadow in login, so each test can deliver
 * its result and then read what was started after it.
 */
package talvarex.aeoconnect.app.studyabroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Starts the launcher as Android does, and signs in through it. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private ShadowActivity login;

    /** Taps the sign-in button: the sign-in intent is started for a result. */
    private Intent startSignIn() {
        Login screen = Robolectric.buildActivity(Login.class).setup().get();
        screen.findViewById(R.id.sign_in_button).performClick();
        login = shadowOf(screen);
        // The sign-in intent is recorded both as started for a result and as started. Taking it
        // from both lists leaves getNextStartedActivity free for whatever the result starts.
        Intent signIn = login.getNextStartedActivityForResult().intent;
        assertSame(signIn, login.getNextStartedActivity());
        return signIn;
    }

    @Test
    public void aPickedAccountOpensHome() {
        Intent signIn = startSignIn();
        // receiveResult calls onActivityResult with the request code the intent was started with;
        // the extra carries the address that the toast names.
        login.receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("email", "ali@example.com"));

        assertEquals(Home.class.getName(), login.getNextStartedActivity().getComponent().getClassName());
        assertEquals("Signed in as ali@example.com", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCancelledSignInStaysWithAToast() {
        Intent signIn = startSignIn();
        // A cancel with no data must start nothing and only show a toast.
        login.receiveResult(signIn, Activity.RESULT_CANCELED, null);

        assertNull(login.getNextStartedActivity());
        assertEquals("Sign in failed", ShadowToast.getTextOfLatestToast());
    }
}
