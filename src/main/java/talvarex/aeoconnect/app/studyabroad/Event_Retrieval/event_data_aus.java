/*
 * Lists the registrations for an event in a chosen city, following the same flow as event_data but
 * reading under Events/AEO E-Exhabition and without a city label. onCreate builds a full-screen
 * layout with a toolbar, fills the spinner with a blank entry and four cities, and attaches the
 * listener that does the work. A city pick clears visitorData and starts a one-time Firebase read.
 * A reply with data becomes one event_model per child and reaches the ListView through
 * dataDisplay(); a reply without data hides the list and shows a toast.
 */
package talvarex.aeoconnect.app.studyabroad.Event_Retrieval;

import talvarex.aeoconnect.app.studyabroad.Adapter.event_adapter;
import talvarex.aeoconnect.app.studyabroad.Model.event_model;
import talvarex.aeoconnect.app.studyabroad.R;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class event_data_aus extends AppCompatActivity {

    //My Attributes
    DatabaseReference ref ;
    /**
     * The list the replies fill or hide. It receives a new adapter from dataDisplay() on each
     * reply that has data.
     */
    ListView visitorList;
    /**
     * Replaced by dataDisplay() on each reply that has data; it always holds the most recent one.
     */
    event_adapter adapter;
    /**
     * Shared by all four city branches. Each reply with data replaces what the list holds, so a
     * late reply for an earlier pick is not mixed into the chosen city's rows, and dataDisplay()
     * builds its adapter from it.
     */
    ArrayList<event_model> visitorData = new ArrayList<event_model>();

    //Spinner Attributes
    Spinner spinner;

    //Making RadioButton Work
    RadioGroup radioGroup1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView(), otherwise Android throws, so
        // this call has to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must provide the toolbar, destination and visitorList ids, or findViewById
        // returns null and the next call on that view throws.
        setContentView(R.layout.activity_event_data_aus);

        Toolbar toolbar = findViewById(R.id.toolbar); //Initializing Toolbar
        setSupportActionBar(toolbar); //Set actionbar
        toolbar.setTitleTextColor(Color.WHITE);

        // ref and visitorList are set here, before the spinner is configured, so both exist before
        // any listener can run.
        ref = FirebaseDatabase.getInstance().getReference();
        visitorList = findViewById(R.id.visitorList);

        spinner = findViewById(R.id.destination); //Finding Spinner In Layout

        if (spinner.equals("")) {
            Toast.makeText(this, "Please select your destination", Toast.LENGTH_SHORT).show();
        } else {
            //Creating new Array List
            List<String> categories = new ArrayList<String>();
            // The empty first entry keeps the spinner on no city at start. The initial selection
            // event for it matches no branch, so nothing is read until a city is chosen.
            categories.add(0, "");
            // These texts double as the last path segment of each read, so they must match the
            // database keys and the literals in the branches below.
            categories.add("Islamabad"); //Category 1
            categories.add("Karachi"); //Category 2
            categories.add("Lahore"); //Category 3
            categories.add("Multan"); //Category 4

            //Setting Up Adapter
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);

            //Adding Adapter to spinner
            spinner.setAdapter(dataAdapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    //Check if it was not first position
                    if (!parent.getItemAtPosition(position).equals("Choose Category")) {
                        String item = parent.getItemAtPosition(position).toString();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });




            ref = FirebaseDatabase.getInstance().getReference();
            visitorList = findViewById(R.id.visitorList);

            //Spinner Cities

            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Each city branch clears visitorData, makes the list visible and starts one
                    // read; unlike event_data, no text view shows the chosen city.
                    if (spinner.getSelectedItem().equals("Islamabad")) {
                        visitorData.clear();
                        // Restores a list hidden by an earlier pick whose city had no data.
                        visitorList.setVisibility(View.VISIBLE);

                        //Fetching Data from firebase depends on the key
                        ref.child("Events").child("AEO E-Exhabition").child("Islamabad").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                // false when no data is stored at that path, which leads to the
                                // toast.
                                if (dataSnapshot.exists()) {
                                    visitorData.clear();

                                    // One child per registration, keyed by user id, visited in key
                                    // order.
                                    for (DataSnapshot db : dataSnapshot.getChildren()) {
                                        // All six fields are read unconditionally, so each child
                                        // needs all of them: a missing one gives null from
                                        // getValue() and toString() throws. Non-string values
                                        // become text, e.g. a stored true turns into "true".
                                        String fullname_db = db.child("fullname").getValue().toString();
                                        String email_db = db.child("email").getValue().toString();
                                        String contact_db = db.child("contact").getValue().toString();
                                        String region_db = db.child("region").getValue().toString();
                                        String program_db = db.child("program").getValue().toString();
                                        String ielts_info_db = db.child("ielts_info").getValue().toString();

                                        //retrieving UserId
                                        String userId = db.getKey();

                                        // One new model per child, filled from the six strings
                                        // just read.
                                        event_model info = new event_model();
                                        info.setFullname(fullname_db);
                                        info.setEmail(email_db);
                                        info.setContact(contact_db);
                                        info.setRegion(region_db);
                                        info.setProgram(program_db);
                                        info.setIelts_info(ielts_info_db);

                                        visitorData.add(info);

                                    }
                                    // Runs after the loop, once per reply, so the adapter sees
                                    // every row of the city.
                                    dataDisplay();

                                }
                                else {
                                    // The list is emptied and hidden so an earlier city's rows do
                                    // not stay visible.
                                    visitorData.clear();
                                    visitorList.setVisibility(View.GONE);

                                    Toast.makeText(event_data_aus.this, "No user is registered" , Toast.LENGTH_SHORT).show();

                                }

                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {

                            }
                        });

                    }
                    else if (spinner.getSelectedItem().equals("Lahore")){
                        // Lahore branch, the same sequence with Lahore as the path key. At most
                        // one branch matches a selected text, so their order is free.
                        visitorData.clear();
                        visitorList.setVisibility(View.VISIBLE);

                        //Fetching Data from firebase depends on the key
                        ref.child("Events").child("AEO E-Exhabition").child("Lahore").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                if (dataSnapshot.exists()) {
                                    visitorData.clear();

                                    for (DataSnapshot db : dataSnapshot.getChildren()) {
                                        String fullname_db = db.child("fullname").getValue().toString();
                                        String email_db = db.child("email").getValue().toString();
                                        String contact_db = db.child("contact").getValue().toString();
                                        String region_db = db.child("region").getValue().toString();
                                        String program_db = db.child("program").getValue().toString();
                                        String ielts_info_db = db.child("ielts_info").getValue().toString();

                                        //retrieving UserId
                                        String userId = db.getKey();

                                        event_model info = new event_model();
                                        info.setFullname(fullname_db);
                                        info.setEmail(email_db);
                                        info.setContact(contact_db);
                                        info.setRegion(region_db);
                                        info.setProgram(program_db);
                                        info.setIelts_info(ielts_info_db);

                                        visitorData.add(info);

                                    }
                                    // Shows the Lahore rows through a freshly built adapter.
                                    dataDisplay();

                                } else{
                                    visitorData.clear();
                                    visitorList.setVisibility(View.GONE);

                                    Toast.makeText(event_data_aus.this, "No user is registered" , Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {

                            }
                        });


                    }

                    else if (spinner.getSelectedItem().equals("Karachi")){
                        // Karachi branch, identical apart from the path key.
                        visitorData.clear();
                        visitorList.setVisibility(View.VISIBLE);
                        //Fetching Data from firebase depends on the key
                        ref.child("Events").child("AEO E-Exhabition").child("Karachi").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                if (dataSnapshot.exists()) {
                                    visitorData.clear();

                                    for (DataSnapshot db : dataSnapshot.getChildren()) {
                                        String fullname_db = db.child("fullname").getValue().toString();
                                        String email_db = db.child("email").getValue().toString();
                                        String contact_db = db.child("contact").getValue().toString();
                                        String region_db = db.child("region").getValue().toString();
                                        String program_db = db.child("program").getValue().toString();
                                        String ielts_info_db = db.child("ielts_info").getValue().toString();

                                        //retrieving UserId
                                        String userId = db.getKey();

                                        event_model info = new event_model();
                                        info.setFullname(fullname_db);
                                        info.setEmail(email_db);
                                        info.setContact(contact_db);
                                        info.setRegion(region_db);
                                        info.setProgram(program_db);
                                        info.setIelts_info(ielts_info_db);

                                        visitorData.add(info);

                                    }
                                    dataDisplay();

                                }   else {

                                    visitorData.clear();
                                    visitorList.setVisibility(View.GONE);
                                    Toast.makeText(event_data_aus.this, "No user is registered" , Toast.LENGTH_SHORT).show();

                                }

                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {

                            }
                        });

                    }
                    else if (spinner.getSelectedItem().equals("Multan")){
                        // Multan branch, the last check. A pick of the blank entry matches nothing
                        // here, so the listener leaves the list and data as they were.
                        visitorData.clear();
                        visitorList.setVisibility(View.VISIBLE);
                        //Fetching Data from firebase depends on the key
                        ref.child("Events").child("AEO E-Exhabition").child("Multan").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                // No data under Multan leads to the hidden list and the toast
                                // instead of an empty adapter.
                                if (dataSnapshot.exists()) {
                                    visitorData.clear();

                                    for (DataSnapshot db : dataSnapshot.getChildren()) {
                                        String fullname_db = db.child("fullname").getValue().toString();
                                        String email_db = db.child("email").getValue().toString();
                                        String contact_db = db.child("contact").getValue().toString();
                                        String region_db = db.child("region").getValue().toString();
                                        String program_db = db.child("program").getValue().toString();
                                        String ielts_info_db = db.child("ielts_info").getValue().toString();

                                        //retrieving UserId
                                        String userId = db.getKey();

                                        event_model info = new event_model();
                                        info.setFullname(fullname_db);
                                        info.setEmail(email_db);
                                        info.setContact(contact_db);
                                        info.setRegion(region_db);
                                        info.setProgram(program_db);
                                        info.setIelts_info(ielts_info_db);

                                        visitorData.add(info);

                                    }
                                    dataDisplay();

                                }
                                else{
                                    // Clears and hides, so the screen shows no rows for a city
                                    // with no registrations.
                                    visitorData.clear();
                                    visitorList.setVisibility(View.GONE);
                                    Toast.makeText(event_data_aus.this, "No user is registered" , Toast.LENGTH_SHORT).show();

                                }

                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {

                            }
                        });

                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }

    }
    //Data Display
    private void dataDisplay() {
        //Display List
        adapter = new event_adapter(visitorData, this);
        // The new adapter's rows take the place of whatever the ListView showed before.
        visitorList.setAdapter(adapter);
        // Set on each call; because a ListView holds one item-click listener, the latest call's
        // listener is the one in effect.
        visitorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }


}
