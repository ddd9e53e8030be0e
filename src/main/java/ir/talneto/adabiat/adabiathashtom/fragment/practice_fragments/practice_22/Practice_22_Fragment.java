/*
 * Loads one four-answer ordering exercise by id, shuffles the answers into an order that differs
 * from the stored one, and shows them in a drag-to-reorder list. The fragment's answers list is
 * shared with the adapter, so each drag reorders it in place. Each drag start puts the activity's
 * next button into check mode and installs a click handler. That handler compares the current
 * order with the stored order, shows a toast, rates on success, and locks dragging. The adapter
 * and ItemTouchHelper are rebuilt in every onResume and detached in onPause.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.practice_22;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_22;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;
import ir.talneto.adabiat.adabiathashtom.view.itemTouchHelper.OnStartDragListener;
import ir.talneto.adabiat.adabiathashtom.view.itemTouchHelper.SimpleItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.Random;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Practice_22_Fragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Practice_22_Fragment extends Fragment {

    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
    private RecyclerView recyclerView;
    private Practice_22_Adapter practice_22_adapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * The shuffled list on screen. The same object is handed to each adapter built in initObjects,
     * so its order is always the user's current arrangement and survives pause/resume.
     */
    private ArrayList<String> answers = new ArrayList<>();
    private PracticeActivity practiceActivity;
    private Practice_22 practice_22;
    private int mPracticeId;

    /**
     * The correct order: answers 1 to 4 exactly as stored in the record.
     */
    ArrayList<String> trueAnswer = new ArrayList<>();

    /**
     * Called by the adapter on touch-down while dragging is enabled.
     */
    private OnStartDragListener onStartDragListener = new OnStartDragListener() {
        @Override
        public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
            // Uses the helper from the latest initObjects, so onResume must have run before any
            // drag.
            itemTouchHelper.startDrag(viewHolder);

            // Runs on every drag start, so the button setup and click listener are reapplied each
            // time with the same behaviour.
            new ButtonUtil(getActivity()).CheckButton();

            practiceActivity.nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dispatches on the button's tag string. "Next" moves on and "Check" grades
                    // the answer; any other tag does nothing.
                    switch (practiceActivity.nextButton.getTag().toString()) {
                        case "Next":
                            new ButtonUtil(getActivity()).cancelToast();
                            practiceActivity.goToNext();
                            break;
                        case "Check":
                            if (checkAnswer(answers)) {
                                String correctMessages[] = getResources().getStringArray(R.array.toast_correct);
                                // nextInt(length) gives an index from 0 to length-1, so any of the
                                // correct-toast messages can be picked.
                                new ButtonUtil(getActivity()).showToast(view, correctMessages[new Random().nextInt(correctMessages.length)], true);
                                practiceActivity.setRate();
                            } else {
                                new ButtonUtil(getActivity()).showWrongToast(view);
                            }
                            // Dragging is locked after a check whether it was right or wrong, so
                            // the graded order cannot be changed afterwards.
                            practice_22_adapter.setDragEnabled(false);
                            new ButtonUtil(getActivity()).EnableButton();
                            break;
                    }

                }
            });

        }
    };

    public Practice_22_Fragment() {
        // Required empty public constructor
    }


    /**
     * The id travels in the arguments Bundle so onCreate can read it again when the fragment is
     * recreated.
     */
    public static Practice_22_Fragment newInstance(int id) {
        Practice_22_Fragment fragment = new Practice_22_Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PRACTICE_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, mPracticeId stays 0 and that id is looked up.
            mPracticeId = getArguments().getInt(ARG_PRACTICE_ID);
        }

        DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(getActivity());
        // The record must be loaded here, because initViews and generateRandomAnswer both read it
        // during onCreateView.
        practice_22 = dbAdapter.getPractice_22_By_Id(mPracticeId);
        // The cast requires the host activity to be a PracticeActivity.
        practiceActivity = (PracticeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View startView = inflater.inflate(R.layout.practice_22, container, false);

        initViews(startView);

        generateRandomAnswer();

        return startView;
    }

    private void initViews(View startView) {

        recyclerView = startView.findViewById(R.id.practice_22_recycler);

        TextView practiceHeader = startView.findViewById(R.id.practice_title_text);

        TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
        practiceNumber.setText(practiceActivity.getPageNumber());

        View practice_number = startView.findViewById(R.id.practice_number);
        practice_number.setBackgroundResource(practiceActivity.getResourceId());

        practiceHeader.setText(practice_22.getTitle());
    }

    /**
     * Both lists are cleared first, so a repeated onCreateView or a reshuffle does not append a
     * second copy of the answers.
     */
    private void generateRandomAnswer() {
        answers.clear();
        trueAnswer.clear();
        ArrayList<String> temp = new ArrayList<>();

        temp.add(practice_22.getAnswer1());
        trueAnswer.add(practice_22.getAnswer1());
        temp.add(practice_22.getAnswer2());
        trueAnswer.add(practice_22.getAnswer2());
        temp.add(practice_22.getAnswer3());
        trueAnswer.add(practice_22.getAnswer3());
        temp.add(practice_22.getAnswer4());
        trueAnswer.add(practice_22.getAnswer4());

        Random random = new Random();

        // Each pass moves one random element from temp to answers. Example: with temp [a,b,c,d]
        // and i=2, answers becomes [c] and temp becomes [a,b,d]. The loop ends after four picks.
        while (temp.size() != 0) {
            int i = random.nextInt(temp.size());
            answers.add(temp.get(i));
            temp.remove(i);
        }
        // reshuffle if the random order happens to be the correct one
        if (checkAnswer(answers)) {
            // The recursive call clears and refills both lists before drawing a new order.
            generateRandomAnswer();
        }
    }

    private boolean checkAnswer(ArrayList<String> answers) {
        // ArrayList.equals is true only for the same size with equal elements in the same order.
        return trueAnswer.equals(answers);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh adapter and helper are built on each resume around the same answers list.
        initObjects();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Detaching stops this helper from handling touches while paused; the next onResume
        // attaches a new one.
        itemTouchHelper.attachToRecyclerView(null);
    }

    public void initObjects() {
        practice_22_adapter = new Practice_22_Adapter(onStartDragListener, recyclerView, answers, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(practice_22_adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // The helper is attached before the adapter is set, so dragging is available as soon as
        // rows appear.
        recyclerView.setAdapter(practice_22_adapter);

    }
}
