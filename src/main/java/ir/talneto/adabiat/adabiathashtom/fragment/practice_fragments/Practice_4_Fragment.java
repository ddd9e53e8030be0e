/*
 * Shows a four-choice question loaded from the database by the id given to newInstance, with the
 * four stored answers dealt in random order across four tappable layouts. onCreate reads the id
 * and fetches the record, so it must run before onCreateView, whose initViews fills the header,
 * page badge and shuffled answers and wires one shared click listener to all four choices. The
 * stored getAnswer1 is the correct choice wherever the shuffle puts it. A tap disables every
 * choice, marks the tapped one right or wrong, reports a right answer to PracticeActivity.setRate,
 * and then highlights the correct choice.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_4;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;

import java.util.ArrayList;
import java.util.Random;

public class Practice_4_Fragment extends Fragment {
    /**
     * Bundle key shared by newInstance and onCreate; if the two strings differ, getInt finds no
     * entry and the id reads back as 0.
     */
    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";

    /**
     * Text views inside the four answer layouts; their shown text is what gets compared with the
     * correct answer, so the shuffle and every check must go through these same views.
     */
    private TextView practiceAnswer_0_Button_text,
            practiceAnswer_1_Button_text,
            practiceAnswer_2_Button_text,
            practiceAnswer_3_Button_text;

    /**
     * Record loaded in onCreate; it stays null until then, and every view method here reads it.
     */
    private Practice_4 practice_4;
    /**
     * Host activity, cast in onCreate, so this fragment only works inside PracticeActivity; any
     * other host makes the cast throw.
     */
    private PracticeActivity practiceActivity;

    /**
     * Tappable containers for the four choices; their ids pick the branch in the click listener's
     * switch, and all four are disabled after the first tap.
     */
    private LinearLayout practiceAnswer_0_Button,
            practiceAnswer_1_Button,
            practiceAnswer_2_Button,
            practiceAnswer_3_Button;

    /**
     * Practice id taken from the arguments; it stays 0 when no arguments were set.
     */
    private int mPracticeId;

    public Practice_4_Fragment() {
        // Required empty public constructor
    }


    /**
     * The id goes into the arguments bundle rather than a field, so it is still there when the
     * system recreates the fragment through the empty constructor.
     */
    public static Practice_4_Fragment newInstance(int id) {
        Practice_4_Fragment fragment = new Practice_4_Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PRACTICE_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mPracticeId keeps 0, and that id is still looked up below.
        if (getArguments() != null) {
            mPracticeId = getArguments().getInt(ARG_PRACTICE_ID);
        }

        DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(getActivity());
        practiceActivity = (PracticeActivity) getActivity();
        // Loaded here, before any view exists, so initViews can read the title and the answers
        // directly.
        practice_4 = dbAdapter.getPractice_4_By_Id(mPracticeId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View startView = inflater.inflate(R.layout.practice_4, container, false);

        initViews(startView);

        return startView;
    }

    private void initViews(View startView) {
        TextView practiceHeader = startView.findViewById(R.id.practice_title_text);

        TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
        // Page number text and badge drawable come from PracticeActivity, not from the practice
        // record.
        practiceNumber.setText(practiceActivity.getPageNumber());
        View practice_number = startView.findViewById(R.id.practice_number);
        practice_number.setBackgroundResource(practiceActivity.getResourceId());

        practiceAnswer_0_Button = startView.findViewById(R.id.practice_4_answer_0);
        practiceAnswer_1_Button = startView.findViewById(R.id.practice_4_answer_1);
        practiceAnswer_2_Button = startView.findViewById(R.id.practice_4_answer_2);
        practiceAnswer_3_Button = startView.findViewById(R.id.practice_4_answer_3);

        practiceAnswer_0_Button_text = startView.findViewById(R.id.practice_4_answer_0_text);
        practiceAnswer_1_Button_text = startView.findViewById(R.id.practice_4_answer_1_text);
        practiceAnswer_2_Button_text = startView.findViewById(R.id.practice_4_answer_2_text);
        practiceAnswer_3_Button_text = startView.findViewById(R.id.practice_4_answer_3_text);

        practiceHeader.setText(practice_4.getTitle());

        // Must run after the four text views are found above, since it writes straight into them.
        generateRandomAnswer();

        //listener for 4 button answer
        View.OnClickListener answerClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling every choice first makes the question answerable only once, because
                // disabled views fire no further clicks.
                practiceAnswer_0_Button.setEnabled(false);
                practiceAnswer_1_Button.setEnabled(false);
                practiceAnswer_2_Button.setEnabled(false);
                practiceAnswer_3_Button.setEnabled(false);

                switch (v.getId()) {
                    case R.id.practice_4_answer_0:
                        practiceAnswer_0_Button_text.setTextColor(Color.WHITE);
                        // A choice is right when its shown text equals getAnswer1, whatever
                        // position the shuffle gave it.
                        if (practiceAnswer_0_Button_text.getText().equals(practice_4.getAnswer1())) {
                            practiceAnswer_0_Button.setBackgroundResource(R.drawable.true_answer);
                            // Only a right tap reports to setRate; a wrong one just gets the
                            // false_answer background.
                            practiceActivity.setRate();
                        } else practiceAnswer_0_Button.setBackgroundResource(R.drawable.false_answer);

                        break;
                    case R.id.practice_4_answer_1:
                        practiceAnswer_1_Button_text.setTextColor(Color.WHITE);
                        if (practiceAnswer_1_Button_text.getText().equals(practice_4.getAnswer1())) {
                            practiceAnswer_1_Button.setBackgroundResource(R.drawable.true_answer);
                            practiceActivity.setRate();
                        } else practiceAnswer_1_Button.setBackgroundResource(R.drawable.false_answer);
                        break;
                    case R.id.practice_4_answer_2:
                        practiceAnswer_2_Button_text.setTextColor(Color.WHITE);
                        if (practiceAnswer_2_Button_text.getText().equals(practice_4.getAnswer1())) {
                            practiceAnswer_2_Button.setBackgroundResource(R.drawable.true_answer);
                            practiceActivity.setRate();
                        } else practiceAnswer_2_Button.setBackgroundResource(R.drawable.false_answer);

                        break;
                    case R.id.practice_4_answer_3:
                        practiceAnswer_3_Button_text.setTextColor(Color.WHITE);
                        if (practiceAnswer_3_Button_text.getText().equals(practice_4.getAnswer1())) {
                            practiceAnswer_3_Button.setBackgroundResource(R.drawable.true_answer);
                            practiceActivity.setRate();
                        } else practiceAnswer_3_Button.setBackgroundResource(R.drawable.false_answer);

                }
                // Runs for both outcomes, so after a wrong tap the correct choice is marked as
                // well; after a right tap it repaints the same choice.
                showTrueAnswer();

                // The follow-up button state is changed through ButtonUtil only after the tapped
                // choice has been judged.
                new ButtonUtil(getActivity()).EnableButton();
            }

        };

        practiceAnswer_0_Button.setOnClickListener(answerClickListener);
        practiceAnswer_1_Button.setOnClickListener(answerClickListener);
        practiceAnswer_2_Button.setOnClickListener(answerClickListener);
        practiceAnswer_3_Button.setOnClickListener(answerClickListener);
    }

    /**
     * Finds the choice whose text equals getAnswer1 and gives it the true_answer look. Choices 0
     * and 1 form an else-if chain that stops at the first match, while choices 2 and 3 are each
     * tested when neither earlier one matched; with four distinct answers exactly one choice is
     * marked.
     */
    private void showTrueAnswer() {
        if (practiceAnswer_0_Button_text.getText().equals(practice_4.getAnswer1())) {
            practiceAnswer_0_Button.setBackgroundResource(R.drawable.true_answer);
            practiceAnswer_0_Button_text.setTextColor(Color.WHITE);
        } else if (practiceAnswer_1_Button_text.getText().equals(practice_4.getAnswer1())) {
            practiceAnswer_1_Button.setBackgroundResource(R.drawable.true_answer);
            practiceAnswer_1_Button_text.setTextColor(Color.WHITE);
        } else {
            if (practiceAnswer_2_Button_text.getText().equals(practice_4.getAnswer1())) {
                practiceAnswer_2_Button.setBackgroundResource(R.drawable.true_answer);
                practiceAnswer_2_Button_text.setTextColor(Color.WHITE);
            }
            if (practiceAnswer_3_Button_text.getText().equals(practice_4.getAnswer1())) {
                practiceAnswer_3_Button.setBackgroundResource(R.drawable.true_answer);
                practiceAnswer_3_Button_text.setTextColor(Color.WHITE);
            }
        }

    }

    /**
     * Deals the four stored answers to the four choices without repeats by drawing a random index
     * from a shrinking list. Example: from [A1,A2,A3,A4], draws of 2, 0 and 1 give A3, then A1
     * from [A1,A2,A4], then A4 from [A2,A4], leaving A2 for choice 3.
     */
    private void generateRandomAnswer() {
        ArrayList<String> answers = new ArrayList<>();
        answers.add(practice_4.getAnswer1());
        answers.add(practice_4.getAnswer2());
        answers.add(practice_4.getAnswer3());
        answers.add(practice_4.getAnswer4());

        Random random = new Random();
        int i;
        i = random.nextInt(4);
        practiceAnswer_0_Button_text.setText(answers.get(i));
        answers.remove(i);
        // The bounds 4, 3 and 2 match the list size at each draw, so every index is valid, and the
        // last remaining answer needs no draw.
        i = random.nextInt(3);
        practiceAnswer_1_Button_text.setText(answers.get(i));
        answers.remove(i);
        i = random.nextInt(2);
        practiceAnswer_2_Button_text.setText(answers.get(i));
        answers.remove(i);
        practiceAnswer_3_Button_text.setText(answers.get(0));
    }

}
