/*
 * Plain stand-in for a tracker of the XdaanAnalytics analytics service (outside library
 * com.xdaan.vocabularylibrary): it records nothing and sends nothing.
 */
package com.xdaan.vocabularylibrary.analytics;

/**
 * A tracker; XdaanAnalytics keeps one per name.
 */
public class Tracker {
}
