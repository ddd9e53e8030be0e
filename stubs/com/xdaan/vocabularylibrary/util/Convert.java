/*
 * Stand-in for the outside library com.xdaan.vocabularylibrary, which no registry serves: written
 * from the app's calls, only the members the app uses.
 */
package com.xdaan.vocabularylibrary.util;

import android.content.Context;

/**
 * Unit conversions.
 */
public final class Convert {

    private Convert() {
    }

    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
