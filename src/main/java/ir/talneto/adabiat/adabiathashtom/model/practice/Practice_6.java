/*
 * Holds one row of the practice_6 table: a title, four answer strings that each pair with an
 * integer answer type, two type strings, an id and a main id. map fills a new instance from the
 * row the cursor currently points at, and getTableName names the table that rows are read from.
 * The cursor must already be positioned on a row before map is called.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

public class Practice_6
{
    private int id;
    private String title;
    private String answer1;
    private String answer2;
    private String answer3;
    private String answer4;
    private String type1;
    private String type2;
    private int answer1Type;
    private int answer2Type;
    private int answer3Type;
    private int answer4Type;
    private int mainId;
    /**
     * Static constant shared by every instance; map never reads or sets it, so it is the same for
     * every row of this table.
     */
    public final static int type = 6;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getAnswer1()
    {
        return answer1;
    }

    public void setAnswer1(String answer1)
    {
        this.answer1 = answer1;
    }

    public String getAnswer2()
    {
        return answer2;
    }

    public void setAnswer2(String answer2)
    {
        this.answer2 = answer2;
    }

    public String getAnswer3()
    {
        return answer3;
    }

    public void setAnswer3(String answer3)
    {
        this.answer3 = answer3;
    }

    public String getAnswer4()
    {
        return answer4;
    }

    public void setAnswer4(String answer4)
    {
        this.answer4 = answer4;
    }

    public int getAnswer1Type()
    {
        return answer1Type;
    }

    public void setAnswer1Type(int answer1Type)
    {
        this.answer1Type = answer1Type;
    }

    public int getAnswer2Type()
    {
        return answer2Type;
    }

    public void setAnswer2Type(int answer2Type)
    {
        this.answer2Type = answer2Type;
    }

    public int getAnswer3Type()
    {
        return answer3Type;
    }

    public void setAnswer3Type(int answer3Type)
    {
        this.answer3Type = answer3Type;
    }

    public int getAnswer4Type()
    {
        return answer4Type;
    }

    public void setAnswer4Type(int answer4Type)
    {
        this.answer4Type = answer4Type;
    }

    public int getMainId()
    {
        return mainId;
    }

    public void setMainId(int mainId)
    {
        this.mainId = mainId;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getType1()
    {
        return type1;
    }

    public void setType1(String type1)
    {
        this.type1 = type1;
    }

    public String getType2()
    {
        return type2;
    }

    public void setType2(String type2)
    {
        this.type2 = type2;
    }

    /**
     * Reads only the cursor's current row and never moves the cursor, so the caller steps through
     * rows and calls map once for each. Columns are looked up by name, so their order in the query
     * does not matter, but every name used here must be present in the result set.
     */
    public static Practice_6 map(Cursor c)
    {
        Practice_6 result = new Practice_6();
        result.setId(c.getInt(c.getColumnIndex("id")));
        result.setTitle(c.getString(c.getColumnIndex("title")));
        result.setAnswer1(c.getString(c.getColumnIndex("answer_1")));
        result.setAnswer2(c.getString(c.getColumnIndex("answer_2")));
        result.setAnswer3(c.getString(c.getColumnIndex("answer_3")));
        result.setAnswer4(c.getString(c.getColumnIndex("answer_4")));
        result.setType1(c.getString(c.getColumnIndex("type_1")));
        result.setType2(c.getString(c.getColumnIndex("type_2")));
        // The four integer type columns pair one-to-one with answer_1 to answer_4 read above, so
        // answerNType describes answerN.
        result.setAnswer1Type(c.getInt(c.getColumnIndex("answer_1_type")));
        result.setAnswer2Type(c.getInt(c.getColumnIndex("answer_2_type")));
        result.setAnswer3Type(c.getInt(c.getColumnIndex("answer_3_type")));
        result.setAnswer4Type(c.getInt(c.getColumnIndex("answer_4_type")));
        result.setMainId(c.getInt(c.getColumnIndex("main_id")));
        return result;
    }

    /**
     * Must name the same table whose columns map reads; a query against another table would not
     * supply these column names.
     */
    public static String getTableName()
    {
        return "practice_6";
    }
}
