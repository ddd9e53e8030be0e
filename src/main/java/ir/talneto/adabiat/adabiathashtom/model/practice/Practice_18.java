/*
 * Holds one practice_18 row. map copies the cursor's current row into the four fields, and
 * getTableName names the table to query. mainId links the row to the Practice row whose type
 * equals the type constant, and no answer columns are read.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

/**
 * One practice_18 row: a title and a sentence. Its questions are practice_18_data rows. Its
 * type equals the number in the table name.
 */
public class Practice_18 {
    /**
     * Read as Practice_18.type. It must stay equal to the Practice.type value that names
     * practice_18.
     */
    public static final int type = 18;
    private int id;
    private int mainId;
    private String title;
    private String sentence;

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

    /**
     * Reads the current row only, without advancing the cursor. The four columns named here must
     * be in the result.
     */
    public static Practice_18 map(Cursor c) {
        Practice_18 practice_18 = new Practice_18();
        practice_18.setId(c.getInt(c.getColumnIndex("id")));
        practice_18.setMainId(c.getInt(c.getColumnIndex("main_id")));
        practice_18.setTitle(c.getString(c.getColumnIndex("title")));
        practice_18.setSentence(c.getString(c.getColumnIndex("sentence")));
        return practice_18;
    }

    public static String getTableName() {
        return "practice_18";
    }
}
