/*
 * Holds one practice_11 row. map copies the cursor's current row into the fields through the
 * setters, and getTableName names the table to query. mainId links the row to the Practice row
 * whose type equals the type constant. It reads the same column names as practice_2, so the two
 * classes hold identical fields and differ only in table and type.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

/**
 * One practice_11 row: an image, a sentence with a blank and two answers, answer1 being the
 * correct one. Its type equals the number in the table name.
 */
public class Practice_11 {
    /**
     * Read as Practice_11.type. It must stay equal to the Practice.type value that names
     * practice_11.
     */
    public static final int type = 11;
    private int id;
    private int mainId;
    private String title;
    private String sentence;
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

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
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
     * Reads the cursor's current row without moving it. All seven columns named here must be in
     * the result, since getColumnIndex returns -1 for a missing one.
     */
    public static Practice_11 map(Cursor c) {
        Practice_11 practice_11 = new Practice_11();
        practice_11.setId(c.getInt(c.getColumnIndex("id")));
        practice_11.setMainId(c.getInt(c.getColumnIndex("main_id")));
        practice_11.setTitle(c.getString(c.getColumnIndex("title")));
        practice_11.setSentence(c.getString(c.getColumnIndex("sentence")));
        practice_11.setImage(c.getString(c.getColumnIndex("image")));
        practice_11.setAnswer1(c.getString(c.getColumnIndex("answer_1")));
        practice_11.setAnswer2(c.getString(c.getColumnIndex("answer_2")));
        return practice_11;
    }

    public static String getTableName() {
        return "practice_11";
    }
}
