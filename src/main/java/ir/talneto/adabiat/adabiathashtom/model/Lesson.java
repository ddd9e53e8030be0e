/*
 * Holds one row of the Lesson table: an id, a name, a degree id, a completion flag, a rate and an
 * order number. The static map builds an instance from the cursor's current row, and getTableName
 * gives the table to query. getStar turns the stored rate into a count of 0 to 3 stars, and
 * getStarByRate applies the same thresholds to a rate passed in.
 */
package ir.talneto.adabiat.adabiathashtom.model;

import android.database.Cursor;

public class Lesson {
    private int id;
    private String name;
    private int degreeId;

    /**
     * Kept as an int, not a boolean, because map copies the is_completed column straight through
     * with getInt.
     */
    private int isCompleted;

    private double rate;

    /**
     * Filled from the order_no column, not from a column named order.
     */
    private int order;

    public int getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(int isCompleted) {
        this.isCompleted = isCompleted;
    }

    public int getDegreeId() {
        return degreeId;
    }

    public void setDegreeId(int degreeId) {
        this.degreeId = degreeId;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public static Lesson map(Cursor c) {
        Lesson lesson = new Lesson();
        lesson.setId(c.getInt(c.getColumnIndex("id")));
        lesson.setName(c.getString(c.getColumnIndex("name")));
        lesson.setDegreeId(c.getInt(c.getColumnIndex("degree_id")));
        lesson.setIsCompleted(c.getInt(c.getColumnIndex("is_completed")));
        lesson.setRate(c.getDouble(c.getColumnIndex("rate")));
        lesson.setOrder(c.getInt(c.getColumnIndex("order_no")));
        return lesson;
    }

    public static String getTableName() {
        return "Lesson";
    }

    public int getStar() {
        // The thresholds are inclusive and checked from the top down. A rate of 85 gives 3, 70
        // fails the first test and gives 2, 50 gives 1, and 49.9 gives 0.
        if (rate>=85)
            return 3;
        else if (rate >= 65)
            return 2;
        else if (rate >= 50)
            return 1;
        return 0;
    }

    public int getStarByRate(double mRate) {
        if (mRate>=85)
            return 3;
        else if (mRate >= 65)
            return 2;
        else if (mRate >= 50)
            return 1;
        return 0;
    }

    public enum LESSON_VALUES {
        LESSON_1,
        LESSON_2,
        LESSON_3,
        LESSON_4,
        LESSON_5,
        LESSON_6
    }
}
