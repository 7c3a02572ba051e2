/*
 * Answers two requests by sending results back to the Unity object "Director": the Firebase
 * registration token and the device locale's country code. Each one runs on Unity's current
 * activity UI thread, so that activity must exist.
 */
package com.lanrotor.evolutionhero;

import com.google.firebase.iid.FirebaseInstanceId;
import com.unity3d.player.UnityPlayer;

public class gcm {

    public void registToken() {

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // No callback is sent while the token is still null.
                if (FirebaseInstanceId.getInstance().getToken()!=null)
                    UnityPlayer.UnitySendMessage("Director", "GcmTokenCallback", FirebaseInstanceId.getInstance().getToken());
            }
        });
    }
	
	public void GetCountry() {

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // getCountry gives a code such as "US", or an empty string if the locale has no
                // country.
                UnityPlayer.UnitySendMessage("Director", "LocaleCallback", UnityPlayer.currentActivity.getResources().getConfiguration().locale.getCountry());
            }
        });
    }

}
