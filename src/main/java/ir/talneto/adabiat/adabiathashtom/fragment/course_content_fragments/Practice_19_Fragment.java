/*
 * Shows one practice item of type 19: a title and a sentence, plus an optional second title and
 * sentence, with chosen words in each sentence colored. newInstance stores the id in the argument
 * bundle. onCreate reads the id back and loads the record through the DatabaseAdapter singleton.
 * onCreateView then inflates the layout and hands it to initViews. The highlight color comes from
 * the host PracticeActivity, so onCreate must have run before the views are filled.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.course_content_fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_19;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;

import java.util.regex.Pattern;

public class Practice_19_Fragment extends Fragment {
    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";

    private int mPracticeId;
    private Practice_19 practice_19;
    private PracticeActivity practiceActivity;

    public static Practice_19_Fragment newInstance(int id) {
        Practice_19_Fragment fragment = new Practice_19_Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PRACTICE_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments mPracticeId stays 0, and the adapter is then asked for id 0.
            mPracticeId = getArguments().getInt(ARG_PRACTICE_ID);
        }
        DatabaseAdapter dbAdapter=DatabaseAdapter.getInstance(getActivity());
        practice_19=dbAdapter.getPractice_19_By_Id(mPracticeId);
        // The cast throws ClassCastException if the host activity is not a PracticeActivity.
        practiceActivity =(PracticeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View startView = inflater.inflate(R.layout.practice_19, container, false);
        initViews(startView);
        return startView;
    }

    private void initViews(View startView) {
        TextView practice_19_title=startView.findViewById(R.id.practice_title);
        TextView practice_19_sentence=startView.findViewById(R.id.practice_19_sentence);
        TextView practice_19_title2=startView.findViewById(R.id.practice_19_title2);
        TextView practice_19_sentence2=startView.findViewById(R.id.practice_19_sentence2);
//set colorfull texts
        if(practice_19.getWords()==null){
            practice_19.setWords("");
        }
        if(practice_19.getTitle2()==null){
            practice_19.setTitle2("");
        }
        if(practice_19.getSentence2()==null){
            practice_19.setSentence2("");
        }
        if(practice_19.getWords2()==null){
            practice_19.setWords2("");
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(practice_19.getSentence());
        // Words are separated by '*'. The separator is quoted because a bare * is a regex
        // quantifier, and split would throw PatternSyntaxException.
        final String words[] = practice_19.getWords().split(Pattern.quote("*"));
        // Any exception ends the highlighting of this sentence, and spans set before it stay in
        // place.
        try {
            for(String word:words){
                // rest is the part of the sentence not yet searched, and begin is its offset in
                // the full sentence, so each match index is shifted back into full-sentence
                // positions. For sentence "abcab" and word "ab", the first span is 0–2, begin
                // becomes 2 and rest "cab". The next match at 1 gives span 3–5, begin becomes 5,
                // rest is empty and the loop ends.
                String rest=practice_19.getSentence();
                int begin=0;
                // The length check stops an empty word from looping forever, since contains("") is
                // always true and rest would never shrink.
                while (rest.contains(word) && word.length()>0){
                    ForegroundColorSpan fcs = new ForegroundColorSpan(practiceActivity.getColor());
                    sb.setSpan(fcs, rest.indexOf(word)+begin, rest.indexOf(word) + begin + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    begin+=(rest.indexOf(word) + word.length());
                    rest=rest.substring((rest.indexOf(word) + word.length()),rest.length());
                }
            }
        }catch (Exception ex){
        }

        // Same highlighting for the second sentence, using its own '*'-separated word list.
        SpannableStringBuilder sb2 = new SpannableStringBuilder(practice_19.getSentence2());
        final String words2[] = practice_19.getWords2().split(Pattern.quote("*"));
        try {
            for(String word:words2){
                String rest=practice_19.getSentence2();
                int begin=0;
                while (rest.contains(word) && word.length()>0){
                    ForegroundColorSpan fcs = new ForegroundColorSpan(practiceActivity.getColor());
                    sb2.setSpan(fcs, rest.indexOf(word)+begin, rest.indexOf(word) + begin + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    begin+=(rest.indexOf(word) + word.length());
                    rest= rest.substring((rest.indexOf(word) + word.length()),rest.length());
                }
            }
        }catch (Exception ex){

        }

        new ButtonUtil(getActivity()).EnableButton();
        practice_19_title.setText(practice_19.getTitle());
        practice_19_sentence.setText(sb);
        practice_19_title2.setText(practice_19.getTitle2());
        practice_19_sentence2.setText(sb2);
        // INVISIBLE rather than GONE keeps the space of the empty views in the layout.
        if(practice_19.getTitle2()==null||practice_19.getTitle2().isEmpty()){
            practice_19_title2.setVisibility(View.INVISIBLE);
        }
        if(practice_19.getSentence2()==null||practice_19.getSentence2().isEmpty()){
            practice_19_sentence2.setVisibility(View.INVISIBLE);
        }

    }


}
