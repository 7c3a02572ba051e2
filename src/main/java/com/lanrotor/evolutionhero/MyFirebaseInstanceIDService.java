/*
 * Logs the current Firebase registration token each time Firebase reports a refresh, without
 * storing it or passing it on.
 */
package com.lanrotor.evolutionhero;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        String refreshToken = FirebaseInstanceId.getInstance().getToken();
        // A null token is logged as the text null.
        Log.d("HoenydewGames", "FCM token: " + refreshToken);
    }
}
