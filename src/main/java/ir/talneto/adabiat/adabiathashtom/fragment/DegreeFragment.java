/*
 * Fragment that shows one degree: its cover image, up to five lesson buttons and, for degrees 2
 * and 4, an exam button, each opening PracticeActivity with a lesson id. newInstance stores the
 * degree id in the arguments, and onCreate reads it and loads that degree's lessons from
 * DatabaseAdapter. onCreateView then builds the views in initView before wiring clicks in
 * setListeners, which needs lessonLayouts and examView already filled. Lessons unlock in sequence:
 * nothing is clickable unless the previous degree is completed, and each later lesson needs a star
 * on the one before it.
 */
package ir.talneto.adabiat.adabiathashtom.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.constants.Constant;
import ir.talneto.adabiat.adabiathashtom.model.Degree;
import ir.talneto.adabiat.adabiathashtom.model.Lesson;
import ir.talneto.adabiat.adabiathashtom.view.ExamButtonView;
import ir.talneto.adabiat.adabiathashtom.view.StarViewHolder;

import java.util.ArrayList;

/**
 * The view of a degree which contains infos to play and practice lessons.
 */
public class DegreeFragment extends Fragment {

    private static final String ARG_SELECTED_DEGREE = "ARG_SELECTED_DEGREE";

    private static final String LOG = "DegreeFragment Error";
    private LinearLayout coverLayout;
    /**
     * Holds the five lesson buttons in layout order; button i shows the lesson at list position i.
     */
    private StarViewHolder[] lessonLayouts;

    private int mDegreeId;
    private Intent intent;
    /**
     * Lessons of this degree in database order, addressed through Lesson.LESSON_VALUES ordinals;
     * in exam degrees the entry at LESSON_5's position is shown on the exam button.
     */
    private ArrayList<Lesson> lessons;
    private DatabaseAdapter dbAdapter;
    private ExamButtonView examView;
    private SharedPreferences preferences;

    /**
     * on click listener for lesson buttons to go to the practices of corresponding lesson.
     */
    private StarViewHolder.ClickListener lessonOnclickListener =
            new StarViewHolder.ClickListener() {
                @Override
                public void onClick(int lessonId) {
                    // A fresh Intent is built per click, and lessonId is compared with the ids at
                    // the LESSON_1 to LESSON_6 positions in turn. Only a match starts
                    // PracticeActivity, with the matched id as extra, so an id not among them does
                    // nothing.
                    intent = new Intent(getActivity(), PracticeActivity.class);
                    if (lessonId == lessons.get(Lesson.LESSON_VALUES.LESSON_1.ordinal()).getId()) {
                        intent.putExtra(Constant.KEY_LESSON_ID, lessons.get(Lesson.LESSON_VALUES.LESSON_1.ordinal()).getId());
                        startActivity(intent);
                    } else if (lessonId == lessons.get(Lesson.LESSON_VALUES.LESSON_2.ordinal()).getId()) {
                        intent.putExtra(Constant.KEY_LESSON_ID, lessons.get(Lesson.LESSON_VALUES.LESSON_2.ordinal()).getId());
                        startActivity(intent);
                    } else if (lessonId == lessons.get(Lesson.LESSON_VALUES.LESSON_3.ordinal()).getId()) {
                        intent.putExtra(Constant.KEY_LESSON_ID, lessons.get(Lesson.LESSON_VALUES.LESSON_3.ordinal()).getId());
                        startActivity(intent);
                    } else if (lessonId == lessons.get(Lesson.LESSON_VALUES.LESSON_4.ordinal()).getId()) {
                        intent.putExtra(Constant.KEY_LESSON_ID, lessons.get(Lesson.LESSON_VALUES.LESSON_4.ordinal()).getId());
                        startActivity(intent);
                    } else if (lessonId == lessons.get(Lesson.LESSON_VALUES.LESSON_5.ordinal()).getId()) {
                        intent.putExtra(Constant.KEY_LESSON_ID, lessons.get(Lesson.LESSON_VALUES.LESSON_5.ordinal()).getId());
                        startActivity(intent);
                    } else if (lessonId == lessons.get(Lesson.LESSON_VALUES.LESSON_6.ordinal()).getId()) {
                        intent.putExtra(Constant.KEY_LESSON_ID, lessons.get(Lesson.LESSON_VALUES.LESSON_6.ordinal()).getId());
                        startActivity(intent);
                    }
                }
            };

    /**
     * Factory that stores the degree id in the arguments Bundle so it survives fragment
     * recreation; onCreate reads it back.
     */
    public static DegreeFragment newInstance(int selectedDegree) {
        DegreeFragment fragment = new DegreeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SELECTED_DEGREE, selectedDegree);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mDegreeId stays 0, which matches none of the per-degree branches in
        // initView, so no cover is set and lessons are loaded for id 0.
        if (getArguments() != null) {
            mDegreeId = getArguments().getInt(ARG_SELECTED_DEGREE);
        }
        dbAdapter = DatabaseAdapter.getInstance(getActivity());
        // Loaded once per onCreate; later view rebuilds in onCreateView reuse this same list.
        lessons = dbAdapter.getLessonsByDegree(mDegreeId);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // initView must run before setListeners, which attaches listeners to the views initView
        // looks up.
        View startView = inflater.inflate(R.layout.fragment_start, container, false);
        initView(startView);
        setListeners();
        return startView;
    }

    /**
     * initializes the lesson buttons, the exam view and the cover of the degree from the layout.
     */
    private void initView(View startView) {
        preferences = getActivity().getSharedPreferences(Constant.KEY_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Sized at five to match the five lesson views in fragment_start.
        lessonLayouts = new StarViewHolder[5];

        coverLayout = startView.findViewById(R.id.degree_cover);

        lessonLayouts[0] = startView.findViewById(R.id.lesson_1);
        lessonLayouts[1] = startView.findViewById(R.id.lesson_2);
        lessonLayouts[2] = startView.findViewById(R.id.lesson_3);
        lessonLayouts[3] = startView.findViewById(R.id.lesson_4);
        lessonLayouts[4] = startView.findViewById(R.id.lesson_5);
        examView = startView.findViewById(R.id.examView);
        try {
            // The divider under the last visible lesson is hidden. In exam degrees that is the
            // second-to-last entry, since the last goes to the exam button; otherwise it is the
            // last entry, and the exam view is removed. For example, five lessons with an exam
            // hide the divider at index 3.
            if (doesHaveExam()) {
                lessonLayouts[lessons.size() - 2].hideDivider();
            } else {
                lessonLayouts[lessons.size() - 1].hideDivider();
                examView.setVisibility(View.GONE);
            }
            // Each button gets the lesson at its enum position; if the list is shorter, the
            // exception ends the block silently and the remaining buttons get no lesson.
            lessonLayouts[0].setLesson(lessons.get(Lesson.LESSON_VALUES.LESSON_1.ordinal()));
            lessonLayouts[1].setLesson(lessons.get(Lesson.LESSON_VALUES.LESSON_2.ordinal()));
            lessonLayouts[2].setLesson(lessons.get(Lesson.LESSON_VALUES.LESSON_3.ordinal()));
            lessonLayouts[3].setLesson(lessons.get(Lesson.LESSON_VALUES.LESSON_4.ordinal()));
            lessonLayouts[4].setLesson(lessons.get(Lesson.LESSON_VALUES.LESSON_5.ordinal()));
        } catch (Exception e) {
        }

        // Degrees 2 and 4 hide the fifth button and show its lesson on the exam button instead;
        // degree 3 only hides the fifth button.
        if (mDegreeId == 2) {
            lessonLayouts[4].setVisibility(View.GONE);
            examView.setLesson(lessons.get(Lesson.LESSON_VALUES.LESSON_5.ordinal()));
        }
        if (mDegreeId == 3) {
            lessonLayouts[4].setVisibility(View.GONE);
        }
        if (mDegreeId == 4) {
            lessonLayouts[4].setVisibility(View.GONE);
            examView.setLesson(lessons.get(Lesson.LESSON_VALUES.LESSON_5.ordinal()));
        }
        // Degree ids 1 to 4 each pick a cover drawable; any other id keeps the layout's own
        // background.
        switch (mDegreeId) {
            case 1:
                coverLayout.setBackgroundResource(R.drawable.degree_1);
                break;
            case 2:
                coverLayout.setBackgroundResource(R.drawable.degree_2);
                break;
            case 3:
                coverLayout.setBackgroundResource(R.drawable.degree_3);
                break;
            case 4:
                coverLayout.setBackgroundResource(R.drawable.degree_4);
                break;
        }
    }

    /**
     * sets all buttons related to each lesson using a loop
     */
    private void setListeners() {
        try {
            ArrayList<Degree> degrees = dbAdapter.getDegrees();
            // Starts as unlocked, so the first degree, or a degree id not found in the list, is
            // playable.
            boolean IsLastDegreeCompleted = true;
            for (int i = 0; i < degrees.size(); i++) {
                // For the matching degree, unlocking depends on whether the degree just before it
                // in getDegrees order is completed; for example, the third entry checks the
                // second.
                if (mDegreeId == degrees.get(i).getId()) {
                    if (i != 0) {
                        if (!degrees.get(i - 1).isCompleted())
                            IsLastDegreeCompleted = false;
                        else
                            IsLastDegreeCompleted = true;
                    } else IsLastDegreeCompleted = true;
                }
            }
            if (IsLastDegreeCompleted) {
                lessonLayouts[0].setClickListener(lessonOnclickListener);
                // The exam opens only once the entry just before it, the second-to-last, is
                // completed; its listener sends whatever id onClick receives.
                if (doesHaveExam()) {
                    if (lessons.get(lessons.size() - 2).getIsCompleted() == 1)
                        examView.setClickListener(new ExamButtonView.ClickListener() {
                            @Override
                            public void onClick(int lessonId) {
                                intent = new Intent(getActivity(), PracticeActivity.class);
                                intent.putExtra(Constant.KEY_LESSON_ID, lessonId);
                                startActivity(intent);
                            }
                        });
                }
                // Button i becomes clickable once lesson i-1 has at least one star; for example,
                // stars of 2 and 0 on lessons 0 and 1 make buttons 0 and 1 clickable but leave
                // button 2 inert.
                for (int i = 1; i < lessons.size(); i++) {
                    if (lessons.get(i - 1).getStar() > 0)
                        lessonLayouts[i].setClickListener(lessonOnclickListener);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * re-enables the lesson buttons whenever the fragment is resumed
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView, so lessonLayouts is already filled by initView when these calls
        // are made.
        lessonLayouts[0].setEnabled(true);
        lessonLayouts[1].setEnabled(true);
        lessonLayouts[2].setEnabled(true);
        lessonLayouts[3].setEnabled(true);
        lessonLayouts[4].setEnabled(true);
    }

    /**
     * checks if the degree has exam (only the second and fourth degrees have one)
     */
    private boolean doesHaveExam() {
        return (mDegreeId == 2 || mDegreeId == 4);
    }

}
