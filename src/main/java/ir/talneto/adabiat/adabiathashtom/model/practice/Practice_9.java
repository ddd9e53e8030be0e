/*
 * Holds one row of the practice_9 table, read from an Android Cursor by the static map method,
 * which the caller runs once per row while walking a query over the table named by getTableName.
 * It matches Practice_8 with a third answer column added.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

/**
 * One practice_9 row: a sentence and up to three answers, answer1 being the correct one. Its
 * type equals the number in the table name.
 */
public class Practice_9 {
    public static final int type = 9;
    private int id;
    private int mainId;
    private String title;
    private String sentence;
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
     * Reads the row the cursor is on now; columns are found by name, so their order doesn't
     * matter, but all seven, id through answer_3, must be in the query.
     */
    public static Practice_9 map(Cursor c) {
        Practice_9 practice_9 = new Practice_9();
        practice_9.setId(c.getInt(c.getColumnIndex("id")));
        practice_9.setMainId(c.getInt(c.getColumnIndex("main_id")));
        practice_9.setTitle(c.getString(c.getColumnIndex("title")));
        practice_9.setSentence(c.getString(c.getColumnIndex("sentence")));
        practice_9.setAnswer1(c.getString(c.getColumnIndex("answer_1")));
        practice_9.setAnswer2(c.getString(c.getColumnIndex("answer_2")));
        // For a NULL column getString gives null, so code reading getAnswer3 must allow for null
        // on rows with only two answers.
        practice_9.setAnswer3(c.getString(c.getColumnIndex("answer_3")));
        return practice_9;
    }

    public static String getTableName() {
        return "practice_9";
    }
}
