/*
 * Runs the picture variant of the matching exercise: each pager page shows an image, and the grid
 * lists every answer as a tappable cell. It inflates the practice_13 layout and uses its view ids.
 * Exercise and rows are loaded in onCreate before onCreateView wires up the header, the grid and
 * the pager. A tap is judged against the answer of the page now showing; the cell is coloured and
 * locked, and the pager moves on. Once all cells are tapped, the activity's button is enabled, and
 * setRate is called only when every tap matched.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.practice_14;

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
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_14;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_14_Data;
import ir.talneto.adabiat.adabiathashtom.view.ButtonUtil;

import java.util.ArrayList;

public class Practice_14_Fragment extends Fragment {
   private static final String ARG_PRACTICE_ID = "ARG_PRACTICE_ID";
   private int mPracticeId;
   private Practice_14 practice_14;
   private ArrayList<Practice_14_Data> practice_14_data;
   private PracticeActivity practiceActivity;
   /**
    * Positions already tapped, each added once. The round ends when its size reaches the grid
    * count.
    */
   private ArrayList<Integer> clickedButtons = new ArrayList<>();
   /**
    * Number of taps that matched the current page's answer.
    */
   private int trueCount = 0;
   /**
    * 8dp in pixels, used on all four sides of a tapped cell.
    */
   private int cellPadding;
   private NonSwipeAbleViewPager practice14Pager;

   public static Practice_14_Fragment newInstance(int practiceId) {
      Practice_14_Fragment fragment = new Practice_14_Fragment();
      Bundle args = new Bundle();
      args.putInt(ARG_PRACTICE_ID, practiceId);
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
      practice_14 = dbAdapter.getPractice_14_By_Id(mPracticeId);
      // The rows are looked up by the id of the loaded exercise, so that exercise lookup must not
      // return null.
      practice_14_data = dbAdapter.getPractice_14_Data_By_PracticeId(practice_14.getId());
      cellPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getActivity().getResources()
         .getDisplayMetrics());
      // Requires a PracticeActivity host; any other activity makes this cast throw.
      practiceActivity = (PracticeActivity) getActivity();

   }

   public Practice_14_Fragment() {
      // Required empty public constructor
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The practice_13 layout supplies the header, the grid and the pager ids used in initViews.
      View startView = inflater.inflate(R.layout.practice_13, container, false);
      initViews(startView);
      return startView;
   }

   private void initViews(View startView) {
      // The pager adapter loads its own copy of the rows for this practice id, separate from the
      // list given to the grid.
      final Practice_14_Pager_Adapter practice_14_pager_adapter = new Practice_14_Pager_Adapter(getChildFragmentManager(), getActivity(), practice_14.getId());
      final Practice_14_Grid_Adapter practice_14_grid_adapter = new Practice_14_Grid_Adapter(getActivity(), practice_14_data);
      TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
      practiceNumber.setText(practiceActivity.getPageNumber());
      View practice_number = startView.findViewById(R.id.practice_number);
      practice_number.setBackgroundResource(practiceActivity.getResourceId());
      TextView practiceHeader = startView.findViewById(R.id.practice_title_text);
      practice14Pager = startView.findViewById(R.id.practice_13_pager);
      GridView practice14GridView = startView.findViewById(R.id.practice_13_grid_view);
      practice14GridView.setAdapter(practice_14_grid_adapter);
      practiceHeader.setText(practice_14.getTitle());
      practice14Pager.setAdapter(practice_14_pager_adapter);
      practice14GridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public void onItemClick(AdapterView<?> adapterView, final View view, int position, long id) {
            // Repeat taps on a judged cell do nothing.
            if (!clickedButtons.contains(position)) {
               TextView textView = (TextView) view;
               textView.setTextColor(Color.WHITE);
               // The check uses the pager's current page, so a cell is right only if its text
               // equals the answer of the picture on screen.
               if (practice_14_pager_adapter.getAnswer(practice14Pager.getCurrentItem())
                  .equals(textView.getText())) {
                  view.setBackgroundResource(R.drawable.true_answer);
                  trueCount++;
               } else {
                  view.setBackgroundResource(R.drawable.false_answer);
               }
               // Advances to the next picture after every judged tap, right or wrong.
               practice14Pager.arrowScroll(View.FOCUS_FORWARD);
               clickedButtons.add(position);

               // Example: with 5 cells and 5 correct taps, the fifth tap enables the button and
               // then calls setRate; with 4 correct taps, only the button is enabled.
               if (clickedButtons.size() == practice_14_grid_adapter.getCount()) {
                  new ButtonUtil(getActivity()).EnableButton();

                  if (trueCount == practice_14_grid_adapter.getCount()) {
                     practiceActivity.setRate();
                  }
               }

               // Padding is restored after the new background, since setting a drawable background
               // can replace the view's padding.
               view.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);

            }

         }
      });

   }
}
