/*
 * Runs one fill-in-the-blank practice: onCreate loads a Practice_18 record and its data rows from
 * DatabaseAdapter, and onCreateView shows the heading sentence and a pager with one page per row.
 * Each change to the answer field stores the text in userAnswer and rebinds the activity's
 * nextButton to checkAnswer. checkView also calls checkAnswer, but only when the field is not
 * empty. checkAnswer branches on nextButton's tag: "Check" grades the text against up to four
 * accepted answers and counts matches, while "Next" moves the pager forward or calls
 * practiceActivity.goToNext() on the last page.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.practice_18;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.xdaan.vocabularylibrary.util.NonSwipeAbleViewPager;
import com.xdaan.vocabularylibrary.util.Util;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_18;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_18_Data;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;
import ir.talneto.adabiat.adabiathashtom.view.IranianSansEditText;

import java.util.ArrayList;
import java.util.Random;

public class Practice_18_Fragment extends Fragment {

    /**
     * Latest text of the answer field, written in onTextChanged; it stays null until the first
     * text change.
     */
    private String userAnswer;
    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
    private int mPracticeId;
    private Practice_18 practice_18;
    private ArrayList<Practice_18_Data> practice_18_data;
    private IranianSansEditText answer;
    private TextView checkView;
    private NonSwipeAbleViewPager practice18Pager;
    private EditText practice_text_box2;
    private PracticeActivity practiceActivity;
    /**
     * Incremented on each matching "Check"; when it reaches practice_18_data.size(), setRate is
     * called.
     */
    private int trueCount = 0;

    /**
     * The id goes into the arguments bundle so the fragment can read it back in onCreate after the
     * framework recreates it.
     */
    public static Practice_18_Fragment newInstance(int practiceId) {
        Practice_18_Fragment fragment = new Practice_18_Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PRACTICE_ID, practiceId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty public constructor, which the framework needs in order to recreate the fragment.
     */
    public Practice_18_Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mPracticeId stays 0 and that id is used for the lookup.
        if (getArguments() != null) {
            mPracticeId = getArguments().getInt(ARG_PRACTICE_ID);
        }
        DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(getActivity());
        practice_18 = dbAdapter.getPractice_18_By_Id(mPracticeId);
        // Rows are fetched by the loaded record's id. checkAnswer indexes this list by the pager
        // position, so it must come from the same query the pager adapter runs.
        practice_18_data = dbAdapter.getPractice_18_Data_By_PracticeId(practice_18.getId());
        // Throws ClassCastException if the host activity is not a PracticeActivity; initViews and
        // the button logic depend on this reference.
        practiceActivity = (PracticeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Final so the anonymous listeners can capture it and pass it to checkAnswer.
        final View startView;
        startView = inflater.inflate(R.layout.practice_18, container, false);

        // Must run before the listeners below, because it assigns answer and checkView.
        initViews(startView);

        answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkView.setVisibility(View.VISIBLE);
            }
        });

        // checkView is visible only while the answer field has focus.
        answer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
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
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Padding is read first and reapplied after setBackgroundResource, because a new
                // background can replace the view's padding; the left value is used on all four
                // sides.
                final int pl = checkView.getPaddingLeft();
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
                // Emptying the field stores "", which the "Check" branch then rejects.
                userAnswer = charSequence.toString();

                // The listener is replaced on every keystroke, so nextButton always grades with
                // this fragment's startView.
                practiceActivity.nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkAnswer(startView);
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Keyboard back hides checkView and moves focus to practice_text_box2, which also takes
        // focus off the answer field.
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
            public void onClick(View view) {
                // Ignores an empty field; the nextButton path has no such guard and relies on the
                // empty check in the "Check" branch.
                if (answer.getText().toString().length() > 0) {
                    checkAnswer(startView);
                }
            }
        });
        return startView;
    }

    private void checkAnswer(View view) {
        // The field stays hidden while feedback shows; only the non-final "Next" path shows it
        // again.
        answer.setVisibility(View.INVISIBLE);
        //hide the keyboard
        if (view != null) {
            // A failure while hiding the keyboard is swallowed, so the check still runs.
            try{
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }catch (Exception ex){

            }
        }
        // The tag must be non-null; any value other than "Next" or "Check" does nothing.
        switch (practiceActivity.nextButton.getTag().toString()) {
            case "Next":
                new ButtonUtil(getActivity()).cancelToast();
                // With 5 rows, index 4 is the last page and calls goToNext; indexes 0 to 3 scroll
                // forward and clear the field.
                if (practice18Pager.getCurrentItem() == practice_18_data.size() - 1) {
                    practiceActivity.goToNext();
                } else {
                    practice18Pager.arrowScroll(View.FOCUS_FORWARD);
                    // Clearing the text fires onTextChanged with an empty sequence, which restores
                    // the disabled button style and sets userAnswer to "".
                    answer.setText(null);
                    answer.setVisibility(View.VISIBLE);
                }
                break;
            case "Check":
                // Correct only if the makeStringPure form of the input is non-empty and equals the
                // makeStringPure form of getAnswer or getTrue_answer_2, 3 or 4 for the current
                // page.
                if ((!Util.makeStringPure(userAnswer).isEmpty()) && (Util.makeStringPure(userAnswer).equals(Util.makeStringPure(practice_18_data.get(practice18Pager.getCurrentItem()).getAnswer()))
                        || Util.makeStringPure(userAnswer).equals(Util.makeStringPure(practice_18_data.get(practice18Pager.getCurrentItem()).getTrue_answer_2()))
                        || Util.makeStringPure(userAnswer).equals(Util.makeStringPure(practice_18_data.get(practice18Pager.getCurrentItem()).getTrue_answer_3()))
                        || Util.makeStringPure(userAnswer).equals(Util.makeStringPure(practice_18_data.get(practice18Pager.getCurrentItem()).getTrue_answer_4())))) {
                    String[] correctMessages = getResources().getStringArray(R.array.toast_correct);
                    // Shows a randomly chosen message from the toast_correct array.
                    new ButtonUtil(getActivity()).showToast(view, correctMessages[(new Random().nextInt(correctMessages.length))], true);
                    trueCount++;
                } else {
                    // On a wrong answer, the toast shows the page's primary answer from getAnswer.
                    new ButtonUtil(getActivity()).showToast(view, practice_18_data.get(practice18Pager.getCurrentItem()).getAnswer(), false);
                }
                new ButtonUtil(getActivity()).EnableButton();

                // With 3 rows, the third matching check makes trueCount 3 and calls setRate.
                if (trueCount == practice_18_data.size()) {
                    practiceActivity.setRate();
                }

                break;
        }
    }

    private void initViews(View startView) {
        final TextView sentence = startView.findViewById(R.id.practice_18_sentence);
        checkView = startView.findViewById(R.id.checkView);
        final TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
        practiceNumber.setText(practiceActivity.getPageNumber());
        View practice_number = startView.findViewById(R.id.practice_number);
        practice_number.setBackgroundResource(practiceActivity.getResourceId());

        sentence.setText(practice_18.getSentence());
        // The adapter queries the rows itself with the same practice id, so its page positions
        // match the indexes of practice_18_data.
        Practice_18_Pager_Adapter practice_18_pager_adapter = new Practice_18_Pager_Adapter(getChildFragmentManager(), getActivity(), practice_18.getId());
        TextView practiceHeader = startView.findViewById(R.id.practice_title_text);
        practice18Pager = startView.findViewById(R.id.practice_18_pager);
        practiceHeader.setText(practice_18.getTitle());

        practice_text_box2 = startView.findViewById(R.id.practice_text_box2);

        practice18Pager.setAdapter(practice_18_pager_adapter);

        answer = startView.findViewById(R.id.practice_text_box);

        // Plain text input with the suggestion strip turned off.
        answer.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }
}
