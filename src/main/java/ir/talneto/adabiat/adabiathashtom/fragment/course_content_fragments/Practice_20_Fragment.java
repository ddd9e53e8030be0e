/*
 * Shows a practice item of type 20 as three plain texts: a title, a sentence and an example.
 * newInstance puts the id into the argument bundle. onCreate reads the id and loads the record
 * from the DatabaseAdapter singleton. onCreateView inflates the practice_20 layout and fills it in
 * initViews. No spans or colors are applied, and the host activity is stored but not used for
 * rendering.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.course_content_fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_20;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;

public class Practice_20_Fragment extends Fragment {
    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";

    private int mPracticeId;
    private PracticeActivity practiceActivity;
    private Practice_20 practice_20;

    /**
     * The framework re-creates fragments through this no-argument constructor, which is why the id
     * travels in the argument bundle rather than as a constructor parameter.
     */
    public Practice_20_Fragment() {
        // Required empty public constructor
    }

    public static Practice_20_Fragment newInstance(int id) {
        Practice_20_Fragment fragment = new Practice_20_Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PRACTICE_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the id stays 0, and the adapter is asked for that id.
            mPracticeId = getArguments().getInt(ARG_PRACTICE_ID);
        }
        DatabaseAdapter dbAdapter=DatabaseAdapter.getInstance(getActivity());
        practice_20=dbAdapter.getPractice_20_By_Id(mPracticeId);
        // The cast requires the host to be a PracticeActivity, or it throws ClassCastException.
        practiceActivity =(PracticeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View startView = inflater.inflate(R.layout.practice_20, container, false);
        initViews(startView);
        return startView;
    }

    private void initViews(View startView) {
        TextView practice_20_title=startView.findViewById(R.id.practice_title);
        TextView practice_20_sentence=startView.findViewById(R.id.practice_20_sentence);
        TextView practice_20_example=startView.findViewById(R.id.practice_20_example);

        practice_20_title.setText(practice_20.getTitle());
        practice_20_sentence.setText(practice_20.getSentence());
        practice_20_example.setText(practice_20.getExample());

        new ButtonUtil(getActivity()).EnableButton();

    }


}
