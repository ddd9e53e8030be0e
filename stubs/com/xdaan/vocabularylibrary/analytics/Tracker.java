/*
 * Plain stand-in for a tracker of the XdaanAnalytics analytics service (outside library
 * com.xdaan.vocabularylibrary): it records nothing and sends nothing.
 */
package com.xdaan.vocabularylibrary.analytics;

/**
 * A named tracker.
 */
public class Tracker {

    private final String name;

    Tracker(String name) {
        this.name = name;
    }
}
