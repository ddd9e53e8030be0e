/*
 * Holds one row of the practice_17 table: a title, a sentence, a single word, an answer, three
 * true_answer columns and main_id. map copies the cursor's current row into a new object, and
 * getTableName names the table. Callers query that table, move the cursor to each row and call map
 * on it. type repeats the 17 of the table name.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

public class Practice_17 {
    /**
     * Static and final, so every instance shares it, and map never touches it.
     */
    public static final int type = 17;
    private int id;
    private String title;
    private String sentence;
    /**
     * A single string read from the word column; Practice_19 reads a words column instead.
     */
    private String word;
    private String answer;
    private String true_answer_2;
    private String true_answer_3;
    private String true_answer_4;

    private int mainId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getTrue_answer_2() {
        return true_answer_2;
    }

    public void setTrue_answer_2(String true_answer_2) {
        this.true_answer_2 = true_answer_2;
    }

    public String getTrue_answer_3() {
        return true_answer_3;
    }

    public void setTrue_answer_3(String true_answer_3) {
        this.true_answer_3 = true_answer_3;
    }

    public String getTrue_answer_4() {
        return true_answer_4;
    }

    public void setTrue_answer_4(String true_answer_4) {
        this.true_answer_4 = true_answer_4;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMainId() {
        return mainId;
    }

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }


    /**
     * Only the current row is read; the method does not advance or close the cursor. Lookups are
     * by column name, so the order of the setter calls need not match the query's column order.
     */
    public static Practice_17 map(Cursor c) {
        Practice_17 practice_17 = new Practice_17();
        practice_17.setId(c.getInt(c.getColumnIndex("id")));
        practice_17.setTitle(c.getString(c.getColumnIndex("title")));
        practice_17.setSentence(c.getString(c.getColumnIndex("sentence")));
        practice_17.setWord(c.getString(c.getColumnIndex("word")));
        practice_17.setAnswer(c.getString(c.getColumnIndex("answer")));
        practice_17.setMainId(c.getInt(c.getColumnIndex("main_id")));
        practice_17.setTrue_answer_2(c.getString(c.getColumnIndex("true_answer_2")));
        practice_17.setTrue_answer_3(c.getString(c.getColumnIndex("true_answer_3")));
        practice_17.setTrue_answer_4(c.getString(c.getColumnIndex("true_answer_4")));
        return practice_17;
    }

    public static String getTableName() {
        return "practice_17";
    }
}
