package ir.talneto.adabiat.adabiathashtom;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.adapter.PracticeAdapter;
import ir.talneto.adabiat.adabiathashtom.model.Lesson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: a fresh database per test, opening a lesson or one of its pages, the texts a
 * screen shows, screenshots, and the steps and checks the lesson page tests share.
 */
public final class Screens {

    private Screens() {
    }

    /** DatabaseAdapter is a static singleton that would outlive each test's application. */
    public static void resetDatabase() throws Exception {
        Field instance = DatabaseAdapter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs a statement on the app's database, for data the shipped lessons lack. */
    public static void sql(String statement, Object... args) throws Exception {
        Field helper = DatabaseAdapter.class.getDeclaredField("helper");
        helper.setAccessible(true);
        ((SQLiteOpenHelper) helper.get(db())).getWritableDatabase().execSQL(statement, args);
    }

    /** The app's database, as the app opens it. */
    public static DatabaseAdapter db() {
        return DatabaseAdapter.getInstance(RuntimeEnvironment.getApplication());
    }

    /** The texts of every shown TextView below root, in layout order. */
    public static List<String> texts(View root) {
        List<String> result = new ArrayList<>();
        collect(root, result);
        return result;
    }

    private static void collect(View view, List<String> result) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            result.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), result);
            }
        }
    }

    /** The texts the latest toast shows. */
    public static List<String> toastTexts() {
        return texts(ShadowToast.getLatestToast().getView());
    }

    /** The text of a TextView, or of a layout's first child. */
    public static String text(View view) {
        View text = view instanceof TextView ? view : ((ViewGroup) view).getChildAt(0);
        return ((TextView) text).getText().toString();
    }

    /** The text of the TextView with this id below root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the activity's TextView with this id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Writes what the activity shows to target/screenshots/NAME.png and prints its texts. */
    public static void show(Activity activity, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": " + texts(root));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getAbsolutePath());
    }

    /** Starts a lesson as DegreeFragment does. */
    public static PracticeActivity openLesson(int lessonId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeActivity.class);
        intent.putExtra("KEY_LESSON_ID", lessonId);
        PracticeActivity activity = Robolectric.buildActivity(PracticeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Opens the first lesson holding a page of this practice type, on that page. */
    public static PracticeActivity openPage(int type) {
        String fragmentName = "Practice_" + type + "_Fragment";
        for (Lesson lesson : db().getAllLessons()) {
            PracticeAdapter adapter = new PracticeAdapter(null, RuntimeEnvironment.getApplication(), lesson.getId());
            for (int page = 0; page < adapter.getCount(); page++) {
                if (adapter.getItem(page).getClass().getSimpleName().equals(fragmentName)) {
                    PracticeActivity activity = openLesson(lesson.getId());
                    pager(activity).setCurrentItem(page, false);
                    ShadowLooper.idleMainLooper();
                    return activity;
                }
            }
        }
        throw new AssertionError("no lesson has a page of type " + type);
    }

    /**
     * Opens the type's page as a user reaches it: Next pressed on the page before. All pages are
     * kept alive first, so that stepping back rebuilds none from saved state: a typed-answer page
     * rebuilt so would install its own next button listener.
     */
    public static PracticeActivity arrive(int type) {
        PracticeActivity activity = openPage(type);
        ViewPager pager = pager(activity);
        pager.setOffscreenPageLimit(pager.getAdapter().getCount());
        pager.setCurrentItem(pager.getCurrentItem() - 1, false);
        settle(activity);
        activity.nextButton.performClick();
        settle(activity);
        assertFalse(activity.nextButton.isEnabled());
        return activity;
    }

    /** The lesson's pager of pages. */
    public static ViewPager pager(PracticeActivity activity) {
        return (ViewPager) activity.findViewById(R.id.practiceViewPager);
    }

    /** The fragment a pager shows now. */
    public static Fragment shown(ViewPager pager) {
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    /** The fragment of the page the lesson shows now. */
    public static Fragment page(PracticeActivity activity) {
        return shown(pager(activity));
    }

    /** The view of the page the lesson shows now. */
    public static View pageView(PracticeActivity activity) {
        return page(activity).getView();
    }

    /** The id of the practice row the current page shows. */
    public static int practiceId(PracticeActivity activity) {
        return page(activity).getArguments().getInt("ARG_PRACTICE_ID");
    }

    /** The lesson's rate so far (PracticeActivity.lessonRate). */
    public static double rate(PracticeActivity activity) throws Exception {
        Field lessonRate = PracticeActivity.class.getDeclaredField("lessonRate");
        lessonRate.setAccessible(true);
        return (double) lessonRate.get(activity);
    }

    /** Robolectric draws no frames, so the pager's smooth scroll only lands when computeScroll runs. */
    public static void settle(PracticeActivity activity) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager(activity).computeScroll();
    }

    /** Presses the next button, which says Check once the answer is complete. */
    public static void check(PracticeActivity activity) {
        assertTrue(activity.nextButton.isEnabled());
        assertEquals(activity.getString(R.string.check), activity.nextButtonText.getText().toString());
        activity.nextButton.performClick();
        settle(activity);
    }

    /** The next button is enabled and says Next. */
    public static void assertNextEnabled(PracticeActivity activity) {
        assertTrue(activity.nextButton.isEnabled());
        assertEquals("Next", activity.nextButton.getTag());
        assertEquals(activity.getString(R.string.next), activity.nextButtonText.getText().toString());
    }

    /** Next is enabled and moves to the following page, or to the score after the last one. */
    public static void goesOn(PracticeActivity activity) {
        assertNextEnabled(activity);
        ViewPager pager = pager(activity);
        int page = pager.getCurrentItem();
        activity.nextButton.performClick();
        settle(activity);
        if (page == pager.getAdapter().getCount() - 1) {
            assertEquals(ScoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } else {
            assertEquals(page + 1, pager.getCurrentItem());
        }
    }

    /** Right shows a praise from toast_correct; wrong says so and shows the right answer (when given). */
    public static void assertToast(PracticeActivity activity, boolean right, String rightAnswer) {
        View toast = ShadowToast.getLatestToast().getView();
        String first = text(toast, R.id.practice_3_toast_text);
        if (right) {
            assertTrue(first, Arrays.asList(activity.getResources().getStringArray(R.array.toast_correct)).contains(first));
        } else {
            assertEquals("اشتباه", first);
            if (rightAnswer != null) {
                assertEquals("درست: " + rightAnswer, text(toast, R.id.practice_3_toast_text_second));
            }
        }
        assertBackground(right ? R.drawable.toast_true : R.drawable.toast_false, toast.findViewById(R.id.toast_background));
    }

    /** The view's background was made from this drawable. */
    public static void assertBackground(int drawable, View view) {
        assertEquals(drawable, shadowOf(view.getBackground()).getCreatedFromResId());
    }

    /** The view's centre in window coordinates. */
    public static float[] center(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new float[]{location[0] + view.getWidth() / 2f, location[1] + view.getHeight() / 2f};
    }

    /** How many of the stars with these ids below root show the lit drawable. */
    public static int litStars(View root, int litDrawable, int... starIds) {
        int lit = 0;
        for (int id : starIds) {
            ImageView star = (ImageView) root.findViewById(id);
            if (shadowOf(star.getDrawable()).getCreatedFromResId() == litDrawable) {
                lit++;
            }
        }
        return lit;
    }
}
