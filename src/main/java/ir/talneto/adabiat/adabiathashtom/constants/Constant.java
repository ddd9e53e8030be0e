/*
 * Shared key and package-name strings; the two purchase-related keys are stored as MD5 hex digests
 * of their names, computed once when the interface is loaded.
 */
package ir.talneto.adabiat.adabiathashtom.constants;

import com.xdaan.vocabularylibrary.util.MD5Util;

/**
 * constant values used in the app
 */
public interface Constant {

    String GAJ_PACKAGE_NAME = "ir.talneto.app";
    String KEY_LESSON_ID = "KEY_LESSON_ID";
    String KEY_SWIPE = "KEY_SWIPE";
    String KEY_LESSON_RATE = "KEY_LESSON_RATE";
    String KEY_PREFERENCES_NAME = "KEY_PREFERENCES_NAME";
    String KEY_APP_BOUGHT = MD5Util.md5Hex("KEY_APP_BOUGHT");
    String KEY_KHARIDE = MD5Util.md5Hex("KEY_KHARIDE");
}
