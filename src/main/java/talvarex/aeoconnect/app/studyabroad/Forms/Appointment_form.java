/*
 * Full-screen appointment request form that gathers first and last name, email, country, phone, a
 * comment, a destination from a spinner and the choices of two radio groups. It appends them as an
 * appointment_model under the Appointment node of Firebase Realtime Database. The save button's
 * handler requires a checked button in both radio groups. Then insert_record reads every value,
 * refuses the request if any is empty, and otherwise writes it under a fresh push key and closes
 * the form.
 */
package talvarex.aeoconnect.app.studyabroad.Forms;

import talvarex.aeoconnect.app.studyabroad.Model.appointment_model;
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

public class Appointment_form extends AppCompatActivity {
    RadioGroup radioGroup,radioGroup1;
    EditText fname,lname,email,country,subject,comment,contact;
    Spinner spinner;
    DatabaseReference databaseReference;
    Button save;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content; the flag then
        // hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_appointment_form);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        radioGroup = findViewById(R.id.radioGroup);
        radioGroup1 = findViewById(R.id.radioGroup1);
        spinner = findViewById(R.id.destination);
        if (spinner.equals("")) {
            Toast.makeText(this, "Please select your destination", Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> categories = new ArrayList<String>();
        // The blank first entry is what the spinner shows until a destination is picked, and the
        // emptiness check in insert_record refuses it.
        categories.add(0, "");
        categories.add("Australia");
        categories.add("Canada");
        categories.add("USA");
        categories.add("UK");
        categories.add("New Zealand");
        categories.add("Malaysia");
        categories.add("Dubai");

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
        fname=findViewById(R.id.fname);
        lname = findViewById(R.id.lname);
        subject = findViewById(R.id.subject);
        email = findViewById(R.id.gmail);
        country = findViewById(R.id.country);
        contact = findViewById(R.id.contact);
        comment = findViewById(R.id.comment);

        // All appointments share this single node, and each request becomes a separate child under
        // its own push key.
        databaseReference = FirebaseDatabase.getInstance().getReference("Appointment");
        save=findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A group with nothing checked reports -1, and findViewById finds no view for that
                // id, so both groups must have a selection before insert_record reads their
                // buttons' text.
                if(radioGroup.getCheckedRadioButtonId()==-1)
                {

                    Toast.makeText(getApplicationContext(), "Please fill in all the data", Toast.LENGTH_SHORT).show();
                }
                else {
                    if (radioGroup1.getCheckedRadioButtonId() == -1) {

                        Toast.makeText(getApplicationContext(), "Please fill in all the data", Toast.LENGTH_SHORT).show();
                    } else {
                        insert_record();

                    }

                }
            }
        });

    }

    /**
     * Collects all inputs, rejects the request if any is empty, and otherwise pushes one
     * appointment_model and closes the form.
     */
    private void insert_record() {
        int radioID = radioGroup.getCheckedRadioButtonId();
        RadioButton r1 = findViewById(radioID);

        int radio2 = radioGroup1.getCheckedRadioButtonId();
        RadioButton r4 = findViewById(radio2);

        String name = fname.getText().toString().trim();
        String lastname = lname.getText().toString().trim();
        // position is the text of radioGroup1's checked button and gender that of radioGroup's;
        // below, courses holds the spinner's destination and destination holds the comment field.
        String position = r4.getText().toString().trim();
        String gender = r1.getText().toString().trim();
        String mail = email.getText().toString().trim();
        String countr = country.getText().toString().trim();
        String phone = contact.getText().toString().trim();
        String courses = spinner.getSelectedItem().toString();
        String destination = comment.getText().toString().trim();
        // Every value must be non-empty, the comment included; the spinner's blank first entry and
        // fields holding only spaces fail here as well.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(lastname) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(position) || TextUtils.isEmpty(gender) || TextUtils.isEmpty(mail) || TextUtils.isEmpty(countr) || TextUtils.isEmpty(courses) || TextUtils.isEmpty(destination)) {

            Toast.makeText(this, "Please fill all the fields", Toast.LENGTH_SHORT).show();

        } else {


            String id = databaseReference.push().getKey();
            // The nine string arguments follow the order name, lastname, gender, position, mail,
            // phone, countr, courses, destination, so a swap still compiles but stores values
            // under the wrong fields.
            appointment_model formModal = new appointment_model(name, lastname, gender,position,mail,phone,countr,courses,destination);
            // The write completes asynchronously, so the toast reports the request as being
            // processed rather than saved.
            databaseReference.child(id).setValue(formModal);

            Toast.makeText(this, "Your Appointment is being processed", Toast.LENGTH_SHORT).show();
            // The form closes only once the input is accepted, so a refused entry can be completed.
            onBackPressed();


        }
    }
}
