package ir.talneto.adabiat.adabiathashtom.model;

import android.database.Cursor;

/**
 * One row of the Degree table. The int column is_completed is read as a boolean, unlike Lesson,
 * which keeps it as an int.
 */
public class Degree {
    private int id;

    private int order;

    private boolean isCompleted;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public static Degree map(Cursor c) {
        Degree degree = new Degree();
        degree.setId(c.getInt(c.getColumnIndex("id")));
        // The order field is read from the column order_no, not order.
        degree.setOrder(c.getInt(c.getColumnIndex("order_no")));
        degree.setCompleted(c.getInt(c.getColumnIndex("is_completed")) == 1);
        return degree;
    }

    public static String getTableName() {
        return "Degree";
    }
}
