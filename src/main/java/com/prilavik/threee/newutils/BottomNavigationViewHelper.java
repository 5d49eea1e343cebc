/*
 * Exposes a static disableShiftMode that takes a BottomNavigationView and returns without changing
 * it.
 */
package com.prilavik.threee.newutils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewHelper {

    public static void disableShiftMode(BottomNavigationView navView) {
    }
}
