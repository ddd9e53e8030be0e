/*
 * Holds one practice_4 row. map copies the cursor's current row into the fields through the
 * setters, and getTableName names the table to query. mainId links the row to the Practice row
 * whose type equals the type constant. It reads the same columns as practice_22, but here only
 * answer1 is the correct choice rather than all four forming an order.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

/**
 * One practice_4 row: a question and four answers, answer1 being the correct one. Its type
 * equals the number in the table name.
 */
public class Practice_4 {
    /**
     * Read as Practice_4.type. It must stay equal to the Practice.type value that names
     * practice_4.
     */
    public static final int type = 4;
    private int id;
    private int mainId;
    private String title;
    private String answer1;
    private String answer2;
    private String answer3;
    private String answer4;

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

    public String getAnswer4() {
        return answer4;
    }

    public void setAnswer4(String answer4) {
        this.answer4 = answer4;
    }

    /**
     * Reads the cursor's current row without moving it. All seven columns named here must be in
     * the result, since getColumnIndex returns -1 for a missing one.
     */
    public static Practice_4 map(Cursor c) {
        Practice_4 practice_4 = new Practice_4();
        practice_4.setId(c.getInt(c.getColumnIndex("id")));
        practice_4.setMainId(c.getInt(c.getColumnIndex("main_id")));
        practice_4.setTitle(c.getString(c.getColumnIndex("title")));
        practice_4.setAnswer1(c.getString(c.getColumnIndex("answer_1")));
        practice_4.setAnswer2(c.getString(c.getColumnIndex("answer_2")));
        practice_4.setAnswer3(c.getString(c.getColumnIndex("answer_3")));
        practice_4.setAnswer4(c.getString(c.getColumnIndex("answer_4")));
        return practice_4;
    }

    public static String getTableName() {
        return "practice_4";
    }
}
