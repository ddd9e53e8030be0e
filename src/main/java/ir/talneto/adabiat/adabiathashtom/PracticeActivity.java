/*
 * Runs one lesson's practice session in a pager that cannot be swiped, so pages move only when the
 * next button is pressed. onCreate reads the lesson id from the intent, loads the lesson, styles
 * the screen by its degree and then attaches the pager adapter. Each goToNext call first checks
 * whether the last page was just finished; if so, it stores the rate, updates the degree's
 * completion flag and opens ScoreActivity. Each press also moves the pager forward and shrinks the
 * progress bar, and on scored pages it adds to the rate that lights up to three stars.
 */
package ir.talneto.adabiat.adabiathashtom;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xdaan.vocabularylibrary.base.BaseLibraryActivity;
import com.xdaan.vocabularylibrary.util.Convert;
import com.xdaan.vocabularylibrary.util.NonSwipeAbleViewPager;
import com.xdaan.vocabularylibrary.util.Util;

import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.constants.Constant;
import ir.talneto.adabiat.adabiathashtom.adapter.PracticeAdapter;
import ir.talneto.adabiat.adabiathashtom.model.Lesson;
import ir.talneto.adabiat.adabiathashtom.view.UiUtil;

import java.util.ArrayList;

public class PracticeActivity extends BaseLibraryActivity {

    private NonSwipeAbleViewPager practiceViewPager;
    private LinearLayout progressBar;
    private DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(this);
    /**
     * Percentage earned so far. Each scored page adds 100 divided by the page count, and the total
     * is saved to the database and passed to ScoreActivity when the lesson ends.
     */
    private double lessonRate = 0.0;
    private int progressPreview;
    /**
     * Width the bar loses over the whole session: the window width minus 40 dp, which is 15 dp
     * less than the bar's starting width.
     */
    private int progressBarWidth;
    private int receivedLessonId;
    PracticeAdapter practiceAdapter;
    private ImageView star1;
    private ImageView star2;
    private ImageView star3;
    public RelativeLayout nextButton;
    public TextView nextButtonText;
    public ImageView nextButtonArrow;
    /**
     * Running counter read only by getPageNumber, which increments it on every call.
     */
    private int count = 0;
    private Lesson lesson = new Lesson();
    public static boolean doubleClicked = false;
    /**
     * Shared with the progress animation, which rewrites its width on each frame; goToNext reads
     * the current width from it as the next animation's start.
     */
    private ViewGroup.LayoutParams layoutParams;
    private View.OnClickListener nextButtonOnClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice);
        initVariables();
        // Loaded before initViews, which reads the lesson's name and degree id.
        lesson = dbAdapter.getLessonById(receivedLessonId);
        initViews();
        practiceAdapter = new PracticeAdapter(getSupportFragmentManager(), this, receivedLessonId);
        practiceViewPager.setAdapter(practiceAdapter);
        // The listener is created inside initViews, so this has to come after that call.
        nextButton.setOnClickListener(nextButtonOnClickListener);
    }

    private void initVariables() {
        receivedLessonId = getIntent().getExtras().getInt(Constant.KEY_LESSON_ID);
    }

    private void initViews() {
        practiceViewPager = findViewById(R.id.practiceViewPager);
        progressBar = findViewById(R.id.progress);
        layoutParams = progressBar.getLayoutParams();
        // Example: on a 1080 px wide screen at density 3, the bar starts at 1080 − 75 = 1005 px
        // wide.
        layoutParams.width = getWindowWidthPixel() - (int) Convert.convertDpToPixel(25, PracticeActivity.this);
        progressBar.setLayoutParams(layoutParams);
        progressBarWidth = getWindowWidthPixel() - (int) Convert.convertDpToPixel(40, PracticeActivity.this);
        LinearLayout statusBar = findViewById(R.id.status_bar);
        nextButton = findViewById(R.id.next_button);
        nextButtonArrow = findViewById(R.id.next_button_arrow);
        nextButtonText = findViewById(R.id.next_button_text);
        // Starts disabled; this class never enables it.
        nextButton.setEnabled(false);
        LinearLayout progressPattern = findViewById(R.id.progress_pattern);
        star1 = findViewById(R.id.star_1);
        star2 = findViewById(R.id.star_2);
        star3 = findViewById(R.id.star_3);
        RelativeLayout header = findViewById(R.id.lesson_header);
        TextView lessonHeader = findViewById(R.id.lesson_header_text);
        lessonHeader.setText(lesson.getName());
        // Degree ids 1 to 4 pick the progress pattern and the header color, plus the status bar
        // color on KitKat or newer; any other id keeps the layout's defaults.
        switch (lesson.getDegreeId()) {
            case 1:
                progressPattern.setBackgroundResource(R.drawable.progress_degree_1);
                if (isKitkatOrHigher()) {
                    statusBar.setBackgroundResource(R.color.degree1_primary);
                }
                header.setBackgroundResource(R.color.degree1_primary);
                break;
            case 2:
                progressPattern.setBackgroundResource(R.drawable.progress_degree_2);
                if (isKitkatOrHigher()) {
                    statusBar.setBackgroundResource(R.color.degree2_primary);
                }
                header.setBackgroundResource(R.color.degree2_primary);
                break;
            case 3:
                progressPattern.setBackgroundResource(R.drawable.progress_degree_3);
                if (isKitkatOrHigher()) {
                    statusBar.setBackgroundResource(R.color.degree3_primary);
                }
                header.setBackgroundResource(R.color.degree3_primary);
                break;
            case 4:
                progressPattern.setBackgroundResource(R.drawable.progress_degree_4);
                if (isKitkatOrHigher()) {
                    statusBar.setBackgroundResource(R.color.degree4_primary);
                }
                header.setBackgroundResource(R.color.degree4_primary);
                break;
            default:
                break;
        }

        nextButtonOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNext();
            }
        };
    }

    /**
     * Animates the bar from width preview to width value over 300 ms by writing each animated
     * integer into the given params and reapplying them.
     */
    private void startProgressAnimation(int preview, int value, final ViewGroup.LayoutParams layoutParams) {
        final ValueAnimator animator = new ValueAnimator();
        animator.setIntValues(preview, value);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                layoutParams.width = (Integer) animation.getAnimatedValue();
                progressBar.setLayoutParams(layoutParams);
            }
        });
        animator.start();
    }

    /**
     * The completion check runs before the page index changes, so it sees the page the user just
     * finished. Once the new index passes getLessonCount() − 1, the button is greyed out; before
     * that, each move adds one page's share to the rate. Example: with getCount() 8 and a
     * progressBarWidth of 960 px, each press shrinks the bar by 960 / 8 = 120 px, and integer
     * division drops any remainder.
     */
    public void goToNext() {
        checkIfLessonIsCompleted();
        practiceViewPager.setCurrentItem(practiceViewPager.getCurrentItem() + 1, true);
        if ((practiceAdapter.getLessonCount() - 1 < practiceViewPager.getCurrentItem())) {
            nextButton.setEnabled(false);
            nextButton.setBackgroundResource(R.drawable.disable_button);
            nextButtonArrow.setImageResource(R.drawable.arrow_disable);
            nextButtonText.setTextColor(getResources().getColor(R.color.disable));
        } else {
            setRate();
        }
        // shrink the progress bar by one page's share
        startProgressAnimation(layoutParams.width, layoutParams.width - progressBarWidth / practiceAdapter.getCount(), layoutParams);
    }

    /**
     * Acts only when the pager is on its last page, index getCount() − 1. The rate is saved first,
     * then every lesson of the same degree is reread. The degree counts as completed only if each
     * of those lessons has isCompleted equal to 1, and an empty list leaves it true.
     */
    private void checkIfLessonIsCompleted() {
        if (practiceViewPager.getCurrentItem() == practiceAdapter.getCount() - 1) {
            dbAdapter.setLessonComplete(receivedLessonId, lessonRate);
            ArrayList<Lesson> lessons = dbAdapter.getLessonsByDegree(lesson.getDegreeId());
            boolean isDegreeCompleted = true;
            for (Lesson tempLesson : lessons) {
                if (tempLesson.getIsCompleted() != 1) {
                    isDegreeCompleted = false;
                }
            }
            final Intent intent = new Intent(PracticeActivity.this, ScoreActivity.class);
            dbAdapter.setDegreeCompleted(lesson.getDegreeId(), isDegreeCompleted);
            intent.putExtra(Constant.KEY_LESSON_ID, lesson.getId());
            intent.putExtra(Constant.KEY_LESSON_RATE, lessonRate);
            // Opens the score screen after 300 ms, the same length as the progress animation, and
            // finishes this activity so it is not left behind the score screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(intent);
                    finish();
                }
            }, 300);
        }
    }

    /**
     * Adds one page's share and lights stars at 50, 65 and 85. The checks are nested, so a higher
     * star needs the lower thresholds too, and stars are never switched back off. Example: with 10
     * pages each call adds 10, so the first star appears on the 5th call, the second on the 7th
     * and the third on the 9th.
     */
    public void setRate() {
        lessonRate += 100.0 / practiceAdapter.getCount();
        if (lessonRate >= 50) {
            star1.setImageResource(R.drawable.practice_star_enable);
            if (lessonRate >= 65) {
                star2.setImageResource(R.drawable.practice_star_enable);
                if (lessonRate >= 85) {
                    star3.setImageResource(R.drawable.practice_star_enable);
                }
            }
        }
    }

    /**
     * Every call increments count. When getLessonCount() is 0, it returns that running count;
     * otherwise it returns the current index − getLessonCount() + 2, so index 5 with 5 lessons
     * gives 2. Either result is converted to Persian digits.
     */
    public String getPageNumber() {
        count++;
        return practiceAdapter.getLessonCount() == 0 ? Util.convertToPersianNumbers("" + count) : Util.convertToPersianNumbers("" + (practiceViewPager.getCurrentItem() - practiceAdapter.getLessonCount() + 2));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // The back key is consumed and shows a confirmation dialog instead of leaving; other keys
        // get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitByBackKey();
            handled = true;
        } else
            handled = super.onKeyDown(keyCode, event);
        return handled;
    }

    protected void exitByBackKey() {
        UiUtil.backPressedDialog(this);
    }

    /**
     * Maps degree ids 1 to 4 to sphere images; any other id falls back to the first.
     */
    public int getResourceId() {
        int id = R.drawable.sphere1;
        switch (lesson.getDegreeId()) {
            case 1:
                id = R.drawable.sphere1;
                break;
            case 2:
                id = R.drawable.sphere2;
                break;
            case 3:
                id = R.drawable.sphere3;
                break;
            case 4:
                id = R.drawable.sphere4;
                break;
        }
        return id;
    }

    /**
     * Maps degree ids 1 to 4 to their primary colors; any other id falls back to the degree 1
     * color.
     */
    public int getColor() {
        int color = getResources().getColor(R.color.degree1_primary);
        switch (lesson.getDegreeId()) {
            case 1:
                color = getResources().getColor(R.color.degree1_primary);
                break;
            case 2:
                color = getResources().getColor(R.color.degree2_primary);
                break;
            case 3:
                color = getResources().getColor(R.color.degree3_primary);
                break;
            case 4:
                color = getResources().getColor(R.color.degree4_primary);
                break;
        }
        return color;
    }

    /**
     * The View parameter lets a layout bind this as a click handler; it does the same as the back
     * key.
     */
    public void cancelImageButtonOnClick(View view) {
        exitByBackKey();
    }
}
