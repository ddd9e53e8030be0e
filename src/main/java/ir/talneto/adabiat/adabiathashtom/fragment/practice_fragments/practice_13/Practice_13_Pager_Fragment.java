/*
 * Shows one prompt page. onCreate loads a single data row by the id given to newInstance.
 * initViews then renders the sentence with the target word coloured in the activity's colour, and
 * shows the translation when there is one. The host activity is cast to PracticeActivity in
 * onCreate, so it must be one for the colour lookup.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.practice_13;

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
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_13_Data;

public class Practice_13_Pager_Fragment extends Fragment {
                                      /**
                                       * Bundle key for the row id, kept in the fragment arguments
                                       * so a recreated page can load the same row.
                                       */
                                      private static final String ARG_DATA_ID = "ARG_DATA_ID";
                                      private int mDataId;
                                      private Practice_13_Data practice_13_data;
                                      private PracticeActivity practiceActivity;
   public static Practice_13_Pager_Fragment newInstance(int practiceDataId) {
      Practice_13_Pager_Fragment fragment = new Practice_13_Pager_Fragment();
      Bundle args = new Bundle();
      args.putInt(ARG_DATA_ID, practiceDataId);
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without arguments, mDataId stays 0 and that id is looked up.
      if (getArguments() != null) {
         mDataId = getArguments().getInt(ARG_DATA_ID);
      }

      DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(getActivity());
      practice_13_data = dbAdapter.getPractice_13_Data_By_Id(mDataId);
      practiceActivity = (PracticeActivity) getActivity();
   }

   public Practice_13_Pager_Fragment() {
      // Required empty public constructor
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View startView = inflater.inflate(R.layout.practice_13_pager, container, false);
      initViews(startView);
      return startView;
   }

   private void initViews(View startView) {
      // The colour span is laid over this builder, so the sentence is still shown in plain text
      // when no span is added.
      SpannableStringBuilder sb = new SpannableStringBuilder(practice_13_data.getSentence());

      // Colouring is wrapped so that a failure, such as a null word, leaves the sentence shown
      // without colour.
      try{
         final ForegroundColorSpan fcs = new ForegroundColorSpan(practiceActivity.getColor());
         // Only the first occurrence is coloured. For the sentence "a cat sat on a cat" and the
         // word "cat", indexOf gives 2, so the span covers 2 to 5.
         if (practice_13_data.getSentence()
            .contains(practice_13_data.getWord()))
            sb.setSpan(fcs, practice_13_data.getSentence()
               .indexOf(practice_13_data.getWord()), practice_13_data.getSentence()
               .indexOf(practice_13_data.getWord()) + practice_13_data.getWord()
               .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }catch (Exception e){

      }
      TextView sentence = startView.findViewById(R.id.practice_13_sentence);
      TextView translation = startView.findViewById(R.id.practice_13_translation);
      sentence.setText(sb);
      try {
         // The translation is shown only when it is longer than two characters, so "ok" stays
         // hidden. A null translation throws here and is caught, and the view keeps its visibility
         // from the layout.
         if (practice_13_data.getTranslation().length() > 2) {
            translation.setText(practice_13_data.getTranslation());
            translation.setVisibility(View.VISIBLE);
         }
      } catch (Exception e) {
      }
   }
}
