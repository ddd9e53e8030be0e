package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

/**
 * One practice_13 row holding only a title and main_id. Its items are practice_13_data rows.
 * Its type equals the number in the table name.
 */
public class Practice_13 {
    public static final int type = 13;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static Practice_13 map(Cursor c) {
        Practice_13 practice_13 = new Practice_13();
        practice_13.setId(c.getInt(c.getColumnIndex("id")));
        practice_13.setMainId(c.getInt(c.getColumnIndex("main_id")));
        practice_13.setTitle(c.getString(c.getColumnIndex("title")));
        return practice_13;
    }

    public static String getTableName() {
        return "practice_13";
    }
}
