/*
 * Sends a free-text query. The save button requires a radio button in radioGroup1 to be checked
 * before it calls insert_record. insert_record reads name, email, contact, the checked button's
 * label and the comment. If none of them is empty, it writes a query_model as a new push-keyed
 * child of the Query node and closes the screen; otherwise a toast is shown and the form stays
 * open.
 */
package talvarex.aeoconnect.app.studyabroad.Forms;

import talvarex.aeoconnect.app.studyabroad.Model.query_model;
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class Query_form extends AppCompatActivity {
    EditText  fname,mail,contact,comment;
    RadioGroup radioGroup1;

    /**
     * Fixed to the Query root for the life of the screen; each accepted submission adds one child
     * under it.
     */
    DatabaseReference databaseReference;

    Button save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_query_form);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        radioGroup1=findViewById(R.id.radioGroup1);


        //GET ID

        fname=findViewById(R.id.fname);
        mail=findViewById(R.id.gmail);
        contact=findViewById(R.id.contact);
        comment=findViewById(R.id.comment);
        //    DATABASE
        databaseReference= FirebaseDatabase.getInstance().getReference("Query");
        save=findViewById(R.id.save) ;
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A value of -1 means no button is checked, which stops insert_record from being
                // reached without a selection.
                int radioId1 = radioGroup1.getCheckedRadioButtonId();
                if(radioId1 == -1){
                    Toast.makeText(getApplicationContext(),"Please fill in all the data",
                            Toast.LENGTH_SHORT).show();
                } else {
                    insert_record();
                }
            }
        });

    }
    private void insert_record(){
        // onClick only calls this after confirming a checked id, so the lookup finds an existing
        // button.
        RadioButton radioButton1 = findViewById(
                radioGroup1.getCheckedRadioButtonId());

        String stu_name =fname.getText().toString().trim();
        String stu_mail= mail.getText().toString().trim();
        String stu_contact=contact.getText().toString().trim();
        // The visible label is stored rather than the button id, so the record holds readable
        // text.
        String stu_pick=radioButton1.getText().toString().trim();
        String stu_comment=comment.getText().toString().trim();


        if (!TextUtils.isEmpty(stu_name) &&
                !TextUtils.isEmpty(stu_mail) &&
                !TextUtils.isEmpty(stu_contact) &&
                !TextUtils.isEmpty(stu_pick)&&

                !TextUtils.isEmpty(stu_comment)){

            // push().getKey() creates a unique key on the device, so each query is added beside
            // earlier ones instead of replacing them.
            String id = databaseReference.push().getKey();
            query_model query_model=new query_model(stu_name,stu_mail,stu_contact,stu_pick,stu_comment);
            // setValue runs asynchronously; the thank-you toast and closing happen without waiting
            // for the write to complete.
            databaseReference.child(id).setValue(query_model);
            Toast.makeText(this,"Thank you for your submission, our representative will get back to you",Toast.LENGTH_SHORT).show();
            // The screen closes only once the input is accepted, so a refused entry can be completed.
            onBackPressed();

        }
        else {
            Toast.makeText(this,"Please fill in all the data",Toast.LENGTH_SHORT).show();
        }

    }
}
