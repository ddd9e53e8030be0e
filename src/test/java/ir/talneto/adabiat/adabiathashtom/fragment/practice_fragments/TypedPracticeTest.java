/*
 * Exercises the type 7 page in three ways: a right answer with spaces around it, checked with the
 * Next button; a wrong answer, checked with the check label; and an empty field, which neither way
 * accepts. Each test calls arrive first, because arrive fills the activity and practice fields
 * that every helper and assertion uses.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

import android.view.View;
import android.widget.EditText;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.Screens;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_7;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Typed answer under an image (type 7): type, then Check with the next button or the check label.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TypedPracticeTest {

    private PracticeActivity activity;
    /**
     * The page's data row, read by arrive; its answer fields decide what is typed and what is
     * expected.
     */
    private Practice_7 practice;

    @Before
    public void freshInstall() throws Exception {
        Screens.resetDatabase();
    }

    @Test
    public void anotherAcceptedAnswerIsRight() throws Exception {
        arrive();
        double rate = Screens.rate(activity);
        // Spaces around an accepted answer still count as right.
        field().setText(" " + practice.getTrue_answer_2() + " ");
        // With text in the field, Next turns into Check, both by tag and by label.
        assertEquals("Check", activity.nextButton.getTag());
        assertEquals(activity.getString(R.string.check), activity.nextButtonText.getText().toString());

        activity.nextButton.performClick();
        Screens.settle(activity);
        List<String> praise = Arrays.asList(activity.getResources().getStringArray(R.array.toast_correct));
        List<String> toast = Screens.toastTexts();
        // Exactly one toast, taken from the praise array.
        assertEquals(1, toast.size());
        assertTrue(praise.contains(toast.get(0)));
        assertEquals(rate + 100.0 / Screens.pager(activity).getAdapter().getCount(), Screens.rate(activity), 1e-9);
        assertFalse(field().isEnabled());
        Screens.goesOn(activity);
    }

    @Test
    public void wrongAnswerShowsTheRightOne() throws Exception {
        arrive();
        double rate = Screens.rate(activity);
        field().performClick();
        // The answer written twice over is wrong.
        field().setText(practice.getAnswer() + practice.getAnswer());
        checkView().performClick();
        Screens.settle(activity);
        Screens.show(activity, "typed_7");
        // Two toasts in order: a fixed first text, then the right answer after a fixed prefix.
        assertEquals(Arrays.asList("اشتباه", "درست: " + practice.getAnswer()), Screens.toastTexts());
        assertEquals(rate, Screens.rate(activity), 1e-9);
        // After a check the label hides, and Next is enabled and moves on.
        assertEquals(View.GONE, checkView().getVisibility());
        assertTrue(activity.nextButton.isEnabled());
        assertEquals("Next", activity.nextButton.getTag());
    }

    @Test
    public void emptyFieldIsNotChecked() throws Exception {
        arrive();
        field().performClick();
        assertEquals(View.VISIBLE, checkView().getVisibility());
        checkView().performClick();
        Screens.settle(activity);
        // No toast at all means an empty field was not checked.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(field().isEnabled());
        assertFalse(activity.nextButton.isEnabled());

        // Typing and then clearing returns Next to disabled, with the tag "disable".
        field().setText("x");
        field().setText("");
        assertFalse(activity.nextButton.isEnabled());
        assertEquals("disable", activity.nextButton.getTag());
    }

    /** Opens the page as a user reaches it and reads its practice row. */
    private void arrive() {
        activity = Screens.arrive(7);
        practice = Screens.db().getPractice_7_By_Id(Screens.practiceId(activity));
    }

    private EditText field() {
        return (EditText) Screens.pageView(activity).findViewById(R.id.practice_text_box);
    }

    private View checkView() {
        return Screens.pageView(activity).findViewById(R.id.checkView);
    }
}
