/*
 * Drives three ordering practice pages through their own views under Robolectric, answering each
 * right on one arrival and wrong on the next. Every action is a user gesture: touch events sent to
 * the RecyclerView for dragging, or clicks on LetterBoxView tiles found by their text. The main
 * looper is idled after each gesture so the page has reacted before the next assertion. Each
 * Screens.arrive call replaces the shared activity field, and every non-static helper reads the
 * current page through it, so helpers only work after an arrival. A right answer must raise the
 * rate by 100 divided by the outer pager's page count, and a wrong one must leave it unchanged.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.Screens;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_22;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_23_Data;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_24_Data;
import ir.talneto.adabiat.adabiathashtom.view.LetterBoxView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Putting things in order: dragging rows (22), pairing word boxes (23), building a sentence from
 * word boxes (24). Each once right and once wrong.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class OrderPracticeTest {

    /**
     * Set by Screens.arrive in each test and read by every non-static helper to find the page now
     * shown.
     */
    private PracticeActivity activity;

    @Before
    public void freshInstall() throws Exception {
        // Runs before each test, so each test starts from the same stored data and not from what
        // an earlier test left.
        Screens.resetDatabase();
    }

    @Test
    public void rowsDraggedIntoOrder() throws Exception {
        activity = Screens.arrive(22);
        Practice_22 practice = Screens.db().getPractice_22_By_Id(Screens.practiceId(activity));
        List<String> order = Arrays.asList(practice.getAnswer1(), practice.getAnswer2(), practice.getAnswer3(), practice.getAnswer4());
        // The rows must start out of order, or the drags below would prove nothing.
        assertNotEquals(order, rows());
        double rate = Screens.rate(activity);
        for (int row = 0; row < order.size(); row++) {
            // Each pass brings up the row that belongs at position row. Rows above it are already
            // placed, so it is found at row or below; when it is already there, drag(row, row)
            // moves it by zero.
            drag(rows().indexOf(order.get(row)), row);
        }
        assertEquals(order, rows());
        Screens.show(activity, "order_22");
        Screens.check(activity);
        Screens.assertToast(activity, true, null);
        // The share is 100 divided by the number of pages, so with 20 pages a right answer adds
        // 5.0.
        assertEquals(rate + 100.0 / Screens.pager(activity).getAdapter().getCount(), Screens.rate(activity), 1e-9);
        Screens.goesOn(activity);

        activity = Screens.arrive(22);
        rate = Screens.rate(activity);
        // Kept to show later that a drag made after the check changes nothing.
        List<String> shuffled = rows();
        // With from equal to to, the drag distance is 0, so nothing moves and the still-shuffled
        // rows make the check wrong.
        drag(0, 0);
        Screens.check(activity);
        Screens.assertToast(activity, false, null);
        assertEquals(rate, Screens.rate(activity), 1e-9);
        Screens.assertNextEnabled(activity);
        // Row 1, not touched before: ItemTouchHelper forgets a let-go row only when the list is drawn.
        drag(1, 3);
        // The dragged row stayed where it was: after a check the list no longer reorders.
        assertEquals(shuffled, rows());
        Screens.assertNextEnabled(activity);
    }

    @Test
    public void wordsPairedWithTheirRelatedWords() throws Exception {
        activity = Screens.arrive(23);
        List<Practice_23_Data> pairs = Screens.db().getPractice_23_Data_By_PracticeId(Screens.practiceId(activity));
        double rate = Screens.rate(activity);
        // Tapping the same tile twice selects it and then deselects it; the tag holds the state's
        // ordinal.
        LetterBoxView first = box(pairs.get(0).getWord());
        tap(first);
        tap(first);
        assertEquals(LetterBoxView.letterBoxState.UNSELECTED.ordinal(), first.getTag());
        // The related word is tapped first here, so a pair is matched in either tapping order.
        pair(pairs.get(0).getRelated_word(), pairs.get(0).getWord());
        assertLocked(pairs.get(0));

        // Reading pairs 1 and 2 needs at least three pairs.
        LetterBoxView one = box(pairs.get(1).getWord());
        LetterBoxView other = box(pairs.get(2).getWord());
        // Words from two different pairs make a wrong pairing: both tiles end unselected and
        // enabled, and they flash the wrong look.
        pair(pairs.get(1).getWord(), pairs.get(2).getWord());
        Screens.show(activity, "order_23");
        for (LetterBoxView box : new LetterBoxView[] {one, other}) {
            assertEquals(LetterBoxView.letterBoxState.UNSELECTED.ordinal(), box.getTag());
            assertTrue(box.isEnabled());
            assertLook(R.drawable.false_answer, box);
        }
        // After 600 ms of looper time, both tiles are back to the plain look.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        assertLook(R.drawable.letter_box, one);
        assertLook(R.drawable.letter_box, other);

        // Pair 0 is already locked. Next stays off until the last pair is locked, and the rate
        // rises once, after the loop.
        for (int pair = 1; pair < pairs.size(); pair++) {
            assertFalse(activity.nextButton.isEnabled());
            pair(pairs.get(pair).getWord(), pairs.get(pair).getRelated_word());
            assertLocked(pairs.get(pair));
        }
        assertEquals(rate + 100.0 / Screens.pager(activity).getAdapter().getCount(), Screens.rate(activity), 1e-9);
        Screens.goesOn(activity);

        activity = Screens.arrive(23);
        rate = Screens.rate(activity);
        // wrong runs from 0 to size inclusive, so there are size + 1 misses, each word against the
        // next pair's related word. With 4 pairs that is 0–1, 1–2, 2–3, 3–0, 0–1: five misses
        // against four pairs.
        for (int wrong = 0; wrong <= pairs.size(); wrong++) {
            pair(pairs.get(wrong % pairs.size()).getWord(), pairs.get((wrong + 1) % pairs.size()).getRelated_word());
        }
        for (Practice_23_Data pair : pairs) {
            // Every pair is then matched right, yet the rate stays where it was because the misses
            // outnumber the pairs.
            pair(pair.getWord(), pair.getRelated_word());
        }
        Screens.assertNextEnabled(activity);
        assertEquals("more wrong pairs than pairs earn nothing", rate, Screens.rate(activity), 1e-9);
    }

    @Test
    public void sentenceBuiltFromWordBoxes() throws Exception {
        activity = Screens.arrive(24);
        List<Practice_24_Data> data = Screens.db().getPractice_24_Data_By_PracticeId(Screens.practiceId(activity));
        // Sorting by order gives the sentence's word sequence, whatever order the rows come back
        // in.
        data.sort(Comparator.comparingInt(Practice_24_Data::getOrder));
        List<String> sentence = new ArrayList<>();
        data.forEach(word -> sentence.add(word.getWord()));
        double rate = Screens.rate(activity);
        // A tapped suggestion is added to the end of the answer row.
        tap(suggestion(sentence.get(0)));
        tap(suggestion(sentence.get(1)));
        assertEquals(sentence.subList(0, 2), placed());
        // The used suggestion is still found, but it shows the empty look and can't be tapped
        // again.
        assertLook(R.drawable.letter_box_empty, suggestion(sentence.get(0)));
        assertFalse(suggestion(sentence.get(0)).isEnabled());

        // Tapping a placed word takes it out of the answer and gives its suggestion back.
        tap(placedBox(sentence.get(1)));
        assertEquals(sentence.subList(0, 1), placed());
        assertLook(R.drawable.letter_box, suggestion(sentence.get(1)));
        assertTrue(suggestion(sentence.get(1)).isEnabled());
        assertFalse(activity.nextButton.isEnabled());

        // Refills from word 1 on; Next stays off until the last word is placed.
        for (String word : sentence.subList(1, sentence.size())) {
            assertFalse(activity.nextButton.isEnabled());
            tap(suggestion(word));
        }
        assertEquals(sentence, placed());
        Screens.show(activity, "order_24");
        Screens.check(activity);
        Screens.assertToast(activity, true, null);
        assertEquals(rate + 100.0 / Screens.pager(activity).getAdapter().getCount(), Screens.rate(activity), 1e-9);
        // After a right check, the placed words are locked.
        assertFalse(placedBox(sentence.get(0)).isEnabled());
        Screens.goesOn(activity);

        activity = Screens.arrive(24);
        rate = Screens.rate(activity);
        // Placing the words last to first builds the sentence backwards, which is wrong unless the
        // reversed sentence reads the same.
        for (int word = sentence.size() - 1; word >= 0; word--) {
            tap(suggestion(sentence.get(word)));
        }
        Screens.check(activity);
        // The wrong toast shows the right sentence, with words joined by spaces and one trailing
        // space.
        Screens.assertToast(activity, false, String.join(" ", sentence) + " ");
        assertEquals(rate, Screens.rate(activity), 1e-9);
        Screens.assertNextEnabled(activity);
    }

    /** The rows' texts, top to bottom. */
    private List<String> rows() {
        RecyclerView list = (RecyclerView) Screens.pageView(activity).findViewById(R.id.practice_22_recycler);
        List<String> texts = new ArrayList<>();
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            // findViewHolderForAdapterPosition gives null for a row that is not laid out, so every
            // row must fit on this fixed 360 by 640 dp screen.
            View item = list.findViewHolderForAdapterPosition(row).itemView;
            texts.add(((TextView) item.findViewById(R.id.practice_22_textView)).getText().toString());
        }
        return texts;
    }

    /**
     * Touches row from and drags it by finger, in small steps, just past row to's edge (a row
     * moves once the dragged one passes it), then lets go.
     */
    private void drag(int from, int to) {
        RecyclerView list = (RecyclerView) Screens.pageView(activity).findViewById(R.id.practice_22_recycler);
        View row = list.findViewHolderForAdapterPosition(from).itemView;
        // The row pitch is measured from rows 0 and 1, so every row is taken to be that tall, and
        // the list needs at least two rows.
        float pitch = list.findViewHolderForAdapterPosition(1).itemView.getTop() - list.findViewHolderForAdapterPosition(0).itemView.getTop();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // Whole pitches between the two rows, plus 2 dp more in the drag's direction. At xxhdpi
        // (density 3) with a 150 px pitch, drag(2, 0) gives -300 - 6 = -306 px.
        float distance = (to - from) * pitch + Math.signum(to - from) * activity.getResources().getDisplayMetrics().density * 2;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // Twelve moves of one twelfth each, so the list sees the finger cross every row on the way
        // instead of one jump.
        for (int step = 1; step <= 12; step++) {
            touch(list, MotionEvent.ACTION_MOVE, x, y + distance * step / 12);
        }
        touch(list, MotionEvent.ACTION_UP, x, y + distance);
        Screens.settle(activity);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now for every event; the gesture's timing comes from
        // the 50 ms idles between events.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // Advances the main looper clock by 50 ms, so callbacks posted by the touch handling run
        // between events.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private void pair(String one, String other) {
        tap(box(one));
        tap(box(other));
    }

    /**
     * A matched pair has both tiles disabled and showing the right-answer look.
     */
    private void assertLocked(Practice_23_Data pair) {
        for (LetterBoxView box : new LetterBoxView[] {box(pair.getWord()), box(pair.getRelated_word())}) {
            assertFalse(box.isEnabled());
            assertLook(R.drawable.true_answer, box);
        }
    }

    /** A tile's look is its text's background. */
    private static void assertLook(int drawable, LetterBoxView box) {
        // The look is read from child 0's background, by the resource id Robolectric recorded when
        // that drawable was created.
        assertEquals(drawable, shadowOf(((ViewGroup) box).getChildAt(0).getBackground()).getCreatedFromResId());
    }

    private LetterBoxView box(String word) {
        // Finds the first tile in the answer grid with exactly this text; find throws if there is
        // none.
        return find(Screens.pageView(activity).findViewById(R.id.answer_container_grid), word);
    }

    private LetterBoxView suggestion(String word) {
        return find(Screens.pageView(activity).findViewById(R.id.suggestCustomLayout), word);
    }

    private LetterBoxView placedBox(String word) {
        // Hidden tiles in the answer row are unused slots, so only visible ones count.
        for (LetterBoxView box : boxes(Screens.pageView(activity).findViewById(R.id.answerCustomLayout))) {
            if (box.getVisibility() == View.VISIBLE && box.getText().equals(word)) {
                return box;
            }
        }
        throw new AssertionError(word + " is not placed");
    }

    /** The words shown in the answer row, in reading order. */
    private List<String> placed() {
        List<String> words = new ArrayList<>();
        for (LetterBoxView box : boxes(Screens.pageView(activity).findViewById(R.id.answerCustomLayout))) {
            if (box.getVisibility() == View.VISIBLE) {
                words.add(box.getText());
            }
        }
        return words;
    }

    /**
     * Returns the first match in depth-first child order, so of two tiles with the same text only
     * the first can be reached.
     */
    private static LetterBoxView find(View root, String word) {
        for (LetterBoxView box : boxes(root)) {
            if (box.getText().equals(word)) {
                return box;
            }
        }
        throw new AssertionError("no box " + word);
    }

    /**
     * Walks the view tree depth first; a LetterBoxView is collected whole, and its own children
     * are not searched.
     */
    private static List<LetterBoxView> boxes(View root) {
        List<LetterBoxView> result = new ArrayList<>();
        if (root instanceof LetterBoxView) {
            result.add((LetterBoxView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                result.addAll(boxes(((ViewGroup) root).getChildAt(i)));
            }
        }
        return result;
    }

    /** A user's tap: a disabled view ignores it. */
    private static void tap(View view) {
        // performClick fires the listener even on a disabled view, so this check is what makes
        // disabled tiles ignore taps.
        if (view.isEnabled()) {
            view.performClick();
        }
        // Runs the work the click posted before the caller asserts.
        ShadowLooper.idleMainLooper();
    }
}
