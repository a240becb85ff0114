/*
 * Collects a complaint (name, subject, email, contact, city, comment and the current date and
 * time) and stores it as a new child under the Complaint node of the Firebase Realtime Database.
 * onCreate binds the views, fills the city spinner and starts a background thread that writes the
 * date and time into their fields once a second until onDestroy interrupts it. Pressing save runs
 * insert_record. It reads every field and refuses the entry with a toast if a required one is
 * empty. Otherwise it pushes a complain_model and closes the screen. The bottom bar and the
 * options menu start other screens, and the logout item signs out of Google before opening Login.
 */
package talvarex.aeoconnect.app.studyabroad.Forms;

import talvarex.aeoconnect.app.studyabroad.Admin_Retrieve_Data.news_data;
import talvarex.aeoconnect.app.studyabroad.Events;
import talvarex.aeoconnect.app.studyabroad.Home;
import talvarex.aeoconnect.app.studyabroad.Login;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Calender;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Contact;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Download;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_FAQs;
import talvarex.aeoconnect.app.studyabroad.Menus.AEO_Information;
import talvarex.aeoconnect.app.studyabroad.Model.complain_model;
import talvarex.aeoconnect.app.studyabroad.R;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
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
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class Complain_form extends AppCompatActivity {
    /**
     * Bound to the layout in onCreate; date and time are also rebound on every tick of the ticker
     * thread, which finds the same views again.
     */
    EditText name, subject, email, contact, time, date;
    EditText comment;
    Spinner spinner;
    /**
     * Built in onCreate with an email request and used only by signOut.
     */
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Points at the Complaint root; each accepted save adds one child under it.
     */
    DatabaseReference databaseReference;

    Button save;
    /**
     * Kept in a field so onDestroy can interrupt the ticker started at the end of onCreate.
     */
    Thread t;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or the framework
        // throws, so this call and the fullscreen flag come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_complain_form);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        // Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation_view);
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        spinner = findViewById(R.id.destination);
        if (spinner.equals("")) {
            Toast.makeText(Complain_form.this, "Please select your destination", Toast.LENGTH_SHORT).show();
            return;
        } else {

            List<String> categories = new ArrayList<String>();
            // The blank entry at index 0 is the initial selection, so a form saved without picking
            // a city gives an empty cause and insert_record refuses it.
            categories.add(0, "");
            categories.add("Islamabad");
            categories.add("Lahore");
            categories.add("Karachi");
            categories.add("Multan");

            // simple_spinner_item is a platform layout that shows each string as a single line of
            // text.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, categories);

            spinner.setAdapter(dataAdapter);
            // The listener only reads the item into a local variable; the value actually saved is
            // read from the spinner again in insert_record.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (!parent.getItemAtPosition(position).equals("Choose Category")) {
                        String item = parent.getItemAtPosition(position).toString();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        }
        //GET ID

        name = findViewById(R.id.fname);
        subject = findViewById(R.id.subject);
        email = findViewById(R.id.gmail);
        contact = findViewById(R.id.contact);
        comment = findViewById(R.id.comment);
        date = findViewById(R.id.date);
        time = findViewById(R.id.time);

        //    DATABASE
        databaseReference = FirebaseDatabase.getInstance().getReference("Complaint");
        save = findViewById(R.id.save);
        // The click only delegates, and all checks happen in insert_record.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                insert_record();
            }
        });

        // Refreshes the date and time fields every second, until onDestroy interrupts it
        t = new Thread() {
            @Override
            public void run() {
                try {
                    // The loop stops when interrupted between ticks, and an interrupt during sleep
                    // throws InterruptedException, which also ends run.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        // Views may only be changed on the UI thread, so each update is posted
                        // there instead of being made on this background thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // date and time are first filled here, on the first tick about
                                // one second after onCreate. insert_record reads both fields.
                                date = findViewById(R.id.date);
                                long date2 = System.currentTimeMillis();
                                // The pattern yields a two-digit day, month and year with a space
                                // on each side; trim in insert_record removes those spaces before
                                // saving.
                                SimpleDateFormat sdf = new SimpleDateFormat(" dd-MM-yy ");
                                String dateString = sdf.format(date2);
                                date.setText(dateString);

                                time=findViewById(R.id.time);
                                long time2 = System.currentTimeMillis();
                                // hh is the 12-hour clock and the AM/PM marker follows, so
                                // 14:30:05 is shown as 02:30:05 PM.
                                SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm:ss a");
                                String timeString = sdf2.format(time2);
                                time.setText(timeString);
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    // Interruption is how the ticker is meant to stop, so the catch only logs and
                    // lets run return.
                    e.printStackTrace();
                }
            }
        };

        t.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this interrupt the ticker would keep posting updates after the activity is
        // destroyed.
        t.interrupt();
    }


    /**
     * Reads all inputs at click time, requires six of them to be non-empty after trimming, and
     * writes one record; the date and time are saved as the fields show them without being
     * checked.
     */
    private void insert_record(){

        String stu_name =name.getText().toString().trim();
        String stu_sub=subject.getText().toString().trim();
        String stu_gmail=email.getText().toString().trim();
        String stu_contact=contact.getText().toString().trim();
        // getSelectedItem returns the adapter string at the current position, here one of the city
        // names or the blank first entry.
        String stu_cause=spinner.getSelectedItem().toString();
        String stu_com=comment.getText().toString().trim();
        String stu_date=date.getText().toString().trim();

        String stu_time=time.getText().toString().trim();


        if (!TextUtils.isEmpty(stu_name) &&
                !TextUtils.isEmpty(stu_contact) &&
                !TextUtils.isEmpty(stu_sub) &&
                !TextUtils.isEmpty(stu_gmail)&&
                !TextUtils.isEmpty(stu_cause)&&
                !TextUtils.isEmpty(stu_com)){

            // push().getKey() creates a new unique key on the device without a server round trip,
            // so every complaint gets its own child and earlier ones are not overwritten.
            String id = databaseReference.push().getKey();
            complain_model complain_model=new complain_model(stu_name,stu_sub,stu_gmail,stu_contact,stu_cause,stu_com,stu_date,stu_time);
            // setValue runs asynchronously; the toast and closing below do not wait for the write
            // to finish.
            databaseReference.child(id).setValue(complain_model);
            Toast.makeText(Complain_form.this, "Your Complain has been registered", Toast.LENGTH_SHORT).show();
            // The screen closes only once the input is accepted, so a refused entry can be completed.
            onBackPressed();

        }
        else {
            Toast.makeText(this,"Please fill all the fields",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Signs out of Google and then opens Login; this screen stays on the back stack beneath it.
     */
    private void signOut() {
        // Google sign out
        mGoogleSignInClient.signOut().addOnCompleteListener(this,
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // OnCompleteListener fires on success and on failure alike, so the toast
                        // and the Login screen appear in both cases.
                        Toast.makeText(Complain_form.this, "Signed Out", Toast.LENGTH_SHORT).show();
                        Intent j = new Intent(Complain_form.this, Login.class);
                        startActivity(j);
                    }
                });
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Returning true marks the tapped item as selected; any other id returns false and
            // leaves the selection unchanged.
            switch (item.getItemId()) {
                case R.id.home:
                    Intent i = new Intent(Complain_form.this, Home.class);
                    startActivity(i);
                    return true;

                case R.id.events:
                    Intent j = new Intent(Complain_form.this, Events.class);
                    startActivity(j);
                    return true;

                case R.id.feedbacks:
                    Intent k = new Intent(Complain_form.this, feedback.class);
                    startActivity(k);
                    return true;
            }
            return false;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menus, menu);

        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        if (id == R.id.info) {
            startActivity(new Intent(Complain_form.this, AEO_Information.class));
        } else if (id == R.id.faq) {
            startActivity(new Intent(Complain_form.this, AEO_FAQs.class));
        } else if (id == R.id.logout) {
            signOut();
        } else if (id == R.id.downloads) {
            startActivity(new Intent(Complain_form.this, AEO_Download.class));
        } else if (id == R.id.feed) {
            startActivity(new Intent(Complain_form.this, feedback.class));
        } else if (id == R.id.contact) {
            startActivity(new Intent(Complain_form.this, AEO_Contact.class));
        } else if (id == R.id.event) {
            startActivity(new Intent(Complain_form.this, Events.class));
        } else if (id == R.id.complain) {
            // Starts another instance of this same form on top of the current one.
            startActivity(new Intent(Complain_form.this, Complain_form.class));
        } else if (id == R.id.news) {
            startActivity(new Intent(Complain_form.this, news_data.class));
        } else if(id == R.id.calander){
            startActivity(new Intent(Complain_form.this,AEO_Calender.class));
        }

        // Returns true for every id, including ids that match no branch, so no selection reaches
        // the superclass handler.
        return true;
    }

}
