/*
 * Checks the reading pages of practice types 19, 20, 21 and 25 under Robolectric. Each test starts
 * from a reset database, opens a page of one type through open, and reads the same practice row
 * the page was built from. It then compares that row's fields with the views' text, colour spans,
 * text colours, sizes and drawables. The helpers text and coloured read from Screens.pageView of
 * the shared activity field, so open must come first in every test. Word lists in the rows are
 * star-separated, and the tests split them the same way to learn which words should be coloured.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.course_content_fragments;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.Screens;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_19;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_20;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_21;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_25;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reading pages (types 19, 20, 21, 25): each shows its texts, colours its listed words, and lets
 * the user go on with Next.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ReadingPageTest {

    /**
     * Assigned by open and read by every helper; it is null until a test calls open.
     */
    private PracticeActivity activity;

    /**
     * Runs before each test so every test starts from the same data, which matters because one
     * test rewrites practice_19 rows with SQL.
     */
    @Before
    public void freshInstall() throws Exception {
        Screens.resetDatabase();
    }

    @Test
    public void twoSentencesWithTheirWordsColoured() throws Exception {
        open(19);
        // The row is fetched by the id the activity reports, so the expected values come from the
        // row on screen rather than from fixed strings.
        Practice_19 row = Screens.db().getPractice_19_By_Id(Screens.practiceId(activity));
        assertEquals(row.getTitle(), text(R.id.practice_title));
        assertEquals(row.getSentence(), text(R.id.practice_19_sentence));
        assertEquals(row.getTitle2(), text(R.id.practice_19_title2));
        assertEquals(row.getSentence2(), text(R.id.practice_19_sentence2));
        int degreeColour = activity.getResources().getColor(R.color.degree1_primary);
        // Compared as sets, so span order and repeats do not matter: words "a*b" gives {a, b}, and
        // spans over a, b and a again give the same set.
        assertEquals(new HashSet<>(Arrays.asList(row.getWords().split("\\*"))), new HashSet<>(coloured(R.id.practice_19_sentence, degreeColour)));
        assertEquals(new HashSet<>(Arrays.asList(row.getWords2().split("\\*"))), new HashSet<>(coloured(R.id.practice_19_sentence2, degreeColour)));
        Screens.goesOn(activity);
    }

    @Test
    public void aWordThatComesTwiceIsColouredBothTimes() throws Exception {
        // Appends a space and a second copy of sentence2 in every practice_19 row, so "x y"
        // becomes "x y x y" and each listed word found once now occurs twice.
        Screens.sql("UPDATE practice_19 SET sentence2 = sentence2 || ' ' || sentence2");
        open(19);
        Practice_19 row = Screens.db().getPractice_19_By_Id(Screens.practiceId(activity));
        Set<Integer> places = new HashSet<>();
        for (String word : row.getWords2().split("\\*")) {
            // Collects every start offset of every listed word, searching again from one past each
            // hit: for sentence "ab ab" and word "ab" this yields 0 and 3.
            for (int at = row.getSentence2().indexOf(word); at >= 0; at = row.getSentence2().indexOf(word, at + 1)) {
                places.add(at);
            }
        }
        Spanned text = (Spanned) ((TextView) Screens.pageView(activity).findViewById(R.id.practice_19_sentence2)).getText();
        Set<Integer> starts = new HashSet<>();
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            starts.add(text.getSpanStart(span));
        }
        // Comparing start offsets rather than texts is what catches a page that colours only the
        // first occurrence of a repeated word.
        assertEquals(places, starts);
    }

    @Test
    public void titleSentenceAndExample() throws Exception {
        open(20);
        Practice_20 row = Screens.db().getPractice_20_By_Id(Screens.practiceId(activity));
        assertEquals(row.getTitle(), text(R.id.practice_title));
        assertEquals(row.getSentence(), text(R.id.practice_20_sentence));
        assertEquals(row.getExample(), text(R.id.practice_20_example));
        Screens.goesOn(activity);
    }

    @Test
    public void tableOfWordsArrowsAndExamples() throws Exception {
        open(21);
        Practice_21 row = Screens.db().getPractice_21_By_Id(Screens.practiceId(activity));
        assertEquals(row.getTitle(), text(R.id.practice_title));
        assertEquals(row.getSentence(), text(R.id.practice_21_sentence));
        assertEquals(row.getExample(), text(R.id.practice_21_example));
        // Words and examples are parallel star-separated lists, so entry i of one belongs with
        // entry i of the other.
        String[] words = row.getWords().split("\\*");
        String[] examples = row.getWordsExamples().split("\\*");
        TableRow wordRow = (TableRow) Screens.pageView(activity).findViewById(R.id.practice_21_table_row_1);
        TableRow arrowRow = (TableRow) Screens.pageView(activity).findViewById(R.id.practice_21_table_row_2);
        TableRow exampleRow = (TableRow) Screens.pageView(activity).findViewById(R.id.practice_21_table_row_3);
        assertEquals(words.length, wordRow.getChildCount());
        int degreeColour = activity.getResources().getColor(R.color.degree1_primary);
        for (int cell = 0; cell < words.length; cell++) {
            // Cells run in reverse list order: with three words, cell 0 shows word 2 and cell 2
            // shows word 0.
            int word = words.length - 1 - cell;
            TextView wordCell = (TextView) wordRow.getChildAt(cell);
            TextView exampleCell = (TextView) exampleRow.getChildAt(cell);
            String shownWord = wordCell.getText().toString().trim();
            // The shown word may carry a plus sign and spaces, so both are stripped before
            // comparing it with the list entry.
            assertEquals(words[word], shownWord.replace("+", "").trim());
            // Only cell 0, which holds the last word, has no trailing plus; every later cell must
            // end with one.
            assertEquals("a + before every word but the last", cell > 0, shownWord.endsWith("+"));
            // The arrow is identified by the resource id its drawable was created from, as
            // recorded by the Robolectric shadow.
            assertEquals(R.drawable.up_down_arrow, shadowOf(((ImageView) arrowRow.getChildAt(cell)).getDrawable()).getCreatedFromResId());
            assertEquals(examples[word], exampleCell.getText().toString());
            for (TextView shown : new TextView[] {wordCell, exampleCell}) {
                assertEquals(degreeColour, shown.getCurrentTextColor());
                // Half a pixel of tolerance absorbs float rounding between the dimension resource
                // and the size the view reports.
                assertEquals(activity.getResources().getDimension(R.dimen.practice_21_table_row_text_size), shown.getTextSize(), 0.5f);
                // The line count depends on layout at the configured 360dp width, so a longer word
                // or example that wraps fails here.
                assertEquals("one line: " + shown.getText(), 1, shown.getLineCount());
            }
        }
        Screens.show(activity, "reading_21");
        Screens.goesOn(activity);
    }

    @Test
    public void sentenceWithAColouredWordAndAnImage() throws Exception {
        open(25);
        Practice_25 row = Screens.db().getPractice_25_By_Id(Screens.practiceId(activity));
        assertEquals(row.getTitle(), text(R.id.practice_title));
        assertEquals(row.getSentence(), text(R.id.practice_25_sentence));
        // Type 25 must colour exactly one span, the row's word, in a fixed RGB colour rather than
        // the degree colour resource; a second span makes the lists differ.
        assertEquals(Arrays.asList(row.getWord()), coloured(R.id.practice_25_sentence, Color.rgb(61, 90, 254)));
        ImageView image = (ImageView) Screens.pageView(activity).findViewById(R.id.practice_25_image);
        // The row stores an image name, resolved here to a raw resource id of the app package and
        // matched against the id the drawable was created from.
        assertEquals(activity.getResources().getIdentifier(row.getImage(), "raw", activity.getPackageName()),
                shadowOf(image.getDrawable()).getCreatedFromResId());
        Screens.goesOn(activity);
    }

    /**
     * Every helper reads from the activity this sets, so tests call open before any of them.
     */
    private void open(int type) {
        activity = Screens.openPage(type);
        Screens.settle(activity);
    }

    /** The coloured parts of the text, each checked to be in the given colour. */
    private List<String> coloured(int textId, int colour) {
        // The cast requires the view to hold styled text; a view holding plain text fails the test
        // with a ClassCastException.
        Spanned text = (Spanned) ((TextView) Screens.pageView(activity).findViewById(textId)).getText();
        List<String> parts = new ArrayList<>();
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            // Every span is checked against the colour, so a span in a wrong colour fails even
            // when it covers a listed word.
            assertEquals(colour, span.getForegroundColor());
            parts.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        }
        return parts;
    }

    private String text(int id) {
        TextView view = (TextView) Screens.pageView(activity).findViewById(id);
        // A hidden view fails here, so matching text in a view the user cannot see is not
        // accepted.
        assertEquals(View.VISIBLE, view.getVisibility());
        return view.getText().toString();
    }
}
