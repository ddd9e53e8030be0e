/*
 * Holds one practice_25 row. map copies the cursor's current row into the six fields, and
 * getTableName names the table to query. mainId links the row to the Practice row whose type
 * equals the type constant. image is kept as the stored name and is not resolved to a resource
 * here.
 */
package ir.talneto.adabiat.adabiathashtom.model.practice;

import android.database.Cursor;

/**
 * One practice_25 row, a reading page with a sentence, a highlighted word and an image given by
 * a raw resource name. Its type equals the number in the table name.
 */
public class Practice_25 {
    /**
     * Read as Practice_25.type. It must stay equal to the Practice.type value that names
     * practice_25.
     */
    public static final int type = 25;
    private int id;
    private int mainId;
    private String title;
    private String sentence;
    private String word;
    private String image;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Reads the cursor's current row without moving it. All six columns named here must be in the
     * result, since getColumnIndex returns -1 for a missing one.
     */
    public static Practice_25 map(Cursor c) {
        Practice_25 practice_25 = new Practice_25();
        practice_25.setId(c.getInt(c.getColumnIndex("id")));
        practice_25.setMainId(c.getInt(c.getColumnIndex("main_id")));
        practice_25.setTitle(c.getString(c.getColumnIndex("title")));
        practice_25.setSentence(c.getString(c.getColumnIndex("sentence")));
        practice_25.setWord(c.getString(c.getColumnIndex("word")));
        practice_25.setImage(c.getString(c.getColumnIndex("image")));
        return practice_25;
    }

    public static String getTableName() {
        return "practice_25";
    }
}
