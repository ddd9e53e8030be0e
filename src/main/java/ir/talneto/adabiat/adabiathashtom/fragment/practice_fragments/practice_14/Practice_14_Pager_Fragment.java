/*
 * Shows one picture page. onCreate loads a data row by the id from newInstance, and onCreateView
 * inflates the page and sets the image named by that row as the ImageView's background.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.practice_14;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_14_Data;

public class Practice_14_Pager_Fragment extends Fragment {
   private static final String ARG_DATA_ID = "ARG_DATA_ID";
   private int mDataId;
   private Practice_14_Data practice_14_data;

   public static Practice_14_Pager_Fragment newInstance(int practiceDataId) {
      Practice_14_Pager_Fragment fragment = new Practice_14_Pager_Fragment();
      Bundle args = new Bundle();
      args.putInt(ARG_DATA_ID, practiceDataId);
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getArguments() != null) {
         // Without arguments, mDataId stays 0.
         mDataId = getArguments().getInt(ARG_DATA_ID);
      }

      DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(getActivity());
      practice_14_data = dbAdapter.getPractice_14_Data_By_Id(mDataId);
   }

   public Practice_14_Pager_Fragment() {
      // Required empty public constructor
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View startView = inflater.inflate(R.layout.practice_14_pager, container, false);
      initViews(startView);
      return startView;
   }

   private void initViews(View startView) {
      ImageView practiceImage = startView.findViewById(R.id.practice_14_image);
      // The row's image value is turned into a string and resolved as a name among the app's raw
      // resources. getIdentifier returns 0 when no such name exists.
      int resID = getResources().getIdentifier(practice_14_data.getImage() + "", "raw", getActivity().
            getPackageName());
      // A failure while setting the background is logged under SET_IMAGE_ERROR instead of ending
      // the page setup.
      try {
         practiceImage.setBackgroundResource(resID);
      } catch (Exception e) {
         Log.e("SET_IMAGE_ERROR", e.getMessage());
      }
   }
}
