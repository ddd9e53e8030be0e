/*
 * Stand-in for the outside library com.xdaan.vocabularylibrary, which no registry serves: written
 * from the app's calls, only the members the app uses.
 */
package com.xdaan.vocabularylibrary.util;

/**
 * Text helpers for Persian.
 */
public class Util {

    private static final String LATIN_DIGITS = "0123456789";
    private static final String PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹";

    public static String convertToPersianNumbers(String text) {
        StringBuilder result = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            int digit = LATIN_DIGITS.indexOf(c);
            result.append(digit < 0 ? c : PERSIAN_DIGITS.charAt(digit));
        }
        return result.toString();
    }

    /**
     * Brings a typed answer to one form, so that it can be compared with a stored one: spaces,
     * half-spaces and diacritics are dropped, and Arabic forms of Persian letters become Persian.
     * Null stays null, so it equals no answer.
     */
    public static String makeStringPure(String text) {
        if (text == null) {
            return null;
        }
        return text.replaceAll("[\\s\\u200c\\u064b-\\u0652]", "")
                .replace('ي', 'ی')
                .replace('ى', 'ی')
                .replace('ك', 'ک');
    }
}
