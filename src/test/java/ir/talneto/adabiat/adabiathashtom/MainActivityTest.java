/*
 * Drives MainActivity under Robolectric and taps lesson and exam buttons to see which ones start
 * PracticeActivity and with which lesson id. Progress is written through DatabaseAdapter between
 * pause and resume, so the screen has to reflect it once resumed. The stars and locks are then
 * read back from the refreshed page. Every test begins from a reset database and a resumed
 * activity.
 */
package ir.talneto.adabiat.adabiathashtom;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.constants.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Unlocking on the start screen: which lesson buttons open their lesson, and the pager showing the
 * new stars and locks when the user comes back from a lesson. Progress is stored with the app's
 * own writers while MainActivity is paused, as a lesson run stores it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private DatabaseAdapter db;

    @Before
    public void freshInstall() throws Exception {
        Screens.resetDatabase();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        db = Screens.db();
    }

    @Test
    public void aFreshInstallOpensOnlyTheFirstLessonOfTheFirstDegree() {
        // On a fresh install only the first button of degree 1 opens, with lesson id 1; every
        // other slot of that page and all of degree 2 stay locked.
        assertEquals(Integer.valueOf(1), tap(1, R.id.lesson_1));
        for (int slot : new int[]{R.id.lesson_2, R.id.lesson_3, R.id.lesson_4, R.id.lesson_5}) {
            assertNull(tap(1, slot));
        }
        assertNull(tap(2, R.id.lesson_1));
        assertNull(tap(2, R.id.examView));
    }

    @Test
    public void backFromALessonThePagerShowsTheNewStarsAndLocks() throws Exception {
        tap(1, R.id.lesson_1);
        controller.pause();
        // A score of 70 on lesson 1 is shown below as two lit stars, and it unlocks lesson 2 with
        // none lit.
        db.setLessonComplete(1, 70);
        controller.resume();

        assertEquals(2, stars(1, R.id.lesson_1));
        assertEquals(0, stars(1, R.id.lesson_2));
        // Lesson 1 opens again: its button, disabled by the earlier tap, was enabled again on
        // resume.
        assertEquals(Integer.valueOf(1), tap(1, R.id.lesson_1));
        assertEquals(Integer.valueOf(2), tap(1, R.id.lesson_2));
        assertNull(tap(1, R.id.lesson_3));
        Screens.show(controller.get(), "main_after_lesson");
    }

    @Test
    public void theNextDegreeAndTheExamOpenOnceWhatComesBeforeIsCompleted() {
        controller.pause();
        // With degree 1 done and lessons 6 to 8 completed, degree 2 maps slot 1 to lesson 6 and
        // slot 4 to lesson 9, while its exam, lesson 10, waits for lesson 9.
        db.setDegreeCompleted(1, true);
        for (int lessonId : new int[]{6, 7, 8}) {
            db.setLessonComplete(lessonId, 60);
        }
        controller.resume();
        assertEquals(Integer.valueOf(6), tap(2, R.id.lesson_1));
        assertEquals(Integer.valueOf(9), tap(2, R.id.lesson_4));
        assertNull(tap(2, R.id.examView));

        controller.pause();
        db.setLessonComplete(9, 60);
        controller.resume();
        assertEquals(Integer.valueOf(10), tap(2, R.id.examView));
    }

    /** Taps a button of a degree's page; returns the lesson id it opened, or null. */
    private Integer tap(int degree, int buttonId) {
        View button = degreePage(degree).findViewById(buttonId);
        // The exam button takes taps on its inner rootView.
        (buttonId == R.id.examView ? button.findViewById(R.id.rootView) : button).performClick();
        // Runs what the click posted, so a started activity is recorded before it is read.
        ShadowLooper.idleMainLooper();
        // Each call takes the intent off the recorded list, so a tap only sees the activity it
        // started itself.
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        if (started == null) {
            return null;
        }
        assertEquals(PracticeActivity.class.getName(), started.getComponent().getClassName());
        // A result of 0 would mean the intent carried no lesson id.
        return started.getIntExtra(Constant.KEY_LESSON_ID, 0);
    }

    /** The lit stars of a lesson button. */
    private int stars(int degree, int buttonId) {
        View button = degreePage(degree).findViewById(buttonId);
        return Screens.litStars(button, R.drawable.star_score_on, R.id.lessonStar1, R.id.lessonStar2, R.id.lessonStar3);
    }

    private View degreePage(int degree) {
        ViewPager pager = (ViewPager) controller.get().findViewById(R.id.degreePager);
        // Jumps without animation, then idles the looper so the page's fragment is created before
        // its view is read.
        pager.setCurrentItem(degree - 1, false);
        ShadowLooper.idleMainLooper();
        return Screens.shown(pager).getView();
    }
}
