/*
 * Builds one list of expo rows by sending a single-value read for each city under "Expo Cities"
 * and merging every answer into one shared ArrayList. Each child's text, date and status values
 * are copied into an Aust_Event_Model. After each city answers, a new adapter is built over the
 * whole list so far. Rows therefore appear in the order the answers arrive, which need not match
 * the order of CITIES.
 */
package talvarex.aeoconnect.app.studyabroad;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import talvarex.aeoconnect.app.studyabroad.Adapter.AEO_Expo_Adapter;
import talvarex.aeoconnect.app.studyabroad.Model.Aust_Event_Model;

/**
 * Expo rows read from "Expo Cities"/<city> for each city that AEO_Expo_Adapter knows. Open rows
 * lead to AEO_Expo_form.
 */
public class AEO_Expo extends AppCompatActivity {
    /**
     * This order only sets the order the reads are sent. A city with no node adds no rows, because
     * its snapshot does not exist.
     */
    static final String[] CITIES = {"Islamabad", "Lahore", "Abbottabad", "Peshawar", "Multan",
            "Faisalabad", "Karachi", "Bahawalpur", "Sialkot", "Hyderabad"};
    ListView visitorList;
    /**
     * Every city's answer appends to this list and nothing clears it, so rows build up for the
     * life of the activity.
     */
    ArrayList<Aust_Event_Model> visitorData = new ArrayList<>();
    AEO_Expo_Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_aeo_expo);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        visitorList = findViewById(R.id.visitorList);

        // One listener serves every city: each answer appends its rows and rebuilds the list.
        ValueEventListener cityListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing city node skips both the append and the adapter rebuild, so the list
                // stays as earlier answers left it.
                if (snapshot.exists()) {
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        Aust_Event_Model upload = new Aust_Event_Model();
                        upload.setNew1(ds.child("text").getValue().toString());
                        upload.setNew2(ds.child("date").getValue().toString());
                        upload.setNew3(ds.child("status").getValue().toString());
                        visitorData.add(upload);
                    }
                    // The adapter is rebuilt after each city rather than once at the end, so the
                    // list shows partial results. For example, after two of the ten answers it
                    // holds only those two cities' rows.
                    adapter = new AEO_Expo_Adapter(visitorData, AEO_Expo.this);
                    visitorList.setAdapter(adapter);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference("Expo Cities");
        for (String city : CITIES) {
            // Single-value listeners fire once and then detach, so later changes in the database
            // do not reach this screen.
            ref.child(city).addListenerForSingleValueEvent(cityListener);
        }
    }
}
