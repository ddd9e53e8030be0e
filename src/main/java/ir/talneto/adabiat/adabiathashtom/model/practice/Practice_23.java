/*
 * Holds one row of the practice_23 table, with only id, title and main_id. map reads the cursor's
 * current row into a new instance, getTableName names the table, and the static getType returns
 * the constant 23.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

public class Practice_23 {
    public static final int type = 23;
    private int id;
    private int mainId;
    private String title;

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

    public static int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves the cursor on the same row; the caller advances it between calls.
     */
    public static Practice_23 map(Cursor c) {
        Practice_23 practice_23 = new Practice_23();
        practice_23.setId(c.getInt(c.getColumnIndex("id")));
        practice_23.setTitle(c.getString(c.getColumnIndex("title")));
        practice_23.setMainId(c.getInt(c.getColumnIndex("main_id")));

        return practice_23;
    }

    public static String getTableName() {
        return "practice_23";
    }
}
