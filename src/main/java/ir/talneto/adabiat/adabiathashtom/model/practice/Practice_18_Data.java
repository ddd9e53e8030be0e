/*
 * Holds one row of the practice_18_data table: a question, an answer, three true_answer columns
 * and a practice_id. Unlike the Practice_N classes, it has no type constant and carries practiceId
 * instead of mainId. map builds an instance from the cursor's current row, and getTableName names
 * the table to query.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

public class Practice_18_Data {
    private int id;
    private String question;
    private String answer;
    /**
     * Declared in the order 4, 3, 2, while map sets them 2, 3, 4. Neither order matters, because
     * each field is filled from its column by name.
     */
    private String true_answer_4;
    private String true_answer_3;
    private String true_answer_2;
    private int practiceId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getTrue_answer_4() {
        return true_answer_4;
    }

    public void setTrue_answer_4(String true_answer_4) {
        this.true_answer_4 = true_answer_4;
    }

    public String getTrue_answer_3() {
        return true_answer_3;
    }

    public void setTrue_answer_3(String true_answer_3) {
        this.true_answer_3 = true_answer_3;
    }

    public String getTrue_answer_2() {
        return true_answer_2;
    }

    public void setTrue_answer_2(String true_answer_2) {
        this.true_answer_2 = true_answer_2;
    }

    public int getPracticeId() {
        return practiceId;
    }

    public void setPracticeId(int practiceId) {
        this.practiceId = practiceId;
    }


    /**
     * Reads the cursor's current row only and leaves positioning and closing to the caller.
     * practiceId comes from the practice_id column, and the other fields come from columns
     * matching their names.
     */
    public static Practice_18_Data map(Cursor c) {
        Practice_18_Data practice_18_Data = new Practice_18_Data();
        practice_18_Data.setId(c.getInt(c.getColumnIndex("id")));
        practice_18_Data.setQuestion(c.getString(c.getColumnIndex("question")));
        practice_18_Data.setAnswer(c.getString(c.getColumnIndex("answer")));
        practice_18_Data.setPracticeId(c.getInt(c.getColumnIndex("practice_id")));
        practice_18_Data.setTrue_answer_2(c.getString(c.getColumnIndex("true_answer_2")));
        practice_18_Data.setTrue_answer_3(c.getString(c.getColumnIndex("true_answer_3")));
        practice_18_Data.setTrue_answer_4(c.getString(c.getColumnIndex("true_answer_4")));
        return practice_18_Data;
    }

    public static String getTableName() {
        return "practice_18_data";
    }
}
