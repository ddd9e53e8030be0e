/*
 * Runs a two-choice exercise. onCreate loads a Practice_12 record from DatabaseAdapter using the
 * id passed to newInstance. onCreateView fills the layout, shows the record's two answers in
 * random order, and wires both answer views to one click listener. A tap locks both choices and
 * marks the tapped one right or wrong against getAnswer1. It then highlights the view holding
 * getAnswer1 and calls the host PracticeActivity and ButtonUtil, so the host must be a
 * PracticeActivity.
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
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_12;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;

import java.util.ArrayList;
import java.util.Random;

public class Practice_12_Fragment extends Fragment {

    /**
     * Bundle key that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
    private int mPracticeId;
    /**
     * Loaded in onCreate and read by initViews, the click listener, showTrueAnswer and
     * generateRandomAnswer, so it must be set before the view is built.
     */
    private Practice_12 practice_12;


    private TextView answer_1;
    private TextView answer_2;

    private PracticeActivity practiceActivity;

    public Practice_12_Fragment() {
    }

    /**
     * Puts the id in the fragment's arguments instead of a constructor parameter, because the
     * framework re-creates fragments through the empty constructor and restores only the
     * arguments.
     */
    public static Practice_12_Fragment newInstance(int id) {
        Practice_12_Fragment fragment = new Practice_12_Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PRACTICE_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mPracticeId keeps its default of 0 and that id is still queried.
        if (getArguments() != null) {
            mPracticeId = getArguments().getInt(ARG_PRACTICE_ID);
        }
        DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(getActivity());
        practice_12 = dbAdapter.getPractice_12_By_Id(mPracticeId);
        // Casting here makes a host that is not a PracticeActivity fail at creation rather than
        // later in initViews.
        practiceActivity = (PracticeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View startView = inflater.inflate(R.layout.practice_12, container, false);
        initViews(startView);
        return startView;
    }

    private void initViews(View startView) {

        TextView practiceHeader = startView.findViewById(R.id.practice_title_text);
        TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
        practiceNumber.setText(practiceActivity.getPageNumber());
        View practice_number = startView.findViewById(R.id.practice_number);
        practice_number.setBackgroundResource(practiceActivity.getResourceId());

        TextView word_1 = startView.findViewById(R.id.practice_12_word_0);
        TextView word_2 = startView.findViewById(R.id.practice_12_word_1);
        answer_1 = startView.findViewById(R.id.practice_12_answer_0_text);
        answer_2 = startView.findViewById(R.id.practice_12_answer_1_text);

        word_1.setText(practice_12.getWord_1());
        word_2.setText(practice_12.getWord_2());

        practiceHeader.setText(practice_12.getTitle());

        // Must come after answer_1 and answer_2 are looked up, because it writes the shuffled
        // answers into them.
        generateRandomAnswer();

        View.OnClickListener buttonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both choices are disabled before judging, so a disabled view ignores further
                // taps and only the first tap is scored.
                answer_1.setEnabled(false);
                answer_2.setEnabled(false);
                switch (v.getId()) {
                    case R.id.practice_12_answer_0_text:
                        answer_1.setTextColor(Color.WHITE);
                        // getAnswer1 is the correct answer: a match calls setRate and gets the
                        // true_answer background.
                        if (answer_1.getText().equals(practice_12.getAnswer1())) {
                            practiceActivity.setRate();
                            answer_1.setBackgroundResource(R.drawable.true_answer);
                        } else
                            answer_1.setBackgroundResource(R.drawable.false_answer);

                        break;

                    case R.id.practice_12_answer_1_text:
                        answer_2.setTextColor(Color.WHITE);
                        if (answer_2.getText().equals(practice_12.getAnswer1())) {
                            practiceActivity.setRate();
                            answer_2.setBackgroundResource(R.drawable.true_answer);
                        } else {
                            answer_2.setBackgroundResource(R.drawable.false_answer);
                        }

                        break;
                }
                // After a wrong tap this also marks the untapped view as correct. After a right
                // tap it reapplies the same style to the tapped view.
                showTrueAnswer();

                new ButtonUtil(getActivity()).EnableButton();
            }


        };

        answer_1.setOnClickListener(buttonClickListener);
        answer_2.setOnClickListener(buttonClickListener);

    }

    private void showTrueAnswer() {

        if (answer_1.getText().equals(practice_12.getAnswer1())) {
            answer_1.setBackgroundResource(R.drawable.true_answer);
            answer_1.setTextColor(Color.WHITE);
        } else if (answer_2.getText().equals(practice_12.getAnswer1())) {
            answer_2.setBackgroundResource(R.drawable.true_answer);
            answer_2.setTextColor(Color.WHITE);
        }
    }

    private void generateRandomAnswer() {
        ArrayList<String> answers = new ArrayList<>();
        answers.add(practice_12.getAnswer1());
        answers.add(practice_12.getAnswer2());

        Random rand = new Random();
        // nextInt(2) yields 0 or 1. For example, i = 1 puts getAnswer2 on answer_1, and removing
        // index 1 leaves getAnswer1 at index 0 for answer_2.
        int i = rand.nextInt(2);

        answer_1.setText(answers.get(i));
        answers.remove(i);
        answer_2.setText(answers.get(0));

    }
}
