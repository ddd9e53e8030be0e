/*
 * Holds one practice_13_data row. map copies the cursor's current row into the fields through the
 * setters, and getTableName names the table to query. Rows are tied to their parent by
 * practice_id, read into practiceId, rather than by the main_id column the practice_N classes
 * read. A caller therefore selects them by practice_id, and one parent can own several rows.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

/**
 * One row of practice_13_data, linked to its practice through practice_id. Unlike the main
 * practice classes, it has no type constant.
 */
public class Practice_13_Data {
    private int id;
    /**
     * Filled from the column practice_id. No main_id column is read for this table.
     */
    private int practiceId;
    private String sentence;
    private String word;
    private String translation;
    private String answer;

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

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Reads the cursor's current row without moving it. All six columns named here must be in the
     * result, since getColumnIndex returns -1 for a missing one.
     */
    public static Practice_13_Data map(Cursor c) {
        Practice_13_Data practice_13_Data = new Practice_13_Data();
        practice_13_Data.setId(c.getInt(c.getColumnIndex("id")));
        practice_13_Data.setPracticeId(c.getInt(c.getColumnIndex("practice_id")));
        practice_13_Data.setSentence(c.getString(c.getColumnIndex("sentence")));
        practice_13_Data.setWord(c.getString(c.getColumnIndex("word")));
        practice_13_Data.setTranslation(c.getString(c.getColumnIndex("translation")));
        practice_13_Data.setAnswer(c.getString(c.getColumnIndex("answer")));
        return practice_13_Data;
    }

    public static String getTableName() {
        return "practice_13_data";
    }
}
