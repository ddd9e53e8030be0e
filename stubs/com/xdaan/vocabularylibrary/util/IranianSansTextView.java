/*
 * Stand-in for the outside library com.xdaan.vocabularylibrary, which no registry serves: written
 * from the app's calls, only the members the app uses.
 */
package com.xdaan.vocabularylibrary.util;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView in the app's Iranian Sans font (assets/fonts/IRAN_Sans_Expanded.ttf).
 */
public class IranianSansTextView extends AppCompatTextView {

    public IranianSansTextView(Context context) {
        super(context);
        setIranianSansTypeface();
    }

    public IranianSansTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIranianSansTypeface();
    }

    private void setIranianSansTypeface() {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/IRAN_Sans_Expanded.ttf"));
    }
}
