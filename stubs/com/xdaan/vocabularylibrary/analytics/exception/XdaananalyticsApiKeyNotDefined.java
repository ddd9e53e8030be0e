/*
 * Plain stand-in for an exception of the XdaanAnalytics analytics service (outside library
 * com.xdaan.vocabularylibrary).
 */
package com.xdaan.vocabularylibrary.analytics.exception;

/**
 * The service's API key is missing.
 */
public class XdaananalyticsApiKeyNotDefined extends Exception {
}
