/*
 * Shows a practice item of type 21: a title, a sentence and an example text, followed by a
 * three-row table built at runtime from two '*'-separated lists. The record is loaded by id in
 * onCreate and the layout is inflated in onCreateView. initViews looks up the three TableRows
 * before fillTheTable adds cells to them. Row one gets the words, row two gets an arrow image per
 * word, and row three gets the matching example for each word, all in the host activity's color.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.course_content_fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.xdaan.vocabularylibrary.util.IranianSansTextView;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_21;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;

import java.util.regex.Pattern;

public class Practice_21_Fragment extends Fragment {
    private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";

    private int mPracticeId;
    private PracticeActivity practiceActivity;
    private Practice_21 practice_21;
    /**
     * Holds the three table rows. Indexes 0 to 2 are assigned in initViews and must be set before
     * fillTheTable runs.
     */
    private TableRow[] tableRows = new TableRow[3] ;

    public static Practice_21_Fragment newInstance(int id) {
        Practice_21_Fragment fragment = new Practice_21_Fragment();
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
        DatabaseAdapter dbAdapter=DatabaseAdapter.getInstance(getActivity());
        practice_21 =dbAdapter.getPractice_21_By_Id(mPracticeId);
        practiceActivity =(PracticeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View startView = inflater.inflate(R.layout.practice_21, container, false);
        initViews(startView);
        return startView;
    }

    private void initViews(View startView) {
        TextView practice_21_title=startView.findViewById(R.id.practice_title);
        TextView practice_21_sentence=startView.findViewById(R.id.practice_21_sentence);
        TextView practice_21_example=startView.findViewById(R.id.practice_21_example);
        tableRows[0]=startView.findViewById(R.id.practice_21_table_row_1);
        tableRows[1]=startView.findViewById(R.id.practice_21_table_row_2);
        tableRows[2]=startView.findViewById(R.id.practice_21_table_row_3);

        practice_21_title.setText(practice_21.getTitle());
        practice_21_sentence.setText(practice_21.getSentence());
        practice_21_example.setText(practice_21.getExample());

        // Called only after the rows are looked up, since fillTheTable adds views to them.
        fillTheTable();
        new ButtonUtil(getActivity()).EnableButton();
    }


    private void fillTheTable() {

        // Both lists split on a quoted '*', so the character is taken literally, and entry i of
        // wordsExamples belongs to words[i].
        final String words[] = practice_21.getWords().split(Pattern.quote("*"));
        final String wordsExamples[] = practice_21.getWordsExamples().split(Pattern.quote("*"));

        int color=practiceActivity.getColor();

       try {
           // Walks the words from last to first and adds one cell to each of the three rows per
           // step, so the columns stay aligned. With three words, each row ends up with three
           // cells.
           for(int i= words.length-1 ; i>-1 ; i--){
//row-1
               IranianSansTextView textView = new IranianSansTextView(getActivity());
               // getDimension already returns pixels, so the size is set in PX to avoid scaling it
               // a second time.
               textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                       getResources().getDimension(R.dimen.practice_21_table_row_text_size));
               textView.setTextColor(color);
               textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
               // Every word except the last in the list gets a trailing '+'. Because the loop
               // starts at the end, the first cell added is the one without it.
               if(i<words.length-1) {
                   textView.setText("   "+words[i] + "  +");
               }else
               {
                   textView.setText("   "+words[i] + "   ");
               }
               tableRows[0].addView(textView);
//arrows between row-1,3
               ImageView imageView =new ImageView(getActivity());
               imageView.setImageResource(R.drawable.up_down_arrow);
               tableRows[1].addView(imageView);
//row3
               IranianSansTextView textView2 = new IranianSansTextView(getActivity());
               textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                       getResources().getDimension(R.dimen.practice_21_table_row_text_size));
               textView2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
               textView2.setTextColor(color);
               // If wordsExamples has fewer entries than words, this index throws after the word
               // and arrow are added. The catch then ends the table, leaving that column without
               // an example and adding no further columns.
               textView2.setText(wordsExamples[i]);
               tableRows[2].addView(textView2);
           }
       }catch (Exception ex){
       }


    }


}
