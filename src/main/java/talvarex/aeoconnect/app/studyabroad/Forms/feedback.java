/*
 * Collects a name, program, representative, comment, star rating and city. It writes them as one
 * feedback_model under a new push key of "Feedback", but only when every value is non-empty. The
 * Save button's click is the only way into insert_record. On success it shows a toast and goes
 * back; otherwise it shows a toast and leaves the form as filled.
 */
package talvarex.aeoconnect.app.studyabroad.Forms;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

import talvarex.aeoconnect.app.studyabroad.Model.feedback_model;
import talvarex.aeoconnect.app.studyabroad.R;

/**
 * Feedback form. Each complete submission is pushed under the "Feedback" node.
 */
public class feedback extends AppCompatActivity {
    /**
     * Bound in onCreate and read by insert_record, so insert_record must not run before onCreate
     * has bound them.
     */
    EditText fname, program, representative, comment;
    RatingBar rating;
    Spinner spinner;
    DatabaseReference databaseReference;
    Button save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_feedback);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        spinner = findViewById(R.id.destination);
        List<String> categories = new ArrayList<String>();
        // Index 0 is blank, so a city must be picked before insert_record accepts the form.
        categories.add(0, "");
        categories.add("Islamabad");
        categories.add("Lahore");
        categories.add("Karachi");
        categories.add("Multan");
        // Only these four cities are offered here, a smaller set than AEO_Expo's CITIES.
        spinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories));

        //GET ID
        fname = findViewById(R.id.fname);
        program = findViewById(R.id.program);
        representative = findViewById(R.id.representative);
        comment = findViewById(R.id.comment);
        rating = findViewById(R.id.rating);
        //    DATABASE
        databaseReference = FirebaseDatabase.getInstance().getReference("Feedback");
        save = findViewById(R.id.save);
        // The click is the only trigger for insert_record, so validation and the write happen only
        // when the user taps Save.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                insert_record();
            }
        });
    }

    private void insert_record() {
        // Trimming makes a field of only spaces count as empty in the check below.
        String stu_name = fname.getText().toString().trim();
        String stu_program = program.getText().toString().trim();
        String stu_representative = representative.getText().toString().trim();
        String stu_comment = comment.getText().toString().trim();
        // No star given counts as an empty rating.
        String stu_rating = rating.getRating() == 0 ? "" : String.valueOf(rating.getRating());
        // getSelectedItem returns the shown string, so leaving the blank first entry selected
        // gives "" and blocks the save.
        String stu_city = spinner.getSelectedItem().toString();
        // All six values must be non-empty. For example, 4 stars gives "4.0" and passes, while 0
        // stars gives "" and fails even when every text field is filled.
        if (!TextUtils.isEmpty(stu_name) &&
                !TextUtils.isEmpty(stu_program) &&
                !TextUtils.isEmpty(stu_representative) &&
                !TextUtils.isEmpty(stu_comment) &&
                !TextUtils.isEmpty(stu_rating) &&
                !TextUtils.isEmpty(stu_city)) {
            // push() makes a unique, time-ordered key on the client, so two identical submissions
            // become two separate children.
            String id = databaseReference.push().getKey();
            feedback_model feedback_model = new feedback_model(stu_name, stu_program, stu_representative, stu_comment, stu_rating, stu_city);
            // setValue runs asynchronously and its result is not waited for, so the toast and the
            // return happen before the write is confirmed.
            databaseReference.child(id).setValue(feedback_model);
            Toast.makeText(this, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
            // onBackPressed finishes this activity and returns to the screen that opened it.
            onBackPressed();
        } else {
            Toast.makeText(this, "Please fill in all the data", Toast.LENGTH_SHORT).show();
        }
    }
}
