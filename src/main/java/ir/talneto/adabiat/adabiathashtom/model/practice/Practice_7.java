/*
 * Holds one row of the practice_7 table: a title, an image string, an answer, three further answer
 * strings numbered 2 to 4, an id and a main id. map builds an instance from the cursor's current
 * row by column name, and getTableName gives the table to query. The type constant 7 is exposed
 * both as a public field and through the static getType.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

public class Practice_7
{
    private int id;
    private String title;
    private String image;
    private String answer;
    private String true_answer_2;
    private String true_answer_3;
    private String true_answer_4;
    private int mainId;
    public final static int type = 7;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getImage()
    {
        return image;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public String getAnswer()
    {
        return answer;
    }

    public void setAnswer(String answer)
    {
        this.answer = answer;
    }

    public String getTrue_answer_2()
    {
        return true_answer_2;
    }

    public void setTrue_answer_2(String true_answer_2)
    {
        this.true_answer_2 = true_answer_2;
    }

    public String getTrue_answer_3()
    {
        return true_answer_3;
    }

    public void setTrue_answer_3(String true_answer_3)
    {
        this.true_answer_3 = true_answer_3;
    }

    public String getTrue_answer_4()
    {
        return true_answer_4;
    }

    public void setTrue_answer_4(String true_answer_4)
    {
        this.true_answer_4 = true_answer_4;
    }

    /**
     * Static, so it can be read without an instance; it always returns 7.
     */
    public static int getType()
    {
        return type;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public int getMainId()
    {
        return mainId;
    }

    public void setMainId(int mainId)
    {
        this.mainId = mainId;
    }

    /**
     * Reads the current cursor row without advancing it, so the caller controls iteration. The
     * setter order here does not matter, since each column is found by name rather than by
     * position.
     */
    public static Practice_7 map(Cursor c)
    {
        Practice_7 result = new Practice_7();
        result.setId(c.getInt(c.getColumnIndex("id")));
        result.setTitle(c.getString(c.getColumnIndex("title")));
        result.setImage(c.getString(c.getColumnIndex("image")));
        result.setAnswer(c.getString(c.getColumnIndex("answer")));
        result.setMainId(c.getInt(c.getColumnIndex("main_id")));
        result.setTrue_answer_2(c.getString(c.getColumnIndex("true_answer_2")));
        result.setTrue_answer_3(c.getString(c.getColumnIndex("true_answer_3")));
        result.setTrue_answer_4(c.getString(c.getColumnIndex("true_answer_4")));
        return result;
    }

    public static String getTableName()
    {
        return "practice_7";
    }
}
