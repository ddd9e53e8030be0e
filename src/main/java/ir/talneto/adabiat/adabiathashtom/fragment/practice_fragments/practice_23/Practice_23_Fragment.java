/*
 * A matching exercise. It loads a record and its word pairs, then puts every word and its related
 * word into a grid as boxes in random order. The first tapped box is held in clickedBox. Tapping a
 * second box checks the pair against both concatenation orders of every stored pair, and both
 * boxes blink to show the result. When the number of correct matches reaches the number of pairs,
 * a rating is given if there were few enough mistakes, and the next button is enabled.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.practice_23;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_23;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_23_Data;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;
import ir.talneto.adabiat.adabiathashtom.view.LetterBoxView;

import java.util.ArrayList;
import java.util.Random;

public class Practice_23_Fragment extends Fragment {

    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
    private GridLayout answerContainer;
    private PracticeActivity practiceActivity;
    private Practice_23 practice_23;
    private ArrayList<Practice_23_Data> practice_23_data;
    private int mPracticeId;
    /**
     * Counts accepted pairs; reaching practice_23_data.size() ends the exercise.
     */
    private int correctCount = 0;
    /**
     * Counts mismatched pairs and is compared against the pair count in setRate.
     */
    private int wrongCount = 0;
    /**
     * The first selected box waiting for a partner; null when none is pending.
     */
    private LetterBoxView clickedBox = null;
    /**
     * Holds both concatenation orders of each pair, so the order in which the two boxes are tapped
     * does not matter.
     */
    private ArrayList<String> trueAnswers = new ArrayList<>();
    /**
     * Static, so shared by all instances; each onCreate overwrites it.
     */
    private static float letterBoxWidth = 0;
    private static float letterBoxHeight = 0;


    public Practice_23_Fragment() {
        // Required empty public constructor
    }


    public static Practice_23_Fragment newInstance(int id) {
        Practice_23_Fragment fragment = new Practice_23_Fragment();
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
        // getDimension returns pixels; dividing by density gives dp. Example: 96 px at density 2.0
        // gives 48.
        letterBoxWidth = getActivity().getResources().getDimension(R.dimen.practice_23_grid_item_width) / getActivity().getResources().getDisplayMetrics().density;
        letterBoxHeight = getActivity().getResources().getDimension(R.dimen.practice_23_grid_item_height) / getActivity().getResources().getDisplayMetrics().density;

        DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(getActivity());
        practice_23 = dbAdapter.getPractice_23_By_Id(mPracticeId);
        // The pairs are looked up by the id of the loaded record, so the record must be fetched
        // first.
        practice_23_data = dbAdapter.getPractice_23_Data_By_PracticeId(practice_23.getId());

        practiceActivity = (PracticeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View startView = inflater.inflate(R.layout.practice_23, container, false);
        initViews(startView);
        generateRandomAnswer();
        return startView;
    }

    private void generateRandomAnswer() {
        answerContainer.setUseDefaultMargins(false);
        GridLayout.spec(GridLayout.UNDEFINED, GridLayout.CENTER);
        Random random = new Random();
        int randomNumber;
        ArrayList<String> temp = new ArrayList<>();
        // Each pair adds both words to the pool plus both joined orders. Example: pair ("x","y")
        // adds "xy" and "yx" to trueAnswers.
        for (int i = 0; i < practice_23_data.size(); i++) {
            temp.add(practice_23_data.get(i).getWord());
            temp.add(practice_23_data.get(i).getRelated_word());
            trueAnswers.add((practice_23_data.get(i).getWord()) + (practice_23_data.get(i).getRelated_word()));
            trueAnswers.add((practice_23_data.get(i).getRelated_word()) + (practice_23_data.get(i).getWord()));
        }
        int i = 0;
        // Draws words at random until the pool is empty; i counts boxes in the order they are
        // added to the grid.
        while (temp.size() != 0) {
            randomNumber = random.nextInt(temp.size());
            LetterBoxView letterBoxView = new LetterBoxView(getActivity(), true, i, letterBoxWidth, letterBoxHeight);
            letterBoxView.setText(temp.get(randomNumber));
            letterBoxView.setOnClickListener(onLetterBoxClickListener);
            // The tag stores the state as an Integer ordinal, which the click handler casts back
            // to int to compare.
            letterBoxView.setTag(LetterBoxView.letterBoxState.UNSELECTED.ordinal());
            answerContainer.addView(letterBoxView);
            temp.remove(randomNumber);
            i++;
        }


    }

    private void initViews(View startView) {

        TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
        practiceNumber.setText(practiceActivity.getPageNumber());

        View practice_number = startView.findViewById(R.id.practice_number);
        practice_number.setBackgroundResource(practiceActivity.getResourceId());

        TextView practiceHeader = startView.findViewById(R.id.practice_title_text);
        practiceHeader.setText(practice_23.getTitle());

        answerContainer = startView.findViewById(R.id.answer_container_grid);
    }

    private View.OnClickListener onLetterBoxClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            LetterBoxView letterBoxView = (LetterBoxView) view;
            // Tapping a selected box unselects it and clears any pending first selection.
            if (((int) letterBoxView.getTag()) == LetterBoxView.letterBoxState.SELECTED.ordinal()) {
                letterBoxView.unSelect();
                clickedBox = null;
            } else {
                letterBoxView.select();
                // The first selection is stored; the second triggers a check.
                if (clickedBox != null) {
                    checkAnswer(letterBoxView);
                } else {
                    clickedBox = letterBoxView;
                }
            }
        }
    };

    private void checkAnswer(LetterBoxView letterBoxView) {
        // The second box's text plus the first box's text is looked up in trueAnswers. Example:
        // first "x" then "y" gives "yx", which matches the pair ("x","y").
        if (trueAnswers.contains(letterBoxView.getText() + clickedBox.getText())) {
            correctCount++;
            clickedBox.blink(true);
            letterBoxView.blink(true);
            // Example: with 4 pairs, the exercise ends at the fourth correct match.
            if (correctCount == practice_23_data.size()) {
                setRate();
            }
        } else {
            wrongCount++;
            clickedBox.blink(false);
            letterBoxView.blink(false);
        }
        // Cleared after either outcome, so the next tap starts a new pair.
        clickedBox = null;
    }

    private void setRate() {
        // Rates only when wrongCount is at most the pair count. Example: with 4 pairs, up to 4
        // mistakes still earn a rating.
        if (wrongCount < practice_23_data.size() + 1) {
            practiceActivity.setRate();
        }
        // The button is enabled whether or not a rating was given.
        new ButtonUtil(getActivity()).EnableButton();
    }
}
