/*
 * Drives a screen that switches between an overview and a detail view for one of four entries, and
 * sends the user to other screens, to web pages or through Google sign-out. onCreate looks up
 * every view once and stores it in fields that the anonymous click listeners share after onCreate
 * returns. Each of four name images hides the overview and shows its own pair of detail panels,
 * and the floating button brings the overview back. Four logo images open a web page through an
 * ACTION_VIEW intent, the options menu and bottom bar start other activities, and the logout item
 * uses the sign-in client built in onCreate before returning to Login.
 */
package talvarex.aeoconnect.app.studyabroad.Study_Abroad;

import talvarex.aeoconnect.app.studyabroad.Admin_Retrieve_Data.news_data;
import talvarex.aeoconnect.app.studyabroad.Events;
import talvarex.aeoconnect.app.studyabroad.Forms.Appointment_form;
import talvarex.aeoconnect.app.studyabroad.Forms.Complain_form;
import talvarex.aeoconnect.app.studyabroad.Forms.feedback;
import talvarex.aeoconnect.app.studyabroad.Home;
import talvarex.aeoconnect.app.studyabroad.Login;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Calender;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Contact;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Download;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_FAQs;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Information;
import talvarex.aeoconnect.app.studyabroad.R;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every view reference is kept in a package-private field, because the listeners created in
 * onCreate read and change these views long after onCreate has finished.
 */
public class StudyinUSA extends AppCompatActivity {
    /**
     * Twelve layouts toggled by the click handlers: the four `img*` layouts and the four plain
     * ones form detail pairs, while linear22, text, cardv and cardv1 make up the overview. Every
     * handler sets all twelve, so the result never depends on which view was showing before.
     */
    LinearLayout nav, stu, cam, shor, imgnav, imgstu, imgcam, imgshor, text, cardv, cardv1, linear22;
    /**
     * Visible only while a detail pair is shown; clicking it restores the overview and hides the
     * button again.
     */
    FloatingActionButton floatingActionButton;
    TextView txt;
    /**
     * Created in onCreate and used later by signOut, so signOut depends on onCreate having run
     * first.
     */
    GoogleSignInClient mGoogleSignInClient;
    /**
     * The four `*img` views open web pages; the other four switch the screen to a detail pair.
     */
    ImageView cambridge, cambridgeimg, navitasimg, studyimg, navitas, shorelight, shorelightimg, studygroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the framework throws once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_studyin_us);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what gives onCreateOptionsMenu a place to
        // put its items.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        // Default sign-in options plus email; on this screen the client is used only to sign out.
        GoogleSignInOptions mGoogleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        mGoogleSignInClient = GoogleSignIn.getClient(this , mGoogleSignInOptions);
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation_view);
        // The listener field is declared at the end of the class, but it is already set here
        // because field initialisers run before onCreate.
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Layout ids do not match the field names (imgnav is linear5, nav is linear, stu is
        // linear1), so check this mapping before renaming either side.
        linear22    = findViewById(R.id.linear22);
        imgnav      = findViewById(R.id.linear5);
        imgcam      = findViewById(R.id.linear6);
        imgshor     = findViewById(R.id.linear7);
        imgstu      = findViewById(R.id.linear4);
        text        = findViewById(R.id.text);
        cardv       = findViewById(R.id.card1);
        cardv1      = findViewById(R.id.card2);
        nav         = findViewById(R.id.linear);
        stu         = findViewById(R.id.linear1);
        cam         = findViewById(R.id.linear2);
        shor        = findViewById(R.id.linear3);
        floatingActionButton = findViewById(R.id.fab_1);
        txt = findViewById(R.id.appoint);
        // Opens the appointment form on top of this screen, which stays on the back stack.
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StudyinUSA.this, Appointment_form.class);
                startActivity(intent);
            }
        });
        studyimg = findViewById(R.id.studyimg);
        navitasimg = findViewById(R.id.navitasimg);
        cambridgeimg = findViewById(R.id.cambridgeimg);
        shorelightimg = findViewById(R.id.shorelightimg);
        studyimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Implicit view intent. startActivity throws ActivityNotFoundException when no
                // installed app can handle the address, and nothing here catches it; the three
                // handlers below work the same way.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.studygroup.com/"));
                startActivity(intent);
            }
        });
        navitasimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.navitas.com/"));
                startActivity(intent);
            }
        });
        cambridgeimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.cambridgeeducationgroup.com/home.htm"));
                startActivity(intent);
            }
        });
        shorelightimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://shorelight.com/"));
                startActivity(intent);
            }
        });
        shorelight = findViewById(R.id.shorelight);
        studygroup = findViewById(R.id.studygroup);
        cambridge = findViewById(R.id.cambridge);
        navitas = findViewById(R.id.navitas);
        // Switches to detail view for this entry: it hides the overview group (linear22, text,
        // cardv, cardv1), shows only imgshor and shor of the eight detail panels, and shows the
        // floating button as the way back.
        shorelight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear22.setVisibility(View.GONE);
                imgshor.setVisibility(View.VISIBLE);
                imgcam.setVisibility(View.GONE);
                imgnav.setVisibility(View.GONE);
                imgstu.setVisibility(View.GONE);
                nav.setVisibility(View.GONE);
                shor.setVisibility(View.VISIBLE);
                cam.setVisibility(View.GONE);
                stu.setVisibility(View.GONE);
                text.setVisibility(View.GONE);
                cardv.setVisibility(View.GONE);
                cardv1.setVisibility(View.GONE);
                floatingActionButton.setVisibility(View.VISIBLE);
            }
        });
        // Same switch as the handler above, but the pair left visible is imgstu and stu.
        studygroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear22.setVisibility(View.GONE);
                imgshor.setVisibility(View.GONE);
                imgcam.setVisibility(View.GONE);
                imgnav.setVisibility(View.GONE);
                imgstu.setVisibility(View.VISIBLE);
                nav.setVisibility(View.GONE);
                shor.setVisibility(View.GONE);
                cam.setVisibility(View.GONE);
                stu.setVisibility(View.VISIBLE);
                text.setVisibility(View.GONE);
                cardv.setVisibility(View.GONE);
                cardv1.setVisibility(View.GONE);
                floatingActionButton.setVisibility(View.VISIBLE);
            }
        });
        // Same switch again, with imgcam and cam as the visible pair.
        cambridge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear22.setVisibility(View.GONE);
                imgshor.setVisibility(View.GONE);
                imgcam.setVisibility(View.VISIBLE);
                imgnav.setVisibility(View.GONE);
                imgstu.setVisibility(View.GONE);
                nav.setVisibility(View.GONE);
                shor.setVisibility(View.GONE);
                cam.setVisibility(View.VISIBLE);
                stu.setVisibility(View.GONE);
                text.setVisibility(View.GONE);
                cardv.setVisibility(View.GONE);
                cardv1.setVisibility(View.GONE);
                floatingActionButton.setVisibility(View.VISIBLE);
            }
        });
        // Same switch again, with imgnav and nav as the visible pair.
        navitas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear22.setVisibility(View.GONE);
                imgshor.setVisibility(View.GONE);
                imgcam.setVisibility(View.GONE);
                imgnav.setVisibility(View.VISIBLE);
                imgstu.setVisibility(View.GONE);
                nav.setVisibility(View.VISIBLE);
                shor.setVisibility(View.GONE);
                cam.setVisibility(View.GONE);
                stu.setVisibility(View.GONE);
                text.setVisibility(View.GONE);
                cardv.setVisibility(View.GONE);
                cardv1.setVisibility(View.GONE);
                floatingActionButton.setVisibility(View.VISIBLE);
            }
        });
        // Exact inverse of the four detail handlers: all eight detail panels are hidden, the four
        // overview views are shown, and the button hides itself, so it can only appear in detail
        // view.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear22.setVisibility(View.VISIBLE);
                imgshor.setVisibility(View.GONE);
                imgcam.setVisibility(View.GONE);
                imgnav.setVisibility(View.GONE);
                imgstu.setVisibility(View.GONE);
                nav.setVisibility(View.GONE);
                shor.setVisibility(View.GONE);
                cam.setVisibility(View.GONE);
                stu.setVisibility(View.GONE);
                text.setVisibility(View.VISIBLE);
                cardv.setVisibility(View.VISIBLE);
                cardv1.setVisibility(View.VISIBLE);
                floatingActionButton.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menus, menu);
        // Returning true is what makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        // Each known id opens its screen on top of this one; only logout differs, running the
        // asynchronous signOut instead.
        if (id == R.id.info) {
            Intent intent = new Intent(StudyinUSA.this, AEO_Information.class);
            startActivity(intent);
        }
        else if (id == R.id.faq){
            Intent intent = new Intent(StudyinUSA.this, AEO_FAQs.class);
            startActivity(intent);
        }else if (id == R.id.logout){
            signOut();
        }else if (id==R.id.downloads){
            Intent intent = new Intent(StudyinUSA.this, AEO_Download.class);
            startActivity(intent);
        }else if (id == R.id.event){
            Intent intent = new Intent(StudyinUSA.this, Events.class);
            startActivity(intent);
        }
        else if (id == R.id.feed){
            Intent intent = new Intent(StudyinUSA.this, feedback.class);
            startActivity(intent);
        }
        else if (id == R.id.contact){
            Intent intent = new Intent(StudyinUSA.this, AEO_Contact.class);
            startActivity(intent);
        }
        else if (id == R.id.complain){
            Intent intent = new Intent(StudyinUSA.this, Complain_form.class);
            startActivity(intent);
        }
        else if (id == R.id.news){
            Intent intent = new Intent(StudyinUSA.this, news_data.class);
            startActivity(intent);
        }
        else if (id == R.id.calander){
            Intent intent = new Intent(StudyinUSA.this, AEO_Calender.class);
            startActivity(intent);
        }
        // Returns true for every id, including ones no branch matches, so the framework treats
        // every selection as handled and offers it to no other handler.
        return true;
    }

    private void signOut(){
        // Sign-out runs asynchronously, so the toast and the move to Login wait for the task to
        // complete. Passing the activity ties the listener to it, and the listener is removed if
        // the activity stops first. Login is started on top, leaving this screen on the back
        // stack.
        mGoogleSignInClient.signOut().addOnCompleteListener(this ,new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                Toast.makeText(StudyinUSA.this ,"Signed Out" , Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(StudyinUSA.this, Login.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Initialised when the activity object is built, so onCreate can register it on the bottom
     * bar.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            int itemId = item.getItemId();
            // Returning true marks the tapped item as selected; the final false leaves the bar's
            // selection unchanged for any id not listed.
            if (itemId == R.id.home) {
                Intent intent = new Intent(StudyinUSA.this, Home.class);
                startActivity(intent);
                return true;
            } else if (itemId == R.id.feedbacks) {
                Intent intent1 = new Intent(StudyinUSA.this, feedback.class);
                startActivity(intent1);
                return true;
            } else if (itemId == R.id.events) {
                Intent intent2 = new Intent(StudyinUSA.this, Events.class);
                startActivity(intent2);
                return true;
            }
            return false;
        }
    };
}
