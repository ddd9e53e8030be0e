/*
 * Holds one row of the practice_21 table: a title, a sentence, an example, words, a words example
 * column and main_id. map fills a new instance from the cursor's current row, and getTableName
 * names the table. type repeats the 21 from that name.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

public class Practice_21 {

    public static final int type = 21;
    private String sentence;
    private int id;
    private int mainId;
    private String title;
    private String words;
    private String example;
    /**
     * Filled from the column words_example, which is singular and differs from the field name.
     * Renaming either the column or the field needs that spelling kept in map.
     */
    private String wordsExamples;

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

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

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public String getWordsExamples() {
        return wordsExamples;
    }

    public void setWordsExamples(String wordsExamples) {
        this.wordsExamples = wordsExamples;
    }

    /**
     * Reads only the current row and leaves the cursor where it is. The setter order differs from
     * the field order, which does no harm because columns are found by name.
     */
    public static Practice_21 map(Cursor c) {
        Practice_21 practice_21 = new Practice_21();
        practice_21.setId(c.getInt(c.getColumnIndex("id")));
        practice_21.setTitle(c.getString(c.getColumnIndex("title")));
        practice_21.setMainId(c.getInt(c.getColumnIndex("main_id")));
        practice_21.setSentence(c.getString(c.getColumnIndex("sentence")));
        practice_21.setExample(c.getString(c.getColumnIndex("example")));
        practice_21.setWords(c.getString(c.getColumnIndex("words")));
        practice_21.setWordsExamples(c.getString(c.getColumnIndex("words_example")));


        return practice_21;
    }

    public static String getTableName() {
        return "practice_21";
    }
}
