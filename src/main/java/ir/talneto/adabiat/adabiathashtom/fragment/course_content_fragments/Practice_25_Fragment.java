/*
 * Shows a practice item of type 25: a title, a sentence with one word colored, and an image picked
 * by name from the raw resources. onCreate loads the record by id from the DatabaseAdapter
 * singleton. initViews fills the views when onCreateView inflates the layout. Unlike the other
 * practice fragments, the highlight uses a fixed color rather than the host activity's color.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.course_content_fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_25;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;

public class Practice_25_Fragment extends Fragment {
    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";

    private int mPracticeId;
    private Practice_25 practice_25;
    private PracticeActivity practiceActivity;

    public static Practice_25_Fragment newInstance(int id) {
        Practice_25_Fragment fragment = new Practice_25_Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PRACTICE_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the id stays 0, and that id is passed to the adapter.
            mPracticeId = getArguments().getInt(ARG_PRACTICE_ID);
        }
        DatabaseAdapter dbAdapter=DatabaseAdapter.getInstance(getActivity());
        practice_25=dbAdapter.getPractice_25_By_Id(mPracticeId);
        practiceActivity =(PracticeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View startView = inflater.inflate(R.layout.practice_25, container, false);
        initViews(startView);
        return startView;
    }

    private void initViews(View startView) {
        TextView practice_25_title=startView.findViewById(R.id.practice_title);
        TextView practice_25_sentence=startView.findViewById(R.id.practice_25_sentence);
        ImageView practice_25_image=startView.findViewById(R.id.practice_25_image);
//set colorfull texts

        SpannableStringBuilder sb = new SpannableStringBuilder(practice_25.getSentence());
        // Only the first occurrence of the word is colored, because its position comes from
        // indexOf; in "abab" with word "ab", only 0–2 gets the span. The span end is inclusive, so
        // text inserted right after the word would take the color too.
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(61, 90, 254));
        try {
        // The contains check keeps indexOf from returning -1 and producing an invalid span. Any
        // exception, such as from a null word, leaves the sentence uncolored.
        if(practice_25.getSentence().contains(practice_25.getWord())) {
            sb.setSpan(fcs, practice_25.getSentence().indexOf(practice_25.getWord()), practice_25.getSentence().indexOf(practice_25.getWord()) + practice_25.getWord().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        }catch (Exception ex){
        }
        new ButtonUtil(getActivity()).EnableButton();
        practice_25_title.setText(practice_25.getTitle());
        practice_25_sentence.setText(sb);
        // The value of getImage is turned into a string and looked up as a resource name of type
        // raw. getIdentifier returns 0 when no such resource exists.
        int resID = getResources().getIdentifier( ""+practice_25.getImage(), "raw",  getActivity().getPackageName());
        try {
            // An exception while setting the image is logged under SET_IMAGE_ERROR instead of
            // ending the view setup.
            practice_25_image.setImageResource(resID);
        }catch (Exception ex){
            Log.e("SET_IMAGE_ERROR", ex.getMessage());
        }
    }


}
