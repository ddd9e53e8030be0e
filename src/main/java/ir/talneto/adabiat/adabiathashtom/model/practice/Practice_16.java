/*
 * Holds one row of the practice_16 table: a title, an image, a sentence, an answer, three
 * true_answer columns and main_id. map turns the cursor's current row into a new instance, and
 * getTableName supplies the table to query. Reading the table means querying it, stepping the
 * cursor and calling map once per row. The static type matches the 16 in the table name.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

public class Practice_16 {
    /**
     * A class-level constant, not a column; map leaves it alone.
     */
    public static final int type = 16;
    private int id;
    private String title;
    private String image;
    private String sentence;
    private String answer;
    private String true_answer_2;
    private String true_answer_3;
    private String true_answer_4;
    /**
     * Set from main_id; the setter name gives no hint of the underscored column.
     */
    private int mainId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getTrue_answer_2() {
        return true_answer_2;
    }

    public void setTrue_answer_2(String true_answer_2) {
        this.true_answer_2 = true_answer_2;
    }

    public String getTrue_answer_3() {
        return true_answer_3;
    }

    public void setTrue_answer_3(String true_answer_3) {
        this.true_answer_3 = true_answer_3;
    }

    public String getTrue_answer_4() {
        return true_answer_4;
    }

    public void setTrue_answer_4(String true_answer_4) {
        this.true_answer_4 = true_answer_4;
    }

    public int getMainId() {
        return mainId;
    }

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }

    /**
     * Builds a fresh object on each call, so two calls on the same row give two distinct
     * instances. The cursor is neither moved nor closed here. Columns are found by name, so extra
     * columns in the query are ignored.
     */
    public static Practice_16 map(Cursor c) {
        Practice_16 practice_16 = new Practice_16();
        practice_16.setId(c.getInt(c.getColumnIndex("id")));
        practice_16.setTitle(c.getString(c.getColumnIndex("title")));
        practice_16.setImage(c.getString(c.getColumnIndex("image")));
        practice_16.setSentence(c.getString(c.getColumnIndex("sentence")));
        practice_16.setAnswer(c.getString(c.getColumnIndex("answer")));
        practice_16.setMainId(c.getInt(c.getColumnIndex("main_id")));
        practice_16.setTrue_answer_2(c.getString(c.getColumnIndex("true_answer_2")));
        practice_16.setTrue_answer_3(c.getString(c.getColumnIndex("true_answer_3")));
        practice_16.setTrue_answer_4(c.getString(c.getColumnIndex("true_answer_4")));


        return practice_16;
    }

    public static String getTableName() {
        return "practice_16";
    }
}
