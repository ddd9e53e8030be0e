/*
 * Holds one practice_20 row. map copies the cursor's current row into the five fields, and
 * getTableName names the table to query. mainId links the row to the Practice row whose type
 * equals the type constant, and no answer columns are read.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

/**
 * One practice_20 row, a reading page with a title, a sentence and an example. Its type equals
 * the number in the table name.
 */
public class Practice_20 {
    /**
     * Read as Practice_20.type. It must stay equal to the Practice.type value that names
     * practice_20.
     */
    public static final int type = 20;
    private int id;
    private int mainId;
    private String title;
    private String sentence;
    private String example;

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

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    /**
     * Reads the cursor's current row without moving it. The five columns named here must be in the
     * result, as getColumnIndex returns -1 for a missing one.
     */
    public static Practice_20 map(Cursor c) {
        Practice_20 practice_20 = new Practice_20();
        practice_20.setId(c.getInt(c.getColumnIndex("id")));
        practice_20.setMainId(c.getInt(c.getColumnIndex("main_id")));
        practice_20.setTitle(c.getString(c.getColumnIndex("title")));
        practice_20.setSentence(c.getString(c.getColumnIndex("sentence")));
        practice_20.setExample(c.getString(c.getColumnIndex("example")));
        return practice_20;
    }

    public static String getTableName() {
        return "practice_20";
    }
}
