/*
 * Drives the choice exercises of nine practice types through one shared routine, choose. Each test
 * passes its type, a lookup that reads the right answer from the database row by id, and the ids
 * of that type's answer views. choose uses answer to find a visible view whose text equals, or
 * differs from, the right answer. It clicks that view, then checks backgrounds, the rate and the
 * Next button.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

import android.view.View;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.function.IntFunction;

import static org.junit.Assert.assertEquals;

/**
 * Choice exercises (types 0, 1, 2, 4, 8, 9, 10, 11, 12), each with its own grading code: the test
 * reaches the type's page, taps the right answer and goes on, then on a fresh lesson taps a wrong
 * one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ChoicePracticeTest {

    /**
     * Reassigned twice inside choose, once for each page reached, so after choose it refers to the
     * page on which the wrong answer was tapped.
     */
    private PracticeActivity activity;

    @Before
    public void freshInstall() throws Exception {
        Screens.resetDatabase();
    }

    @Test
    public void type0ImageAndThreeAnswers() throws Exception {
        // Each lookup treats the row's answer1 as the right answer; the views may show it in any
        // position.
        choose(0, id -> Screens.db().getPractice_0_By_Id(id).getAnswer1(),
                R.id.practice_0_answer_0, R.id.practice_0_answer_1, R.id.practice_0_answer_2);
    }

    @Test
    public void type1SentenceAndThreeAnswers() throws Exception {
        choose(1, id -> Screens.db().getPractice_1_By_Id(id).getAnswer1(),
                R.id.practice_1_answer_0, R.id.practice_1_answer_1, R.id.practice_1_answer_2);
    }

    @Test
    public void type2ChosenAnswerFillsTheBlank() throws Exception {
        // choose returns the wrong view it clicked, and its text must then also appear in the
        // blank of the sentence.
        View wrong = choose(2, id -> Screens.db().getPractice_2_By_Id(id).getAnswer1(),
                R.id.practice_2_answer_0, R.id.practice_2_answer_1);
        TextView blank = (TextView) Screens.pageView(activity).findViewById(R.id.practice_2_answer_text);
        assertEquals(Screens.text(wrong), blank.getText().toString());
    }

    @Test
    public void type4FourAnswers() throws Exception {
        choose(4, id -> Screens.db().getPractice_4_By_Id(id).getAnswer1(),
                R.id.practice_4_answer_0, R.id.practice_4_answer_1, R.id.practice_4_answer_2, R.id.practice_4_answer_3);
    }

    @Test
    public void type8SentenceAndTwoAnswers() throws Exception {
        choose(8, id -> Screens.db().getPractice_8_By_Id(id).getAnswer1(),
                R.id.practice_8_answer_0, R.id.practice_8_answer_1);
    }

    @Test
    public void type9SentenceAndThreeAnswerTexts() throws Exception {
        choose(9, id -> Screens.db().getPractice_9_By_Id(id).getAnswer1(),
                R.id.practice_9_answer_0, R.id.practice_9_answer_1, R.id.practice_9_answer_2);
    }

    @Test
    public void type10ImageAndTwoAnswers() throws Exception {
        choose(10, id -> Screens.db().getPractice_10_By_Id(id).getAnswer1(),
                R.id.practice_10_answer_0, R.id.practice_10_answer_1);
    }

    @Test
    public void type11ImageSentenceAndTwoAnswers() throws Exception {
        choose(11, id -> Screens.db().getPractice_11_By_Id(id).getAnswer1(),
                R.id.practice_11_answer_0_text, R.id.practice_11_answer_1_text);
    }

    @Test
    public void type12TwoWordsAndTwoAnswers() throws Exception {
        choose(12, id -> Screens.db().getPractice_12_By_Id(id).getAnswer1(),
                R.id.practice_12_answer_0_text, R.id.practice_12_answer_1_text);
    }

    /**
     * Taps the right answer (true look, rate up, Next goes on), then on a fresh lesson a wrong one
     * (false look, the right one shown, rate kept, Next enabled). Returns the wrong answer's
     * view.
     */
    private View choose(int type, IntFunction<String> rightAnswer, int... answerIds) throws Exception {
        activity = Screens.arrive(type);
        // The right answer is read by the id of the practice actually on screen, so it matches the
        // row the page was built from.
        String right = rightAnswer.apply(Screens.practiceId(activity));
        double rate = Screens.rate(activity);
        View rightView = answer(answerIds, right, true);
        rightView.performClick();
        Screens.settle(activity);
        Screens.assertBackground(R.drawable.true_answer, rightView);
        // A right answer raises the rate by 100 divided by the pager's page count: with 20 pages
        // that is 5.0. The 1e-9 tolerance covers floating-point rounding.
        assertEquals(rate + 100.0 / Screens.pager(activity).getAdapter().getCount(), Screens.rate(activity), 1e-9);
        Screens.goesOn(activity);

        // A second arrival gives a page with no answer tapped yet, so the wrong tap is graded on
        // its own.
        activity = Screens.arrive(type);
        rate = Screens.rate(activity);
        View wrongView = answer(answerIds, right, false);
        wrongView.performClick();
        Screens.settle(activity);
        Screens.show(activity, "choice_" + type);
        Screens.assertBackground(R.drawable.false_answer, wrongView);
        // The right view is looked up again after the wrong tap, so this checks that the page
        // reveals the right answer.
        Screens.assertBackground(R.drawable.true_answer, answer(answerIds, right, true));
        assertEquals(rate, Screens.rate(activity), 1e-9);
        Screens.assertNextEnabled(activity);
        return wrongView;
    }

    /**
     * Only visible views count, so answer slots a type hides are skipped, and the first match in
     * id order wins.
     */
    private View answer(int[] answerIds, String right, boolean wantRight) {
        for (int id : answerIds) {
            View view = Screens.pageView(activity).findViewById(id);
            // Comparing the equality result with wantRight lets one loop find either the right
            // view or any wrong one.
            if (view.getVisibility() == View.VISIBLE && Screens.text(view).equals(right) == wantRight) {
                return view;
            }
        }
        // Reached when no visible view fits, for example when every visible view shows the right
        // text.
        throw new AssertionError("no " + (wantRight ? "right" : "wrong") + " answer shown");
    }
}
