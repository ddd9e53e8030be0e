/*
 * Shows a two-choice fill-in-the-blank question loaded from the database by id and judges a single
 * tap. onCreate reads the id from the arguments Bundle, loads the Practice_11 record and keeps the
 * host PracticeActivity. initViews, called from onCreateView, colours the first "....." in the
 * sentence, fills the title, page number and image, and shuffles the two answers onto the text
 * views. One listener disables both choices, calls setRate when the tapped text equals getAnswer1
 * and paints only a wrong tap. showTrueAnswer then paints the matching choice, padding is restored
 * and ButtonUtil is called.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_11;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;

import java.util.ArrayList;
import java.util.Random;

public class Practice_11_Fragment extends Fragment {
    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
    /**
     * Stays 0 when no arguments were set, so the lookup then runs with id 0.
     */
    private int mPracticeId;
    private TextView answer_1;
    private TextView answer_2;
    private Practice_11 practice_11;
    private static String sentence;
    private PracticeActivity practiceActivity;


    public static Practice_11_Fragment newInstance(int Id) {
        Practice_11_Fragment fragment = new Practice_11_Fragment();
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
        // Loaded here because initViews reads practice_11 and practiceActivity when onCreateView
        // runs later. The cast throws ClassCastException for any other host type.
        DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(getActivity());
        practice_11 = dbAdapter.getPractice_11_By_Id(mPracticeId);
        practiceActivity = (PracticeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View startView = inflater.inflate(R.layout.practice_11, container, false);

        initViews(startView);
        return startView;
    }

    private void initViews(View startView) {
        TextView practiceHeader = startView.findViewById(R.id.practice_title_text);
        TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
        practiceNumber.setText(practiceActivity.getPageNumber());
        View practice_number = startView.findViewById(R.id.practice_number);
        practice_number.setBackgroundResource(practiceActivity.getResourceId());
        answer_1 = startView.findViewById(R.id.practice_11_answer_0_text);
        answer_2 = startView.findViewById(R.id.practice_11_answer_1_text);
        ImageView practiceImage = startView.findViewById(R.id.practice_11_image);
        TextView practiceSentence = startView.findViewById(R.id.practice_11_sentence_text);
        practice_11.setSentence(practice_11.getSentence().replace(".....", "....."));
        // Builds a styled copy of the sentence, so one range can be coloured while the rest keeps
        // the default text colour.
        SpannableStringBuilder sb = new SpannableStringBuilder(practice_11.getSentence());
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(61, 90, 254));
        try {
            // Colours only the first ".....": for "I .....went", indexOf gives 2, so the span
            // covers positions 2 to 7. Without a "....." in the sentence, indexOf returns -1 and
            // setSpan throws.
            sb.setSpan(fcs, practice_11.getSentence().indexOf("....."), practice_11.getSentence().indexOf(".....") + ".....".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            // the sentence has no blank to highlight
        }
        // Set after the span attempt, so the sentence shows whether or not the colouring worked.
        practiceSentence.setText(sb);
        practiceHeader.setText(practice_11.getTitle());
        setImage(practiceImage);
        // Padding is read before any background change and only from answer_1; the listener later
        // applies it to both choices.
        final int pl = answer_1.getPaddingLeft();
        final int pt = answer_1.getPaddingTop();
        final int pr = answer_1.getPaddingRight();
        final int pb = answer_1.getPaddingBottom();

        generateRandomAnswer();
        View.OnClickListener buttonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_1.setEnabled(false);
                answer_2.setEnabled(false);
                switch (v.getId()) {
                    case R.id.practice_11_answer_0_text:
                        // A correct tap only calls setRate here, and its true_answer background
                        // and white text come from showTrueAnswer below. A wrong tap is painted at
                        // once.
                        if (answer_1.getText().equals(practice_11.getAnswer1())) {
                            practiceActivity.setRate();
                        } else {
                            answer_1.setBackgroundResource(R.drawable.false_answer);
                            answer_1.setTextColor(Color.WHITE);
                        }
                        break;
                    case R.id.practice_11_answer_1_text:
                        if (answer_2.getText().equals(practice_11.getAnswer1())) {
                            practiceActivity.setRate();
                        } else {
                            answer_2.setBackgroundResource(R.drawable.false_answer);
                            answer_2.setTextColor(Color.WHITE);
                        }
                        break;

                }
                // Runs after the switch, so the correct choice is shown after both a right and a
                // wrong tap.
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
     * answer_1 is checked before answer_2, so with two matching texts only answer_1 is painted;
     * with no match nothing changes.
     */
    private void showTrueAnswer() {
        if (answer_1.getText().equals(practice_11.getAnswer1())) {
            answer_1.setBackgroundResource(R.drawable.true_answer);
            answer_1.setTextColor(Color.WHITE);
        } else if (answer_2.getText().equals(practice_11.getAnswer1())) {
            answer_2.setBackgroundResource(R.drawable.true_answer);
            answer_2.setTextColor(Color.WHITE);
        }
    }

    private void generateRandomAnswer() {
        ArrayList<String> answers = new ArrayList<String>();
        answers.add(practice_11.getAnswer1());
        answers.add(practice_11.getAnswer2());

        Random random = new Random();
        // A draw of 0 keeps the stored order on the two views and a draw of 1 swaps it; each
        // outcome is equally likely.
        int i = random.nextInt(2);

        answer_1.setText(answers.get(i));
        answers.remove(i);
        answer_2.setText(answers.get(0));
    }

    private void setImage(ImageView practiceImage) {
        // getIdentifier returns 0 when no raw resource of that name exists in this package.
        int resID = getResources().getIdentifier(practice_11.getImage() + "", "raw", getActivity().getPackageName());
        try {
            practiceImage.setImageResource(resID);
        } catch (Exception e) {
            // The failure is only logged, so the question stays usable without its image.
            Log.e("SET_IMAGE_ERROR", e.getMessage());
        }
    }
}
