/*
 * Shows a full-screen list of event entries gathered from nine city nodes under "Event Cities" in
 * a Firebase Realtime Database, with a toolbar menu, bottom navigation and Google sign-out.
 * onCreate starts nine one-shot reads, one per city. Each read turns that city's children into
 * Aust_Event_Model objects and appends them to the shared visitorData list. After each append it
 * calls dataDisplay, which rebinds the ListView to an IELTS_Adapter over the whole list. The rest
 * of the class starts other screens from the bottom bar and the options menu, and signs the user
 * out through the GoogleSignInClient built in onCreate.
 */
package talvarex.aeoconnect.app.studyabroad;

import talvarex.aeoconnect.app.studyabroad.Adapter.IELTS_Adapter;
import talvarex.aeoconnect.app.studyabroad.Admin_Retrieve_Data.news_data;
import talvarex.aeoconnect.app.studyabroad.Forms.Complain_form;
import talvarex.aeoconnect.app.studyabroad.Forms.feedback;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Calender;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Contact;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Download;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_FAQs;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Information;
import talvarex.aeoconnect.app.studyabroad.Model.Aust_Event_Model;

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

public class AEO_IELTS extends AppCompatActivity {
    /**
     * Each of these is set in onCreate to the database root reference; ref through ref9 each start
     * one city query, so they all point at the same place until a child path is chained on.
     */
    DatabaseReference ref,ref1,ref2,ref3,ref4,ref5,ref6,ref7,ref8,ref9,ref10;
    ListView visitorList,visitorList1,visitorList2;
    LinearLayout event;
    ImageView image;
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Shared by all nine city callbacks, which append to it in whatever order their reads
     * complete. It is never cleared, so it holds the rows of every city that has answered so far.
     */
    ArrayList<Aust_Event_Model> visitorData = new ArrayList<>();
    IELTS_Adapter adapter;

    TextView form,cal,status;

    /**
     * Bottom-bar handler. Returning true marks the tapped item as selected, and returning false
     * leaves the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Only the home, feedbacks and events items are handled, and each starts a new
            // activity without finishing this one.
            switch (item.getItemId()) {
                case R.id.home:
                    Intent i = new Intent(AEO_IELTS.this, Home.class);
                    startActivity(i);
                    return true;

                case R.id.feedbacks:
                    Intent ii = new Intent(AEO_IELTS.this, feedback.class);
                    startActivity(ii);
                    return true;

                case R.id.events:
                    Intent iii = new Intent(AEO_IELTS.this, Events.class);
                    startActivity(iii);
                    return true;


            }
            // Any other item id falls through to here, so the bar keeps its current selection.
            return false;
        }
    };

    /**
     * Sets up the window, toolbar, sign-in client and bottom bar, then fires the nine city reads.
     * The reads are asynchronous, so onCreate returns before any rows exist and the list fills in
     * later from the callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; the framework rejects window
        // features requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_aeo__ielts);





        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets onCreateOptionsMenu place the inflated
        // menu in it.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);






        // Only an email-scoped default sign-in configuration is needed here, because this client
        // is used just for signOut.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);



        BottomNavigationView navView = findViewById(R.id.bottom_navigation_view);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // getReference() with no path gives the root, so the city path is built later from the
        // child calls below.
        ref = FirebaseDatabase.getInstance().getReference();
        ref1 = FirebaseDatabase.getInstance().getReference();
        ref2 = FirebaseDatabase.getInstance().getReference();
        ref3 = FirebaseDatabase.getInstance().getReference();
        ref4 = FirebaseDatabase.getInstance().getReference();
        ref5 = FirebaseDatabase.getInstance().getReference();
        ref6 = FirebaseDatabase.getInstance().getReference();
        ref7 = FirebaseDatabase.getInstance().getReference();
        ref8 = FirebaseDatabase.getInstance().getReference();
        ref9 = FirebaseDatabase.getInstance().getReference();
        ref10 = FirebaseDatabase.getInstance().getReference();
        // Bound before any read is started, so dataDisplay can use it from the first callback that
        // arrives.
        visitorList=findViewById(R.id.visitorList);

        // addListenerForSingleValueEvent reads the node once and then detaches, so later changes
        // in the database do not refresh this screen.
        ref.child("Event Cities").child("Islamabad").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {



                // A missing or empty city node fails this check, so nothing is added and
                // dataDisplay is not called for that city. If all nine cities are empty, the list
                // never gets an adapter and stays blank.
                if(snapshot.exists()) {
                    // Each child of the city node is one entry and must carry "text", "date" and
                    // "status" values, which are read as strings.
                    for (final DataSnapshot ds : snapshot.getChildren()) {
                        String s = ds.child("text").getValue().toString();
                        String s1 = ds.child("date").getValue().toString();
                        String s2 = ds.child("status").getValue().toString();


                        String key = ds.getKey();
                        // The text, date and status values go into setNew1, setNew2 and setNew3 in
                        // that order, and the adapter reads them from there.
                        Aust_Event_Model upload = new Aust_Event_Model();

                        upload.setNew1(s);
                        upload.setNew2(s1);
                        upload.setNew3(s2);

                        // Appends to the list shared by all cities rather than to one list per
                        // city, so the order of rows follows the order in which callbacks arrive,
                        // and within a city the order of getChildren().
                        visitorData.add(upload);



                    }

                    // Called once per non-empty city, after that city's loop. For example, if
                    // Islamabad has 2 entries and arrives first, the list shows 2 rows; if Lahore
                    // then adds 3, dataDisplay runs again and shows all 5.
                    dataDisplay();

                }

            }

            // A failed or denied read ends up here and adds nothing, so that city's entries are
            // simply absent.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Same steps as the Islamabad read, for the Lahore node, appending to the same shared
        // list.
        ref1.child("Event Cities").child("Lahore").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()) {
                    for (final DataSnapshot ds : snapshot.getChildren()) {
                        String s = ds.child("text").getValue().toString();
                        String s1 = ds.child("date").getValue().toString();
                        String s2 = ds.child("status").getValue().toString();


                        String key = ds.getKey();
                        Aust_Event_Model upload = new Aust_Event_Model();

                        upload.setNew1(s);
                        upload.setNew2(s1);
                        upload.setNew3(s2);

                        visitorData.add(upload);



                    }

                    dataDisplay();

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Same steps for the Multan node.
        ref2.child("Event Cities").child("Multan").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()) {
                    for (final DataSnapshot ds : snapshot.getChildren()) {
                        String s = ds.child("text").getValue().toString();
                        String s1 = ds.child("date").getValue().toString();
                        String s2 = ds.child("status").getValue().toString();


                        String key = ds.getKey();
                        Aust_Event_Model upload = new Aust_Event_Model();

                        upload.setNew1(s);
                        upload.setNew2(s1);
                        upload.setNew3(s2);

                        visitorData.add(upload);



                    }

                    dataDisplay();

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Same steps for the Karachi node.
        ref3.child("Event Cities").child("Karachi").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()) {
                    for (final DataSnapshot ds : snapshot.getChildren()) {
                        String s = ds.child("text").getValue().toString();
                        String s1 = ds.child("date").getValue().toString();
                        String s2 = ds.child("status").getValue().toString();


                        String key = ds.getKey();
                        Aust_Event_Model upload = new Aust_Event_Model();

                        upload.setNew1(s);
                        upload.setNew2(s1);
                        upload.setNew3(s2);

                        visitorData.add(upload);



                    }

                    dataDisplay();

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


        // Reads the child key spelled "Sailkot" exactly, so entries stored under any other
        // spelling of the city are not picked up.
        ref4.child("Event Cities").child("Sailkot").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()) {
                    for (final DataSnapshot ds : snapshot.getChildren()) {
                        String s = ds.child("text").getValue().toString();
                        String s1 = ds.child("date").getValue().toString();
                        String s2 = ds.child("status").getValue().toString();


                        String key = ds.getKey();
                        Aust_Event_Model upload = new Aust_Event_Model();

                        upload.setNew1(s);
                        upload.setNew2(s1);
                        upload.setNew3(s2);

                        visitorData.add(upload);



                    }

                    dataDisplay();

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Same steps for the Abbottabad node.
        ref5.child("Event Cities").child("Abbottabad").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()) {
                    for (final DataSnapshot ds : snapshot.getChildren()) {
                        String s = ds.child("text").getValue().toString();
                        String s1 = ds.child("date").getValue().toString();
                        String s2 = ds.child("status").getValue().toString();


                        String key = ds.getKey();
                        Aust_Event_Model upload = new Aust_Event_Model();

                        upload.setNew1(s);
                        upload.setNew2(s1);
                        upload.setNew3(s2);

                        visitorData.add(upload);



                    }

                    dataDisplay();

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Same steps for the Peshawar node.
        ref6.child("Event Cities").child("Peshawar").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()) {
                    for (final DataSnapshot ds : snapshot.getChildren()) {
                        String s = ds.child("text").getValue().toString();
                        String s1 = ds.child("date").getValue().toString();
                        String s2 = ds.child("status").getValue().toString();


                        String key = ds.getKey();
                        Aust_Event_Model upload = new Aust_Event_Model();

                        upload.setNew1(s);
                        upload.setNew2(s1);
                        upload.setNew3(s2);

                        visitorData.add(upload);



                    }

                    dataDisplay();

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Same steps for the Hyderabad node.
        ref7.child("Event Cities").child("Hyderabad").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()) {
                    for (final DataSnapshot ds : snapshot.getChildren()) {
                        String s = ds.child("text").getValue().toString();
                        String s1 = ds.child("date").getValue().toString();
                        String s2 = ds.child("status").getValue().toString();


                        String key = ds.getKey();
                        Aust_Event_Model upload = new Aust_Event_Model();

                        upload.setNew1(s);
                        upload.setNew2(s1);
                        upload.setNew3(s2);

                        visitorData.add(upload);



                    }

                    dataDisplay();

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Same steps for the Bahawalpur node.
        ref8.child("Event Cities").child("Bahawalpur").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()) {
                    for (final DataSnapshot ds : snapshot.getChildren()) {
                        String s = ds.child("text").getValue().toString();
                        String s1 = ds.child("date").getValue().toString();
                        String s2 = ds.child("status").getValue().toString();


                        String key = ds.getKey();
                        Aust_Event_Model upload = new Aust_Event_Model();

                        upload.setNew1(s);
                        upload.setNew2(s1);
                        upload.setNew3(s2);

                        visitorData.add(upload);



                    }

                    dataDisplay();

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Same steps for the Faisalabad node; this is the last of the nine city reads.
        ref9.child("Event Cities").child("Faisalabad").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()) {
                    for (final DataSnapshot ds : snapshot.getChildren()) {
                        String s = ds.child("text").getValue().toString();
                        String s1 = ds.child("date").getValue().toString();
                        String s2 = ds.child("status").getValue().toString();


                        String key = ds.getKey();
                        Aust_Event_Model upload = new Aust_Event_Model();

                        upload.setNew1(s);
                        upload.setNew2(s1);
                        upload.setNew3(s2);

                        visitorData.add(upload);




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
     * Rebinds the list from scratch on every call instead of notifying an existing adapter. A new
     * IELTS_Adapter is built over the current contents of visitorData, which already hold every
     * city received so far, so calling it again repeats no rows and drops none.
     */
    private void dataDisplay() {





        // The adapter receives the live visitorData list itself, so it reflects whatever has been
        // appended before this call.
        adapter = new IELTS_Adapter(visitorData,AEO_IELTS.this);
        visitorList.setAdapter(adapter);
        visitorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {



            }
        });


    }



    /**
     * Maps each menu id to its target screen, or to signOut for logout. It returns true for every
     * item, including ids none of the branches match, so such taps are reported as handled and do
     * nothing.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.info) {


            startActivity(new Intent(AEO_IELTS.this, AEO_Information.class));

        }

        else if (id == R.id.faq) {
            startActivity(new Intent(AEO_IELTS.this, AEO_FAQs.class));

        }

        else if (id == R.id.logout) {
            // The only menu entry that does not start a screen directly; the Login screen is
            // opened from signOut's completion callback instead.
            signOut();

        }

        else if (id == R.id.downloads) {
            startActivity(new Intent(AEO_IELTS.this, AEO_Download.class));

        }

        else if (id == R.id.feed) {
            startActivity(new Intent(AEO_IELTS.this, feedback.class));

        }

        else if (id == R.id.contact) {
            startActivity(new Intent(AEO_IELTS.this, AEO_Contact.class));

        }

        else if (id == R.id.event) {
            startActivity(new Intent(AEO_IELTS.this, Events.class));

        }

        else if (id == R.id.complain) {
            startActivity(new Intent(AEO_IELTS.this, Complain_form.class));

        }

        else if (id == R.id.news) {
            startActivity(new Intent(AEO_IELTS.this, news_data.class));
        }

        else if (id == R.id.calander) {
            startActivity(new Intent(AEO_IELTS.this, AEO_Calender.class));
        }
        return true;
    }

    /**
     * Supplies the menu whose item ids onOptionsItemSelected checks; returning true makes it show
     * in the toolbar set up in onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menus, menu);
        return true;
    }


    /**
     * Signs out through the client built in onCreate, so onCreate must have run first.
     */
    private void signOut() {
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Toast.makeText(AEO_IELTS.this, "Signed Out", Toast.LENGTH_SHORT).show();
                        Intent i = new Intent(AEO_IELTS.this, Login.class);
                        startActivity(i);
                    }
                });
    }







}
