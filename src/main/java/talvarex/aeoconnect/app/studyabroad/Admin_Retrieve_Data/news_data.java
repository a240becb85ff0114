/*
 * Reads the "News" node once and turns each child into a news_model by copying its five text
 * values into new1 to new5. The full list then goes to news_adapter. The listener is single-value,
 * so the screen shows the data as it was when opened, and later edits need the screen reopened.
 */
package talvarex.aeoconnect.app.studyabroad.Admin_Retrieve_Data;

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
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import talvarex.aeoconnect.app.studyabroad.Adapter.news_adapter;
import talvarex.aeoconnect.app.studyabroad.Model.news_model;
import talvarex.aeoconnect.app.studyabroad.R;

/**
 * Lists the entries under "News", each with its lines news1 to news5.
 */
public class news_data extends AppCompatActivity {
    ListView visitorList;
    /**
     * Filled only inside the read callback, so it is empty until that answer arrives.
     */
    ArrayList<news_model> visitorData = new ArrayList<>();
    news_adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be added once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_news_data);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        visitorList = findViewById(R.id.visitorList);

        FirebaseDatabase.getInstance().getReference("News").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Children arrive in the database's key order. An empty "News" node adds no rows.
                for (DataSnapshot ds : snapshot.getChildren()) {
                    news_model news = new news_model();
                    news.setNew1(ds.child("news1").getValue().toString());
                    news.setNew2(ds.child("news2").getValue().toString());
                    news.setNew3(ds.child("news3").getValue().toString());
                    news.setNew4(ds.child("news4").getValue().toString());
                    news.setNew5(ds.child("news5").getValue().toString());
                    visitorData.add(news);
                }
                // There is no exists() check here, so once the read answers an adapter is set,
                // even over an empty list.
                adapter = new news_adapter(visitorData, news_data.this);
                visitorList.setAdapter(adapter);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
}
