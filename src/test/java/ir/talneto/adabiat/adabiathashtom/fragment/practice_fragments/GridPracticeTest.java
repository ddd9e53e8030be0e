/*
 * Checks grid matching for types 13 and 14 through one routine, match, using the practice_13 view
 * ids for both types. The page holds a ViewPager of items and a GridView of answer cells, and tap
 * clicks a cell the way the grid's item listener receives it. Each test passes a function that
 * checks the item the pager currently shows against its database row and returns that row's
 * answer, so one routine serves both sentences and images. cell and unused pick which cell to tap
 * by comparing cell text with that answer and by reading the cell's background.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.Screens;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_13_Data;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_14_Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.function.BiFunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Grid matching (types 13 and 14): a pager shows one sentence or image at a time, the user taps the
 * grid cell that matches it, and the pager moves on. Once with every tap right, once with wrong
 * taps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GridPracticeTest {

    private PracticeActivity activity;

    @Before
    public void freshInstall() throws Exception {
        Screens.resetDatabase();
    }

    @Test
    public void sentencesMatchedToWords() throws Exception {
        // item is the view of the pager's current page and dataId its row id; the returned answer
        // is the text the right cell must show.
        match(13, (item, dataId) -> {
            Practice_13_Data row = Screens.db().getPractice_13_Data_By_Id(dataId);
            TextView sentence = (TextView) item.findViewById(R.id.practice_13_sentence);
            assertEquals(row.getSentence(), sentence.getText().toString());
            Spanned spanned = (Spanned) sentence.getText();
            // Only the first colour span is checked, and there must be one, since an empty array
            // throws on spans[0].
            ForegroundColorSpan[] spans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
            assertEquals(row.getWord(), spanned.subSequence(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])).toString());
            assertEquals(activity.getResources().getColor(R.color.degree1_primary), spans[0].getForegroundColor());
            return row.getAnswer();
        });
    }

    @Test
    public void imagesMatchedToWords() throws Exception {
        match(14, (item, dataId) -> {
            Practice_14_Data row = Screens.db().getPractice_14_Data_By_Id(dataId);
            ImageView image = (ImageView) item.findViewById(R.id.practice_14_image);
            int raw = activity.getResources().getIdentifier(row.getImage(), "raw", activity.getPackageName());
            // The image is checked through its background, not its drawable, against the raw
            // resource named by the row.
            assertEquals(raw, shadowOf(image.getBackground()).getCreatedFromResId());
            return row.getAnswer();
        });
    }

    /**
     * Taps the right cell for every page: each turns true, the pager moves on, Next comes after the
     * last and the rate goes up. Then on a fresh lesson taps a wrong cell first (false, and a second
     * tap on it does nothing): Next still comes after every cell, but the rate stays.
     * shownItem checks what the pager's page shows and returns its answer.
     */
    private void match(int type, BiFunction<View, Integer, String> shownItem) throws Exception {
        activity = Screens.arrive(type);
        GridView grid = (GridView) Screens.pageView(activity).findViewById(R.id.practice_13_grid_view);
        ViewPager items = (ViewPager) Screens.pageView(activity).findViewById(R.id.practice_13_pager);
        double rate = Screens.rate(activity);
        for (int item = 0; item < grid.getCount(); item++) {
            assertFalse(activity.nextButton.isEnabled());
            // The pager index equals the number of cells tapped so far, so each right tap must
            // advance it by one.
            assertEquals(item, items.getCurrentItem());
            int cell = cell(grid, answer(items, shownItem), true);
            tap(grid, cell);
            Screens.assertBackground(R.drawable.true_answer, grid.getChildAt(cell));
        }
        // The rate rises once for the whole page, not per cell: with 10 pages it gains 10.0
        // however many cells the grid holds.
        assertEquals(rate + 100.0 / Screens.pager(activity).getAdapter().getCount(), Screens.rate(activity), 1e-9);
        Screens.goesOn(activity);

        activity = Screens.arrive(type);
        grid = (GridView) Screens.pageView(activity).findViewById(R.id.practice_13_grid_view);
        items = (ViewPager) Screens.pageView(activity).findViewById(R.id.practice_13_pager);
        rate = Screens.rate(activity);
        // A wrong cell is chosen for item 0, the first item shown.
        int wrong = cell(grid, answer(items, shownItem), false);
        tap(grid, wrong);
        Screens.assertBackground(R.drawable.false_answer, grid.getChildAt(wrong));
        // Even a wrong tap moves the pager from item 0 to item 1.
        assertEquals(1, items.getCurrentItem());
        // A second tap on the same false cell must leave the pager at item 1.
        tap(grid, wrong);
        assertEquals(1, items.getCurrentItem());
        // The loop starts at 1 because the wrong tap already used up item 0.
        for (int item = 1; item < grid.getCount(); item++) {
            assertFalse(activity.nextButton.isEnabled());
            // unused falls back to any untapped cell when the right one for this item was used by
            // the wrong tap.
            tap(grid, unused(grid, answer(items, shownItem)));
        }
        Screens.show(activity, "grid_" + type);
        Screens.assertNextEnabled(activity);
        assertEquals(rate, Screens.rate(activity), 1e-9);
    }

    private String answer(ViewPager items, BiFunction<View, Integer, String> shownItem) {
        Fragment item = Screens.shown(items);
        // The fragment's ARG_DATA_ID argument holds the row id that the shownItem function looks
        // up.
        return shownItem.apply(item.getView(), item.getArguments().getInt("ARG_DATA_ID"));
    }

    private static int cell(GridView grid, String answer, boolean wantRight) {
        // Only laid-out children are searched, in order, and the first cell whose match result
        // equals wantRight is returned.
        for (int cell = 0; cell < grid.getChildCount(); cell++) {
            if (Screens.text(grid.getChildAt(cell)).equals(answer) == wantRight) {
                return cell;
            }
        }
        throw new AssertionError("no " + (wantRight ? "right" : "wrong") + " cell for " + answer);
    }

    /** The right cell while it is untapped, else the first untapped one. */
    private static int unused(GridView grid, String answer) {
        int first = -1;
        for (int cell = 0; cell < grid.getChildCount(); cell++) {
            View view = grid.getChildAt(cell);
            // A cell counts as untapped while its background still comes from white_button; tapped
            // cells have changed backgrounds.
            if (shadowOf(view.getBackground()).getCreatedFromResId() == R.drawable.white_button) {
                if (Screens.text(view).equals(answer)) {
                    return cell;
                }
                first = first < 0 ? cell : first;
            }
        }
        // Returns -1 when every cell has been tapped.
        return first;
    }

    private void tap(GridView grid, int cell) {
        // Passes the cell's view, position and adapter id, as a real tap on that cell would.
        grid.performItemClick(grid.getChildAt(cell), cell, grid.getItemIdAtPosition(cell));
        Screens.settle(activity);
    }
}
