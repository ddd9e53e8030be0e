/*
 * Runs a letter-arrangement exercise in which the stored answer, with its spaces removed, must be
 * rebuilt by tapping boxes from a pool that mixes the answer's letters with random letters from
 * the alphabet resource. onCreate loads the record and computes pureAnswer, initViews sets the
 * pool size, and generateRandomAnswers then builds one empty answer box per letter plus the
 * shuffled suggestion boxes, all sharing LetterBoxOnClickListener. Tapping a suggestion moves its
 * letter into the first empty answer box, and tapping a filled answer box sends the letter back,
 * with answerSuggestMap recording where each placed letter came from. Once every answer box is
 * filled, the activity's next button is rebound to check the answer or move on.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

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
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_5;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;
import ir.talneto.adabiat.adabiathashtom.view.LetterBoxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Practice_5_Fragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Practice_5_Fragment extends Fragment {
    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";

    /**
     * Static, so one value is shared by all instances; initViews overwrites it from the
     * letterBoxSize integer resource before any box is built, so 40 is only the starting value.
     */
    private static float letterBoxSize = 40;


    private Practice_5 practice_5;
    private int mPracticeId;
    private PracticeActivity practiceActivity;

    /**
     * At most 12 suggestion boxes, or one per letter of a longer answer. initViews lowers this to
     * three times the answer length, e.g. a 3-character answer gives 9.
     */
    private int suggestionNumber = 12;

    /**
     * One generator serves both the filler-letter choice and the shuffling of suggestion boxes.
     */
    private Random random = new Random();
    /**
     * Maps an answer box position to the index of the suggestion box its letter came from; its
     * size equals the number of filled answer boxes, which is how doSuggestWorks detects a
     * complete answer.
     */
    private HashMap<Integer, Integer> answerSuggestMap = new HashMap<>();

    public Practice_5_Fragment() {
        // Required empty public constructor
    }

    /**
     * Holds one box per answer letter, in answer order; the suggestion grid below holds the letter
     * pool, and both are filled by generateRandomAnswers.
     */
    private GridLayout answerContainer;
    private GridLayout suggestContainer;

    /**
     * alphabet supplies the filler letters; pureAnswer is what the player must spell, so a stored
     * answer of 6 letters and one space needs 6 boxes.
     */
    private String alphabet, pureAnswer;

    public static Practice_5_Fragment newInstance(int id) {
        Practice_5_Fragment fragment = new Practice_5_Fragment();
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
        practice_5 = dbAdapter.getPractice_5_By_Id(mPracticeId);
        // Spaces are stripped so they get no box and need no tap; this is computed here because
        // initViews and generateRandomAnswers both rely on it.
        pureAnswer = practice_5.getAnswer().replaceAll(" ", "");
        practiceActivity = (PracticeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View startView = inflater.inflate(R.layout.practice_5, container, false);

        initViews(startView);
        // Must follow initViews, which finds the containers and sets suggestionNumber and
        // letterBoxSize, both used to build the boxes.
        generateRandomAnswers();
        return startView;
    }

    private void initViews(View startView) {

        TextView practiceHeader = startView.findViewById(R.id.practice_title_text);
        TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
        practiceNumber.setText(practiceActivity.getPageNumber());

        practiceHeader.setText(practice_5.getTitle());

        View practice_number = startView.findViewById(R.id.practice_number);
        practice_number.setBackgroundResource(practiceActivity.getResourceId());

        letterBoxSize = getResources().getInteger(R.integer.letterBoxSize);
        answerContainer = startView.findViewById(R.id.answer_container_grid);
        suggestContainer = startView.findViewById(R.id.suggest_container_grid);

        alphabet = getResources().getString(R.string.alphabet);

        // This length counts spaces, unlike pureAnswer; for example, a 5-letter answer gives 15,
        // which is not below 12, so 12 boxes remain.
        if (practice_5.getAnswer().length() * 3 < suggestionNumber) {
            suggestionNumber = practice_5.getAnswer().length() * 3;
        }
        // A longer answer still needs a box for each of its letters.
        if (pureAnswer.length() > suggestionNumber) {
            suggestionNumber = pureAnswer.length();
        }


    }

    /**
     * Joins the answer boxes' texts in child order and compares the result with pureAnswer, so
     * every letter must sit in the right position; it is called only from the Check branch, once
     * every box is filled.
     */
    private boolean checkAnswer() {
        String answer = "";
        for (int i = 0; i < answerContainer.getChildCount(); i++) {
            LetterBoxView letterBoxView = (LetterBoxView) answerContainer.getChildAt(i);
            answer = answer + letterBoxView.getText();
        }
        if (answer.equals(pureAnswer)) {
            return true;
        } else return false;
    }

    //creating answer boxes and suggest boxes... then filling them with answer...
    private void generateRandomAnswers() {
        // Letters to deal: first the answer's letters in order, then random fillers up to
        // suggestionNumber; for example, a 4-letter answer with suggestionNumber 12 gets 8
        // fillers.
        ArrayList<Character> letterPool = new ArrayList<>(suggestionNumber);

        for (int i = 0; i < pureAnswer.length(); i++) {
            // Answer boxes start empty and carry their position i as their index, which
            // doAnswerWorks uses as the answerSuggestMap key.
            LetterBoxView letterBoxView = new LetterBoxView(getActivity(), false, i, letterBoxSize, letterBoxSize);
            letterBoxView.setOnClickListener(LetterBoxOnClickListener);
            answerContainer.addView(letterBoxView);
            letterPool.add(i, pureAnswer.charAt(i));
        }
        int i = pureAnswer.length();
        while (i < suggestionNumber) {
            // Fillers are drawn independently, so they may repeat each other or match letters of
            // the answer.
            int randomCharInt = random.nextInt(alphabet.length());
            letterPool.add(i, alphabet.charAt(randomCharInt));
            i++;
        }

        for (int j = 0; j < suggestionNumber; j++) {
            // Suggestion box j gets index j, equal to its child position in suggestContainer, so
            // doAnswerWorks can find it with getChildAt.
            LetterBoxView letterBoxView = new LetterBoxView(getActivity(), true, j, letterBoxSize, letterBoxSize);
            letterBoxView.setOnClickListener(LetterBoxOnClickListener);
            int poolIndex = 0;
            // Each drawn letter leaves the pool, so every letter in it fills exactly one box.
            if (letterPool.size() != 0) {
                poolIndex = random.nextInt(letterPool.size());
            }
            letterBoxView.setText(String.valueOf(letterPool.get(poolIndex)));
            letterPool.remove(poolIndex);

            suggestContainer.addView(letterBoxView);
        }
    }


    /**
     * Moves the tapped suggestion's letter into the leftmost empty answer box, records which
     * suggestion it came from, and empties the suggestion; the break stops after one box. Tapping
     * an empty suggestion, or tapping while every answer box is full, does nothing.
     */
    private void doSuggestWorks(LetterBoxView suggestBoxView) {
        if (!suggestBoxView.isEmpty()) {

            for (int i = 0; i < answerContainer.getChildCount(); i++) {
                LetterBoxView answerLetterBox = (LetterBoxView) answerContainer.getChildAt(i);
                if (answerLetterBox.isEmpty()) {
                    answerLetterBox.setText(suggestBoxView.getText());
                    answerSuggestMap.put(i, suggestBoxView.getIndex());
                    suggestBoxView.makeEmpty();

                    // Every answer box is now filled; with 4 boxes this fires on the fourth
                    // placement, and again on any later refill after a letter was taken back.
                    if (answerSuggestMap.size() == answerContainer.getChildCount()) {
                        new ButtonUtil(getActivity()).CheckButton();

                        // A fresh listener replaces whatever the activity's next button had, so
                        // from here on its behaviour depends on the button's tag string.
                        practiceActivity.nextButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (practiceActivity.nextButton.getTag().toString()) {
                                    case "Next":
                                        new ButtonUtil(getActivity()).cancelToast();

                                        practiceActivity.goToNext();
                                        break;
                                    case "Check":
                                        if (checkAnswer()) {
                                            String[] correctMessages = getResources().getStringArray(R.array.toast_correct);
                                            new ButtonUtil(getActivity()).showToast(view, correctMessages[new Random().nextInt(correctMessages.length)], true);
                                            practiceActivity.setRate();
                                        } else {

                                            // A wrong answer shows the stored answer, spaces
                                            // included, instead of a praise message.
                                            new ButtonUtil(getActivity()).showToast(view, practice_5.getAnswer(), false);
                                        }
                                        // Answer boxes are disabled so that no letter can be sent
                                        // back once the answer has been judged.
                                        for (int i = 0; i < answerContainer.getChildCount(); i++) {
                                            View letterBoxView = answerContainer.getChildAt(i);
                                            letterBoxView.setEnabled(false);
                                        }
                                        new ButtonUtil(getActivity()).EnableButton();
                                        break;
                                }
                            }
                        });
                    }
                    break;
                }
            }
        }
    }

    /**
     * Sends a placed letter back to the suggestion box it came from, clears the answer box and its
     * mapping, and calls DisableButton because the answer is no longer complete. Tapping an empty
     * answer box does nothing; a box only becomes non-empty when doSuggestWorks stores its key, so
     * the map lookup never meets a missing key.
     */
    private void doAnswerWorks(LetterBoxView answerBoxView) {
        if (!answerBoxView.isEmpty()) {
            // The answer box index was given at creation as its child position, which is the same
            // key doSuggestWorks stored at fill time.
            int suggestIndex = answerSuggestMap.get(answerBoxView.getIndex());
            LetterBoxView suggestBox = (LetterBoxView) suggestContainer.getChildAt(suggestIndex);

            suggestBox.setText(answerBoxView.getText());
            answerBoxView.makeEmpty();

            answerSuggestMap.remove(answerBoxView.getIndex());

            new ButtonUtil(getActivity()).DisableButton();
        }
    }


    /**
     * Assigned at field initialization, so it already exists when generateRandomAnswers attaches
     * it. It routes each tap by isSuggest; boxes are created with true for suggestions and false
     * for answer slots.
     */
    private View.OnClickListener LetterBoxOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            LetterBoxView letterBoxView = (LetterBoxView) view;
            if (letterBoxView.isSuggest()) {
                doSuggestWorks(letterBoxView);
            } else {
                doAnswerWorks(letterBoxView);
            }
        }
    };

}
