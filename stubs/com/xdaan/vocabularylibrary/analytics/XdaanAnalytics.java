/*
 * Plain stand-in for the XdaanAnalytics analytics service of the outside library
 * com.xdaan.vocabularylibrary: it hands out trackers and sends nothing anywhere.
 */
package com.xdaan.vocabularylibrary.analytics;

import android.content.Context;
import android.content.pm.PackageManager;

import com.xdaan.vocabularylibrary.analytics.exception.XdaananalyticsApiKeyNotDefined;

import java.util.HashMap;
import java.util.Map;

/**
 * One per application; keeps one tracker per name.
 */
public class XdaanAnalytics {

    private static XdaanAnalytics instance;
    private final Map<String, Tracker> trackers = new HashMap<>();

    private XdaanAnalytics() {
    }

    public static synchronized XdaanAnalytics getInstance(Context context) throws PackageManager.NameNotFoundException {
        if (instance == null) {
            instance = new XdaanAnalytics();
        }
        return instance;
    }

    public synchronized Tracker getTrackerInstance(String name) throws XdaananalyticsApiKeyNotDefined {
        Tracker tracker = trackers.get(name);
        if (tracker == null) {
            tracker = new Tracker();
            trackers.put(name, tracker);
        }
        return tracker;
    }
}
