/*
 * Runs one matching exercise: a pager shows one prompt page at a time, and a grid lists every
 * answer as a tappable cell. onCreate loads the exercise and its rows from DatabaseAdapter and
 * works out pixel paddings. onCreateView then fills the header and wires up the grid and the
 * pager. Each tap compares the tapped cell's text with the answer of the pager's current page,
 * colours the cell, moves the pager on and records the tap. When every cell has been tapped, the
 * activity's button is enabled, and a rating is set only if every tap was correct.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.practice_13;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.xdaan.vocabularylibrary.util.NonSwipeAbleViewPager;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_13;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_13_Data;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;

import java.util.ArrayList;

public class Practice_13_Fragment extends Fragment {
   private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
   private int mPracticeId;
   private Practice_13 practice_13;
   private ArrayList<Practice_13_Data> practice_13_data;
   private PracticeActivity practiceActivity;
   /**
    * Grid positions already tapped. A position is added only once, so the size counts distinct
    * taps, and reaching the grid count ends the round.
    */
   private ArrayList<Integer> clickedButtons = new ArrayList<>();
   /**
    * Correct taps so far. It is compared with the grid count to decide whether setRate is called.
    */
   private int trueCount = 0;
   /**
    * Horizontal cell padding of 8dp in pixels, truncated by the int cast: at density 1.5 this is
    * 12.
    */
   private int paddingLeftRight;
   /**
    * This is the dimension in pixels, used as a pixel padding, e.g. 24 for 12dp at density 2.0.
    */
   private int paddingTopBottom;
   private NonSwipeAbleViewPager practice13Pager;

   public static Practice_13_Fragment newInstance(int practiceId) {
      Practice_13_Fragment fragment = new Practice_13_Fragment();
      Bundle args = new Bundle();
      args.putInt(ARG_PRACTICE_ID, practiceId);
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Without arguments, mPracticeId stays 0 and that id is looked up anyway.
      if (getArguments() != null) {
         mPracticeId = getArguments().getInt(ARG_PRACTICE_ID);
      }

      DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(getActivity());
      // The data rows are fetched by the id of the loaded exercise, so this lookup must return a
      // non-null record.
      practice_13 = dbAdapter.getPractice_13_By_Id(mPracticeId);
      practice_13_data = dbAdapter.getPractice_13_Data_By_PracticeId(practice_13.getId());
      paddingLeftRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getActivity().getResources()
         .getDisplayMetrics());
      paddingTopBottom = (int) getActivity().getResources()
         .getDimension(R.dimen.practice_13_grid_cell_padding_top_bottom);
      // The host must be a PracticeActivity, or this cast throws.
      practiceActivity = (PracticeActivity) getActivity();

   }

   public Practice_13_Fragment() {
      // Required empty public constructor
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View startView = inflater.inflate(R.layout.practice_13, container, false);
      initViews(startView);
      return startView;
   }

   private void initViews(View startView) {
      // The pager adapter runs its own query for the same practice id, so page i and grid cell i
      // come from two separate lists built by the same lookup.
      final Practice_13_Pager_Adapter practice_13_pager_adapter = new Practice_13_Pager_Adapter(getChildFragmentManager(), getActivity(), practice_13.getId());
      final Practice_13_Grid_Adapter practice_13_grid_adapter = new Practice_13_Grid_Adapter(getActivity(), practice_13_data);
      TextView practiceHeader = startView.findViewById(R.id.practice_title_text);
      TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
      practiceNumber.setText(practiceActivity.getPageNumber());
      View practice_number = startView.findViewById(R.id.practice_number);
      practice_number.setBackgroundResource(practiceActivity.getResourceId());
      practice13Pager = startView.findViewById(R.id.practice_13_pager);
      GridView practice13GridView = startView.findViewById(R.id.practice_13_grid_view);
      practice13GridView.setAdapter(practice_13_grid_adapter);
      practiceHeader.setText(practice_13.getTitle());
      practice13Pager.setAdapter(practice_13_pager_adapter);
      practice13GridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public void onItemClick(AdapterView<?> adapterView, final View view, int position, long id) {
            // A cell is judged only once; later taps on it are ignored.
            if (!clickedButtons.contains(position)) {
               TextView textView = (TextView) view;
               textView.setTextColor(Color.WHITE);
               // The expected answer belongs to the page now showing, not to the tapped position.
               // With pages A, B and C, the first tap is right only if the cell reads A, wherever
               // that cell sits in the grid.
               if (practice_13_pager_adapter.getAnswer(practice13Pager.getCurrentItem())
                  .equals(textView.getText())) {
                  view.setBackgroundResource(R.drawable.true_answer);
                  trueCount++;
               } else {
                  view.setBackgroundResource(R.drawable.false_answer);
               }
               // Moves on to the next prompt whether the tap was right or wrong.
               practice13Pager.arrowScroll(View.FOCUS_FORWARD);
               clickedButtons.add(position);

               // Example: with 4 cells, the fourth distinct tap enables the button, and if only 3
               // taps were right, setRate is not called.
               if (clickedButtons.size() == practice_13_grid_adapter.getCount()) {
                  new ButtonUtil(getActivity()).EnableButton();

                  if (trueCount == practice_13_grid_adapter.getCount()) {
                     practiceActivity.setRate();

                  }
               }

               // Padding is applied again after the background change, since setting a background
               // drawable can replace the view's padding.
               view.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);

            }

         }
      });

   }
}
