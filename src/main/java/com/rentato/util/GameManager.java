package com.rentato.util;

import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

/**
 * Shared with the game's scripts: they read adEnd, which the reward video sets to -50.
 */
public class GameManager {
    public static int adEnd = 0;

    public static void toastError(String msg) {
        Toast.makeText(UnityPlayer.currentActivity, msg, Toast.LENGTH_SHORT).show();
    }
}
