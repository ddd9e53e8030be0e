/*
 * Runs a two-choice exercise: a Practice_8 record is loaded by the id in the fragment's arguments,
 * and its title and sentence are shown. Its two answers are placed on the two buttons in random
 * order. One shared click listener locks both buttons and compares the clicked text with
 * getAnswer1, which it treats as the right one. A right choice turns green and calls setRate. A
 * wrong choice is marked false and the other button is marked true. Either way the activity's
 * button is enabled afterwards.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_8;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;

import java.util.ArrayList;
import java.util.Random;

/**
 * A simple {@link Fragment} subclass.
 */
public class Practice_8_Fragment extends Fragment {

    /**
     * Key under which newInstance stores the exercise id and onCreate reads it back.
     */
    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";

    /**
     * Stays 0 when no arguments were set, so the lookup then asks for id 0.
     */
    private int mPracticeId;

    /**
     * Loaded in onCreate, so it is ready when onCreateView builds the page.
     */
    private Practice_8 practice_8;
    private PracticeActivity practiceActivity;
    private TextView answer_1, answer_2;


    private static String sentence;

    /**
     * Passing the id through the arguments bundle keeps it available when the system recreates the
     * fragment.
     */
    public static Practice_8_Fragment newInstance(int practiceId) {
        Practice_8_Fragment fragment = new Practice_8_Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PRACTICE_ID, practiceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPracticeId = getArguments().getInt(ARG_PRACTICE_ID);
        }
        DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(getActivity());
        practice_8 = dbAdapter.getPractice_8_By_Id(mPracticeId);
        // Cast to PracticeActivity so the page number, badge resource and setRate can be reached;
        // another host would make this throw.
        practiceActivity = (PracticeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View startView = inflater.inflate(R.layout.practice_8, container, false);
        initViews(startView);
        return startView;
    }

    /**
     * Must run after onCreate, since it reads practice_8 and practiceActivity.
     */
    private void initViews(View startView) {
        TextView practiceHeader = startView.findViewById(R.id.practice_title_text);
        TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
        practiceNumber.setText(practiceActivity.getPageNumber());
        View practice_number = startView.findViewById(R.id.practice_number);
        practice_number.setBackgroundResource(practiceActivity.getResourceId());


        TextView practiceSentence = startView.findViewById(R.id.practice_8_sentence_text);
        answer_1 = startView.findViewById(R.id.practice_8_answer_0);
        answer_2 = startView.findViewById(R.id.practice_8_answer_1);

        practiceHeader.setText(practice_8.getTitle());
        practiceSentence.setText(practice_8.getSentence());

        // Fills the buttons before the listener is attached, so any click compares against text
        // that is already set.
        generateRandomAnswer();

        View.OnClickListener buttonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons are locked on the first click, so only one choice is ever scored.
                answer_1.setEnabled(false);
                answer_2.setEnabled(false);
                switch (v.getId()) {
                    case R.id.practice_8_answer_0:
                        // getAnswer1 is the right answer wherever it lands; the view id only tells
                        // which button was tapped.
                        if (answer_1.getText().equals(practice_8.getAnswer1())) {
                            answer_1.setBackgroundResource(R.drawable.true_answer);
                            answer_1.setTextColor(Color.WHITE);
                            practiceActivity.setRate();
                        } else {
                            // With only two choices, a wrong pick means the other button holds the
                            // right answer, so it is marked true without a check.
                            answer_1.setTextColor(Color.WHITE);
                            answer_2.setTextColor(Color.WHITE);
                            answer_1.setBackgroundResource(R.drawable.false_answer);
                            answer_2.setBackgroundResource(R.drawable.true_answer);
                        }
                        break;
                    case R.id.practice_8_answer_1:
                        if (answer_2.getText().equals(practice_8.getAnswer1())) {
                            answer_2.setTextColor(Color.WHITE);
                            answer_2.setBackgroundResource(R.drawable.true_answer);
                            practiceActivity.setRate();
                        } else {
                            answer_1.setTextColor(Color.WHITE);
                            answer_2.setTextColor(Color.WHITE);
                            answer_1.setBackgroundResource(R.drawable.true_answer);
                            answer_2.setBackgroundResource(R.drawable.false_answer);
                        }
                        break;
                }
                // Enabled after either outcome so the learner can continue.
                new ButtonUtil(getActivity()).EnableButton();
            }
        };

        answer_1.setOnClickListener(buttonClickListener);
        answer_2.setOnClickListener(buttonClickListener);

    }

    /**
     * Puts getAnswer1 and getAnswer2 in a list and picks index 0 or 1 for the first button. After
     * that item is removed, the one left goes to the second button. If index is 1, answer_1 shows
     * Answer2 and answer_2 shows Answer1.
     */
    private void generateRandomAnswer() {
        ArrayList<String> answers = new ArrayList<>();
        answers.add(practice_8.getAnswer1());
        answers.add(practice_8.getAnswer2());

        int index = new Random().nextInt(2);

        answer_1.setText(answers.get(index));
        answers.remove(index);
        answer_2.setText(answers.get(0));
    }
}
