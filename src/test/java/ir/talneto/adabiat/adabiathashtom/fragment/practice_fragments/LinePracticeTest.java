/*
 * Checks the type 3 line-matching page by sending touch sequences to the window. draw presses on
 * the centre of one box, moves once halfway and lifts on another, and the page's DrawView turns
 * each accepted stroke into a line. box finds a box by the text of its first child among the six
 * answer containers, and arrive reads the practice row that gives the three correct pairs. The
 * tests then check backgrounds, the single summary toast of pairs, the rate and the Next button.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.Screens;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_3;
import ir.talneto.adabiat.adabiathashtom.view.DrawView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Line matching (type 3, DrawView): three lines drawn with touches on the page, each from a box of
 * one column to a box of the other.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LinePracticeTest {

    private PracticeActivity activity;
    /**
     * answer1, answer2 and answer3 pair with answer1_1, answer2_2 and answer3_3 respectively.
     */
    private Practice_3 practice;

    @Before
    public void freshInstall() throws Exception {
        Screens.resetDatabase();
    }

    @Test
    public void threeRightLinesRaiseTheRate() throws Exception {
        arrive();
        double rate = Screens.rate(activity);
        draw(box(practice.getAnswer1()), box(practice.getAnswer1_1()));
        draw(box(practice.getAnswer2()), box(practice.getAnswer2_2()));
        // Two lines are not enough; Next enables only with the third.
        assertFalse(activity.nextButton.isEnabled());
        draw(box(practice.getAnswer3()), box(practice.getAnswer3_3()));
        Screens.show(activity, "line_3");

        for (String text : new String[]{practice.getAnswer1(), practice.getAnswer2(), practice.getAnswer3(),
                practice.getAnswer1_1(), practice.getAnswer2_2(), practice.getAnswer3_3()}) {
            Screens.assertBackground(R.drawable.true_answer, box(text));
        }
        assertPairsToast();
        assertEquals(rate + 100.0 / Screens.pager(activity).getAdapter().getCount(), Screens.rate(activity), 1e-9);

        // Kept before leaving the page so it can be checked as cancelled once the user goes on.
        Toast toast = ShadowToast.getLatestToast();
        Screens.goesOn(activity);
        assertTrue(shadowOf(toast).isCancelled());
    }

    @Test
    public void linesFromTheLeftColumnWithTwoWrongGiveNoRate() throws Exception {
        arrive();
        double rate = Screens.rate(activity);
        // A stroke may start on either column: this one still pairs answer1 with answer1_1 and
        // counts as right.
        draw(box(practice.getAnswer1_1()), box(practice.getAnswer1()));
        // This line and the next cross the remaining pairs, so four boxes end up false.
        draw(box(practice.getAnswer2_2()), box(practice.getAnswer3()));
        draw(box(practice.getAnswer3_3()), box(practice.getAnswer2()));

        Screens.assertBackground(R.drawable.true_answer, box(practice.getAnswer1()));
        Screens.assertBackground(R.drawable.true_answer, box(practice.getAnswer1_1()));
        for (String text : new String[]{practice.getAnswer2(), practice.getAnswer3(), practice.getAnswer2_2(), practice.getAnswer3_3()}) {
            Screens.assertBackground(R.drawable.false_answer, box(text));
        }
        // The toast lists the correct pairs even when the user drew wrong lines.
        assertPairsToast();
        // A single wrong line keeps the rate from rising, though Next still enables.
        assertEquals(rate, Screens.rate(activity), 1e-9);
        Screens.assertNextEnabled(activity);
    }

    @Test
    public void refusedAndStrayStrokesLeaveNoLineAndTheNextLinesPairAsDrawn() throws Exception {
        arrive();
        draw(box(practice.getAnswer1()), box(practice.getAnswer1_1()));
        // Released on the box the first line ends at.
        draw(box(practice.getAnswer2()), box(practice.getAnswer1_1()));
        // Released over its own column, then a stroke from the empty space between the columns.
        draw(box(practice.getAnswer2()), box(practice.getAnswer3()));
        // Starts and ends between the columns, on no box, so it must be ignored.
        drag(between(box(practice.getAnswer2()), box(practice.getAnswer2_2())),
                between(box(practice.getAnswer3()), box(practice.getAnswer3_3())));
        // Reads DrawView's private points2 list by name; renaming that field makes this throw
        // NoSuchFieldException. An empty list shows the refused strokes drew no second line.
        Field secondLine = DrawView.class.getDeclaredField("points2");
        secondLine.setAccessible(true);
        assertTrue(((List<?>) secondLine.get(Screens.pageView(activity))).isEmpty());

        // The third pair is drawn before the second, and every line must still be graded by the
        // boxes it joins, not by drawing order.
        draw(box(practice.getAnswer3()), box(practice.getAnswer3_3()));
        draw(box(practice.getAnswer2()), box(practice.getAnswer2_2()));
        for (String text : new String[]{practice.getAnswer1(), practice.getAnswer2(), practice.getAnswer3(),
                practice.getAnswer1_1(), practice.getAnswer2_2(), practice.getAnswer3_3()}) {
            Screens.assertBackground(R.drawable.true_answer, box(text));
        }
    }

    /** Opens the page as a user reaches it and reads its practice row. */
    private void arrive() {
        activity = Screens.arrive(3);
        practice = Screens.db().getPractice_3_By_Id(Screens.practiceId(activity));
    }

    private View box(String text) {
        // All six containers are searched, so a text is found in either column.
        int[] ids = {R.id.practice_3_answer_1, R.id.practice_3_answer_2, R.id.practice_3_answer_3,
                R.id.practice_3_answer_1_1, R.id.practice_3_answer_2_2, R.id.practice_3_answer_3_3};
        for (int id : ids) {
            ViewGroup box = (ViewGroup) Screens.pageView(activity).findViewById(id);
            // Each container's first child must be a TextView; if two boxes show the same text,
            // the first in this order wins.
            if (((TextView) box.getChildAt(0)).getText().toString().equals(text)) {
                return box;
            }
        }
        throw new AssertionError("no box shows " + text);
    }

    /** A finger put down on one box, moved, and lifted on the other. */
    private void draw(View from, View to) {
        drag(Screens.center(from), Screens.center(to));
    }

    /** A finger put down at a, moved, and lifted at b (window coordinates). */
    private void drag(float[] a, float[] b) {
        View root = activity.getWindow().getDecorView();
        // All three events share one down time, with the move at 50 ms and the lift at 100 ms
        // after it.
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, a[0], a[1], 0));
        // A single move at the midpoint: from (100, 200) to (300, 400) the finger passes (200,
        // 300).
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, (a[0] + b[0]) / 2f, (a[1] + b[1]) / 2f, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, b[0], b[1], 0));
        Screens.settle(activity);
    }

    /** The point halfway between the centres of two boxes. */
    private static float[] between(View one, View other) {
        float[] a = Screens.center(one);
        float[] b = Screens.center(other);
        return new float[]{(a[0] + b[0]) / 2f, (a[1] + b[1]) / 2f};
    }

    private void assertPairsToast() {
        // Pairs are written as "left : right", one per line in row order, regardless of the order
        // or correctness of the lines drawn.
        String pairs = practice.getAnswer1() + " : " + practice.getAnswer1_1() + "\n"
                + practice.getAnswer2() + " : " + practice.getAnswer2_2() + "\n"
                + practice.getAnswer3() + " : " + practice.getAnswer3_3();
        // Exactly one toast must have been shown, holding all three pairs.
        assertEquals(Collections.singletonList(pairs), Screens.toastTexts());
    }
}
