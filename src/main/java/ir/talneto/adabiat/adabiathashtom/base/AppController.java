/*
 * Application subclass that sets up crash reporting and analytics once per process and hands out
 * the analytics objects. onCreate initialises ACRA first, then obtains the XdaanAnalytics instance
 * and two named trackers, one for usage and one for commercial events. The three getters only
 * return what onCreate stored.
 */
package ir.talneto.adabiat.adabiathashtom.base;

import android.app.Application;
import android.content.pm.PackageManager;

import com.xdaan.vocabularylibrary.analytics.Tracker;
import com.xdaan.vocabularylibrary.analytics.XdaanAnalytics;
import com.xdaan.vocabularylibrary.analytics.exception.XdaananalyticsApiKeyNotDefined;

import ir.talneto.adabiat.adabiathashtom.R;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;
import org.acra.sender.HttpSender;

/**
 * Crash reports are posted as JSON to formUri with only the listed fields, and the user sees the
 * toast_crash text rather than a dialog.
 */
@ReportsCrashes(
        formUri = "http://reports.example:8090/log/crashreports/add",
        httpMethod = HttpSender.Method.POST,
        reportType = HttpSender.Type.JSON,
        resToastText = R.string.toast_crash,
        mode = ReportingInteractionMode.TOAST,
        customReportContent = {
                ReportField.REPORT_ID,
                ReportField.DEVICE_FEATURES,
                ReportField.PHONE_MODEL,
                ReportField.ANDROID_VERSION,
                ReportField.PACKAGE_NAME,
                ReportField.APP_VERSION_CODE,
                ReportField.CRASH_CONFIGURATION,
                ReportField.USER_CRASH_DATE,
                ReportField.BUILD,
                ReportField.STACK_TRACE,
                ReportField.DISPLAY,
                ReportField.APP_VERSION_NAME,
                ReportField.AVAILABLE_MEM_SIZE,
                ReportField.BRAND,
                ReportField.INITIAL_CONFIGURATION,
                ReportField.TOTAL_MEM_SIZE,
                ReportField.FILE_PATH,
                ReportField.ENVIRONMENT
        }
)
public class AppController extends Application {
    private static final String TRACKER_COMMERCIAL = "TRACKER_COMMERCIAL";
    private static final String TRACKER_USAGE = "TRACKER_USAGE";
    private Tracker mUsageTracker;
    private Tracker mCommercialTracker;
    private XdaanAnalytics xdaanAnalytics;


    @Override
    public void onCreate() {
        super.onCreate();
        // ACRA is initialised before the analytics setup, so a crash thrown while that setup runs
        // is still reported.
        ACRA.init(this);

        try {
            xdaanAnalytics = XdaanAnalytics.getInstance(this);

            mUsageTracker = xdaanAnalytics.getTrackerInstance(TRACKER_USAGE);
            mCommercialTracker = xdaanAnalytics.getTrackerInstance(TRACKER_COMMERCIAL);

        } catch (PackageManager.NameNotFoundException | XdaananalyticsApiKeyNotDefined e) {
            // A missing package entry or API key is only logged; whichever of the three fields
            // were not yet assigned stay null, so callers of the getters must cope with null.
            e.printStackTrace();
        }
    }

    public XdaanAnalytics getXdaanAnalytics() {
        return xdaanAnalytics;
    }

    public Tracker getUsageTracker() {
        return mUsageTracker;
    }

    public Tracker getCommercialTracker() {
        return mCommercialTracker;
    }
}
