/*
 * Holds one practice_12 row. map copies the cursor's current row into the fields through the
 * setters, and getTableName names the table to query. mainId links the row to the Practice row
 * whose type equals the type constant.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

/**
 * One practice_12 row: two words and two answers, answer1 being the correct one. Its type
 * equals the number in the table name.
 */
public class Practice_12 {
    /**
     * Read as Practice_12.type. It must stay equal to the Practice.type value that names
     * practice_12.
     */
    public static final int type = 12;
    private int id;
    private int mainId;
    private String title;
    /**
     * Unlike the answer fields, word_1 and word_2 keep the column's underscore, both in the field
     * and in the getters getWord_1 and getWord_2.
     */
    private String word_1;
    private String word_2;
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

    public String getWord_1() {
        return word_1;
    }

    public void setWord_1(String word_1) {
        this.word_1 = word_1;
    }

    public String getWord_2() {
        return word_2;
    }

    public void setWord_2(String word_2) {
        this.word_2 = word_2;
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
     * Reads the cursor's current row without moving it. All seven columns named here must be in
     * the result, since getColumnIndex returns -1 for a missing one.
     */
    public static Practice_12 map(Cursor c) {
        Practice_12 practice_12 = new Practice_12();
        practice_12.setId(c.getInt(c.getColumnIndex("id")));
        practice_12.setMainId(c.getInt(c.getColumnIndex("main_id")));
        practice_12.setTitle(c.getString(c.getColumnIndex("title")));
        practice_12.setWord_1(c.getString(c.getColumnIndex("word_1")));
        practice_12.setWord_2(c.getString(c.getColumnIndex("word_2")));
        practice_12.setAnswer1(c.getString(c.getColumnIndex("answer_1")));
        practice_12.setAnswer2(c.getString(c.getColumnIndex("answer_2")));
        return practice_12;
    }

    public static String getTableName() {
        return "practice_12";
    }
}
