/*
 * Checks the type 5 spelling page by tapping tiles. arrive opens the page and stores the row's
 * answer, and tap clicks the first non-empty suggestion tile showing the wanted character. Spaces
 * are removed from the answer before spelling, so the answer grid holds one tile per letter. After
 * the last letter the Next button turns into Check, and clicking it grades the word, shows toasts
 * and changes the rate.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

import android.view.ViewGroup;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.Screens;
import ir.talneto.adabiat.adabiathashtom.view.LetterBoxView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Spelling with letter tiles (type 5): tapping a letter tile fills the next answer tile, tapping
 * an answer tile gives its letter back, and Check grades the word.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LetterPracticeTest {

    private PracticeActivity activity;
    /**
     * Kept with its spaces: the wrong-answer toast shows it that way, and only the spelling steps
     * strip them.
     */
    private String answer;

    @Before
    public void freshInstall() throws Exception {
        Screens.resetDatabase();
    }

    @Test
    public void spellTakeATileBackAndCheck() throws Exception {
        arrive();
        String word = answer.replace(" ", "");
        // One answer tile per non-space letter: an answer "ab c" gives three tiles.
        assertEquals(word.length(), answers().getChildCount());
        for (char letter : word.toCharArray()) {
            assertFalse(activity.nextButton.isEnabled());
            tap(letter);
        }
        // The button's tag, not just its label, switches to Check once every tile is filled.
        assertEquals("Check", activity.nextButton.getTag());
        assertEquals(activity.getString(R.string.check), activity.nextButtonText.getText().toString());

        LetterBoxView first = (LetterBoxView) answers().getChildAt(0);
        int shownLetters = shownLetters();
        // Clicking a filled answer tile empties it and returns its letter, so one more suggestion
        // tile shows a letter afterwards.
        first.performClick();
        assertTrue(first.isEmpty());
        assertEquals(shownLetters + 1, shownLetters());
        // With one tile empty again, Next is disabled until the word is complete.
        assertFalse(activity.nextButton.isEnabled());
        // The same letter fills the emptied first tile rather than being appended after the
        // others.
        tap(word.charAt(0));
        assertFalse(first.isEmpty());

        double rate = Screens.rate(activity);
        activity.nextButton.performClick();
        Screens.settle(activity);
        Screens.show(activity, "letters_5");
        // Praise may be any of the toast_correct strings, but exactly one toast must appear.
        List<String> praise = Arrays.asList(activity.getResources().getStringArray(R.array.toast_correct));
        List<String> toast = Screens.toastTexts();
        assertEquals(1, toast.size());
        assertTrue(praise.contains(toast.get(0)));
        assertEquals(rate + 100.0 / Screens.pager(activity).getAdapter().getCount(), Screens.rate(activity), 1e-9);
        // After a right check the answer tiles are disabled, so letters can no longer be taken
        // back.
        assertFalse(first.isEnabled());
        Screens.goesOn(activity);
    }

    @Test
    public void wrongSpellingShowsTheAnswerAndGivesNoRate() throws Exception {
        arrive();
        String word = answer.replace(" ", "");
        // Swapping the first two letters needs a word of at least two letters whose first two
        // letters differ; otherwise the spelling is still right.
        tap(word.charAt(1));
        tap(word.charAt(0));
        for (char letter : word.substring(2).toCharArray()) {
            tap(letter);
        }
        double rate = Screens.rate(activity);
        activity.nextButton.performClick();
        Screens.settle(activity);
        // A wrong word gives two toasts: the fixed wrong text, then the answer with its spaces
        // after the fixed label.
        assertEquals(Arrays.asList("اشتباه", "درست: " + answer), Screens.toastTexts());
        assertEquals(rate, Screens.rate(activity), 1e-9);
        // After grading, the tag returns to Next so the user can go on.
        assertEquals("Next", activity.nextButton.getTag());
    }

    @Test
    public void anAnswerOfMoreThanTwelveLettersCanBeSpelt() throws Exception {
        // Gives every practice_5 row a two-word answer longer than twelve letters once its space
        // is removed.
        Screens.sql("UPDATE practice_5 SET answer = ?", "ابوالقاسم فردوسی");
        arrive();
        for (char letter : answer.replace(" ", "").toCharArray()) {
            tap(letter);
        }
        Screens.check(activity);
        Screens.assertToast(activity, true, null);
    }

    /** Opens the page as a user reaches it and reads its answer. */
    private void arrive() {
        activity = Screens.arrive(5);
        answer = Screens.db().getPractice_5_By_Id(Screens.practiceId(activity)).getAnswer();
    }

    private void tap(char letter) {
        ViewGroup letters = (ViewGroup) Screens.pageView(activity).findViewById(R.id.suggest_container_grid);
        for (int i = 0; i < letters.getChildCount(); i++) {
            LetterBoxView tile = (LetterBoxView) letters.getChildAt(i);
            // Tile text is compared with the character as a string; with repeated letters the
            // first unused tile in grid order is taken.
            if (!tile.isEmpty() && tile.getText().equals(String.valueOf(letter))) {
                tile.performClick();
                Screens.settle(activity);
                return;
            }
        }
        // Reached when every tile showing this letter is already empty.
        throw new AssertionError("no tile shows " + letter);
    }

    private int shownLetters() {
        ViewGroup letters = (ViewGroup) Screens.pageView(activity).findViewById(R.id.suggest_container_grid);
        int shown = 0;
        for (int i = 0; i < letters.getChildCount(); i++) {
            // Counts suggestion tiles that still show a letter, used to see a letter come back.
            if (!((LetterBoxView) letters.getChildAt(i)).isEmpty()) {
                shown++;
            }
        }
        return shown;
    }

    private ViewGroup answers() {
        return (ViewGroup) Screens.pageView(activity).findViewById(R.id.answer_container_grid);
    }
}
