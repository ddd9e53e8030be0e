/*
 * Holds one row of the practice_3 table: a title, three answer columns, three more answer_N_N
 * columns and main_id. map fills a new instance from the cursor's current row, and getTableName
 * supplies the table to query. Callers query the table, step the cursor and call map for each row.
 * type repeats the 3 in the table name, and map never reads it.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

public class Practice_3 {
    /**
     * Static and final, so it is one shared compile-time value, not stored per row.
     */
    public static final int type = 3;
    private int id;
    private String answer1;
    private String answer2;
    private String answer3;
    /**
     * Three more answer fields, numbered 1 to 3 like those above. Adding a fourth would need a new
     * field, a getter and setter pair and a column read in map, since no loop or array covers
     * them.
     */
    private String answer1_1;
    private String answer2_2;
    private String answer3_3;
    private int mainId;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getAnswer1_1() {
        return answer1_1;
    }

    public void setAnswer1_1(String answer1_1) {
        this.answer1_1 = answer1_1;
    }

    public String getAnswer2_2() {
        return answer2_2;
    }

    public void setAnswer2_2(String answer2_2) {
        this.answer2_2 = answer2_2;
    }

    public String getAnswer3_3() {
        return answer3_3;
    }

    public void setAnswer3_3(String answer3_3) {
        this.answer3_3 = answer3_3;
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

    
    /**
     * Reads only the cursor's current row. The field names drop the first underscore of their columns:
     * answer1 comes from answer_1 and answer1_1 from answer_1_1. A column name can't be derived
     * from its setter name. getColumnIndex returns -1 for an absent column.
     */
    public static Practice_3 map(Cursor c) {
        Practice_3 practice_3 = new Practice_3();
        practice_3.setId(c.getInt(c.getColumnIndex("id")));
        practice_3.setTitle(c.getString(c.getColumnIndex("title")));
        practice_3.setAnswer1(c.getString(c.getColumnIndex("answer_1")));
        practice_3.setAnswer2(c.getString(c.getColumnIndex("answer_2")));
        practice_3.setAnswer3(c.getString(c.getColumnIndex("answer_3")));
        practice_3.setAnswer1_1(c.getString(c.getColumnIndex("answer_1_1")));
        practice_3.setAnswer2_2(c.getString(c.getColumnIndex("answer_2_2")));
        practice_3.setAnswer3_3(c.getString(c.getColumnIndex("answer_3_3")));
        // mainId is read last, but the order does not matter, since every column is fetched by
        // name.
        practice_3.setMainId(c.getInt(c.getColumnIndex("main_id")));
        return practice_3;
    }

    public static String getTableName() {
        return "practice_3";
    }
}
