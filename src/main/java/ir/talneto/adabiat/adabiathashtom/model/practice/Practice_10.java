/*
 * Holds one practice_10 row. map copies the cursor's current row into the fields through the
 * setters, and getTableName names the table to query. mainId links the row to the Practice row
 * whose type equals the type constant. No answer_3 column is read, so the class carries only two
 * answers.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

/**
 * One practice_10 row: an image and two answers, answer1 being the correct one. Its type
 * equals the number in the table name.
 */
public class Practice_10 {
    /**
     * Read as Practice_10.type. It must stay equal to the Practice.type value that names
     * practice_10.
     */
    public static final int type = 10;
    private int id;
    private int mainId;
    private String title;
    private String image;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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
     * Reads the cursor's current row without moving it. The six columns named here must all be in
     * the result, as getColumnIndex returns -1 for a missing one.
     */
    public static Practice_10 map(Cursor c) {
        Practice_10 practice_10 = new Practice_10();
        practice_10.setId(c.getInt(c.getColumnIndex("id")));
        practice_10.setMainId(c.getInt(c.getColumnIndex("main_id")));
        practice_10.setTitle(c.getString(c.getColumnIndex("title")));
        practice_10.setImage(c.getString(c.getColumnIndex("image")));
        practice_10.setAnswer1(c.getString(c.getColumnIndex("answer_1")));
        practice_10.setAnswer2(c.getString(c.getColumnIndex("answer_2")));
        return practice_10;
    }

    public static String getTableName() {
        return "practice_10";
    }
}
