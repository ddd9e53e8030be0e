/*
 * Runs a multiple-choice exercise with up to three options: a Practice_9 record is loaded by the
 * id in the fragment's arguments, and its title and sentence are shown. generateRandomAnswer deals
 * the three answers to three buttons in random order and hides a button whose answer is empty or
 * missing. One shared click listener locks all buttons, marks the tapped one right or wrong
 * against getAnswer1, and calls showTrueAnswer so the right option is also highlighted. It then
 * restores the padding saved before the background changes and enables the activity's button.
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
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_9;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;

import java.util.ArrayList;
import java.util.Random;

/**
 * A simple {@link Fragment} subclass.
 */
public class Practice_9_Fragment extends Fragment {

    /**
     * Key under which newInstance stores the exercise id and onCreate reads it back.
     */
    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";

    /**
     * Stays 0 when no arguments were set, so the lookup then asks for id 0.
     */
    private int mPracticeId;

    private Practice_9 practice_9;
    private PracticeActivity practiceActivity;
    private TextView answer_1, answer_2, answer_3;


    private static String sentence;

    /**
     * Passing the id through the arguments bundle keeps it available when the system recreates the
     * fragment.
     */
    public static Practice_9_Fragment newInstance(int practiceId) {
        Practice_9_Fragment fragment = new Practice_9_Fragment();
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
        practice_9 = dbAdapter.getPractice_9_By_Id(mPracticeId);
        // Cast to PracticeActivity for the page number, badge resource and setRate; another host
        // would make this throw.
        practiceActivity = (PracticeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View startView = inflater.inflate(R.layout.practice_9, container, false);
        initViews(startView);
        return startView;
    }

    /**
     * Must run after onCreate, since it reads practice_9 and practiceActivity.
     */
    private void initViews(View startView) {
        TextView practiceHeader = startView.findViewById(R.id.practice_title_text);
        TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
        practiceNumber.setText(practiceActivity.getPageNumber());
        View practice_number = startView.findViewById(R.id.practice_number);
        practice_number.setBackgroundResource(practiceActivity.getResourceId());


        TextView practiceSentence = startView.findViewById(R.id.practice_9_sentence_text);
        answer_1 = startView.findViewById(R.id.practice_9_answer_0);
        answer_2 = startView.findViewById(R.id.practice_9_answer_1);
        answer_3 = startView.findViewById(R.id.practice_9_answer_2);

        practiceHeader.setText(practice_9.getTitle());
        practiceSentence.setText(practice_9.getSentence());


        // Padding is read from the first button before any background is set, because a new
        // background can replace padding; the same values are later applied to all three buttons.
        final int pl = answer_1.getPaddingLeft();
        final int pt = answer_1.getPaddingTop();
        final int pr = answer_1.getPaddingRight();
        final int pb = answer_1.getPaddingBottom();

        generateRandomAnswer();

        View.OnClickListener buttonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three buttons are locked on the first click, so only one choice is scored.
                answer_1.setEnabled(false);
                answer_2.setEnabled(false);
                answer_3.setEnabled(false);

                // getAnswer1 is the right answer wherever it landed; the view id only picks which
                // button's text to compare.
                switch (v.getId()) {
                    case R.id.practice_9_answer_0:
                        answer_1.setTextColor(Color.WHITE);
                        if (answer_1.getText().equals(practice_9.getAnswer1())) {
                            answer_1.setBackgroundResource(R.drawable.true_answer);
                            practiceActivity.setRate();
                        } else {
                            answer_1.setBackgroundResource(R.drawable.false_answer);
                        }
                        break;
                    case R.id.practice_9_answer_1:
                        answer_2.setTextColor(Color.WHITE);
                        if (answer_2.getText().equals(practice_9.getAnswer1())) {
                            practiceActivity.setRate();
                            answer_2.setBackgroundResource(R.drawable.true_answer);
                        } else {
                            answer_2.setBackgroundResource(R.drawable.false_answer);
                        }
                        break;
                    case R.id.practice_9_answer_2:
                        answer_3.setTextColor(Color.WHITE);
                        if (answer_3.getText().equals(practice_9.getAnswer1())) {
                            practiceActivity.setRate();
                            answer_3.setBackgroundResource(R.drawable.true_answer);
                        } else {
                            answer_3.setBackgroundResource(R.drawable.false_answer);
                        }
                        break;
                }
                // Runs after the tapped button is marked, so a wrong pick shows red on that button
                // and green on the button holding getAnswer1.
                showTrueAnswer();
                // Restores the padding the new backgrounds may have replaced.
                answer_1.setPadding(pl, pt, pr, pb);
                answer_2.setPadding(pl, pt, pr, pb);
                answer_3.setPadding(pl, pt, pr, pb);
                // Enabled after either outcome so the learner can continue.
                new ButtonUtil(getActivity()).EnableButton();
            }
        };

        answer_1.setOnClickListener(buttonClickListener);
        answer_2.setOnClickListener(buttonClickListener);
        answer_3.setOnClickListener(buttonClickListener);
    }

    /**
     * Marks whichever button shows getAnswer1. If the first button matches, the other two are not
     * checked; otherwise both remaining buttons are tested.
     */
    private void showTrueAnswer() {
        if (answer_1.getText().equals(practice_9.getAnswer1())) {
            answer_1.setBackgroundResource(R.drawable.true_answer);
            answer_1.setTextColor(Color.WHITE);
        } else {
            if (answer_2.getText().equals(practice_9.getAnswer1())) {
                answer_2.setBackgroundResource(R.drawable.true_answer);
                answer_2.setTextColor(Color.WHITE);
            }
            if (answer_3.getText().equals(practice_9.getAnswer1())) {
                answer_3.setBackgroundResource(R.drawable.true_answer);
                answer_3.setTextColor(Color.WHITE);
            }
        }
    }

    /**
     * The + "" turns a null answer into "null", which is why each slot is checked against both ""
     * and "null" before its text is set.
     */
    private void generateRandomAnswer() {
        ArrayList<String> answers = new ArrayList<>();
        answers.add( practice_9.getAnswer1() + "");
        answers.add( practice_9.getAnswer2() + "");
        answers.add( practice_9.getAnswer3() + "");

        Random random = new Random();

        // Picks any of the three, removes it, picks from the two left, and the last one goes to
        // answer_3. With [A, B, ""], index 2 hides answer_1 and leaves [A, B]; index 0 then puts A
        // on answer_2, and B goes to answer_3.
        int index = random.nextInt(answers.size());
        if(!answers.get(index).equals("") && !answers.get(index).equals("null")) {
            answer_1.setText(answers.get(index));
        } else {
            // A hidden button cannot be clicked, so an empty option never reaches the listener.
            answer_1.setVisibility(View.GONE);
        }
        answers.remove(index);

        index = random.nextInt(answers.size());
        if(!answers.get(index).equals("") && !answers.get(index).equals("null")) {
            answer_2.setText(answers.get(index));
        } else {
            answer_2.setVisibility(View.GONE);
        }
        answers.remove(index);

        if(!answers.get(0).equals("") && !answers.get(0).equals("null")) {
            answer_3.setText(answers.get(0));
        } else {
            answer_3.setVisibility(View.GONE);
        }
    }

}
