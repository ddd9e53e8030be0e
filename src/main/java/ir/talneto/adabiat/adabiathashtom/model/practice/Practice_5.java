/*
 * Holds one practice_5 row. map copies the cursor's current row into the four fields, and
 * getTableName names the table to query. mainId links the row to the Practice row whose type
 * equals the type constant.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

/**
 * One practice_5 row: a title and the answer the user spells with letter tiles. Its type equals
 * the number in the table name.
 */
public class Practice_5 {
    /**
     * Read as Practice_5.type. It must stay equal to the Practice.type value that names
     * practice_5.
     */
    public static final int type = 5;
    private int id;
    private int mainId;
    private String title;
    private String answer;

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

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * The single answer comes from the column answer, not answer_1 as in the other practice
     * tables. The cursor is read at its current row and not advanced.
     */
    public static Practice_5 map(Cursor c) {
        Practice_5 practice_5 = new Practice_5();
        practice_5.setId(c.getInt(c.getColumnIndex("id")));
        practice_5.setMainId(c.getInt(c.getColumnIndex("main_id")));
        practice_5.setTitle(c.getString(c.getColumnIndex("title")));
        practice_5.setAnswer(c.getString(c.getColumnIndex("answer")));
        return practice_5;
    }

    public static String getTableName() {
        return "practice_5";
    }
}
