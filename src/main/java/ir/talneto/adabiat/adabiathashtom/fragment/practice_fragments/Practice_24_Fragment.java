/*
 * A word-ordering exercise that loads one practice record and its word rows from the database. It
 * shows each word as a tappable suggestion box and builds the learner's sentence in an answer
 * grid. Tapping a suggestion hands it to the answer grid and raises clickCounter, and tapping a
 * placed answer sends it back and lowers the counter. Once every word is placed, the activity's
 * shared next button is armed with nextButtonClickListener, which grades the sentence against the
 * words sorted by their order field. onCreate must run before onCreateView, because building the
 * views reads the loaded data and the activity reference.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_24;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_24_Data;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;
import ir.talneto.adabiat.adabiathashtom.view.CustomGridLayout;
import ir.talneto.adabiat.adabiathashtom.view.LetterBoxView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

public class Practice_24_Fragment extends Fragment {

    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
    /**
     * Counts the words currently placed in the answer grid; reaching the number of word rows means
     * the sentence is complete, e.g. with 4 words the fourth suggestion tap makes it 4 and arms
     * the check.
     */
    private int clickCounter = 0;
	private int mPracticeId;
	private Practice_24 practice_24;
	private PracticeActivity practiceActivity;
	private CustomGridLayout answerContainer;
    private CustomGridLayout suggestContainer;
	private ArrayList<Practice_24_Data> practice_24_datas;

    private View.OnClickListener onSuggestBoxClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LetterBoxView suggestBoxView = (LetterBoxView) v;
            answerContainer.fillWithLetterBox(suggestBoxView);
            ++clickCounter;
            // Equality means the check is armed at the moment the last word goes in; removing an
            // answer afterwards drops the count below the size and disables the button again.
            if(clickCounter == practice_24_datas.size()) {
                new ButtonUtil(getActivity()).CheckButton();
                // The next button only gets this fragment's listener here, so until every word has
                // been placed once, taps on it do nothing from this fragment.
                practiceActivity.nextButton.setOnClickListener(nextButtonClickListener);
            }
        }
    };

    /**
     * Undoing a placement returns the word to the suggestion grid, removes it from the answer grid
     * and disables the button, so an incomplete sentence can never be checked.
     */
    private View.OnClickListener onAnswerBoxClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LetterBoxView answerBoxView = (LetterBoxView) v;
            suggestContainer.reFillWithName(answerBoxView);
            answerContainer.removeLetterBox(answerBoxView);
            --clickCounter;
            new ButtonUtil(getActivity()).DisableButton();
        }
    };

    private View.OnClickListener nextButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The button's tag string chooses the action: "Next" clears any toast and asks the
            // activity to advance, "Check" grades the answer, and any other tag does nothing.
            switch (practiceActivity.nextButton.getTag().toString()) {
                case "Next":
                    new ButtonUtil(getActivity()).cancelToast();
                    practiceActivity.goToNext();
                    break;
                case "Check":
                    // A correct sentence shows a random message from R.array.toast_correct and
                    // calls setRate; a wrong one shows the expected sentence instead.
                    if (checkAnswer()) {
                        String[] correctMessages = getResources().getStringArray(R.array.toast_correct);
                        new ButtonUtil(getActivity()).showToast(v, correctMessages[new Random().nextInt(correctMessages.length)], true);
                        practiceActivity.setRate();
                    } else {
                        new ButtonUtil(getActivity()).showToast(v, getCorrectSentence(), false);
                    }
                    // After grading, either way, the answer boxes are disabled so the result stays
                    // fixed, and the button is enabled for moving on.
                    answerContainer.disableAnswers();
                    new ButtonUtil(getActivity()).EnableButton();
                    break;
            }
        }
    };

    /**
     * The id travels in the arguments bundle, which Android keeps when it recreates the fragment,
     * instead of in a constructor parameter.
     */
    public static Practice_24_Fragment newInstance(int id) {
	    Practice_24_Fragment fragment = new Practice_24_Fragment();
	    Bundle args = new Bundle();
	    args.putInt(ARG_PRACTICE_ID, id);
	    fragment.setArguments(args);
	    return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Without arguments mPracticeId stays 0, and the lookup below runs with id 0.
	    if (getArguments() != null) {
	        mPracticeId = getArguments().getInt(ARG_PRACTICE_ID);
	    }
	    DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(getActivity());
	    practice_24 = dbAdapter.getPractice_24_By_Id(mPracticeId);
	    // The word rows are fetched by the loaded record's own id, so practice_24 must be non-null
	    // at this point.
	    practice_24_datas = dbAdapter.getPractice_24_Data_By_PracticeId(practice_24.getId());
	    practiceActivity = (PracticeActivity) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
	    View startView = inflater.inflate(R.layout.practice_24, container, false);
	    initViews(startView);
        generateRandomAnswer();
	    return startView;
	}

	private void initViews(View startView) {
		TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
		practiceNumber.setText(practiceActivity.getPageNumber());
		View practice_number = startView.findViewById(R.id.practice_number);
		practice_number.setBackgroundResource(practiceActivity.getResourceId());
		TextView practiceHeader = startView.findViewById(R.id.practice_title_text);
        answerContainer = startView.findViewById(R.id.answerCustomLayout);
        answerContainer.setHasLine(true);
        suggestContainer = startView.findViewById(R.id.suggestCustomLayout);
        practiceHeader.setText(practice_24.getTitle());
	}

    private void generateRandomAnswer() {
        // getDimension returns pixels, and dividing by density turns them back into dp-scale
        // numbers for setText; e.g. a 16dp size on a density-2 screen gives 32 / 2 = 16. The
        // paddings are truncated to int.
        float letterBoxTextSize = (getActivity().getResources().getDimension(R.dimen.practice_24_letter_size) / getActivity().getResources().getDisplayMetrics().density);
        int paddingTopBottom = (int) (getActivity().getResources().getDimension(R.dimen.practice_24_letter_top_bottom_padding) / getActivity().getResources().getDisplayMetrics().density);
        int paddingLeftRight = (int) (getActivity().getResources().getDimension(R.dimen.practice_24_letter_left_right_padding) / getActivity().getResources().getDisplayMetrics().density);
        for (int i = 0; i < practice_24_datas.size(); i++) {
            // Each word gets a visible suggestion box and a hidden answer box with the same index
            // i and text. Tapping a suggestion fills the first hidden answer box with its word.
            LetterBoxView letterBoxView = new LetterBoxView(getActivity(), true, i, 0, 0);
            letterBoxView.setText(practice_24_datas.get(i).getWord(), letterBoxTextSize, paddingTopBottom, paddingLeftRight);
            letterBoxView.setOnClickListener(onSuggestBoxClickListener);
            suggestContainer.add(letterBoxView, getActivity());
            LetterBoxView answerLetterBox = new LetterBoxView(getActivity(), false, i, 0, 0);
            // The answer box copies the suggestion box's text, so both boxes with index i carry
            // the same word.
            answerLetterBox.setText(letterBoxView.getText(), letterBoxTextSize, paddingTopBottom, paddingLeftRight);
            answerContainer.add(answerLetterBox, getActivity());
            answerLetterBox.setOnClickListener(onAnswerBoxClickListener);
            answerLetterBox.setVisibility(View.INVISIBLE);
        }

    }

    private boolean checkAnswer() {
        // This is exact string equality, so the assembled sentence must match getCorrectSentence's
        // format of each word followed by one space, trailing space included.
        return (answerContainer.getSentence().equals(getCorrectSentence()));
    }

    private String getCorrectSentence() {
        // The sort is in place, so practice_24_datas stays ordered by ascending order value after
        // this call. For example, rows (order 3, "C"), (1, "A") and (2, "B") produce "A B C ".
        Collections.sort(practice_24_datas, new Comparator<Practice_24_Data>() {
            @Override
            public int compare(Practice_24_Data t1, Practice_24_Data t2) {
                return (t1.getOrder() - t2.getOrder());
            }
        });
        String result = "";
        for (Practice_24_Data practice_24_data : practice_24_datas) {
            result += practice_24_data.getWord() + " ";
        }
        return result;
    }

}
