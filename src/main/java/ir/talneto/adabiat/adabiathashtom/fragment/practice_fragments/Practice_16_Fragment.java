/*
 * Runs a typed-answer exercise built around an image. onCreate loads a Practice_16 record by the
 * id from newInstance. initViews shows the title, sentence and a raw-resource image named by the
 * record. Text edits re-style the check view, store userAnswer and re-register the host's
 * nextButton listener. Either that button or the check view leads to checkAnswer, which accepts
 * any of four normalized answers, toasts the result, calls setRate on a match and disables the
 * field.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_16;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;
import ir.talneto.adabiat.adabiathashtom.view.IranianSansEditText;

import java.util.Random;

public class Practice_16_Fragment extends Fragment {

    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
    private int mPracticeId;
    /**
     * Set in onCreate before the database lookup. initViews and the listeners use it for the page
     * number, the badge background, nextButton, goToNext and setRate.
     */
    private PracticeActivity practiceActivity;
    private Practice_16 practice_16;
    /**
     * Written in onTextChanged and read by checkAnswer.
     */
    private String userAnswer;
    private IranianSansEditText answer;
    private TextView checkView;

    public Practice_16_Fragment() {
    }

    public static Practice_16_Fragment newInstance(int id) {
        Practice_16_Fragment fragment = new Practice_16_Fragment();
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
        practiceActivity = (PracticeActivity) getActivity();
        DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(getActivity());
        practice_16 = dbAdapter.getPractice_16_By_Id(mPracticeId);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Declared final because the anonymous listeners capture it to look up views and to pass
        // it to checkAnswer as the toast anchor.
        final View startView = inflater.inflate(R.layout.practice_16, container, false);

        initViews(startView);

        // Shows the check view on a tap even if the field already has focus.
        answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkView.setVisibility(View.VISIBLE);
            }
        });
        // Focus decides whether the check view shows: it appears when the field gains focus and is
        // hidden when it loses focus.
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

                // The padding is captured before the background swap, because setting a drawable
                // background can overwrite the view's padding. It is then restored on every side.
                int pl = checkView.getPaddingLeft();
                if (charSequence.length() > 0) {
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

                userAnswer = charSequence.toString();
                // Re-registered on each edit so that the "Check" branch sees the current
                // charSequence. A "Next" tag cancels the toast and calls goToNext instead of
                // grading.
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

        // The keyboard back key hides the check view and gives focus to practice_text_box2, taking
        // it away from the answer field.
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
                // Guards against grading an empty field when the check view is tapped.
                if (answer.getText().toString().length() > 0)
                    checkAnswer(startView);
            }
        });
        return startView;
    }

    private void initViews(View startView) {
        final TextView practiceHeader = startView.findViewById(R.id.practice_title_text);
        TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
        // Looked up before onCreateView attaches listeners to it, so initViews must run first.
        checkView = startView.findViewById(R.id.checkView);
        practiceNumber.setText(practiceActivity.getPageNumber());
        View practice_number = startView.findViewById(R.id.practice_number);
        practice_number.setBackgroundResource(practiceActivity.getResourceId());

        ImageView practiceImage = startView.findViewById(R.id.practice_16_image);

        TextView practiceSentence = startView.findViewById(R.id.practice_16_sentence_text);

        answer = startView.findViewById(R.id.practice_text_box);

        // Plain text with suggestions turned off, so the typed answer is not altered by keyboard
        // completions.
        answer.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        practiceHeader.setText(practice_16.getTitle());
        setImage(practiceImage);
        practiceSentence.setText(practice_16.getSentence());
    }

    private void setImage(ImageView practiceImage) {
        // Builds the resource name from getImage() as text and looks it up among raw resources in
        // this app's package. getIdentifier returns 0 when no resource has that name.
        int resID = getResources().getIdentifier(practice_16.getImage() + "", "raw", getActivity().getPackageName());
        try {
            practiceImage.setImageResource(resID);
        } catch (Exception e) {
            // Any exception from setting the image is logged under SET_IMAGE_ERROR, and the
            // exercise continues without failing.
            Log.e("SET_IMAGE_ERROR", e.getMessage());
        }
    }

    /**
     * Hides the check view and disables the field before grading, so the answer can be submitted
     * only once.
     */
    private void checkAnswer(View view) {
        checkView.setVisibility(View.GONE);

        answer.setEnabled(false);
        // Counts as wrong only when the normalized input differs from all four accepted answers:
        // getAnswer and getTrue_answer_2 through getTrue_answer_4.
        if (
                !Util.makeStringPure(userAnswer).equals(Util.makeStringPure(practice_16.getAnswer())) &&
                        !Util.makeStringPure(userAnswer).equals(Util.makeStringPure(practice_16.getTrue_answer_2())) &&
                        !Util.makeStringPure(userAnswer).equals(Util.makeStringPure(practice_16.getTrue_answer_3())) &&
                        !Util.makeStringPure(userAnswer).equals(Util.makeStringPure(practice_16.getTrue_answer_4()))
                ) {

            // A wrong answer shows getAnswer in the toast as the expected answer.
            new ButtonUtil(getActivity()).showToast(view, practice_16.getAnswer(), false);

        } else {
            String[] correctMessages = getResources().getStringArray(R.array.toast_correct);
            // A correct answer shows a message chosen at random from toast_correct and then calls
            // setRate.
            new ButtonUtil(getActivity()).showToast(view, correctMessages[new Random().nextInt(correctMessages.length)], true);
            practiceActivity.setRate();

        }
        // Called on both outcomes, so the host's button is enabled whether or not the answer was
        // accepted.
        new ButtonUtil(getActivity()).EnableButton();
    }

}
