/*
 * Shows a two-choice question loaded from the database by id and judges a single tap. The id
 * travels in the arguments Bundle from newInstance to onCreate, which loads the Practice_10 record
 * and keeps the host PracticeActivity. onCreateView inflates the layout, and initViews fills the
 * title, page number, image and the two shuffled choices. One listener on both choices disables
 * them and paints the tapped one, calling setRate when its text matches getAnswer1. It then
 * highlights the matching choice, restores padding and calls ButtonUtil.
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
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_10;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;

import java.util.ArrayList;
import java.util.Random;

public class Practice_10_Fragment extends Fragment {
    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
    /**
     * Stays 0 when no arguments were set, so the lookup then runs with id 0.
     */
    private int mPracticeId;
    /**
     * Each choice view is both the click target and the text holder: its text decides the judgment
     * and its background shows the result.
     */
    private TextView answer_1;
    private TextView answer_2;
    private Practice_10 practice_10;
    private static String sentence;
    private PracticeActivity practiceActivity;


    public static Practice_10_Fragment newInstance(int Id) {
        Practice_10_Fragment fragment = new Practice_10_Fragment();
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
        // Loaded here so that initViews, which runs later from onCreateView, finds practice_10 and
        // practiceActivity already set.
        DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(getActivity());
        practice_10 = dbAdapter.getPractice_10_By_Id(mPracticeId);
        practiceActivity = (PracticeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View startView = inflater.inflate(R.layout.practice_10, container, false);

        initViews(startView);
        return startView;
    }

    private void initViews(View startView) {
        TextView practiceHeader = startView.findViewById(R.id.practice_title_text);
        TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
        practiceNumber.setText(practiceActivity.getPageNumber());
        View practice_number = startView.findViewById(R.id.practice_number);
        practice_number.setBackgroundResource(practiceActivity.getResourceId());
        answer_1 = startView.findViewById(R.id.practice_10_answer_0);
        answer_2 = startView.findViewById(R.id.practice_10_answer_1);
        ImageView practiceImage = startView.findViewById(R.id.practice_10_image);
        practiceHeader.setText(practice_10.getTitle());
        setImage(practiceImage);
        // Padding is read once, before any background is replaced, and only from answer_1. The
        // listener applies these values to both choices.
        final int pl = answer_1.getPaddingLeft();
        final int pt = answer_1.getPaddingTop();
        final int pr = answer_1.getPaddingRight();
        final int pb = answer_1.getPaddingBottom();

        generateRandomAnswer();
        View.OnClickListener buttonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both choices are disabled before judging, so later taps no longer reach this
                // listener.
                answer_1.setEnabled(false);
                answer_2.setEnabled(false);
                switch (v.getId()) {
                    case R.id.practice_10_answer_0:
                        answer_1.setTextColor(Color.WHITE);
                        // getAnswer1 is the answer that counts as correct: a match calls setRate
                        // and paints true_answer, and anything else gets false_answer.
                        if (answer_1.getText().equals(practice_10.getAnswer1())) {
                            practiceActivity.setRate();
                            answer_1.setBackgroundResource(R.drawable.true_answer);
                        } else {
                            answer_1.setBackgroundResource(R.drawable.false_answer);
                        }
                        break;
                    case R.id.practice_10_answer_1:
                        answer_2.setTextColor(Color.WHITE);
                        if (answer_2.getText().equals(practice_10.getAnswer1())) {
                            practiceActivity.setRate();
                            answer_2.setBackgroundResource(R.drawable.true_answer);
                        } else {
                            answer_2.setBackgroundResource(R.drawable.false_answer);
                        }
                        break;

                }
                // Called after the switch, so the correct choice is highlighted even after a wrong
                // tap.
                showTrueAnswer();
                // restore the padding lost when the background was replaced
                answer_1.setPadding(pl, pt, pr, pb);
                answer_2.setPadding(pl, pt, pr, pb);
                new ButtonUtil(getActivity()).EnableButton();
            }
        };

        answer_1.setOnClickListener(buttonClickListener);
        answer_2.setOnClickListener(buttonClickListener);


    }

    /**
     * answer_1 is checked first. If both texts match getAnswer1, only answer_1 is painted; if
     * neither matches, nothing changes.
     */
    private void showTrueAnswer() {
        if (answer_1.getText().equals(practice_10.getAnswer1())) {
            answer_1.setBackgroundResource(R.drawable.true_answer);
            answer_1.setTextColor(Color.WHITE);
        } else if (answer_2.getText().equals(practice_10.getAnswer1())) {
            answer_2.setBackgroundResource(R.drawable.true_answer);
            answer_2.setTextColor(Color.WHITE);
        }

    }

    private void generateRandomAnswer() {
        ArrayList<String> answers = new ArrayList<String>();
        answers.add(practice_10.getAnswer1());
        answers.add(practice_10.getAnswer2());

        Random random = new Random();
        // A draw of 0 puts answer1 on answer_1 and answer2 on answer_2, while a draw of 1 swaps
        // them; both outcomes are equally likely.
        int i = random.nextInt(2);

        answer_1.setText(answers.get(i));
        answers.remove(i);
        answer_2.setText(answers.get(0));
    }

    private void setImage(ImageView practiceImage) {
        // getIdentifier returns 0 when no raw resource with that name exists in this package.
        int resID = getResources().getIdentifier(practice_10.getImage() + "", "raw", getActivity().getPackageName());
        try {
            practiceImage.setImageResource(resID);
        } catch (Exception e) {
            // The error is only logged, so the rest of the view still works without the image.
            Log.e("SET_IMAGE_ERROR", e.getMessage());
        }
    }
}
