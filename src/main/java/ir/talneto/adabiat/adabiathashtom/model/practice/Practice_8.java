/*
 * Holds one row of the practice_8 table, read from an Android Cursor by the static map method,
 * which the caller runs once per row while walking a query over the table named by getTableName.
 * The static type constant tags the object with its practice kind.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

/**
 * One practice_8 row: a sentence and two answers, answer1 being the correct one. Its type
 * equals the number in the table name.
 */
public class Practice_8 {
    public static final int type = 8;
    private int id;
    private int mainId;
    private String title;
    private String sentence;
    private String answer1;
    private String answer2;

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

    /**
     * Reads the row the cursor is on now, so the caller must have moved it there first; each
     * column is looked up by name, so the query's column order doesn't matter, but it must return
     * id, main_id, title, sentence, answer_1 and answer_2.
     */
    public static Practice_8 map(Cursor c) {
        Practice_8 practice_8 = new Practice_8();
        practice_8.setId(c.getInt(c.getColumnIndex("id")));
        practice_8.setMainId(c.getInt(c.getColumnIndex("main_id")));
        practice_8.setTitle(c.getString(c.getColumnIndex("title")));
        practice_8.setSentence(c.getString(c.getColumnIndex("sentence")));
        practice_8.setAnswer1(c.getString(c.getColumnIndex("answer_1")));
        practice_8.setAnswer2(c.getString(c.getColumnIndex("answer_2")));
        return practice_8;
    }

    public static String getTableName() {
        return "practice_8";
    }
}
