/*
 * Shows event entries read from the Firebase Realtime Database in a list, and links to the app's
 * other screens. onCreate sets up a full-screen layout with a toolbar and a calendar link, builds
 * the Google sign-in client, and wires the bottom navigation. It then starts five one-time reads,
 * under "Events Manage" children Event1 to Event5. Each read appends one model per child record to
 * the shared visitorData list and calls dataDisplay, which rebinds the list view to everything
 * gathered so far. The options menu and bottom bar start other activities, and logout goes through
 * signOut, which opens Login once Google sign-out completes.
 */
package talvarex.aeoconnect.app.studyabroad;

import talvarex.aeoconnect.app.studyabroad.Adapter.event_manage_adapter;
import talvarex.aeoconnect.app.studyabroad.Admin_Retrieve_Data.news_data;
import talvarex.aeoconnect.app.studyabroad.Forms.Complain_form;
import talvarex.aeoconnect.app.studyabroad.Forms.feedback;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Calender;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Contact;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Download;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_FAQs;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Information;
import talvarex.aeoconnect.app.studyabroad.Model.event_manage_model;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class Events extends AppCompatActivity {

    TextView status;
    ListView visitorList,visitorList1,visitorList2;
    /**
     * All five references point at the database root; each one serves exactly one of the five
     * reads in onCreate.
     */
    DatabaseReference ref,ref1,ref2,ref3, ref4;
    ImageView image;
    LinearLayout event;
    TextView cal, form;
    /**
     * Shared by all five read callbacks and only ever appended to, so rows from earlier callbacks
     * stay. Rows appear in the order the reads complete, not necessarily Event1 to Event5.
     */
    ArrayList<event_manage_model> visitorData = new ArrayList<>();

    /**
     * Replaced by a new adapter on every dataDisplay call rather than updated in place.
     */
    event_manage_adapter adapter;
    /**
     * Built in onCreate and used later by signOut, which reaches it only from the menu, after
     * onCreate has run.
     */
    GoogleSignInClient mGoogleSignInClient;


    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so this must stay ahead of
        // the layout inflation.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_events);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets the menu inflated in onCreateOptionsMenu
        // show up in it.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        cal = findViewById(R.id.ca);
        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Events.this,AEO_Calender.class);
                startActivity(intent);
            }
        });
        // The client is configured to request the account email, and this same client instance is
        // the one signOut signs out of.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation_view);
        // The listener field is assigned by its initializer when the activity object is
        // constructed, so it is already non-null here.
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        ref = FirebaseDatabase.getInstance().getReference();
        ref1 = FirebaseDatabase.getInstance().getReference();
        ref2 = FirebaseDatabase.getInstance().getReference();
        ref3 = FirebaseDatabase.getInstance().getReference();
        ref4 = FirebaseDatabase.getInstance().getReference();

        visitorList = findViewById(R.id.visitorList);

        // A single-value listener fires once with the current contents of Event1 and then
        // detaches. Each child of that node becomes one list row. For example, two children under
        // Event1 append two models and then trigger one dataDisplay call.
        ref.child("Events Manage").child("Event1").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // When the node does not exist, nothing is appended and dataDisplay is not called
                // from this read. If all five nodes are absent, the list view never gets an
                // adapter.
                if (snapshot.exists()) {
                    for (DataSnapshot snapshot1: snapshot.getChildren()) {
                        // Each child record is read as four fields, event1 to event4, each turned
                        // into a string with toString and copied into the model's four setters.
                        String event1 = snapshot1.child("event1").getValue().toString();
                        String event2 = snapshot1.child("event2").getValue().toString();
                        String event3 = snapshot1.child("event3").getValue().toString();
                        String event4 = snapshot1.child("event4").getValue().toString();

                        String key = snapshot1.getKey();


                        event_manage_model g = new event_manage_model();
                        g.setNew1(event1);
                        g.setNew2(event2);
                        g.setNew3(event3);
                        g.setNew4(event4);

                        visitorData.add(g);
                    }
                    dataDisplay();

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Same handling as the Event1 read, for the Event2 node; its rows join the same shared
        // list.
        ref1.child("Events Manage").child("Event2").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    for (DataSnapshot snapshot1: snapshot.getChildren()) {
                        String event1 = snapshot1.child("event1").getValue().toString();
                        String event2 = snapshot1.child("event2").getValue().toString();
                        String event3 = snapshot1.child("event3").getValue().toString();
                        String event4 = snapshot1.child("event4").getValue().toString();

                        String key = snapshot1.getKey();


                        event_manage_model g = new event_manage_model();
                        g.setNew1(event1);
                        g.setNew2(event2);
                        g.setNew3(event3);
                        g.setNew4(event4);

                        visitorData.add(g);
                    }
                    dataDisplay();

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Same handling for the Event3 node; whichever callback finishes last builds the adapter
        // that ends up on screen.
        ref2.child("Events Manage").child("Event3").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    for (DataSnapshot snapshot1: snapshot.getChildren()) {
                        String event1 = snapshot1.child("event1").getValue().toString();
                        String event2 = snapshot1.child("event2").getValue().toString();
                        String event3 = snapshot1.child("event3").getValue().toString();
                        String event4 = snapshot1.child("event4").getValue().toString();

                        String key = snapshot1.getKey();


                        event_manage_model g = new event_manage_model();
                        g.setNew1(event1);
                        g.setNew2(event2);
                        g.setNew3(event3);
                        g.setNew4(event4);

                        visitorData.add(g);
                    }
                    dataDisplay();

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Same handling for the Event4 node.
        ref3.child("Events Manage").child("Event4").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    for (DataSnapshot snapshot1: snapshot.getChildren()) {
                        String event1 = snapshot1.child("event1").getValue().toString();
                        String event2 = snapshot1.child("event2").getValue().toString();
                        String event3 = snapshot1.child("event3").getValue().toString();
                        String event4 = snapshot1.child("event4").getValue().toString();

                        String key = snapshot1.getKey();


                        event_manage_model g = new event_manage_model();
                        g.setNew1(event1);
                        g.setNew2(event2);
                        g.setNew3(event3);
                        g.setNew4(event4);

                        visitorData.add(g);
                    }
                    dataDisplay();

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Same handling for the Event5 node, read through the fifth reference.
        ref4.child("Events Manage").child("Event5").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    for (DataSnapshot snapshot1: snapshot.getChildren()) {
                        String event1 = snapshot1.child("event1").getValue().toString();
                        String event2 = snapshot1.child("event2").getValue().toString();
                        String event3 = snapshot1.child("event3").getValue().toString();
                        String event4 = snapshot1.child("event4").getValue().toString();

                        String key = snapshot1.getKey();


                        event_manage_model g = new event_manage_model();
                        g.setNew1(event1);
                        g.setNew2(event2);
                        g.setNew3(event3);
                        g.setNew4(event4);

                        visitorData.add(g);
                    }
                    dataDisplay();

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });





    }


    /**
     * Wraps the whole accumulated list in a fresh adapter and attaches it, so it can run up to
     * five times, once per non-empty read. For example, if Event1 returns two children and Event3
     * returns three, the adapter built after both callbacks shows five rows.
     */
    private void dataDisplay(){
            adapter = new event_manage_adapter(visitorData,Events.this);
            visitorList.setAdapter(adapter);
            visitorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view,
                                        final int position, final long id) {

                }

            });
    }

    /**
     * This annotation applies to the navigation listener field declared below it.
     */
    @SuppressWarnings("StatementWithEmptyBody")

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Returning true marks the tapped item as selected in the bar. Ids not listed go to
            // the default branch and return false, so the selection does not change.
            switch (item.getItemId()) {
                case R.id.home:
                    Intent i = new Intent(Events.this, Home.class);
                    startActivity(i);
                    break;
                case R.id.feedbacks:
                    Intent intent = new Intent(Events.this, feedback.class);
                    startActivity(intent);
                    break;
                case R.id.events:
                    // Choosing the events item from this screen starts a new Events activity on
                    // top of the current one, which repeats all five database reads.
                    Intent in = new Intent(Events.this, Events.class);
                    startActivity(in);
                    break;
                default:
                    return false;
            }
            return true;
        }
    };

    /**
     * Each recognised id starts its screen, except logout, which goes through signOut. The method
     * returns true for every item, including ids not matched by any branch.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.info) {
            startActivity(new Intent(Events.this, AEO_Information.class));
        } else if (id == R.id.faq) {
            startActivity(new Intent(Events.this, AEO_FAQs.class));
        }  else if (id == R.id.logout) {
            signOut();
        } else if (id == R.id.downloads) {
            startActivity(new Intent(Events.this, AEO_Download.class));
        } else if (id == R.id.feed) {
            startActivity(new Intent(Events.this, feedback.class));
        } else if (id == R.id.contact) {
            startActivity(new Intent(Events.this, AEO_Contact.class));
        } else if (id == R.id.event) {
            // Like the bottom bar's events item, this launches another Events instance on top of
            // this one.
            startActivity(new Intent(Events.this, Events.class));
        } else if (id == R.id.complain) {
            startActivity(new Intent(Events.this, Complain_form.class));
        } else if (id == R.id.news) {
            startActivity(new Intent(Events.this, news_data.class));
        } else if (id == R.id.calander) {
            startActivity(new Intent(Events.this, AEO_Calender.class));
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The ids handled in onOptionsItemSelected come from this menu resource.
        getMenuInflater().inflate(R.menu.menus, menu);
        return true;
    }

    /**
     * The completion listener is tied to this activity, so the Tasks API drops it if the activity
     * stops before sign-out finishes. onComplete runs whether sign-out succeeded or failed, so the
     * toast and the move to Login happen in both cases.
     */
    private void signOut() {
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(Events.this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Toast.makeText(Events.this, "Signed Out", Toast.LENGTH_SHORT).show();
                        // Login is started on top of the stack; this activity is not finished
                        // here, so it stays in the back stack.
                        Intent intent = new Intent(Events.this, Login.class);
                        startActivity(intent);
                    }
                });
    }

}
