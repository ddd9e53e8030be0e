/*
 * Holds one row of the practice_19 table, which stores two parallel sets of title, sentence and
 * words columns plus main_id. map copies the cursor's current row into a new instance, and
 * getTableName gives the table name. Callers query the table, step the cursor and map each row.
 * type repeats the 19 from the table name.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

public class Practice_19 {
    public static final int type = 19;
    private int id;
    private String title;
    private String sentence;
    private String words;
    /**
     * The second set mirrors the first: title2, sentence2 and words2 each come from the column of
     * the same name.
     */
    private String title2;
    private String sentence2;
    private String words2;
    private int mainId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getSentence2() {
        return sentence2;
    }

    public void setSentence2(String sentence2) {
        this.sentence2 = sentence2;
    }

    public String getWords2() {
        return words2;
    }

    public void setWords2(String words2) {
        this.words2 = words2;
    }

    public int getMainId() {
        return mainId;
    }

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }


    /**
     * Reads only the current row and does not move or close the cursor. Because every column is
     * looked up by name, the query may order or add columns freely.
     */
    public static Practice_19 map(Cursor c) {
        Practice_19 practice_19 = new Practice_19();
        practice_19.setId(c.getInt(c.getColumnIndex("id")));
        practice_19.setTitle(c.getString(c.getColumnIndex("title")));
        practice_19.setSentence(c.getString(c.getColumnIndex("sentence")));
        practice_19.setWords(c.getString(c.getColumnIndex("words")));
        practice_19.setTitle2(c.getString(c.getColumnIndex("title2")));
        practice_19.setSentence2(c.getString(c.getColumnIndex("sentence2")));
        practice_19.setWords2(c.getString(c.getColumnIndex("words2")));
        practice_19.setMainId(c.getInt(c.getColumnIndex("main_id")));
        return practice_19;
    }

    public static String getTableName() {
        return "practice_19";
    }


}
