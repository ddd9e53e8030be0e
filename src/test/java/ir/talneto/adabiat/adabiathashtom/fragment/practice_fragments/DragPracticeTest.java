/*
 * Checks the type 6 drag exercise by faking whole drag sessions on the activity window. drop sends
 * started, drop and ended events built through DragEvent's hidden factory in dragEvent, then lets
 * the page settle. Each answer view's tag holds its group number, 1 or 2, which box maps to that
 * group's layout and which drop also puts into the clip data. The tests compare the rate before
 * and after, and check the Next button, answer backgrounds and the right and wrong markers.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewParent;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Dragging answers into two groups (type 6, MyDragListener on the page's main_layout).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DragPracticeTest {

    /**
     * The four draggable answers; each one's tag decides the box it belongs in.
     */
    private static final int[] ANSWERS = {R.id.practice_6_answer_1, R.id.practice_6_answer_2, R.id.practice_6_answer_3, R.id.practice_6_answer_4};

    private PracticeActivity activity;

    @Before
    public void freshInstall() throws Exception {
        Screens.resetDatabase();
    }

    @Test
    public void answersDroppedIntoTheirGroups() throws Exception {
        activity = Screens.arrive(6);
        double rate = Screens.rate(activity);
        for (int id : ANSWERS) {
            // Next stays disabled until all four answers have been placed.
            assertFalse(activity.nextButton.isEnabled());
            View answer = Screens.pageView(activity).findViewById(id);
            // The tag is unboxed from Integer to pick the box of the answer's own group.
            View box = box((Integer) answer.getTag());
            drop(answer, Screens.center(box));
            // A right drop moves the answer view into the box itself, so the box becomes its
            // parent.
            assertSame(box, answer.getParent());
            Screens.assertBackground(R.drawable.true_answer, answer);
        }
        Screens.show(activity, "drag_6");
        assertEquals(View.VISIBLE, Screens.pageView(activity).findViewById(R.id.left_drag_true).getVisibility());
        assertEquals(View.VISIBLE, Screens.pageView(activity).findViewById(R.id.right_drag_true).getVisibility());
        assertEquals(rate + 100.0 / Screens.pager(activity).getAdapter().getCount(), Screens.rate(activity), 1e-9);
        Screens.goesOn(activity);
    }

    @Test
    public void aDropOutsideIsRefusedAndAWrongGroupGivesNoRate() throws Exception {
        activity = Screens.arrive(6);
        double rate = Screens.rate(activity);
        View first = Screens.pageView(activity).findViewById(ANSWERS[0]);
        ViewParent answers = first.getParent();
        // Dropping on the title, outside both boxes, must leave the answer in the container it
        // started in.
        drop(first, Screens.center(Screens.pageView(activity).findViewById(R.id.practice_title_text)));
        assertSame(answers, first.getParent());

        int type = (Integer) first.getTag();
        // 3 - type swaps 1 and 2, so an answer of group 1 is dropped in the group 2 box and one of
        // group 2 in the group 1 box.
        drop(first, Screens.center(box(3 - type)));
        Screens.assertBackground(R.drawable.false_answer, first);
        // A group 1 answer dropped in the group 2 box expects right_drag_false; a group 2 answer
        // expects left_drag_false.
        assertEquals(View.VISIBLE, Screens.pageView(activity).findViewById(type == 1 ? R.id.right_drag_false : R.id.left_drag_false).getVisibility());
        // The remaining answers go to their right boxes, so Next enables even though the rate
        // stays unchanged.
        for (int i = 1; i < ANSWERS.length; i++) {
            View answer = Screens.pageView(activity).findViewById(ANSWERS[i]);
            drop(answer, Screens.center(box((Integer) answer.getTag())));
        }
        assertEquals(rate, Screens.rate(activity), 1e-9);
        assertTrue(activity.nextButton.isEnabled());
    }

    /** Robolectric has no drag session: the window gets the events the system would send. */
    private void drop(View answer, float[] at) throws Exception {
        View root = activity.getWindow().getDecorView();
        ClipData data = ClipData.newPlainText("label", answer.getTag().toString());
        // Only the drop event carries coordinates; start and end are sent at 0, 0.
        root.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_STARTED, 0, 0, answer, data));
        root.dispatchDragEvent(dragEvent(DragEvent.ACTION_DROP, at[0], at[1], answer, data));
        root.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_ENDED, 0, 0, answer, data));
        Screens.settle(activity);
    }

    private View box(int type) {
        return Screens.pageView(activity).findViewById(type == 1 ? R.id.type_1_layout : R.id.type_2_layout);
    }

    /**
     * DragEvent has no public factory, so the 12-parameter obtain is found by reflection and
     * called with arguments in that signature's order. Every event carries the dragged view and
     * the clip description, while only ACTION_DROP carries the ClipData itself, as on a device.
     */
    private static DragEvent dragEvent(int action, float x, float y, View answer, ClipData data) throws Exception {
        for (Method obtain : DragEvent.class.getDeclaredMethods()) {
            if (obtain.getName().equals("obtain") && obtain.getParameterCount() == 12) {
                return (DragEvent) obtain.invoke(null, action, x, y, 0f, 0f, 0, answer, data.getDescription(),
                        action == DragEvent.ACTION_DROP ? data : null, null, null, false);
            }
        }
        // Thrown when the running platform has no obtain method with 12 parameters.
        throw new NoSuchMethodException("DragEvent.obtain");
    }
}
