/*
 * Full-screen registration form that collects a name, email, contact number, a city from a spinner
 * and the choices of three radio groups, and stores them as an event_model record in Firebase
 * Realtime Database. onCreate finds the views, fills the spinner and wires the save button. The
 * button's click handler checks that every radio group has a selection before it calls
 * insert_record. insert_record reads all inputs and refuses the submission if any is empty.
 * Otherwise it picks the database node from the text of the button checked in radioGroup1.
 */
package talvarex.aeoconnect.app.studyabroad.Forms;

import talvarex.aeoconnect.app.studyabroad.Model.event_model;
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

public class AEO_E_Exhibition extends AppCompatActivity {
    /**
     * The text of the checked button in each group becomes a field of the stored record, and
     * radioGroup1's text also selects the city node.
     */
    RadioGroup radioGroup,radioGroup1,radioGroup2;
    Spinner spinner;
    /**
     * Stays unset until an accepted submission, when it is pointed at the city node the record is
     * pushed under.
     */
    DatabaseReference databaseReference;
    EditText fname,mail,contact;
    Button save;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android refuses window
        // features once content is added; the fullscreen flag then hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_studyin_australia2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar in place of the title bar removed above.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        spinner = findViewById(R.id.destination);
        if (spinner.equals("")) {
            Toast.makeText(this, "Please select your destination", Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> categories = new ArrayList<String>();
        // Entry 0 is blank and is what the spinner shows until a city is picked. Its text is
        // stored as "da", and the emptiness check in insert_record refuses it.
        categories.add(0, "");
        categories.add("Islamabad");
        categories.add("Karachi");
        categories.add("Lahore");
        categories.add("Multan");
        categories.add("Faisalabad");
        categories.add("Peshawar");
        categories.add("Abbottabad");
        categories.add("Sialkot");
        categories.add("Hyderabad");
        categories.add("Bahawalpur");

        // simple_spinner_item is the platform's one-line row layout; once the adapter is set, the
        // spinner starts at position 0, the blank entry.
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
        save=findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 when no button in the group is checked, and
                // findViewById finds no view for -1. insert_record looks up each checked id and
                // reads the button's text, so all three groups are tested here first, with the
                // same toast whichever one is empty.
                if(radioGroup.getCheckedRadioButtonId()==-1)
                {

                    Toast.makeText(getApplicationContext(), "Please fill in all the data", Toast.LENGTH_SHORT).show();
                }
                else {
                    if (radioGroup1.getCheckedRadioButtonId() == -1) {

                        Toast.makeText(getApplicationContext(), "Please fill in all the data", Toast.LENGTH_SHORT).show();
                    } else {
                        if (radioGroup2.getCheckedRadioButtonId() == -1) {

                            Toast.makeText(getApplicationContext(), "Please fill in all the data", Toast.LENGTH_SHORT).show();
                        } else {
                            insert_record();

                        }

                    }

                }
            }
        });

    }

    /**
     * Reads every input, rejects the submission when any value is empty, and otherwise writes one
     * event_model under a fresh push key.
     */
    private void insert_record() {
        int radioID = radioGroup.getCheckedRadioButtonId();
        RadioButton r1 = findViewById(radioID);
        int radio1 = radioGroup1.getCheckedRadioButtonId();
        RadioButton r2 = findViewById(radio1);
        int radio2 = radioGroup2.getCheckedRadioButtonId();
        RadioButton r3 = findViewById(radio2);
        String name = fname.getText().toString().trim();
        String email = mail.getText().toString().trim();
        String number = contact.getText().toString().trim();
        String da = spinner.getSelectedItem().toString();
        String rg= r1.getText().toString().trim();
        String rg1 = r2.getText().toString().trim();
        String rg2 = r3.getText().toString().trim();
        // TextUtils.isEmpty counts both null and a zero-length string as empty, and the trims
        // above make input of only spaces count as empty too.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(email) || TextUtils.isEmpty(number) || TextUtils.isEmpty(da) || TextUtils.isEmpty(rg) || TextUtils.isEmpty(rg1) || TextUtils.isEmpty(rg2)) {

            Toast.makeText(this, "Please fill in all the data", Toast.LENGTH_SHORT).show();

        } else {
            // The node is chosen by rg1, the text of radioGroup1's checked button, not by the
            // spinner value da. For example, an rg1 of "Lahore" writes to Events/AEO
            // E-Exhabition/Lahore/<new key>. A text that matches none of the four names writes
            // nothing and shows no toast, but the screen still closes below.
            if (rg1.equals("Islamabad")) {
                databaseReference = FirebaseDatabase.getInstance().getReference("Events").child("AEO E-Exhabition").child("Islamabad");
                // push() creates a child with a unique, time-ordered key generated on the device,
                // so repeated submissions never overwrite each other; getKey returns that key for
                // the write.
                String id = databaseReference.push().getKey();
                event_model formModal = new event_model(name, email, number, da, rg, rg1, rg2);
                // setValue maps the model's fields to child values and completes asynchronously,
                // so the toast below appears before the write is confirmed.
                databaseReference.child(id).setValue(formModal);

                Toast.makeText(this, "Your Submission is being processed", Toast.LENGTH_SHORT).show();

            } else if (rg1.equals("Lahore")) {
                databaseReference = FirebaseDatabase.getInstance().getReference("Events").child("AEO E-Exhabition").child("Lahore");
                String id = databaseReference.push().getKey();
                event_model formModal = new event_model(name, email, number, da, rg, rg1, rg2);
                databaseReference.child(id).setValue(formModal);

                Toast.makeText(this, "Your Submission is being processed", Toast.LENGTH_SHORT).show();

            } else if (rg1.equals("Karachi")) {
                databaseReference = FirebaseDatabase.getInstance().getReference("Events").child("AEO E-Exhabition").child("Karachi");
                String id = databaseReference.push().getKey();
                event_model formModal = new event_model(name, email, number, da, rg, rg1, rg2);
                databaseReference.child(id).setValue(formModal);

                Toast.makeText(this, "Your Submission is being processed", Toast.LENGTH_SHORT).show();

            } else if (rg1.equals("Multan")) {
                databaseReference = FirebaseDatabase.getInstance().getReference("Events").child("AEO E-Exhabition").child("Multan");
                String id = databaseReference.push().getKey();
                event_model formModal = new event_model(name, email, number, da, rg, rg1, rg2);
                databaseReference.child(id).setValue(formModal);

                Toast.makeText(this, "Your Submission is being processed", Toast.LENGTH_SHORT).show();

            }
            // The screen closes only once the input is accepted, so a refused entry can be completed.
            onBackPressed();
        }
    }

}
