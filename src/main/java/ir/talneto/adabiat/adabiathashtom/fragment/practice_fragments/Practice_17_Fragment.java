/*
 * Shows one fill-in-the-blank practice item, loaded from the database by id, with its target word
 * colored in the sentence, and grades the answer the user types. onCreate must run first, because
 * it loads the Practice_17 record and the host PracticeActivity that initViews and every listener
 * use. Typing sets the check view's look, stores the text in userAnswer and installs the handler
 * on the activity's shared next button. Grading starts from either the in-field check view or the
 * next button tagged "Check". It normalizes both sides and accepts any of four stored answers.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_17;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;
import ir.talneto.adabiat.adabiathashtom.view.IranianSansEditText;

import java.util.Random;

public class Practice_17_Fragment extends Fragment {

    /**
     * Key under which newInstance stores the id in the arguments bundle and onCreate reads it
     * back.
     */
    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
    /**
     * Holds the last text seen in the answer field. It is written on each text change and read by
     * checkAnswer, so it stays null until the user first types.
     */
    private String userAnswer;
    /**
     * Stays 0 when no arguments bundle is present.
     */
    private int mPracticeId;
    private Practice_17 practice_17;
    private PracticeActivity practiceActivity;
    private IranianSansEditText answer;
    private TextView checkView;

    public Practice_17_Fragment() {
        // Required empty public constructor
    }

    /**
     * The id travels in the arguments bundle rather than a constructor, so it is still available
     * when the system recreates the fragment.
     */
    public static Practice_17_Fragment newInstance(int id) {
        Practice_17_Fragment fragment = new Practice_17_Fragment();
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
        // The record must load here, before onCreateView, because initViews reads its title,
        // sentence and word straight away.
        practice_17 = dbAdapter.getPractice_17_By_Id(mPracticeId);
        // The host must be a PracticeActivity; any other activity makes this cast throw
        // ClassCastException.
        practiceActivity = (PracticeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View startView = inflater.inflate(R.layout.practice_17, container, false);

        initViews(startView);

        answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkView.setVisibility(View.VISIBLE);

            }
        });

        answer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    checkView.setVisibility(View.VISIBLE);
                } else
                    checkView.setVisibility(View.GONE);
            }
        });

        answer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Padding is read before the background is swapped, because setting a background
                // drawable can replace a view's padding with the drawable's own. Reapplying the
                // saved value keeps the check view's size steady.
                int padding = checkView.getPaddingLeft();

                // Non-empty text gives the check view its active look and calls CheckButton.
                // Deleting the last character switches it back to the disabled look and calls
                // DisableButton.
                if (s.length()>0){
                    new ButtonUtil(getActivity()).CheckButton();
                    checkView.setBackgroundResource(R.drawable.next_button);
                    checkView.setTextColor(Color.WHITE);
                    checkView.setPadding(padding, padding, padding, padding);
                }else {
                    new ButtonUtil(getActivity()).DisableButton();
                    checkView.setBackgroundResource(R.drawable.disable_button);
                    checkView.setTextColor(getResources().getColor(R.color.disable));
                    checkView.setPadding(padding, padding, padding, padding);
                }

                userAnswer = s.toString();

                // This listener is replaced on every text change, so the one from the latest edit
                // is in effect. Each tap disables the answer field, then the button's tag picks the
                // action: "Next" advances, "Check" grades, and any other tag does nothing more.
                practiceActivity.nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        answer.setEnabled(false);
                        // The activity must have set the button's tag before any tap, since
                        // toString on a null tag throws.
                        switch (practiceActivity.nextButton.getTag().toString()) {
                            case "Next":
                                new ButtonUtil(getActivity()).cancelToast();
                                practiceActivity.goToNext();
                                break;
                            case "Check":
                                checkAnswer(startView);
                                break;
                        }
                    }
                });

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The keyboard back key hides the check view and moves focus to the second text box, so
        // the answer field loses focus.
        answer.setOnKeyboardBackPressed(new IranianSansEditText.OnKeyboardBackPressed() {
            @Override
            public void onBackPressed() {
                checkView.setVisibility(View.GONE);

                EditText editText = startView.findViewById(R.id.practice_text_box2);

                editText.requestFocus();
            }
        });

        checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on an empty field is ignored, so checkAnswer is only reached once there is
                // text, which also means userAnswer has been set.
                if (answer.getText().toString().length() > 0)
                    checkAnswer(startView);
            }
        });

        return startView;
    }

    /**
     * Fills the header, page number and number badge from the record and the activity, sets the
     * field's input type and colors the practice word in the sentence.
     */
    private void initViews(View startView) {
        TextView practiceHeader = startView.findViewById(R.id.practice_title_text);

        TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
        checkView = startView.findViewById(R.id.checkView);
        practiceNumber.setText(practiceActivity.getPageNumber());

        View practice_number = startView.findViewById(R.id.practice_number);
        practice_number.setBackgroundResource(practiceActivity.getResourceId());

        answer = startView.findViewById(R.id.practice_text_box);

        // NO_SUGGESTIONS stops the keyboard from offering completions that could give the answer
        // away.
        answer.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        TextView sentence = startView.findViewById(R.id.practice_17_sentence);

        practiceHeader.setText(practice_17.getTitle());

        SpannableStringBuilder sb = new SpannableStringBuilder(practice_17.getSentence());

        final ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(61, 90, 254));

        try {
            // Only the first occurrence of the word is colored. If the word is absent, the
            // sentence shows uncolored, and the empty catch also absorbs failures such as a null
            // word.
            if (practice_17.getSentence().contains(practice_17.getWord()))
                sb.setSpan(fcs, practice_17.getSentence().indexOf(practice_17.getWord()), practice_17.getSentence().indexOf(practice_17.getWord()) + practice_17.getWord().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception E) {
        }

        sentence.setText(sb);
    }


    /**
     * Hides the check view and locks the field so a graded answer can't be edited. It then shows
     * feedback and calls EnableButton through ButtonUtil.
     */
    private void checkAnswer(View view) {

        checkView.setVisibility(View.GONE);
        answer.setEnabled(false);

        // Each side goes through Util.makeStringPure before comparing, and input that normalizes
        // to empty always counts as wrong. Example: with stored answers A, B, C and D, input whose
        // normalized form equals normalized C passes on the third comparison.
        if (!Util.makeStringPure(userAnswer).isEmpty() &&
                (Util.makeStringPure(userAnswer).equals(Util.makeStringPure(practice_17.getAnswer())) ||
                        Util.makeStringPure(userAnswer).equals(Util.makeStringPure(practice_17.getTrue_answer_2())) ||
                        Util.makeStringPure(userAnswer).equals(Util.makeStringPure(practice_17.getTrue_answer_3())) ||
                        Util.makeStringPure(userAnswer).equals(Util.makeStringPure(practice_17.getTrue_answer_4())))) {  //its correct

            String[] correctMessages = getResources().getStringArray(R.array.toast_correct);

            // Picks one praise message at random from toast_correct; nextInt(length) keeps the
            // index within the array.
            new ButtonUtil(getActivity()).showToast(view, correctMessages[new Random().nextInt(correctMessages.length)], true);

            practiceActivity.setRate();

        } else {   // answer is wrong

            // A wrong answer shows the primary stored answer from getAnswer, not the user's text.
            new ButtonUtil(getActivity()).showToast(view, practice_17.getAnswer(), false);

        }
        new ButtonUtil(getActivity()).EnableButton();
    }
}
