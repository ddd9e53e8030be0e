/*
 * Robolectric tests that open lessons through Screens.openLesson and drive PracticeActivity as a
 * user would, then read its views, the intent it starts and the DatabaseAdapter. Each test begins
 * by clearing the DatabaseAdapter singleton, so it gets a new database for its own application.
 * The private helpers form a chain: runToLastPage alternates answer and pressNext. answer finds
 * the page's right answer by reflection and taps a matching or non-matching choice found by
 * walking the page's views. pressNext taps through tapNext and then advances the main looper, so
 * page changes and animations land before the next check.
 */
package ir.talneto.adabiat.adabiathashtom;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.Lesson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A lesson run (PracticeActivity): its header, progress bar, page numbers, stars and next button;
 * leaving it through the dialog; finishing it, which stores the result and opens ScoreActivity.
 * Lesson 2 (degree 1) has 3 reading pages and 9 choice pages, so each right answer or reading
 * page reached adds 100/12 to the rate.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PracticeActivityTest {

    private static final int LESSON = 2;
    /**
     * Index n holds the digit n, so charAt(page - 2) expects the first choice page (page 3) to be
     * numbered 1 and the last (page 11) to be numbered 9.
     */
    private static final String PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹";

    private DatabaseAdapter db;

    @Before
    public void freshInstall() throws Exception {
        // Must run before db(): otherwise getInstance would hand back the adapter built for an
        // earlier test's application.
        Screens.resetDatabase();
        db = Screens.db();
    }

    @Test
    public void aLessonShowsItsHeaderProgressPageNumbersStarsAndNextButton() throws Exception {
        // Degree 1 holds lessons 1 to 5, degree 2 lessons 6 to 10, and so on; the loop checks each
        // degree's header colour and progress pattern on its first lesson.
        int[] firstLessonOfDegree = {1, 6, 11, 15};
        int[] colours = {R.color.degree1_primary, R.color.degree2_primary, R.color.degree3_primary, R.color.degree4_primary};
        int[] patterns = {R.drawable.progress_degree_1, R.drawable.progress_degree_2, R.drawable.progress_degree_3, R.drawable.progress_degree_4};
        for (int degree = 0; degree < 4; degree++) {
            PracticeActivity activity = Screens.openLesson(firstLessonOfDegree[degree]);
            // The cast expects the header background to be a plain ColorDrawable, so its colour
            // can be compared with the degree's colour resource.
            assertEquals(activity.getResources().getColor(colours[degree]),
                    ((ColorDrawable) activity.findViewById(R.id.lesson_header).getBackground()).getColor());
            assertEquals(patterns[degree], shadowOf(activity.findViewById(R.id.progress_pattern).getBackground()).getCreatedFromResId());
        }

        PracticeActivity activity = Screens.openLesson(LESSON);
        assertEquals(db.getLessonById(LESSON).getName(), Screens.text(activity, R.id.lesson_header_text));
        // After answering page i: lit stars at 100/12 per reading page reached and right answer
        // (50 needs 6 of them, 65 needs 8, 85 needs 11).
        int[] starsAfterPage = {0, 0, 0, 0, 0, 0, 1, 1, 2, 2, 2, 3};
        View next = activity.findViewById(R.id.next_button);
        // At xxhdpi 1dp is 3px, so 320dp/12 is 80px a page and the last page expects 1005 - 880 =
        // 125px.
        for (int page = 0; page < 12; page++) {
            // The bar starts 25dp short of the 360dp window (1005px) and loses 320dp/12 a page.
            assertEquals("page " + page, 1005 - 80 * page, activity.findViewById(R.id.progress).getLayoutParams().width);
            // Pages 0 to 2 are reading pages, whose next button is enabled at once; choice pages
            // keep it disabled until a choice is tapped.
            boolean exercise = page >= 3;
            if (exercise) {
                assertFalse("page " + page, next.isEnabled());
                assertEquals(String.valueOf(PERSIAN_DIGITS.charAt(page - 2)),
                        Screens.text(Screens.pageView(activity), R.id.practice_number_text));
                // A right answer on every choice page lets starsAfterPage count one increment per
                // page from page 3 on.
                answer(activity, true);
            }
            assertTrue("page " + page, next.isEnabled());
            assertEquals(activity.getString(R.string.next), Screens.text(activity, R.id.next_button_text));
            // After page i the expectations count i increments, because page 0 is not reached
            // through next. Page 8, for example, gives 800/12 ≈ 66.7, which passes 65 and lights
            // two stars.
            assertEquals("page " + page, starsAfterPage[page], litStars(activity));
            // The screenshot is taken with two stars lit, before moving on.
            if (page == 8) {
                Screens.show(activity, "lesson");
            }
            // On the last page this press ends the lesson, so the loop does not read the pager
            // afterwards.
            pressNext(activity);
        }
    }

    @Test
    public void backKeyAndCancelButtonAskBeforeLeaving() {
        PracticeActivity activity = Screens.openLesson(LESSON);

        // true means the activity consumed the back key: it shows the exit dialog instead of
        // closing.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.exit_lesson), Screens.text(dialog.getWindow().getDecorView(), android.R.id.message));
        // The negative button only closes the dialog, so the lesson stays open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The cancel button opens a new dialog, so the latest dialog is fetched again before its
        // positive button confirms leaving.
        activity.findViewById(R.id.cancel_button).performClick();
        ShadowLooper.idleMainLooper();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheLastPageStoresTheResultAndOpensTheScoreAfter300ms() {
        PracticeActivity activity = Screens.openLesson(LESSON);
        // The other lessons of degree 1 are done (setLessonComplete writes on the handle the
        // lesson's reads opened).
        for (int lessonId : new int[]{1, 3, 4, 5}) {
            db.setLessonComplete(lessonId, 60);
        }
        runToLastPage(activity, true);

        tapNext(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent score = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals(LESSON, score.getIntExtra("KEY_LESSON_ID", 0));
        // 1100/12 is 11 increments: reading pages 1 and 2, reached through next, plus 9 right
        // answers.
        assertEquals(1100 / 12.0, score.getDoubleExtra("KEY_LESSON_RATE", 0), 1e-9);
        assertTrue(activity.isFinishing());

        Lesson stored = db.getLessonById(LESSON);
        assertEquals(1100 / 12.0, stored.getRate(), 1e-9);
        assertEquals(1, stored.getIsCompleted());
        assertTrue(db.getDegreeById(1).isCompleted());
    }

    @Test
    public void aLessonAnsweredAllWrongStoresNothing() {
        PracticeActivity activity = Screens.openLesson(LESSON);
        // With every choice wrong, only reading pages 1 and 2 count, giving 200/12 ≈ 16.7.
        runToLastPage(activity, false);
        pressNext(activity);

        Intent score = shadowOf(activity).getNextStartedActivity();
        // The score screen still opens and gets the low rate, even though the database keeps rate
        // 0 and the lesson stays incomplete.
        assertEquals(200 / 12.0, score.getDoubleExtra("KEY_LESSON_RATE", 0), 1e-9);
        Lesson stored = db.getLessonById(LESSON);
        assertEquals(0, stored.getRate(), 0);
        assertEquals(0, stored.getIsCompleted());
        assertFalse(db.getDegreeById(1).isCompleted());
    }

    @Test
    public void aLowerResultKeepsTheBetterOne() {
        PracticeActivity activity = Screens.openLesson(LESSON);
        // The stored 95 is higher than the 1100/12 ≈ 91.7 this run reaches, so the score screen
        // shows the new rate while the database keeps 95.
        db.setLessonComplete(LESSON, 95);
        runToLastPage(activity, true);
        pressNext(activity);

        assertEquals(1100 / 12.0, shadowOf(activity).getNextStartedActivity().getDoubleExtra("KEY_LESSON_RATE", 0), 1e-9);
        assertEquals(95, db.getLessonById(LESSON).getRate(), 0);
    }

    @Test
    public void aTypeAgainAfterOtherTypesShowsEachOfItsPractices() throws Exception {
        // Lesson 2 opens with a type 20 page; a second type 20 practice closes it.
        Screens.sql("INSERT INTO Practice (lesson_id, order_no, type) VALUES (?, ?, ?)", LESSON, 9, 20);
        // max(id) links the new practice_20 row to the Practice row just inserted; both inserts
        // run before openLesson, so the pager is built with 13 pages.
        Screens.sql("INSERT INTO practice_20 (main_id, title, sentence, example) VALUES ((SELECT max(id) FROM Practice), ?, ?, ?)",
                "سعدی", "سعدی شاعر شیراز است.", "گلستان و بوستان");
        PracticeActivity activity = Screens.openLesson(LESSON);
        ViewPager pager = Screens.pager(activity);
        assertEquals(13, pager.getAdapter().getCount());
        assertEquals(db.getPractice_20_By_Main_Id(db.getPracticesByLesson(LESSON).get(0).getId()).get(0).getTitle(),
                Screens.text(Screens.pageView(activity), R.id.practice_title));
        // Jumping without a smooth scroll and then idling lets the last page's fragment and view
        // be created before its title is read.
        pager.setCurrentItem(12, false);
        ShadowLooper.idleMainLooper();
        assertEquals("سعدی", Screens.text(Screens.pageView(activity), R.id.practice_title));
    }

    /** Answers each page (reading pages need nothing) and presses next until the last page. */
    private static void runToLastPage(PracticeActivity activity, boolean right) {
        ViewPager pager = Screens.pager(activity);
        // The page already showing is answered first; the loop then answers each later page,
        // including the last, and leaves the final next press to the caller.
        answer(activity, right);
        while (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            pressNext(activity);
            answer(activity, right);
        }
    }

    /** Taps the right or a wrong choice on a choice page; does nothing on a reading page. */
    private static void answer(PracticeActivity activity, boolean right) {
        Fragment page = Screens.page(activity);
        String rightAnswer = rightAnswer(page);
        if (rightAnswer != null) {
            choice(page.getView(), rightAnswer, right).performClick();
            // Idling runs what the click posted to the main looper, such as enabling next or
            // updating stars, before the caller checks it.
            ShadowLooper.idleMainLooper();
        }
    }

    /** getAnswer1() of the page's practice row, the right one; null on reading pages. */
    private static String rightAnswer(Fragment page) {
        try {
            // The first declared field whose type lies in a .model.practice. package is taken as
            // the page's practice row.
            for (Field field : page.getClass().getDeclaredFields()) {
                if (field.getType().getName().contains(".model.practice.")) {
                    field.setAccessible(true);
                    Object practice = field.get(page);
                    return (String) practice.getClass().getMethod("getAnswer1").invoke(practice);
                }
            }
            return null;
        } catch (NoSuchMethodException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            // Any other reflection failure fails the test instead of being read as a reading page.
            throw new AssertionError(e);
        }
    }

    /** The first clickable view whose text is (or, for a wrong pick, is not) the answer. */
    private static View choice(View view, String answer, boolean right) {
        // The search is depth-first and checks a view before its children. Only the first visible,
        // non-empty text under a clickable view is compared, so for a wrong pick the first
        // clickable choice whose text differs is returned.
        if (view.hasOnClickListeners()) {
            List<String> texts = Screens.texts(view);
            if (!texts.isEmpty() && texts.get(0).equals(answer) == right) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = choice(group.getChildAt(i), answer, right);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Presses next and waits out the pager's longest settle (600 ms), which covers the 300 ms
     * progress animation and anything posted with it.
     */
    private static void pressNext(PracticeActivity activity) {
        tapNext(activity);
        // The wait covers the page change before the next page's views are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** A user can only tap the next button while it is enabled. */
    private static void tapNext(PracticeActivity activity) {
        View next = activity.findViewById(R.id.next_button);
        // performClick runs the listener whether or not the view is enabled, so this assertion is
        // what holds each tap to what a user could do.
        assertTrue(next.isEnabled());
        next.performClick();
    }

    private static int litStars(PracticeActivity activity) {
        // Counts star_1 to star_3 whose drawable was made from practice_star_enable.
        return Screens.litStars(activity.getWindow().getDecorView(), R.drawable.practice_star_enable, R.id.star_1, R.id.star_2, R.id.star_3);
    }
}
