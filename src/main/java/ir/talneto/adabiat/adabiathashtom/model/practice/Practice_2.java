/*
 * Holds one practice_2 row. map copies the cursor's current row into the fields through the
 * setters, and getTableName names the table to query. mainId links the row to the Practice row
 * whose type equals the type constant. Its columns match practice_11 name for name, so the two
 * classes differ only in type and table.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

/**
 * One practice_2 row: a sentence, an image and two answers, answer1 being the correct one.
 * Its type equals the number in the table name.
 */
public class Practice_2 {
    /**
     * Read as Practice_2.type. It must stay equal to the Practice.type value that names
     * practice_2.
     */
    public static final int type = 2;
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
    public static Practice_2 map(Cursor c) {
        Practice_2 practice_2 = new Practice_2();
        practice_2.setId(c.getInt(c.getColumnIndex("id")));
        practice_2.setMainId(c.getInt(c.getColumnIndex("main_id")));
        practice_2.setTitle(c.getString(c.getColumnIndex("title")));
        practice_2.setSentence(c.getString(c.getColumnIndex("sentence")));
        practice_2.setImage(c.getString(c.getColumnIndex("image")));
        practice_2.setAnswer1(c.getString(c.getColumnIndex("answer_1")));
        practice_2.setAnswer2(c.getString(c.getColumnIndex("answer_2")));
        return practice_2;
    }

    public static String getTableName() {
        return "practice_2";
    }
}
