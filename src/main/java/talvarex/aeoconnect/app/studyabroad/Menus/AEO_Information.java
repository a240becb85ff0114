/*
 * Sets up a full-screen activity with a white-titled toolbar around whatever layout() returns.
 * Subclasses override only layout() with their own resource id. onCreate looks up R.id.toolbar in
 * that layout, so every layout returned must contain a view with that id.
 */
package talvarex.aeoconnect.app.studyabroad.Menus;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import talvarex.aeoconnect.app.studyabroad.R;

/**
 * The information screen: a toolbar over a text. The other menu screens show their own layout
 * the same way.
 */
public class AEO_Information extends AppCompatActivity {

    /**
     * Package-private, so only classes in this package can override it.
     */
    int layout() {
        return R.layout.activity_aeo_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // layout() is called at this point, so a subclass's override decides the content before
        // the toolbar lookup.
        setContentView(layout());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
    }
}
