/*
 * Holds one row of the practice_24 table, with only id, title and main_id. map reads the cursor's
 * current row into a new instance, getTableName names the table, and the static getType returns
 * the constant 24.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

public class Practice_24 {
    public static final int type = 24;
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
     * Does not move or close the cursor, so a loop must advance it between calls.
     */
    public static Practice_24 map(Cursor c) {
        Practice_24 practice_24 = new Practice_24();
        practice_24.setId(c.getInt(c.getColumnIndex("id")));
        practice_24.setTitle(c.getString(c.getColumnIndex("title")));
        practice_24.setMainId(c.getInt(c.getColumnIndex("main_id")));

        return practice_24;
    }

    public static String getTableName() {
        return "practice_24";
    }
}
