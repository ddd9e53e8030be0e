package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

/**
 * One practice_14 row holding only a title and main_id. Its items are practice_14_data rows.
 * Its type equals the number in the table name.
 */
public class Practice_14 {
    public static final int type = 14;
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

    public static Practice_14 map(Cursor c) {
        Practice_14 practice_14 = new Practice_14();
        practice_14.setId(c.getInt(c.getColumnIndex("id")));
        practice_14.setMainId(c.getInt(c.getColumnIndex("main_id")));
        practice_14.setTitle(c.getString(c.getColumnIndex("title")));
        return practice_14;
    }

    public static String getTableName() {
        return "practice_14";
    }
}
