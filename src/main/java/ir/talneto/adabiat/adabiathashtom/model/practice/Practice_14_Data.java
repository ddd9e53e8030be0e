/*
 * Holds one row of the practice_14_data table: an image, an answer and a practice_id. map copies
 * the cursor's current row into a new instance, and getTableName names the table to query.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

public class Practice_14_Data {
    private int id;
    private String answer;
    private int practiceId;
    private String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getPracticeId() {
        return practiceId;
    }

    public void setPracticeId(int practiceId) {
        this.practiceId = practiceId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Reads only the row the cursor is on and does not move or close the cursor. Each column is
     * looked up by name, so the query may return columns in any order.
     */
    public static Practice_14_Data map(Cursor c) {
        Practice_14_Data practice_14_Data = new Practice_14_Data();
        practice_14_Data.setId(c.getInt(c.getColumnIndex("id")));
        practice_14_Data.setImage(c.getString(c.getColumnIndex("image")));
        practice_14_Data.setAnswer(c.getString(c.getColumnIndex("answer")));
        practice_14_Data.setPracticeId(c.getInt(c.getColumnIndex("practice_id")));

        return practice_14_Data;
    }

    public static String getTableName() {
        return "practice_14_data";
    }
}
