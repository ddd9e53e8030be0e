/*
 * Holds one row of the practice_23_data table: a word, a related_word and a practice_id. map
 * copies the cursor's current row into a new instance, and getTableName names the table to query.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

public class Practice_23_Data {
    private int id;
    private int practiceId;
    private String word;
    /**
     * This field keeps the underscore of its related_word column, unlike practiceId, which drops
     * it.
     */
    private String related_word;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getRelated_word() {
        return related_word;
    }

    public void setRelated_word(String related_word) {
        this.related_word = related_word;
    }

    public int getPracticeId() {
        return practiceId;
    }

    public void setPracticeId(int practiceId) {
        this.practiceId = practiceId;
    }

    /**
     * Reads only the current row; the cursor is not moved or closed here.
     */
    public static Practice_23_Data map(Cursor c) {

        Practice_23_Data data = new Practice_23_Data();
        data.setId(c.getInt(c.getColumnIndex("id")));
        data.setPracticeId(c.getInt(c.getColumnIndex("practice_id")));
        data.setWord(c.getString(c.getColumnIndex("word")));
        data.setRelated_word(c.getString(c.getColumnIndex("related_word")));

        return data;
    }

    public static String getTableName() {
        return "practice_23_data";
    }
}
