package ir.talneto.adabiat.adabiathashtom.model;

import android.database.Cursor;

/**
 * One row of the Practice table: one page group of a lesson. type (0 to 25) names the
 * practice_N table that holds its rows, which point back to it through main_id.
 */
public class Practice {
    private int id;
    private int lessonId;
    private int type;

    private int order;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLessonId() {
        return lessonId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public static Practice map(Cursor c) {
        Practice practice = new Practice();
        practice.setId(c.getInt(c.getColumnIndex("id")));
        practice.setLessonId(c.getInt(c.getColumnIndex("lesson_id")));
        practice.setType(c.getInt(c.getColumnIndex("type")));
        // The order field is read from the column order_no, not order.
        practice.setOrder(c.getInt(c.getColumnIndex("order_no")));
        return practice;
    }

    public static String getTableName() {
        return "Practice";
    }
}
