/*
 * Registers a user for the IELTS event in a chosen city. The save button first requires a radio
 * button in radioGroup1 to be checked. insert_record then reads name, email, contact,
 * qualification, the checked city and the address, and writes an IELTS_model as a push-keyed child
 * under Events / AEO IELTS / city. The checked button's label both picks the database path and is
 * stored in the record. When a field is empty, a toast is shown and the screen stays open.
 */
package talvarex.aeoconnect.app.studyabroad.Forms;

import talvarex.aeoconnect.app.studyabroad.Model.IELTS_model;
import talvarex.aeoconnect.app.studyabroad.R;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

public class IELTS_form extends AppCompatActivity {

    /**
     * Bound in onCreate; insert_record trims each value before checking it.
     */
    EditText fname, mail, contact, adress, qualification;
    RadioGroup radioGroup1, radioGroup2, radioGroup;
    Spinner spinner;
    /**
     * Starts at Events / AEO IELTS; insert_record replaces it with the city-specific child before
     * each write.
     */
    DatabaseReference databaseReference;

    Button save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This screen uses the activity_event_form layout.
        setContentView(R.layout.activity_event_form);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        radioGroup1 = findViewById(R.id.radioGroup1);

        qualification = findViewById(R.id.qualify);
        adress = findViewById(R.id.address);


        //GET ID

        fname = findViewById(R.id.fname);
        mail = findViewById(R.id.gmail);
        contact = findViewById(R.id.contact);

        //    DATABASE
        databaseReference = FirebaseDatabase.getInstance().getReference("Events").child("AEO IELTS");
        save = findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getCheckedRadioButtonId returns -1 when no button in the group is checked, and
                // this guard is what lets insert_record look up the checked button directly.
                int radioId1 = radioGroup1.getCheckedRadioButtonId();
                if (radioId1 == -1) {
                    Toast.makeText(getApplicationContext(), "Please fill in all the data",
                            Toast.LENGTH_SHORT).show();
                } else {
                    insert_record();
                }
            }
        });
    }


    /**
     * Only called after onClick has confirmed that a city button is checked, so radioButton1 below
     * refers to a real view.
     */
    private void insert_record(){
        RadioButton radioButton1 = findViewById(
                radioGroup1.getCheckedRadioButtonId());

        String stu_name =fname.getText().toString().trim();
        String stu_mail= mail.getText().toString().trim();
        String stu_contact=contact.getText().toString().trim();
        String stu_quali=qualification.getText().toString().trim();
        // The label of the checked button is the city name and serves as both a stored field and a
        // path segment.
        String stu_pick=radioButton1.getText().toString().trim();
        String stu_adress=adress.getText().toString().trim();


        if (!TextUtils.isEmpty(stu_name) &&
                !TextUtils.isEmpty(stu_mail) &&
                !TextUtils.isEmpty(stu_contact) &&
                !TextUtils.isEmpty(stu_quali)&&
                !TextUtils.isEmpty(stu_pick)&&
                !TextUtils.isEmpty(stu_adress)) {
            // The match is exact and case-sensitive on the trimmed label. For example, a checked
            // button reading Lahore sends the record to Events / AEO IELTS / Lahore / push key.
            // The four branches differ only in that city segment.
            if (stu_pick.equals("Islamabad")) {
                // The field is overwritten here, and every later save rebuilds its own path in the
                // same way, so the value from onCreate never takes part in a write.
                databaseReference=FirebaseDatabase.getInstance().getReference("Events").child("AEO IELTS").child("Islamabad");
                // Each push key is new and unique, so repeated registrations from one user become
                // separate children.
                String id = databaseReference.push().getKey();
                IELTS_model ielts_model = new IELTS_model(stu_name, stu_mail, stu_contact, stu_quali, stu_pick, stu_adress);
                // The write is asynchronous, which matches the toast saying the submission is
                // being processed rather than saved.
                databaseReference.child(id).setValue(ielts_model);
                Toast.makeText(this, "Your Submission is being processed", Toast.LENGTH_SHORT).show();

            } else if (stu_pick.equals("Lahore")) {
                databaseReference=FirebaseDatabase.getInstance().getReference("Events").child("AEO IELTS").child("Lahore");
                String id = databaseReference.push().getKey();
                IELTS_model ielts_model = new IELTS_model(stu_name, stu_mail, stu_contact, stu_quali, stu_pick, stu_adress);
                databaseReference.child(id).setValue(ielts_model);
                Toast.makeText(this, "Your Submission is being processed", Toast.LENGTH_SHORT).show();

            } else if (stu_pick.equals("Karachi")) {
                databaseReference=FirebaseDatabase.getInstance().getReference("Events").child("AEO IELTS").child("Karachi");
                String id = databaseReference.push().getKey();
                IELTS_model ielts_model = new IELTS_model(stu_name, stu_mail, stu_contact, stu_quali, stu_pick, stu_adress);
                databaseReference.child(id).setValue(ielts_model);
                Toast.makeText(this, "Your Submission is being processed", Toast.LENGTH_SHORT).show();

            } else if (stu_pick.equals("Multan")) {
                databaseReference=FirebaseDatabase.getInstance().getReference("Events").child("AEO IELTS").child("Multan");
                String id = databaseReference.push().getKey();
                IELTS_model ielts_model = new IELTS_model(stu_name, stu_mail, stu_contact, stu_quali, stu_pick, stu_adress);
                databaseReference.child(id).setValue(ielts_model);
                Toast.makeText(this, "Your Submission is being processed", Toast.LENGTH_SHORT).show();

            }
            // The screen closes only once the input is accepted, so a refused entry can be completed.
            onBackPressed();
        }
        else {
            Toast.makeText(this,"Please fill in all the data",Toast.LENGTH_SHORT).show();
        }

    }
}
