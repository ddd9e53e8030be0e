package ir.talneto.adabiat.adabiathashtom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.adapter.PracticeAdapter;
import ir.talneto.adabiat.adabiathashtom.model.Lesson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helpers: a fresh database per test, opening a lesson or one of its pages, the texts a
 * screen shows, screenshots.
 */
final class Screens {

    private Screens() {
    }

    /** DatabaseAdapter is a static singleton that would outlive each test's application. */
    static void resetDatabase() throws Exception {
        Field instance = DatabaseAdapter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The texts of every shown TextView below root, in layout order. */
    static List<String> texts(View root) {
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

    /** Writes what the activity shows to target/screenshots/NAME.png and prints its texts. */
    static void show(Activity activity, String name) throws Exception {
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
    static PracticeActivity openLesson(int lessonId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeActivity.class);
        intent.putExtra("KEY_LESSON_ID", lessonId);
        PracticeActivity activity = Robolectric.buildActivity(PracticeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Opens the first lesson holding a page of this practice type, on that page. */
    static PracticeActivity openPage(int type) {
        String fragmentName = "Practice_" + type + "_Fragment";
        for (Lesson lesson : DatabaseAdapter.getInstance(RuntimeEnvironment.getApplication()).getAllLessons()) {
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

    static ViewPager pager(PracticeActivity activity) {
        return (ViewPager) activity.findViewById(R.id.practiceViewPager);
    }

    /** The fragment of the page the lesson shows now. */
    static Fragment page(PracticeActivity activity) {
        ViewPager pager = pager(activity);
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }
}
