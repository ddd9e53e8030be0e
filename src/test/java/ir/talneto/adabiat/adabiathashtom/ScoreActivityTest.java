/*
 * Robolectric tests that start ScoreActivity with the lesson id and rate extras a finished lesson
 * sends, then check the lesson name, the score text, the star animation timing and the restart and
 * next buttons. Before each test the DatabaseAdapter singleton is cleared, so results stored
 * through db exist only in that test. assertStartsLesson reads the next intent the screen started
 * and expects the screen itself to finish.
 */
package ir.talneto.adabiat.adabiathashtom;

import android.content.Intent;
import android.view.View;

import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The score screen, started with the extras PracticeActivity sends when a lesson ends
 * (PracticeActivityTest checks those extras and the stored result).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ScoreActivityTest {

    private DatabaseAdapter db;

    @Before
    public void freshInstall() throws Exception {
        Screens.resetDatabase();
        db = Screens.db();
    }

    @Test
    public void showsTheLessonStarsAndScoreAndOffersRestartAndTheNextLesson() throws Exception {
        // Stores lesson 2's result before the screen opens, as a finished lesson would have left
        // it.
        storeResult(2, 1100 / 12.0);
        ScoreActivity activity = open(2, 1100 / 12.0);
        assertEquals(db.getLessonById(2).getName(), Screens.text(activity, R.id.lesson_name));
        // 1100/12 ≈ 91.67 shows as 91, so the fraction is dropped, not rounded.
        assertEquals("91/100", Screens.text(activity, R.id.score_text));
        // The stars zoom in one after the other, starting 550 ms apart; each zoom takes 400 ms.
        assertTrue(litStars(activity) < 3);
        // The third star starts zooming at 2 × 550 = 1100 ms and ends at 1500 ms, so all three are
        // lit after this wait.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100 + 400));
        assertEquals(3, litStars(activity));
        Screens.show(activity, "score");

        // Restart starts lesson 2 again; the next button then offers lesson 3, the following
        // lesson, labelled with its name.
        activity.findViewById(R.id.restart_score).performClick();
        assertStartsLesson(activity, 2);
        View next = activity.findViewById(R.id.next_button);
        assertTrue(next.isEnabled());
        assertEquals(db.getLessonById(3).getName(), Screens.text(activity, R.id.next_button_text));
        next.performClick();
        assertStartsLesson(activity, 3);
    }

    @Test
    public void withoutAStarTheNextLessonStaysLocked() {
        // Nothing is stored here; 200/12 ≈ 16.67 shows as 16 and lights no star.
        ScoreActivity activity = open(2, 200 / 12.0);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100 + 400));
        assertEquals(0, litStars(activity));
        assertEquals("16/100", Screens.text(activity, R.id.score_text));
        assertFalse(activity.findViewById(R.id.next_button).isEnabled());
    }

    @Test
    public void afterTheLastLessonThereIsNoNextButton() {
        // Lesson 19 is the last lesson, so a full rate still leaves the next button hidden.
        ScoreActivity activity = open(19, 100);
        assertEquals(View.GONE, activity.findViewById(R.id.next_button).getVisibility());
    }

    /** As a finished lesson leaves it; setLessonComplete writes on the handle a read opened. */
    private void storeResult(int lessonId, double rate) {
        db.getLessonById(lessonId);
        db.setLessonComplete(lessonId, rate);
    }

    /** Starts the score screen as PracticeActivity does when a lesson ends. */
    private static ScoreActivity open(int lessonId, double rate) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreActivity.class);
        intent.putExtra("KEY_LESSON_ID", lessonId);
        intent.putExtra("KEY_LESSON_RATE", rate);
        // setup() takes the activity through create, start and resume, so its views are laid out
        // before they are read.
        return Robolectric.buildActivity(ScoreActivity.class, intent).setup().get();
    }

    private static void assertStartsLesson(ScoreActivity activity, int lessonId) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(lessonId, started.getIntExtra("KEY_LESSON_ID", 0));
        assertTrue(activity.isFinishing());
    }

    private static int litStars(ScoreActivity activity) {
        // Counts star1 to star3 whose drawable was made from star_score_on.
        return Screens.litStars(activity.getWindow().getDecorView(), R.drawable.star_score_on, R.id.star1, R.id.star2, R.id.star3);
    }
}
