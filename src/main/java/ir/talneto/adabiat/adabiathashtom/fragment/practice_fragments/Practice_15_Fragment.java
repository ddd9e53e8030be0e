/*
 * Runs a fill-in-the-blank exercise. onCreate loads a Practice_15 record by the id from
 * newInstance, and initViews shows its title, sentence and a translation whose blank is colored.
 * Each text change re-styles the check view, stores the typed text in userAnswer and re-registers
 * the host's nextButton listener. Either that button (tag "Check") or the check view then calls
 * checkAnswer. checkAnswer accepts any of four normalized answers, shows a toast, records a
 * correct answer on the host and locks the field.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.xdaan.vocabularylibrary.util.Util;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_15;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;
import ir.talneto.adabiat.adabiathashtom.view.IranianSansEditText;

import java.util.Random;

public class Practice_15_Fragment extends Fragment {

    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
    private int mPracticeId;
    private Practice_15 practice_15;
    /**
     * Updated on every text change and compared in checkAnswer, so it holds the field's text as of
     * the last edit.
     */
    private String userAnswer;
    private PracticeActivity practiceActivity;
    /**
     * Found in initViews, which must run before the listeners in onCreateView are attached to it.
     */
    private IranianSansEditText answer;
    private TextView checkView;

    public Practice_15_Fragment() {
    }

    public static Practice_15_Fragment newInstance(int id) {
        Practice_15_Fragment fragment = new Practice_15_Fragment();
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
        practice_15 = dbAdapter.getPractice_15_By_Id(mPracticeId);

        practiceActivity = (PracticeActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Declared final because the text watcher, back-key handler and check view listener
        // capture it and pass it to checkAnswer and findViewById.
        final View startView = inflater.inflate(R.layout.practice_15, container, false);

        initViews(startView);

        // A tap shows the check view even when focus has not changed, for example when the
        // keyboard was dismissed but the field kept focus.
        answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkView.setVisibility(View.VISIBLE);
            }
        });
        answer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus)
                    checkView.setVisibility(View.VISIBLE);
                else
                    checkView.setVisibility(View.GONE);

            }
        });

        answer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence charSequence, int i, int i1, int i2) {

                // Setting a background resource can replace the view's padding with the drawable's
                // own padding, so the left padding is read first and reapplied on all four sides
                // in both branches.
                int pl = checkView.getPaddingLeft();
                // Empty text gets the disabled style and DisableButton. Any non-empty text gets
                // the active style and CheckButton.
                if (charSequence.length() > 0) {
                    new ButtonUtil(getActivity()).CheckButton();
                    checkView.setBackgroundResource(R.drawable.next_button);
                    checkView.setTextColor(Color.WHITE);
                    checkView.setPadding(pl,pl,pl,pl);
                } else {
                    new ButtonUtil(getActivity()).DisableButton();
                    checkView.setBackgroundResource(R.drawable.disable_button);
                    checkView.setTextColor(getResources().getColor(R.color.disable));
                    checkView.setPadding(pl,pl,pl,pl);
                }

                userAnswer = charSequence.toString();
                // The listener is replaced on every edit, so the one in place captures the latest
                // charSequence. The button's tag picks the action: "Next" cancels the toast and
                // advances, and "Check" grades only non-empty text.
                practiceActivity.nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (practiceActivity.nextButton.getTag().toString()) {
                            case "Next":
                                new ButtonUtil(getActivity()).cancelToast();
                                practiceActivity.goToNext();
                                break;

                            case "Check":
                                if (charSequence.length() > 0)
                                    checkAnswer(startView);
                                break;
                        }
                    }

                });

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // When the keyboard back key is pressed, the check view is hidden and focus moves to
        // practice_text_box2, so the answer field loses focus and its focus listener also keeps
        // the check view hidden.
        answer.setOnKeyboardBackPressed(new IranianSansEditText.OnKeyboardBackPressed() {
            @Override
            public void onBackPressed() {
                checkView.setVisibility(View.GONE);
                final EditText editText = startView.findViewById(R.id.practice_text_box2);
                editText.requestFocus();
            }
        });

        checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field directly, so an empty field is never graded.
                if (answer.getText().toString().length() > 0)
                    checkAnswer(startView);
            }
        });
        return startView;
    }

    /**
     * Hides the check view and disables the field, so each exercise is graded once.
     */
    private void checkAnswer(View view) {
        checkView.setVisibility(View.GONE);

        answer.setEnabled(false);
        // The answer is wrong only if the normalized input equals none of getAnswer,
        // getTrue_answer_2, getTrue_answer_3 and getTrue_answer_4. Every string passes through
        // Util.makeStringPure before the comparison.
        if (!Util.makeStringPure(userAnswer).equals(Util.makeStringPure(practice_15.getAnswer())) &&
                !Util.makeStringPure(userAnswer).equals(Util.makeStringPure(practice_15.getTrue_answer_2())) &&
                !Util.makeStringPure(userAnswer).equals(Util.makeStringPure(practice_15.getTrue_answer_3())) &&
                !Util.makeStringPure(userAnswer).equals(Util.makeStringPure(practice_15.getTrue_answer_4()))
                ) {
            // On a miss the toast shows getAnswer as the expected answer.
            new ButtonUtil(getActivity()).showToast(view, practice_15.getAnswer(), false);

        } else {
            String[] correctMessages = getResources().getStringArray(R.array.toast_correct);
            // Picks a praise message at an index from 0 to length minus 1. An empty toast_correct
            // array would make nextInt(0) throw IllegalArgumentException.
            new ButtonUtil(getActivity()).showToast(view, correctMessages[new Random().nextInt(correctMessages.length)], true);
            practiceActivity.setRate();
        }
        // Runs after both outcomes, so the exercise can continue whether the answer was right or
        // wrong.
        new ButtonUtil(getActivity()).EnableButton();
    }

    private void initViews(View startView) {

        final TextView practiceHeader = startView.findViewById(R.id.practice_title_text);
        TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
        practiceNumber.setText(practiceActivity.getPageNumber());

        View practice_number = startView.findViewById(R.id.practice_number);
        practice_number.setBackgroundResource(practiceActivity.getResourceId());

        answer = startView.findViewById(R.id.practice_text_box);

        // Adds the no-suggestions flag to plain text input, so the keyboard does not offer
        // completions for the answer.
        answer.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        checkView = startView.findViewById(R.id.checkView);
        TextView sentence = startView.findViewById(R.id.practice_15_sentence);
        TextView translation = startView.findViewById(R.id.practice_15_translation);


        practiceHeader.setText(practice_15.getTitle());

        // Widens a three-dot blank to the five-dot marker the span below searches for. For
        // example, "I ... home" becomes "I ..... home".
        if (practice_15.getTranslation().contains("..."))
            practice_15.setTranslation(practice_15.getTranslation().replace("...", "....."));

        SpannableStringBuilder sb = new SpannableStringBuilder(practice_15.getTranslation());
        final ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(61, 90, 254));
        try {
            // For "I ..... home" the span covers indices 2 to 7. If no five-dot marker exists,
            // indexOf returns -1, setSpan throws, the catch swallows it, and the translation shows
            // without color.
            sb.setSpan(fcs, practice_15.getTranslation().indexOf("....."),
                    practice_15.getTranslation().indexOf(".....") + ".....".length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception e) {

        }

        translation.setText(sb);
        sentence.setText(practice_15.getSentence());


    }
}
