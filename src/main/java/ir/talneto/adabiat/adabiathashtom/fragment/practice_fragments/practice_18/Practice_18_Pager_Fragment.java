/*
 * Renders one question page of the practice pager. The row id arrives through the arguments
 * bundle, onCreate loads the row from DatabaseAdapter, and onCreateView shows the question text
 * followed by a coloured " ..... " blank marker. onCreate must run before the view is built
 * because initViews dereferences the loaded row.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.practice_18;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_18_Data;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Practice_18_Pager_Fragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Practice_18_Pager_Fragment extends Fragment {
    private static final String ARG_DATA_ID = "ARG_DATA_ID";
    /**
     * Stays 0 if the fragment was created without arguments.
     */
    private int mDataId;
    private Practice_18_Data practice_18_data;

    public static Practice_18_Pager_Fragment newInstance(int dataId) {
        Practice_18_Pager_Fragment fragment = new Practice_18_Pager_Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DATA_ID, dataId);
        fragment.setArguments(args);
        return fragment;
    }

    public Practice_18_Pager_Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mDataId = getArguments().getInt(ARG_DATA_ID);
        }

        DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(getActivity());
        // The loaded row is used in initViews; a null result would fail there.
        practice_18_data = dbAdapter.getPractice_18_Data_By_Id(mDataId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View startView;
        startView = inflater.inflate(R.layout.practice_18_pager, container, false);

        initViews(startView);

        return startView;
    }

    private void initViews(View startView){
        TextView question = startView.findViewById(R.id.practice_18_question);
        // The blank marker is always appended, so indexOf always finds a marker in temp.
        String temp = practice_18_data.getQuestion() + " ..... ";
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(61, 90, 254));
        SpannableStringBuilder sb = new SpannableStringBuilder(temp);
        try {
            // indexOf returns the first "....."; if the question already contains five dots, that
            // text is coloured instead. For "Sky is", temp is "Sky is ..... " and the span covers
            // indices 7 to 12. INCLUSIVE_INCLUSIVE also colours text later inserted at either
            // edge.
            sb.setSpan(fcs, temp.indexOf("....."), temp.indexOf(
                    ".....") + ".....".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }catch (Exception ex){}
        question.setText(sb);
    }
}
