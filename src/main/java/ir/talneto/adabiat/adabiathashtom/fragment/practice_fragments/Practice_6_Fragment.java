/*
 * Shows a sorting exercise in which up to four answer texts from the database record are dragged
 * onto one of two category areas labelled with the record's two types. onCreate loads the record
 * by the id from newInstance, and initViews then fills the labels, reveals the answers and
 * attaches a touch listener to each answer text. Each shown answer carries its category type as
 * its view tag, which the touch listener puts into the drag's clip data. A single MyDragListener
 * on the main layout receives the drops and is given the two category layouts and the four marker
 * images.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments;

import android.content.ClipData;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_6;
import ir.talneto.adabiat.adabiathashtom.view.MyDragListener;

public class Practice_6_Fragment extends Fragment {
    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";

    private Practice_6 practice_6;
    private int mPracticeId;
    private PracticeActivity practiceActivity;

    private TextView
            answer1, answer2, answer3, answer4;


    /**
     * Labels that show the two category names from getType1 and getType2.
     */
    TextView answerType1, answerType2;

    /**
     * Filled in initViews in a fixed order (left true, left false, right true, right false) and
     * handed to MyDragListener in that order.
     */
    private ImageView[] imageViews = new ImageView[4];

    public Practice_6_Fragment() {
        // Required empty public constructor
    }

    /**
     * The id goes into the arguments, so a fragment recreated through the empty constructor can
     * still load its record.
     */
    public static Practice_6_Fragment newInstance(int id) {
        Practice_6_Fragment fragment = new Practice_6_Fragment();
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
        // Loaded before onCreateView so initViews can fill the labels and answers from it; without
        // arguments, id 0 is looked up.
        practice_6 = dbAdapter.getPractice_6_By_Id(mPracticeId);
        practiceActivity = (PracticeActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View startView = inflater.inflate(R.layout.practice_6, container, false);

        initViews(startView);
        return startView;
    }

    private void initViews(View startView) {

        TextView practiceHeader = startView.findViewById(R.id.practice_title_text);

        TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
        practiceNumber.setText(practiceActivity.getPageNumber());

        View practice_number = startView.findViewById(R.id.practice_number);
        practice_number.setBackgroundResource(practiceActivity.getResourceId());

        answer1 = startView.findViewById(R.id.practice_6_answer_1);
        answer2 = startView.findViewById(R.id.practice_6_answer_2);
        answer3 = startView.findViewById(R.id.practice_6_answer_3);
        answer4 = startView.findViewById(R.id.practice_6_answer_4);

        RelativeLayout type_1_layout = startView.findViewById(R.id.type_1_layout);
        RelativeLayout type_2_layout = startView.findViewById(R.id.type_2_layout);

        imageViews[0] = startView.findViewById(R.id.left_drag_true);
        imageViews[1] = startView.findViewById(R.id.left_drag_false);
        imageViews[2] = startView.findViewById(R.id.right_drag_true);
        imageViews[3] = startView.findViewById(R.id.right_drag_false);

        answerType1 = startView.findViewById(R.id.type_1_text_view);
        answerType2 = startView.findViewById(R.id.type_2_text_view);

        answerType1.setText(practice_6.getType1());
        answerType2.setText(practice_6.getType2());

        // Must follow the findViewById calls above, since it writes into the answer views.
        makeViewsVisible();

        practiceHeader.setText(practice_6.getTitle());

        // Only the main layout gets a drag listener; the two category layouts and the marker
        // images are passed to it rather than given listeners of their own.
        MyDragListener myDragListener = new MyDragListener(imageViews, type_1_layout, type_2_layout, getActivity());

        //listener for answers!
        answer1.setOnTouchListener(new MyTouchListener());
        answer2.setOnTouchListener(new MyTouchListener());
        answer3.setOnTouchListener(new MyTouchListener());
        answer4.setOnTouchListener(new MyTouchListener());


        View mainLayout = startView.findViewById(R.id.main_layout);
        mainLayout.setOnDragListener(myDragListener);


    }

    /**
     * Reveals answers in order and stops at the first null one, so a record with answers 1, 2 and
     * 4 but no 3 shows only two. Each shown answer's type becomes its tag, which the drag later
     * carries.
     */
    private void makeViewsVisible() {


        if (practice_6.getAnswer1() != null) {
            answer1.setVisibility(View.VISIBLE);
            answer1.setText(practice_6.getAnswer1());
            answer1.setTag(practice_6.getAnswer1Type());
            if (practice_6.getAnswer2() != null) {
                answer2.setVisibility(View.VISIBLE);
                answer2.setText(practice_6.getAnswer2());
                answer2.setTag(practice_6.getAnswer2Type());

                if (practice_6.getAnswer3() != null) {
                    answer3.setVisibility(View.VISIBLE);
                    answer3.setText(practice_6.getAnswer3());
                    answer3.setTag(practice_6.getAnswer3Type());

                    if (practice_6.getAnswer4() != null) {
                        answer4.setVisibility(View.VISIBLE);
                        answer4.setText(practice_6.getAnswer4());
                        answer4.setTag(practice_6.getAnswer4Type());
                    }
                }
            }
        }

    }


    /**
     * Starts a drag as soon as a finger touches an answer, without waiting for a long press. The
     * clip data holds the answer's tag, which is its type, and the dragged view itself is passed
     * as local state.
     */
    private final class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent motionEvent) {
            boolean consumed = false;
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("label", v.getTag().toString());
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
                v.startDrag(data, shadowBuilder, v, 0);
                consumed = true;
            }
            // Only ACTION_DOWN is consumed; every other event returns false.
            return consumed;
        }
    }

}
