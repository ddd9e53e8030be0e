/*
 * Holds one practice_22 row. map copies the cursor's current row into the fields through the
 * setters, and getTableName names the table to query. mainId links the row to the Practice row
 * whose type equals the type constant. The column names match practice_4, but there answer1 alone
 * is correct, while here the four positions together form the answer.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

/**
 * One practice_22 row: four answers stored in their correct order. Its type equals the number
 * in the table name.
 */
public class Practice_22 {
    /**
     * Read as Practice_22.type. It must stay equal to the Practice.type value that names
     * practice_22.
     */
    public static final int type = 22;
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
     * Copies answer_1 through answer_4 into answer1 through answer4 one to one, so the getters
     * return the answers in the stored order. A caller that shuffles them for display needs this
     * order to check the result. The cursor is read at its current row and not moved.
     */
    public static Practice_22 map(Cursor c) {
        Practice_22 practice_22 = new Practice_22();
        practice_22.setId(c.getInt(c.getColumnIndex("id")));
        practice_22.setMainId(c.getInt(c.getColumnIndex("main_id")));
        practice_22.setTitle(c.getString(c.getColumnIndex("title")));
        practice_22.setAnswer1(c.getString(c.getColumnIndex("answer_1")));
        practice_22.setAnswer2(c.getString(c.getColumnIndex("answer_2")));
        practice_22.setAnswer3(c.getString(c.getColumnIndex("answer_3")));
        practice_22.setAnswer4(c.getString(c.getColumnIndex("answer_4")));
        return practice_22;
    }

    public static String getTableName() {
        return "practice_22";
    }
}
