/*
 * Holds one practice_1 row. map copies the cursor's current row into the eight fields through the
 * setters, and getTableName names the table to query. mainId links the row to the Practice row
 * whose type equals the type constant. The answers are copied as read with no check, so a null or
 * empty answer2 or answer3 reaches callers unchanged.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

/**
 * One practice_1 row. answer1 is the correct one, and answer2 or answer3 may be null or empty.
 * Its type equals the number in the table name.
 */
public class Practice_1 {
    /**
     * Read as Practice_1.type. It must stay equal to the Practice.type value that names
     * practice_1.
     */
    public static final int type = 1;
    private int id;
    private int mainId;
    private String title;
    private String sentence;
    /**
     * Filled from the column arabic_word. The Java name drops the underscore, as answer1 does for
     * answer_1.
     */
    private String arabicWord;
    private String answer1;
    private String answer2;
    private String answer3;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMainId() {
        return mainId;
    }

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public String getArabicWord() {
        return arabicWord;
    }

    public void setArabicWord(String arabicWord) {
        this.arabicWord = arabicWord;
    }

    public String getAnswer1() {
        return answer1;
    }

    public void setAnswer1(String answer1) {
        this.answer1 = answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public void setAnswer2(String answer2) {
        this.answer2 = answer2;
    }

    public String getAnswer3() {
        return answer3;
    }

    public void setAnswer3(String answer3) {
        this.answer3 = answer3;
    }

    /**
     * Works on the cursor's current row only and never advances it. Each of the eight columns
     * named here must be in the result, since getColumnIndex returns -1 for a missing one.
     */
    public static Practice_1 map(Cursor c) {
        Practice_1 practice_1 = new Practice_1();
        practice_1.setId(c.getInt(c.getColumnIndex("id")));
        practice_1.setMainId(c.getInt(c.getColumnIndex("main_id")));
        practice_1.setTitle(c.getString(c.getColumnIndex("title")));
        practice_1.setSentence(c.getString(c.getColumnIndex("sentence")));
        practice_1.setArabicWord(c.getString(c.getColumnIndex("arabic_word")));
        practice_1.setAnswer1(c.getString(c.getColumnIndex("answer_1")));
        practice_1.setAnswer2(c.getString(c.getColumnIndex("answer_2")));
        practice_1.setAnswer3(c.getString(c.getColumnIndex("answer_3")));
        return practice_1;
    }

    public static String getTableName() {
        return "practice_1";
    }
}
