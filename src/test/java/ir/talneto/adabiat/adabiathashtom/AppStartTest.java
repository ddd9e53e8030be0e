/*
 * Boots the app under Robolectric as the launcher would, then walks the four pages of the degree
 * pager. On each page it checks which lesson slots and exam buttons are visible, and that each
 * visible one shows the name of the matching lesson from the database. Each test starts from a
 * freshly reset database, so no progress from another test shows up.
 */
package ir.talneto.adabiat.adabiathashtom;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.base.AppController;
import ir.talneto.adabiat.adabiathashtom.model.Lesson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Starts the app as Android does (the manifest's Application, then its launcher activity), prints
 * what the screen shows and writes target/screenshots/start.png. The README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStartTest {

    @Before
    public void freshInstall() throws Exception {
        // Clears stored progress so the pager is checked as on a first launch.
        Screens.resetDatabase();
    }

    @Test
    public void startShowsTheDegreePager() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppController);
        // The launch intent is resolved from the manifest, so the test follows whichever activity
        // is declared as the launcher rather than naming one.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup runs create, start and resume and makes the activity visible, so the pager and its
        // first page exist before anything is read.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Screens.show(activity, "start");

        ViewPager pager = (ViewPager) activity.findViewById(R.id.degreePager);
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pager.getAdapter();
        assertEquals(4, adapter.getCount());
        int[] lessonSlots = {R.id.lesson_1, R.id.lesson_2, R.id.lesson_3, R.id.lesson_4, R.id.lesson_5};
        // Visible lesson buttons per degree: five on the first page, four on the others; any slot
        // past that count must be hidden.
        int[] shownSlots = {5, 4, 4, 4};
        boolean[] exams = {false, true, false, true};
        for (int degree = 1; degree <= 4; degree++) {
            pager.setCurrentItem(degree - 1, false);
            ShadowLooper.idleMainLooper();
            // The page was already added by setCurrentItem, so instantiateItem hands back its
            // existing fragment instead of making a new one.
            View page = ((Fragment) adapter.instantiateItem(pager, degree - 1)).getView();
            List<Lesson> lessons = DatabaseAdapter.getInstance(app).getLessonsByDegree(degree);
            for (int slot = 0; slot < 5; slot++) {
                View button = page.findViewById(lessonSlots[slot]);
                assertEquals("degree " + degree + " slot " + (slot + 1), slot < shownSlots[degree - 1], button.getVisibility() == View.VISIBLE);
                if (slot < shownSlots[degree - 1]) {
                    assertTrue(Screens.texts(button).contains(lessons.get(slot).getName()));
                }
            }
            View exam = page.findViewById(R.id.examView);
            assertEquals("degree " + degree + " exam", exams[degree - 1], exam.getVisibility() == View.VISIBLE);
            if (exams[degree - 1]) {
                // The exam shows the degree's fifth lesson, index 4: on degree 2, lessons 0 to 3
                // fill the four slots and lesson 4 is the exam.
                assertTrue(Screens.texts(exam).contains(lessons.get(4).getName()));
            }
        }
    }
}
