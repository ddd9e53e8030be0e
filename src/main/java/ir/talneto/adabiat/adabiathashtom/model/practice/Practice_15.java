/*
 * Holds one row of the practice_15 table: a title, a sentence, its translation, an answer, three
 * true_answer columns and a main_id. map builds an instance from the cursor's current row, and
 * getTableName returns the table name. A caller therefore queries that table, positions the cursor
 * and calls map once per row. The constant type carries the same number as the table.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

public class Practice_15 {
    /**
     * A compile-time constant shared by the whole class, not a per-row value. map never sets or
     * reads it, so it does not come from the database.
     */
    public static final int type = 15;
    private int id;
    private String title;
    private String sentence;
    private String translation;
    private String answer;
    private int mainId;

    /**
     * true_answer_2 to true_answer_4 keep their column names unchanged, unlike mainId, which is
     * filled from main_id.
     */
    private String true_answer_2;
    private String true_answer_3;
    private String true_answer_4;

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

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMainId() {
        return mainId;
    }

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }


    /**
     * Each column is resolved by name on every call, so column order in the query does not matter.
     * The cursor is left on the same row for the caller to advance.
     */
    public static Practice_15 map(Cursor c) {
        Practice_15 practice_15 = new Practice_15();
        practice_15.setId(c.getInt(c.getColumnIndex("id")));
        practice_15.setTitle(c.getString(c.getColumnIndex("title")));
        practice_15.setSentence(c.getString(c.getColumnIndex("sentence")));
        practice_15.setTranslation(c.getString(c.getColumnIndex("translation")));
        practice_15.setAnswer(c.getString(c.getColumnIndex("answer")));
        practice_15.setMainId(c.getInt(c.getColumnIndex("main_id")));
        practice_15.setTrue_answer_2(c.getString(c.getColumnIndex("true_answer_2")));
        practice_15.setTrue_answer_3(c.getString(c.getColumnIndex("true_answer_3")));
        practice_15.setTrue_answer_4(c.getString(c.getColumnIndex("true_answer_4")));

        return practice_15;
    }

    public static String getTableName() {
        return "practice_15";
    }
}
