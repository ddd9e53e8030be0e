/*
 * A two-choice exercise that loads one practice record by id and shows its title, sentence and
 * image. The record's two answers are placed on two buttons in random order. getAnswer1 is treated
 * as the correct answer throughout. One shared click listener serves both buttons: it locks them,
 * echoes the chosen text, marks the choice with the true or false drawable, calls setRate on a
 * correct pick, then highlights the correct button and enables the activity's button.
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
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_2;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;

import java.util.ArrayList;
import java.util.Random;

public class Practice_2_Fragment extends Fragment {

    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
	private int mPracticeId;
	private Practice_2 practice_2;
	private PracticeActivity practiceActivity;
    private TextView practiceAnswerText;
    private LinearLayout practiceAnswer_0_Button;
    private LinearLayout practiceAnswer_1_Button;
    private TextView practiceAnswer_0_Button_text;
    private TextView practiceAnswer_1_Button_text;

    /**
     * The id is stored in the arguments bundle so it survives fragment recreation, and onCreate
     * reads it back.
     */
    public static Practice_2_Fragment newInstance(int id) {
	    Practice_2_Fragment fragment = new Practice_2_Fragment();
	    Bundle args = new Bundle();
	    args.putInt(ARG_PRACTICE_ID, id);
	    fragment.setArguments(args);
	    return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Without arguments mPracticeId stays 0, and the record with id 0 is requested.
	    if (getArguments() != null) {
	        mPracticeId = getArguments().getInt(ARG_PRACTICE_ID);
	    }
	    DatabaseAdapter dbAdapter = DatabaseAdapter
	            .getInstance(getActivity());
	    practice_2 = dbAdapter.getPractice_2_By_Id(mPracticeId);
	    practiceActivity = (PracticeActivity) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
	    View startView = inflater.inflate(R.layout.practice_2, container, false);
	    initViews(startView);
	    return startView;
	}

	private void initViews(View startView) {
	    TextView practiceHeader = startView
	            .findViewById(R.id.practice_title_text);
		TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
		practiceNumber.setText(practiceActivity.getPageNumber());
		View practice_number = startView.findViewById(R.id.practice_number);
		practice_number.setBackgroundResource(practiceActivity.getResourceId());
        practiceAnswer_0_Button = startView.findViewById(R.id.practice_2_answer_0);
        practiceAnswer_1_Button = startView.findViewById(R.id.practice_2_answer_1);
        practiceAnswer_0_Button_text = startView.findViewById(R.id.practice_2_answer_0_text);
        practiceAnswer_1_Button_text = startView.findViewById(R.id.practice_2_answer_1_text);
        TextView practiceSentence = startView.findViewById(R.id.practice_2_sentence_text);
		practiceAnswerText = startView.findViewById(R.id.practice_2_answer_text);
		ImageView practiceImage = startView.findViewById(R.id.practice_2_image);
        practiceSentence.setText(practice_2.getSentence());
        practiceHeader.setText(practice_2.getTitle());
		setImage(practiceImage);
        // This call needs the two button text views, which are looked up a few lines above.
        generateRandomAnswer();
        View.OnClickListener answerClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons are disabled first, so only the first tap counts and setRate cannot
                // be called twice.
                practiceAnswer_0_Button.setEnabled(false);
                practiceAnswer_1_Button.setEnabled(false);
                switch (v.getId()) {
                    case R.id.practice_2_answer_0:
                        practiceAnswerText.setText(practiceAnswer_0_Button_text.getText());
                        practiceAnswer_0_Button_text.setTextColor(Color.WHITE);
                        // The chosen button's text is compared with getAnswer1, since the random
                        // placement means either button may hold the correct answer.
                        if (practiceAnswer_0_Button_text.getText().equals(practice_2.getAnswer1())) {
                            practiceActivity.setRate();
                            practiceAnswer_0_Button.setBackgroundResource(R.drawable.true_answer);
                        } else {
                            practiceAnswer_0_Button.setBackgroundResource(R.drawable.false_answer);
                        }
                        break;
                    case R.id.practice_2_answer_1:
                        practiceAnswerText.setText(practiceAnswer_1_Button_text.getText());
                        practiceAnswer_1_Button_text.setTextColor(Color.WHITE);
                        if (practiceAnswer_1_Button_text.getText().equals(practice_2.getAnswer1())) {
                            practiceActivity.setRate();
                            practiceAnswer_1_Button.setBackgroundResource(R.drawable.true_answer);
                        } else {
                            practiceAnswer_1_Button.setBackgroundResource(R.drawable.false_answer);
                        }
                        break;
                }
                // The correct button is marked even after a wrong pick, so the learner sees both
                // the mistake and the right answer.
                showTrueAnswer();
                new ButtonUtil(getActivity()).EnableButton();
            }
        };
        practiceAnswer_0_Button.setOnClickListener(answerClickListener);
        practiceAnswer_1_Button.setOnClickListener(answerClickListener);
	}

    private void generateRandomAnswer() {
        ArrayList<String> answers = new ArrayList<>();
        answers.add(practice_2.getAnswer1());
        answers.add(practice_2.getAnswer2());
        // nextInt(2) gives 0 or 1; e.g. with i = 1, button 0 shows answer2, removing it leaves
        // answer1 at index 0, and button 1 shows answer1.
        int i = new Random().nextInt(2);
        practiceAnswer_0_Button_text.setText(answers.get(i));
        answers.remove(i);
        practiceAnswer_1_Button_text.setText(answers.get(0));
    }

    private void showTrueAnswer() {
        // If both answers were equal, only the first button would be marked.
        if (practiceAnswer_0_Button_text.getText().equals(practice_2.getAnswer1())) {
            practiceAnswer_0_Button.setBackgroundResource(R.drawable.true_answer);
            practiceAnswer_0_Button_text.setTextColor(Color.WHITE);
        } else if (practiceAnswer_1_Button_text.getText().equals(practice_2.getAnswer1())) {
            practiceAnswer_1_Button.setBackgroundResource(R.drawable.true_answer);
            practiceAnswer_1_Button_text.setTextColor(Color.WHITE);
        }
    }

    private void setImage(ImageView practiceImage) {
        // The image is looked up by name among raw resources; getIdentifier returns 0 when no
        // resource has that name. Any exception from setting the image is logged under
        // SET_IMAGE_ERROR rather than thrown.
        int resID = getResources().getIdentifier(practice_2.getImage() + "", "raw", getActivity().getPackageName());
        try {
            practiceImage.setImageResource(resID);
        }catch (Exception e){
            Log.e("SET_IMAGE_ERROR", e.getMessage());
        }
    }


}
