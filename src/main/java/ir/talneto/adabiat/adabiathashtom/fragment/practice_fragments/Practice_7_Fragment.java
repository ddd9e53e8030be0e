/*
 * Runs one fill-in-the-blank exercise: a Practice_7 record is loaded by the id in the fragment's
 * arguments, and its title and image are shown above a text box. Each edit restyles the check
 * view, stores the typed text in userAnswer and re-registers the host activity's next button
 * listener. That listener, or a tap on the check view, calls checkAnswer. checkAnswer compares the
 * normalized text with up to four accepted answers, shows a toast and calls setRate only on a
 * match.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.xdaan.vocabularylibrary.util.Util;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_7;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;
import ir.talneto.adabiat.adabiathashtom.view.IranianSansEditText;

import java.util.Random;

/**
 * A simple {@link Fragment} subclass.
 */
public class Practice_7_Fragment extends Fragment {

    /**
     * Key under which newInstance stores the exercise id and onCreate reads it back.
     */
    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";

    /**
     * Stays 0 when the fragment has no arguments, so the lookup then asks for id 0.
     */
    private int mPracticeId;

    /**
     * Loaded in onCreate, before onCreateView reads its title, image and answers.
     */
    private Practice_7 practice_7;
    /**
     * The host cast to PracticeActivity; any other host activity makes the cast in onCreate throw
     * a ClassCastException.
     */
    private PracticeActivity practiceActivity;
    private IranianSansEditText answer;
    private TextView checkView;
    /**
     * The text last typed in this page's box, which checkAnswer compares.
     */
    private String userAnswer;

    /**
     * Passing the id through the arguments bundle rather than a constructor keeps it available
     * when the system recreates the fragment.
     */
    public static Practice_7_Fragment newInstance(int practiceId) {
        Practice_7_Fragment fragment = new Practice_7_Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PRACTICE_ID, practiceId);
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
        practice_7 = dbAdapter.getPractice_7_By_Id(mPracticeId);
        practiceActivity = (PracticeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Declared final so the listeners below can capture it and pass it to checkAnswer.
        final View startView = inflater.inflate(R.layout.practice_7, container, false);
        initViews(startView);
        // A tap on a box that already has focus fires no focus change, so the check view is also
        // shown on click.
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
                } else {
                    checkView.setVisibility(View.GONE);
                }
            }
        });
        answer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {

                // Only the left padding is read and reapplied to all four sides after the
                // background changes, because a new background can replace the view's padding.
                int pl = checkView.getPaddingLeft();
                // Non-empty text gives the enabled look and the check state of the shared button;
                // empty text gives the disabled look.
                if (s.length() > 0) {
                    new ButtonUtil(getActivity()).CheckButton();
                    checkView.setBackgroundResource(R.drawable.next_button);
                    checkView.setTextColor(Color.WHITE);
                    checkView.setPadding(pl, pl, pl, pl);
                } else {
                    new ButtonUtil(getActivity()).DisableButton();
                    checkView.setBackgroundResource(R.drawable.disable_button);
                    checkView.setTextColor(getResources().getColor(R.color.disable));
                    checkView.setPadding(pl, pl, pl, pl);
                }
                userAnswer = s.toString();

                // A new listener replaces the previous one on every edit, so the next button
                // always holds the closure for the latest text s.
                practiceActivity.nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The box is locked before the tag is read, so it ends up disabled for
                        // "Next", for "Check" and for any other tag.
                        answer.setEnabled(false);
                        switch (practiceActivity.nextButton.getTag().toString()) {
                            case "Next":
                                new ButtonUtil(getActivity()).cancelToast();
                                practiceActivity.goToNext();
                                break;
                            case "Check":
                                // Empty text under "Check" does nothing beyond locking the box.
                                if (s.length() > 0)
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
        // Keyboard back hides the check view and moves focus to the second text box, so this box
        // also loses focus.
        answer.setOnKeyboardBackPressed(new IranianSansEditText.OnKeyboardBackPressed() {
            @Override
            public void onBackPressed() {
                checkView.setVisibility(View.GONE);
                EditText editText2 = startView.findViewById(R.id.practice_text_box2);
                editText2.requestFocus();
            }
        });
        checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the live box text rather than the listener's captured s, so the check runs
                // only while something is typed.
                if (answer.getText().toString().length() > 0) {
                    checkAnswer(startView);
                }
            }
        });
        return startView;
    }

    /**
     * Needs practice_7 and practiceActivity, so it only works after onCreate has run.
     */
    private void initViews(View startView) {
        TextView practiceHeader = startView.findViewById(R.id.practice_title_text);
        TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
        practiceNumber.setText(practiceActivity.getPageNumber());
        View practice_number = startView.findViewById(R.id.practice_number);
        practice_number.setBackgroundResource(practiceActivity.getResourceId());
        answer = startView.findViewById(R.id.practice_text_box);
        answer.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        checkView = startView.findViewById(R.id.checkView);

        ImageView practiceImage = startView.findViewById(R.id.practice_7_image);

        practiceHeader.setText(practice_7.getTitle());

        setImage(practiceImage);
    }

    private void setImage(ImageView practiceImage) {
        // Looks up a raw resource whose name is the image value; the + "" turns a null image into
        // the name "null", and getIdentifier returns 0 when no resource has that name.
        int resID = getResources().getIdentifier(practice_7.getImage() + "", "raw", getActivity().getPackageName());
        try {
            practiceImage.setImageResource(resID);
        } catch (Exception e) {
            // A failure here is only logged, so the page still opens without its image.
            Log.e("SET_IMAGE_ERROR", e.getMessage());
        }
    }

    /**
     * Hides the check view and locks the box first, so one answer can be checked only once.
     */
    private void checkAnswer(View view) {
        checkView.setVisibility(View.GONE);
        answer.setEnabled(false);

        // Both sides go through makeStringPure, and a match with any of the four accepted answers
        // counts: if the text matches only true_answer_3, the first two comparisons fail, the
        // third succeeds and the correct branch runs.
        if (Util.makeStringPure(userAnswer).equals(Util.makeStringPure(practice_7.getAnswer())) ||
                Util.makeStringPure(userAnswer).equals(Util.makeStringPure(practice_7.getTrue_answer_2())) ||
                Util.makeStringPure(userAnswer).equals(Util.makeStringPure(practice_7.getTrue_answer_3())) ||
                Util.makeStringPure(userAnswer).equals(Util.makeStringPure(practice_7.getTrue_answer_4())))
        {
            // nextInt(length) picks an index from 0 to length - 1, so any message in toast_correct
            // can be shown.
            String[] correctMessages = getResources().getStringArray(R.array.toast_correct);
            new ButtonUtil(getActivity()).showToast(view, correctMessages[new Random().nextInt(correctMessages.length)], true);
            practiceActivity.setRate();
        } else {
            // On a wrong answer the toast shows only the first accepted answer, even when others
            // exist.
            new ButtonUtil(getActivity()).showToast(view, practice_7.getAnswer(), false);
        }
        // Enabled after either outcome so the learner can move on.
        new ButtonUtil(getActivity()).EnableButton();
    }

}
