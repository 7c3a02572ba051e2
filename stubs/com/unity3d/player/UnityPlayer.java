// Stand-in for Unity's player (the engine, which can't be had here): holds the running activity and,
// where the engine would call a method of an object of the game's scripts, writes that call to the log.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    /**
     * Only logs, unlike Unity, which calls the named object's method.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("Unity", "UnitySendMessage " + gameObject + "." + methodName + "(" + message + ")");
    }
}
