/*
 * Full-screen expo registration form that collects a name, email, contact number, a city from a
 * spinner and the choices of two radio groups, and stores them as an expo_model record in Firebase
 * Realtime Database. onCreate finds the views, fills the spinner and wires the save button. The
 * click handler requires a checked button in radioGroup and radioGroup2 before it calls
 * insert_record. insert_record reads the inputs and refuses the submission if any is empty.
 * Otherwise it writes under Events/AEO EXPO/<city>, using the city chosen in the spinner.
 */
package talvarex.aeoconnect.app.studyabroad.Forms;

import talvarex.aeoconnect.app.studyabroad.Model.expo_model;
import talvarex.aeoconnect.app.studyabroad.R;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

public class AEO_Expo_form extends AppCompatActivity {
    /**
     * The checked button texts of radioGroup and radioGroup2 become rg and rg2 in the stored
     * record.
     */
    RadioGroup radioGroup,radioGroup1,radioGroup2;
    Spinner spinner;
    DatabaseReference databaseReference;
    EditText fname,mail,contact;
    Button save;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request must precede setContentView, because Android rejects window
        // features once content is added; FLAG_FULLSCREEN hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_studyin_canadae);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        spinner = findViewById(R.id.destination);
        if (spinner.equals("")) {
            Toast.makeText(this, "Please select your destination", Toast.LENGTH_SHORT).show();
            return;
        }
        // Position 0 is a blank entry that the spinner shows first; the emptiness check in
        // insert_record rejects it, so a real city has to be picked.
        List<String> categories = new ArrayList<String>();
        categories.add(0, "");
        categories.add("Islamabad");
        categories.add("Karachi");
        categories.add("Lahore");
        categories.add("Multan");
        categories.add("Peshawar");


        // With the adapter set, the spinner selects position 0, so getSelectedItem never returns
        // null while the list is non-empty.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
        spinner.setAdapter(dataAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (!parent.getItemAtPosition(position).equals("Choose Category")) {


                    String destination = parent.getItemAtPosition(position).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        radioGroup = findViewById(R.id.radioGroup);
        radioGroup1 = findViewById(R.id.radioGroup1);
        radioGroup2 = findViewById(R.id.radioGroup2);

        fname=findViewById(R.id.fname);
        mail=findViewById(R.id.gmail);
        contact=findViewById(R.id.contact);
        databaseReference = FirebaseDatabase.getInstance().getReference("Events").child("Study in Canada Exhabition");
        save=findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both groups read by insert_record are tested here, since -1 means nothing is
                // checked and findViewById finds no view for that id, leaving no button whose text
                // could be read.
                if(radioGroup.getCheckedRadioButtonId()==-1)
                {

                    Toast.makeText(getApplicationContext(), "Please fill in all the data", Toast.LENGTH_SHORT).show();
                }
                else {

                    if(radioGroup2.getCheckedRadioButtonId()==-1)
                    {

                        Toast.makeText(getApplicationContext(), "Please fill in all the data", Toast.LENGTH_SHORT).show();
                    } else {

                        insert_record();
                    }

                }
            }
        });

    }

    /**
     * Reads the inputs, rejects the submission if any is empty, and otherwise pushes one
     * expo_model under the node of the chosen city.
     */
    private void insert_record() {
        int radioID = radioGroup.getCheckedRadioButtonId();
        RadioButton r1 = findViewById(radioID);

        int radio2 = radioGroup2.getCheckedRadioButtonId();
        RadioButton r3 = findViewById(radio2);
        String rg= r1.getText().toString().trim();
        String name = fname.getText().toString().trim();
        String email = mail.getText().toString().trim();
        String number = contact.getText().toString().trim();
        // time holds the spinner's current entry, which is either a city name or the blank first
        // entry.
        String time= spinner.getSelectedItem().toString();
        String rg2 = r3.getText().toString().trim();
        // TextUtils.isEmpty is true for null or zero length; after trimming, a field holding only
        // spaces also fails.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(email)  || TextUtils.isEmpty(number) ||  TextUtils.isEmpty(time)  || TextUtils.isEmpty(rg) || TextUtils.isEmpty(rg2)) {

            Toast.makeText(this, "Please fill in all the data", Toast.LENGTH_SHORT).show();

        } else {
            // Each city of the spinner has a branch.
            if (time.equals("Islamabad")) {
                // Each branch builds a fresh reference for its city. push() creates a unique,
                // time-ordered key on the device, so repeated submissions land as separate
                // children instead of replacing one another.
                databaseReference = FirebaseDatabase.getInstance().getReference("Events").child("AEO EXPO").child("Islamabad");
                String id = databaseReference.push().getKey();
                // All six arguments are strings in the order name, email, number, time, rg, rg2,
                // so swapping two of them still compiles but stores values under the wrong fields.
                expo_model formModal = new expo_model(name, email, number, time, rg, rg2);
                // setValue completes asynchronously; the long toast is shown at once, without
                // waiting for the write to be confirmed.
                databaseReference.child(id).setValue(formModal);

                Toast.makeText(this, "Thank you for registering. Our representative will contact you for further processing.",Toast.LENGTH_LONG).show();

            } else if (time.equals("Lahore")) {
                databaseReference = FirebaseDatabase.getInstance().getReference("Events").child("AEO EXPO").child("Lahore");
                String id = databaseReference.push().getKey();
                expo_model formModal = new expo_model(name, email, number, time, rg, rg2);
                databaseReference.child(id).setValue(formModal);

                Toast.makeText(this, "Thank you for registering. Our representative will contact you for further processing.",Toast.LENGTH_LONG).show();

            } else if (time.equals("Karachi")) {
                databaseReference = FirebaseDatabase.getInstance().getReference("Events").child("AEO EXPO").child("Karachi");
                String id = databaseReference.push().getKey();
                expo_model formModal = new expo_model(name, email, number, time, rg, rg2);
                databaseReference.child(id).setValue(formModal);

                Toast.makeText(this, "Thank you for registering. Our representative will contact you for further processing.",Toast.LENGTH_LONG).show();

            } else if (time.equals("Multan")) {
                databaseReference = FirebaseDatabase.getInstance().getReference("Events").child("AEO EXPO").child("Multan");
                String id = databaseReference.push().getKey();
                expo_model formModal = new expo_model(name, email, number, time, rg, rg2);
                databaseReference.child(id).setValue(formModal);

                Toast.makeText(this, "Thank you for registering. Our representative will contact you for further processing.",Toast.LENGTH_LONG).show();

            } else if (time.equals("Peshawar")) {
                // Peshawar, the last spinner entry, writes to Events/AEO EXPO/Peshawar/<new key>.
                // The blank entry is rejected above, so every accepted city matches one of the
                // five branches.
                databaseReference = FirebaseDatabase.getInstance().getReference("Events").child("AEO EXPO").child("Peshawar");
                String id = databaseReference.push().getKey();
                expo_model formModal = new expo_model(name, email, number, time, rg, rg2);
                databaseReference.child(id).setValue(formModal);

                Toast.makeText(this, "Thank you for registering. Our representative will contact you for further processing.",Toast.LENGTH_LONG).show();

            }
            // The screen closes only once the input is accepted, so a refused entry can be completed.
            onBackPressed();

        }
    }

}
