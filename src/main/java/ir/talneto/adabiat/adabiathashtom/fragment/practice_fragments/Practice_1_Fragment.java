/*
 * Shows one multiple-choice practice item with up to three options in random order, where the code
 * treats the first stored answer as the correct one. onCreate loads the Practice_1 record and the
 * host PracticeActivity. initViews then uses both to fill the header, color the blank or key word
 * in the sentence and deal the options onto three buttons. One click listener serves all three
 * buttons. The first tap locks them all and marks the tapped one right or wrong, calling setRate
 * when it is right. It then highlights the correct button and calls EnableButton.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_1;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;

import java.util.ArrayList;
import java.util.Random;

public class Practice_1_Fragment extends Fragment {

    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
    /**
     * Stays 0 when no arguments bundle is present.
     */
    private int mPracticeId;
    private Practice_1 practice_1;
    private PracticeActivity practiceActivity;
    private LinearLayout practiceAnswer_0_Button, practiceAnswer_1_Button, practiceAnswer_2_Button;
    private TextView practiceAnswer_0_Button_text, practiceAnswer_1_Button_text, practiceAnswer_2_Button_text;

    public Practice_1_Fragment() {
        // Required empty public constructor
    }

    /**
     * The id travels in the arguments bundle, so it is still available when the system recreates
     * the fragment.
     */
    public static Practice_1_Fragment newInstance(int id) {
        Practice_1_Fragment fragment = new Practice_1_Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PRACTICE_ID, id);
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
        // Loaded here, before onCreateView, because initViews reads the record at once.
        practice_1 = dbAdapter.getPractice_1_By_Id(mPracticeId);
        // The host must be a PracticeActivity; any other activity makes this cast throw.
        practiceActivity = (PracticeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View startView = inflater.inflate(R.layout.practice_1, container, false);

        initViews(startView);

        return startView;
    }

    private void initViews(View startView) {
        TextView practiceHeader = startView.findViewById(R.id.practice_title_text);
        TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
        practiceNumber.setText(practiceActivity.getPageNumber());
        View practice_number = startView.findViewById(R.id.practice_number);
        practice_number.setBackgroundResource(practiceActivity.getResourceId());

        // The three option containers receive the clicks and backgrounds. The matching text views
        // below hold the option text that grading compares.
        practiceAnswer_0_Button = startView.findViewById(R.id.practice_1_answer_0);
        practiceAnswer_1_Button = startView.findViewById(R.id.practice_1_answer_1);
        practiceAnswer_2_Button = startView.findViewById(R.id.practice_1_answer_2);

        practiceAnswer_0_Button_text = startView.findViewById(R.id.practice_1_answer_0_text);
        practiceAnswer_1_Button_text = startView.findViewById(R.id.practice_1_answer_1_text);
        practiceAnswer_2_Button_text = startView.findViewById(R.id.practice_1_answer_2_text);

        TextView practiceSentence = startView.findViewById(R.id.practice_1_sentence_text);

        SpannableStringBuilder sb = new SpannableStringBuilder(practice_1.getSentence());

        final ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(61, 90, 254));

        try {
            // Colors the "....." blank when the sentence has one; otherwise it colors the first
            // occurrence of getArabicWord. If that word is missing, indexOf returns -1, setSpan
            // throws, and the empty catch leaves the sentence uncolored.
            if (practice_1.getSentence().contains("....."))
                sb.setSpan(fcs, practice_1.getSentence().indexOf("....."), practice_1.getSentence().indexOf(".....")+".....".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            else
                sb.setSpan(fcs, practice_1.getSentence().indexOf(practice_1.getArabicWord()), practice_1.getSentence().indexOf(practice_1.getArabicWord()) + practice_1.getArabicWord().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception E) {
        }

        practiceSentence.setText(sb);

        practiceHeader.setText(practice_1.getTitle());

        // Must run after the text view fields above are assigned, since it writes the options into
        // them.
        generateRandomAnswer();

        View.OnClickListener answerClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three buttons are disabled on the first tap, so a second tap can't grade
                // again or call setRate again.
                practiceAnswer_0_Button.setEnabled(false);
                practiceAnswer_1_Button.setEnabled(false);
                practiceAnswer_2_Button.setEnabled(false);

                switch (v.getId()){
                    case R.id.practice_1_answer_0:
                        // Grading compares the displayed text with getAnswer1; any other text gets
                        // the false_answer background.
                        if (practiceAnswer_0_Button_text.getText().equals(practice_1.getAnswer1())){
                            practiceActivity.setRate();
                            practiceAnswer_0_Button.setBackgroundResource(R.drawable.true_answer);
                            practiceAnswer_0_Button_text.setTextColor(Color.WHITE);
                        }else {
                            practiceAnswer_0_Button.setBackgroundResource(R.drawable.false_answer);
                            practiceAnswer_0_Button_text.setTextColor(Color.WHITE);
                        }
                        break;
                    case R.id.practice_1_answer_1:
                        if (practiceAnswer_1_Button_text.getText().equals(practice_1.getAnswer1())){
                            practiceActivity.setRate();
                            practiceAnswer_1_Button.setBackgroundResource(R.drawable.true_answer);
                            practiceAnswer_1_Button_text.setTextColor(Color.WHITE);
                        }else {
                            practiceAnswer_1_Button.setBackgroundResource(R.drawable.false_answer);
                            practiceAnswer_1_Button_text.setTextColor(Color.WHITE);
                        }
                        break;
                    case R.id.practice_1_answer_2:
                        if (practiceAnswer_2_Button_text.getText().equals(practice_1.getAnswer1())){
                            practiceActivity.setRate();
                            practiceAnswer_2_Button.setBackgroundResource(R.drawable.true_answer);
                            practiceAnswer_2_Button_text.setTextColor(Color.WHITE);
                        }else {
                            practiceAnswer_2_Button.setBackgroundResource(R.drawable.false_answer);
                            practiceAnswer_2_Button_text.setTextColor(Color.WHITE);
                        }
                        break;
                }

                // Runs after every tap, so a wrong pick also reveals the correct button. After a
                // right pick it simply repaints the same button.
                showTrueAnswer();

                new ButtonUtil(getActivity()).EnableButton();

            }
        };

        practiceAnswer_0_Button.setOnClickListener(answerClickListener);
        practiceAnswer_1_Button.setOnClickListener(answerClickListener);
        practiceAnswer_2_Button.setOnClickListener(answerClickListener);

    }

    /**
     * Deals the three answers onto the buttons in random order by drawing without replacement.
     * Example: nextInt(3) returns 1, so answer2 goes on button 0 and the list becomes [answer1,
     * answer3]. Then nextInt(2) returns 0, so answer1 goes on button 1, and answer3, the last one
     * left, goes on button 2.
     */
    private void generateRandomAnswer() {

        ArrayList<String> answers = new ArrayList<>();

        // Concatenating with "" turns a null answer into the string "null", which is why each
        // check below tests for both "" and "null".
        answers.add("" + practice_1.getAnswer1());
        answers.add("" + practice_1.getAnswer2());
        answers.add("" + practice_1.getAnswer3());

        Random random = new Random();

        int index = random.nextInt(answers.size());
        // An empty or null answer hides its button instead of showing a blank option, so an item
        // with only two answers shows two buttons.
        if (!answers.get(index).equals("") && !answers.get(index).equals("null"))
            practiceAnswer_0_Button_text.setText(answers.get(index));
        else
            practiceAnswer_0_Button.setVisibility(View.GONE);

        // Removing the used entry makes the next draw choose from two. The final answer is then
        // taken at index 0 without a draw.
        answers.remove(index);

        index = random.nextInt(answers.size());
        if (!answers.get(index).equals("") && !answers.get(index).equals("null"))
            practiceAnswer_1_Button_text.setText(answers.get(index));
        else
            practiceAnswer_1_Button.setVisibility(View.GONE);

        answers.remove(index);

        if (!answers.get(0).equals("") && !answers.get(0).equals("null"))
            practiceAnswer_2_Button_text.setText(answers.get(0));
        else
            practiceAnswer_2_Button.setVisibility(View.GONE);

    }

    /**
     * Stops at the first button whose text matches getAnswer1, so at most one button is marked
     * even if two options carry the same text.
     */
    private void showTrueAnswer() {

        if (practiceAnswer_0_Button_text.getText().equals(practice_1.getAnswer1())){
            practiceAnswer_0_Button.setBackgroundResource(R.drawable.true_answer);
            practiceAnswer_0_Button_text.setTextColor(Color.WHITE);
        }else
        if (practiceAnswer_1_Button_text.getText().equals(practice_1.getAnswer1())){
            practiceAnswer_1_Button.setBackgroundResource(R.drawable.true_answer);
            practiceAnswer_1_Button_text.setTextColor(Color.WHITE);
        }else
        if (practiceAnswer_2_Button_text.getText().equals(practice_1.getAnswer1())){
            practiceAnswer_2_Button.setBackgroundResource(R.drawable.true_answer);
            practiceAnswer_2_Button_text.setTextColor(Color.WHITE);
        }


    }

}
