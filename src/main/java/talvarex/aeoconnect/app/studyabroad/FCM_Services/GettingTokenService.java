/*
 * An Android Service with an empty constructor whose onBind answers every bind request by throwing
 * UnsupportedOperationException.
 */
package talvarex.aeoconnect.app.studyabroad.FCM_Services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class GettingTokenService extends Service {
    public GettingTokenService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
