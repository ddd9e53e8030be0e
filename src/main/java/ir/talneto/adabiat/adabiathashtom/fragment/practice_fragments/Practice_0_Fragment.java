/*
 * Shows one three-choice question loaded from the database by id and reacts to a single tap on a
 * choice. newInstance stores the id in the fragment arguments, and onCreate reads it back, fetches
 * the Practice_0 record and keeps the host activity. onCreateView inflates the layout and hands it
 * to initViews, which fills the title, page number, image and the three shuffled choices, then
 * attaches one shared listener. The listener compares the tapped text with getAnswer1, paints the
 * choice and reports a match to the activity through setRate. It then reveals the matching choice
 * via showTrueAnswer and calls ButtonUtil.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_0;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;

import java.util.ArrayList;
import java.util.Random;

public class Practice_0_Fragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the id and onCreate reads it back; both must use
     * the same key.
     */
    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
    /**
     * Stays 0 when the fragment has no arguments, so the lookup in onCreate then runs with id 0.
     */
    private int mPracticeId;
    /**
     * Text views inside the three choice containers. Their text decides which choice is judged
     * correct, so the shuffle in generateRandomAnswer and the comparisons in the listener and in
     * showTrueAnswer all read them.
     */
    private TextView practiceAnswer_0_Button_text;
    private TextView practiceAnswer_1_Button_text;
    private TextView practiceAnswer_2_Button_text;
    private Practice_0 practice_0;
    /**
     * Clickable containers that receive the shared listener, are disabled after the first tap and
     * get the true_answer or false_answer background.
     */
    private LinearLayout practiceAnswer_0_Button;
    private LinearLayout practiceAnswer_1_Button;
    private LinearLayout practiceAnswer_2_Button;
    private PracticeActivity practiceActivity;


    /**
     * Create the fragment through this factory so the id is kept in the arguments Bundle that
     * onCreate reads.
     */
    public static Practice_0_Fragment newInstance(int Id) {
        Practice_0_Fragment fragment = new Practice_0_Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PRACTICE_ID, Id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPracticeId = getArguments().getInt(ARG_PRACTICE_ID);
        }
        // The record is loaded here, before onCreateView, because initViews reads practice_0 and
        // practiceActivity. The cast throws ClassCastException if the host is not a
        // PracticeActivity.
        DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(getActivity());
        practice_0 = dbAdapter.getPractice_0_By_Id(mPracticeId);
        practiceActivity = (PracticeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View startView = inflater.inflate(R.layout.practice_0, container, false);

        initViews(startView);
        return startView;
    }

    private void initViews(View startView) {
        TextView practiceHeader = startView.findViewById(R.id.practice_title_text);
        TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
        ImageView practiceImage = startView.findViewById(R.id.practice_0_image);
        practiceAnswer_0_Button = startView.findViewById(R.id.practice_0_answer_0);
        practiceAnswer_1_Button = startView.findViewById(R.id.practice_0_answer_1);
        practiceAnswer_2_Button = startView.findViewById(R.id.practice_0_answer_2);
        practiceAnswer_0_Button_text = startView.findViewById(R.id.practice_0_answer_0_text);
        practiceAnswer_1_Button_text = startView.findViewById(R.id.practice_0_answer_1_text);
        practiceAnswer_2_Button_text = startView.findViewById(R.id.practice_0_answer_2_text);
        practiceHeader.setText(practice_0.getTitle());
        practiceNumber.setText(practiceActivity.getPageNumber());
        View practice_number = startView.findViewById(R.id.practice_number);
        practice_number.setBackgroundResource(practiceActivity.getResourceId());


        // setImage and generateRandomAnswer run before the listener is attached, so every choice
        // already has its text when a tap can arrive.
        setImage(practiceImage);
        generateRandomAnswer();
        View.OnClickListener answerClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three choices are disabled before judging, so later taps no longer reach
                // this listener.
                practiceAnswer_0_Button.setEnabled(false);
                practiceAnswer_1_Button.setEnabled(false);
                practiceAnswer_2_Button.setEnabled(false);
                switch (v.getId()) {
                    case R.id.practice_0_answer_0:
                        practiceAnswer_0_Button_text.setTextColor(Color.WHITE);
                        // A choice counts as correct when its text equals getAnswer1. If two
                        // answers hold the same text, either matching button counts.
                        if (practiceAnswer_0_Button_text.getText().equals(practice_0.getAnswer1())) {
                            practiceAnswer_0_Button.setBackgroundResource(R.drawable.true_answer);
                            practiceActivity.setRate();
                        } else {
                            practiceAnswer_0_Button.setBackgroundResource(R.drawable.false_answer);
                        }
                        break;
                    case R.id.practice_0_answer_1:
                        practiceAnswer_1_Button_text.setTextColor(Color.WHITE);
                        if (practiceAnswer_1_Button_text.getText().equals(practice_0.getAnswer1())) {
                            practiceAnswer_1_Button.setBackgroundResource(R.drawable.true_answer);
                            practiceActivity.setRate();
                        } else {
                            practiceAnswer_1_Button.setBackgroundResource(R.drawable.false_answer);
                        }
                        break;
                    case R.id.practice_0_answer_2:
                        practiceAnswer_2_Button_text.setTextColor(Color.WHITE);
                        if (practiceAnswer_2_Button_text.getText().equals(practice_0.getAnswer1())) {
                            practiceAnswer_2_Button.setBackgroundResource(R.drawable.true_answer);
                            practiceActivity.setRate();
                        } else {
                            practiceAnswer_2_Button.setBackgroundResource(R.drawable.false_answer);
                        }
                        break;
                }
                // Runs after the switch, so a wrong tap still ends with the correct choice
                // highlighted; after a correct tap it repaints the same button.
                showTrueAnswer();
                new ButtonUtil(getActivity()).EnableButton();
            }
        };

        practiceAnswer_0_Button.setOnClickListener(answerClickListener);
        practiceAnswer_1_Button.setOnClickListener(answerClickListener);
        practiceAnswer_2_Button.setOnClickListener(answerClickListener);

    }

    /**
     * Checks the buttons in the order 0, 1, 2 and stops at the first whose text equals getAnswer1.
     * With duplicate texts only the first match is highlighted, and if none match nothing changes.
     */
    private void showTrueAnswer() {
        if (practiceAnswer_0_Button_text.getText().equals(practice_0.getAnswer1())) {
            practiceAnswer_0_Button.setBackgroundResource(R.drawable.true_answer);
            practiceAnswer_0_Button_text.setTextColor(Color.WHITE);
        } else if (practiceAnswer_1_Button_text.getText().equals(practice_0.getAnswer1())) {
            practiceAnswer_1_Button.setBackgroundResource(R.drawable.true_answer);
            practiceAnswer_1_Button_text.setTextColor(Color.WHITE);
        } else if (practiceAnswer_2_Button_text.getText().equals(practice_0.getAnswer1())) {
            practiceAnswer_2_Button.setBackgroundResource(R.drawable.true_answer);
            practiceAnswer_2_Button_text.setTextColor(Color.WHITE);
        }
    }

    /**
     * Trace: a first draw of 1 puts answer2 on button 0 and leaves [answer1, answer3]. A second
     * draw of 0 then puts answer1 on button 1, and button 2 takes the last item, answer3. The two
     * draws give six possible orders, one for each permutation.
     */
    private void generateRandomAnswer() {
        ArrayList<String> answers = new ArrayList<String>();
        answers.add(practice_0.getAnswer1());
        answers.add(practice_0.getAnswer2());
        answers.add(practice_0.getAnswer3());

        Random random = new Random();

        int i = random.nextInt(3);
        practiceAnswer_0_Button_text.setText(answers.get(i));
        // Removing the drawn item keeps the next draw among the answers not yet shown, so no
        // answer appears twice.
        answers.remove(i);
        i = random.nextInt(2);
        practiceAnswer_1_Button_text.setText(answers.get(i));
        answers.remove(i);
        practiceAnswer_2_Button_text.setText(answers.get(0));
    }

    private void setImage(ImageView practiceImage) {
        // getImage is turned into a string and looked up as a name among the raw resources of this
        // package; getIdentifier returns 0 when no such resource exists.
        int resID = getResources().getIdentifier(practice_0.getImage() + "", "raw", getActivity().getPackageName());
        try {
            practiceImage.setImageResource(resID);
        } catch (Exception e) {
            // A failure to set the image is only logged, and the question still shows without it.
            Log.e("SET_IMAGE_ERROR", e.getMessage());
        }
    }
}
