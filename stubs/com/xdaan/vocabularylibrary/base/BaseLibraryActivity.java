/*
 * Stand-in for the outside library com.xdaan.vocabularylibrary, which no registry serves: written
 * from the app's calls, only the members the app uses.
 */
package com.xdaan.vocabularylibrary.base;

import android.os.Build;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's activities: an AppCompat activity with a few screen helpers.
 */
public class BaseLibraryActivity extends AppCompatActivity {

    public boolean isKitkatOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public int getWindowWidthPixel() {
        return getResources().getDisplayMetrics().widthPixels;
    }
}
