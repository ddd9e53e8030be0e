/*
 * Shows the result of a finished practice lesson. The lesson id and rate arrive in the intent,
 * while the lesson and the full lesson list come from the database. The screen offers a restart or
 * a jump to the next lesson, and hides that jump for the last lesson in the list. initViews must
 * run before showScore, since showScore uses the lesson and the views it finds. Earned stars zoom
 * in one after another, and the next button is enabled only when the stored lesson has at least
 * one star.
 */
package ir.talneto.adabiat.adabiathashtom;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.xdaan.vocabularylibrary.base.BaseLibraryActivity;

import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.constants.Constant;
import ir.talneto.adabiat.adabiathashtom.model.Lesson;

import java.util.ArrayList;

public class ScoreActivity extends BaseLibraryActivity {

    private View nextButton;
    private View reStartButton;
    private View scoreView;
    ArrayList<Lesson> lessons = new ArrayList<>();
    private TextView lessonTitle;
    private TextView scoreText;
    private ImageView footer;
    private TextView nextButtonText;
    private SharedPreferences preferences;
    /**
     * Holds the three star views in display order; showScore indexes it by star position.
     */
    private ArrayList<ImageView> stars = new ArrayList<>(3);
    private Lesson lesson = new Lesson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        initViews();
        showScore();
    }

    private void initViews() {
        scoreView = findViewById(R.id.scoreView);
        stars.add(findViewById(R.id.star1));
        stars.add(findViewById(R.id.star2));
        stars.add(findViewById(R.id.star3));
        scoreText = findViewById(R.id.score_text);
        nextButton = findViewById(R.id.next_button);
        reStartButton = findViewById(R.id.restart_score);
        nextButtonText = findViewById(R.id.next_button_text);
        footer = findViewById(R.id.score_footer);
        lessonTitle = findViewById(R.id.lesson_name);
        DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(this);
        // The lesson id comes from the intent extras; the rate is read separately in showScore.
        lesson = dbAdapter.getLessonById(getIntent().getExtras().getInt(Constant.KEY_LESSON_ID));
        lessons = dbAdapter.getAllLessons();
        lessonTitle.setText(lesson.getName());
        preferences = getSharedPreferences(Constant.KEY_PREFERENCES_NAME, MODE_PRIVATE);
        // Restarting relaunches practice with the same lesson id and finishes this screen.
        reStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ScoreActivity.this, PracticeActivity.class);
                i.putExtra(Constant.KEY_LESSON_ID, lesson.getId());
                startActivity(i);
                finish();
            }
        });
        // The footer follows the degree's order value, not its id; orders outside 1 to 4 keep the
        // layout's background.
        switch (dbAdapter.getDegreeById(lesson.getDegreeId()).getOrder()) {
            case 1:
                footer.setBackgroundResource(R.drawable.degree_1_score_footer);
                break;
            case 2:
                footer.setBackgroundResource(R.drawable.degree_2_score_footer);
                break;
            case 3:
                footer.setBackgroundResource(R.drawable.degree_3_score_footer);
                break;
            case 4:
                footer.setBackgroundResource(R.drawable.degree_4_score_footer);
                break;
            default:
                break;
        }
        // the last lesson has no next lesson to offer
        if (lessons.get(lessons.size() - 1).getId() == lesson.getId()) {
            nextButton.setVisibility(View.GONE);
        } else {
            // The element at index lesson.getOrder() of the full list is taken as the next lesson.
            // If orders count from 1 in list order, order 3 sits at index 2, so index 3 holds the
            // following lesson.
            nextButtonText.setText(lessons.get(lesson.getOrder()).getName());
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(ScoreActivity.this, PracticeActivity.class);
                    i.putExtra(Constant.KEY_LESSON_ID, lessons.get(lesson.getOrder()).getId());
                    startActivity(i);
                    finish();
                }
            });
        }
    }


    /**
     * The number of stars earned comes from lesson.getStarByRate(score). Each star gets its own
     * zoom animation, posted 550 ms after the previous one (at 0, 550 and 1100 ms), and switches
     * to the lit image only when its animation ends.
     */
    private void showScore() {
        double score = getIntent().getDoubleExtra(Constant.KEY_LESSON_RATE, 0);
        for (int i = 0; i < lesson.getStarByRate(score); i++) {
            final Animation zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom);
            Handler handler = new Handler();
            final int finalI = i;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stars.get(finalI).startAnimation(zoomAnimation);
                    zoomAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            stars.get(finalI).setImageResource(R.drawable.star_score_on);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            }, finalI * 550);
        }
        // The cast truncates, so a rate of 99.99 shows as 99/100.
        scoreText.setText((int) score + "/100");
        // This uses the star value stored with the lesson, not the count just animated.
        if (lesson.getStar() > 0) {
            nextButton.setEnabled(true);
            nextButton.setBackgroundResource(R.drawable.next_button);
            nextButtonText.setTextColor(Color.WHITE);
        } else {
            nextButton.setEnabled(false);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // keep the score view square
        ViewGroup.LayoutParams layoutParams = scoreView.getLayoutParams();
        layoutParams.height = scoreView.getWidth();
        scoreView.setLayoutParams(layoutParams);
    }
}
