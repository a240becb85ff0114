/*
 * Starts Google sign-in from the button by launching the client's sign-in intent with request code
 * RC_SIGN_IN, then handles the reply in onActivityResult. A successful account shows its email in
 * a toast and starts Home. An ApiException ends in a toast and nothing else.
 */
package talvarex.aeoconnect.app.studyabroad;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * The launcher. Google sign-in opens Home; a cancelled or failed sign-in stays here with a toast.
 */
public class Login extends AppCompatActivity {
    /**
     * Lets onActivityResult recognise the reply to its own request. Any int works as long as the
     * launch and the check use the same value.
     */
    private static final int RC_SIGN_IN = 9001;
    GoogleSignInClient mGoogleSignInClient;
    Button signIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        // requestEmail asks for the email scope, which is what lets account.getEmail() return the
        // address shown in the toast.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        signIn = findViewById(R.id.sign_in_button);
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back through onActivityResult, not through this listener.
                startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // The task built from the result intent is already complete, so getResult reads it
            // without waiting.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Toast.makeText(Login.this, "Signed in as " + account.getEmail(), Toast.LENGTH_SHORT).show();
                // Login is not finished here, so going back from Home returns to this screen.
                startActivity(new Intent(Login.this, Home.class));
            } catch (ApiException e) {
                Toast.makeText(Login.this, "Sign in failed", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
