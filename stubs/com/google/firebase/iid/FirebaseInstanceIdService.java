// Stand-in for Firebase's instance id service base (Firebase can't be had here): a Service that the
// host tells through onTokenRefresh when the app's push token changes.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
