/*
 * Holds one practice_0 row as a plain object. map copies the cursor's current row into the fields
 * through the setters, and getTableName gives the table a caller queries. mainId ties the row to
 * the Practice row whose type matches the type constant, so a caller picks this class by that type
 * and then fetches its rows by main_id.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

/**
 * One practice_0 row: an image, given by a raw resource name, and three answers.
 * answer1 is the correct one. Its type equals the number in the table name.
 */
public class Practice_0 {
    /**
     * This is a static field named type, so it is read as Practice_0.type. It has to stay equal to
     * the Practice.type value that names practice_0.
     */
    public static final int type = 0;
    private int id;
    private int mainId;
    private String title;
    private String image;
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

    public String getAnswer3() {
        return answer3;
    }

    public void setAnswer3(String answer3) {
        this.answer3 = answer3;
    }

    /**
     * Reads only the row the cursor is on and does not move the cursor, so the caller positions it
     * first. getColumnIndex gives -1 for a column absent from the result, so all seven columns
     * named here must be selected.
     */
    public static Practice_0 map(Cursor c) {
        Practice_0 practice_0 = new Practice_0();
        practice_0.setId(c.getInt(c.getColumnIndex("id")));
        practice_0.setMainId(c.getInt(c.getColumnIndex("main_id")));
        practice_0.setTitle(c.getString(c.getColumnIndex("title")));
        practice_0.setImage(c.getString(c.getColumnIndex("image")));
        practice_0.setAnswer1(c.getString(c.getColumnIndex("answer_1")));
        practice_0.setAnswer2(c.getString(c.getColumnIndex("answer_2")));
        practice_0.setAnswer3(c.getString(c.getColumnIndex("answer_3")));
        return practice_0;
    }

    public static String getTableName() {
        return "practice_0";
    }
}
