/*
 * Checks the typed-answer pages by writing into the shared answer box, checking through Screens,
 * then reading the toasts, the rate and the box's state. Types 15, 16 and 17 share typeTheWord,
 * which takes two lookups by practice id: the answer typed as right, and the answer the wrong
 * toast must show. Type 16 also checks its picture. Type 18 nests a pager of questions inside one
 * outer page and is scored as a whole: the rate moves only at the last check, and only if every
 * question was right.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.Screens;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_18_Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.function.IntFunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Typed answers (types 15, 16, 17 and the pager of questions 18): the user types into the answer
 * box and checks; right and wrong show in the result toast, and only right answers raise the rate.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TypedAnswerPracticeTest {

    /**
     * Replaced by each arrival; helpers find the answer box through it.
     */
    private PracticeActivity activity;

    @Before
    public void freshInstall() throws Exception {
        Screens.resetDatabase();
    }

    @Test
    public void missingWordOfATranslation() throws Exception {
        // For type 15, the right answer and the answer the wrong toast shows come from the same
        // field.
        typeTheWord(15, id -> Screens.db().getPractice_15_By_Id(id).getAnswer(), id -> Screens.db().getPractice_15_By_Id(id).getAnswer());
    }

    @Test
    public void wordForAnImage() throws Exception {
        typeTheWord(16, id -> Screens.db().getPractice_16_By_Id(id).getAnswer(), id -> Screens.db().getPractice_16_By_Id(id).getAnswer());
        ImageView image = (ImageView) Screens.pageView(activity).findViewById(R.id.practice_16_image);
        // The picture is the raw resource named by the row's image field, compared by id with the
        // resource the drawable was created from.
        assertEquals(activity.getResources().getIdentifier(Screens.db().getPractice_16_By_Id(Screens.practiceId(activity)).getImage(), "raw", activity.getPackageName()),
                shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void meaningOfTheColouredWordAcceptsAnyListedAnswer() throws Exception {
        // Type 17 accepts true_answer_2 as right, while its wrong toast shows the main answer
        // field.
        typeTheWord(17, id -> Screens.db().getPractice_17_By_Id(id).getTrue_answer_2(), id -> Screens.db().getPractice_17_By_Id(id).getAnswer());
    }

    @Test
    public void pagerOfQuestionsRatedOnceWhenAllAreRight() throws Exception {
        activity = Screens.arrive(18);
        ViewPager questions = (ViewPager) Screens.pageView(activity).findViewById(R.id.practice_18_pager);
        // Typing and then clearing first shows that an empty box blocks checking on the first
        // question.
        leaveEmpty();
        double rate = Screens.rate(activity);
        int count = questions.getAdapter().getCount();
        for (int question = 0; question < count; question++) {
            // The inner pager must be at question, so each Next moved it exactly one step.
            assertEquals(question, questions.getCurrentItem());
            String answer = answer(questions);
            // Only question 1 is answered wrong, with a suffix appended to its answer; this needs
            // at least two questions.
            boolean right = question != 1;
            type(right ? answer : answer + "ها");
            Screens.check(activity);
            Screens.assertToast(activity, right, answer);
            Screens.assertNextEnabled(activity);
            // The rate never changes in this pass: one wrong question spoils the whole set, even
            // after the last one.
            assertEquals(rate, Screens.rate(activity), 1e-9);
            int page = Screens.pager(activity).getCurrentItem();
            activity.nextButton.performClick();
            Screens.settle(activity);
            // Before the last question, Next stays on the outer page and brings a cleared, enabled
            // box with Next off again; after the last, the outer pager moves on one page.
            if (question < count - 1) {
                assertEquals(page, Screens.pager(activity).getCurrentItem());
                assertTrue(box().isEnabled());
                assertEquals("", box().getText().toString());
                assertFalse(activity.nextButton.isEnabled());
            } else {
                assertEquals(page + 1, Screens.pager(activity).getCurrentItem());
            }
        }

        activity = Screens.arrive(18);
        questions = (ViewPager) Screens.pageView(activity).findViewById(R.id.practice_18_pager);
        rate = Screens.rate(activity);
        for (int question = 0; question < count; question++) {
            type(answer(questions));
            Screens.check(activity);
            if (question == 0) {
                Screens.show(activity, "typed_18");
            }
            Screens.assertToast(activity, true, null);
            // With all answers right, the rate is flat until the last check and then rises by one
            // page's share, for example 100 / 20 = 5.0 with 20 pages.
            assertEquals(question < count - 1 ? rate : rate + 100.0 / Screens.pager(activity).getAdapter().getCount(), Screens.rate(activity), 1e-9);
            activity.nextButton.performClick();
            Screens.settle(activity);
        }
    }

    /**
     * An emptied box can't be checked; a right answer is praised, raises the rate and Next goes on;
     * on a fresh lesson a wrong one shows the main answer and keeps the rate.
     */
    private void typeTheWord(int type, IntFunction<String> rightAnswer, IntFunction<String> mainAnswer) throws Exception {
        activity = Screens.arrive(type);
        leaveEmpty();
        String right = rightAnswer.apply(Screens.practiceId(activity));
        double rate = Screens.rate(activity);
        type(right);
        Screens.check(activity);
        Screens.assertToast(activity, true, null);
        // A checked box is locked, whether the answer was right or wrong.
        assertFalse(box().isEnabled());
        assertEquals(rate + 100.0 / Screens.pager(activity).getAdapter().getCount(), Screens.rate(activity), 1e-9);
        Screens.goesOn(activity);

        activity = Screens.arrive(type);
        rate = Screens.rate(activity);
        // Appending a suffix to the accepted answer makes it wrong.
        type(right + "ها");
        Screens.check(activity);
        Screens.show(activity, "typed_" + type);
        // The wrong toast carries mainAnswer, which for type 17 differs from what was typed.
        Screens.assertToast(activity, false, mainAnswer.apply(Screens.practiceId(activity)));
        assertFalse(box().isEnabled());
        assertEquals(rate, Screens.rate(activity), 1e-9);
        Screens.assertNextEnabled(activity);
    }

    /** Typing something and deleting it leaves the page unanswerable: Next off, the check label inert. */
    private void leaveEmpty() {
        box().performClick();
        type("x");
        type("");
        assertFalse(activity.nextButton.isEnabled());
        // The tag "disable" is the Next button's state on a page that can't be answered yet.
        assertEquals("disable", activity.nextButton.getTag());
        int toasts = ShadowToast.shownToastCount();
        TextView checkView = (TextView) Screens.pageView(activity).findViewById(R.id.checkView);
        assertEquals(View.VISIBLE, checkView.getVisibility());
        checkView.performClick();
        Screens.settle(activity);
        // An unchanged toast count means the check label's click did nothing, and the box stays
        // enabled for typing.
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(box().isEnabled());
    }

    private void type(String text) {
        box().setText(text);
        // Settles so the page has reacted to the new text before anything is asserted.
        Screens.settle(activity);
    }

    private String answer(ViewPager questions) {
        Fragment question = Screens.shown(questions);
        // Each question fragment carries its data row id in the ARG_DATA_ID argument.
        Practice_18_Data row = Screens.db().getPractice_18_Data_By_Id(question.getArguments().getInt("ARG_DATA_ID"));
        TextView shown = (TextView) question.getView().findViewById(R.id.practice_18_question);
        // The question is shown followed by the blank marker " ..... ".
        assertEquals(row.getQuestion() + " ..... ", shown.getText().toString());
        return row.getAnswer();
    }

    private EditText box() {
        return (EditText) Screens.pageView(activity).findViewById(R.id.practice_text_box);
    }
}
