/*
 * Acts as the main menu and routes taps to other screens in three ways: the opens helper for three
 * buttons, a bottom-bar listener for home, feedback and events, and the options menu inflated from
 * R.menu.menus. Each path starts a new activity with an Intent and never finishes Home itself. The
 * Google sign-in client built in onCreate is used only by the logout item, to sign out and go back
 * to Login.
 */
package talvarex.aeoconnect.app.studyabroad;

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

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The hub after sign-in: opens StudyinUSA, AEO_IELTS and Query_form, with the options menu and the
 * bottom bar of its peers.
 */
public class Home extends AppCompatActivity {
    /**
     * Built with the same options as Login's client: default sign-in plus the email request.
     */
    GoogleSignInClient mGoogleSignInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation_view);
        // The listener field is set when the object is constructed, before onCreate runs, so it is
        // already non-null here.
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // Each button gets its own listener from opens, and each listener holds its own target
        // class.
        findViewById(R.id.study_usa).setOnClickListener(opens(StudyinUSA.class));
        findViewById(R.id.ielts).setOnClickListener(opens(AEO_IELTS.class));
        findViewById(R.id.query).setOnClickListener(opens(Query_form.class));
    }

    /**
     * Returns a listener that starts the given screen on every click. The parameter is final so
     * the anonymous class can capture it.
     */
    private View.OnClickListener opens(final Class<?> screen) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, screen));
            }
        };
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Returning false for any other id tells the bottom bar not to select that item. The
            // three handled ids return true and become the selected item.
            switch (item.getItemId()) {
                case R.id.home:
                    startActivity(new Intent(Home.this, Home.class));
                    break;
                case R.id.feedbacks:
                    startActivity(new Intent(Home.this, feedback.class));
                    break;
                case R.id.events:
                    startActivity(new Intent(Home.this, Events.class));
                    break;
                default:
                    return false;
            }
            return true;
        }
    };

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.info) {
            startActivity(new Intent(Home.this, AEO_Information.class));
        } else if (id == R.id.faq) {
            startActivity(new Intent(Home.this, AEO_FAQs.class));
        } else if (id == R.id.logout) {
            // Logout is the only branch that does not start a screen right away; signOut starts
            // Login once the sign-out task completes.
            signOut();
        } else if (id == R.id.downloads) {
            startActivity(new Intent(Home.this, AEO_Download.class));
        } else if (id == R.id.feed) {
            startActivity(new Intent(Home.this, feedback.class));
        } else if (id == R.id.contact) {
            startActivity(new Intent(Home.this, AEO_Contact.class));
        } else if (id == R.id.event) {
            startActivity(new Intent(Home.this, Events.class));
        } else if (id == R.id.complain) {
            startActivity(new Intent(Home.this, Complain_form.class));
        } else if (id == R.id.news) {
            startActivity(new Intent(Home.this, news_data.class));
        } else if (id == R.id.calander) {
            startActivity(new Intent(Home.this, AEO_Calender.class));
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.menus, menu);
        return true;
    }

    private void signOut() {
        // Passing Home.this ties the listener to this activity's lifecycle, so it is removed if
        // Home stops first. onComplete runs whether the task succeeded or failed, so the toast and
        // the move to Login happen in both cases.
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(Home.this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Toast.makeText(Home.this, "Signed Out", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(Home.this, Login.class));
                    }
                });
    }
}
