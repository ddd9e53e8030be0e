package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

/**
 * One row of practice_24_data, linked to its practice through practice_id. Unlike the main
 * practice classes, it has no type constant.
 */
public class Practice_24_Data {
    private int id;
    private int practiceId;
    private String word;
    private int order;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPracticeId() {
        return practiceId;
    }

    public void setPracticeId(int practiceId) {
        this.practiceId = practiceId;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * The order field is read from the column order_no. Sorting the words by it gives the correct
     * sentence.
     */
    public static Practice_24_Data map(Cursor c) {
        Practice_24_Data practice_24_Data = new Practice_24_Data();
        practice_24_Data.setId(c.getInt(c.getColumnIndex("id")));
        practice_24_Data.setPracticeId(c.getInt(c.getColumnIndex("practice_id")));
        practice_24_Data.setWord(c.getString(c.getColumnIndex("word")));
        practice_24_Data.setOrder(c.getInt(c.getColumnIndex("order_no")));
        return practice_24_Data;
    }

    public static String getTableName() {
        return "practice_24_data";
    }
}
