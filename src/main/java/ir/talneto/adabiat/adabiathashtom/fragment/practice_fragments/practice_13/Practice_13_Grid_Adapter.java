/*
 * Supplies the answer cells for the matching grid, one per data row. Each cell is a centred
 * TextView showing that row's answer in black text on a white button background. Paddings are
 * worked out once in the constructor and reused for every cell.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.practice_13;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xdaan.vocabularylibrary.util.IranianSansTextView;

import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_13_Data;

import java.util.ArrayList;

public class Practice_13_Grid_Adapter extends BaseAdapter {
   private Context mContext;
   private ArrayList<Practice_13_Data> mPractice_13_data;
   int paddingLeftRight;
   int paddingTopBottom;
   public Practice_13_Grid_Adapter(Context c, ArrayList<Practice_13_Data> practice_13_data) {
      mContext = c;
      mPractice_13_data = practice_13_data;
      // 8dp converted to pixels and truncated, e.g. 16 at density 2.0 and 12 at density 1.5.
      paddingLeftRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, mContext.getResources()
         .getDisplayMetrics());
      paddingTopBottom = (int) mContext.getResources()
         .getDimension(R.dimen.practice_13_grid_cell_padding_top_bottom);
   }

   public int getCount() {
      // A null list counts as empty, so the grid shows no cells.
      return mPractice_13_data == null ? 0 : mPractice_13_data.size();
   }

   /**
    * Builds and styles a new view on each call instead of returning the data row, so every call
    * yields a fresh cell in its untapped look.
    */
   public TextView getItem(int position) {
      IranianSansTextView textView = new IranianSansTextView(mContext);
      textView.setText(mPractice_13_data.get(position).getAnswer());
      textView.setBackgroundResource(R.drawable.white_button);
      textView.setTextColor(mContext.getResources()
         .getColor(R.color.text_black));
      textView.setGravity(Gravity.CENTER);
      textView.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);

      return textView;
   }

   public long getItemId(int position) {
      return 0;
   }

   // create a new TextView for each item referenced by the Adapter
   public View getView(int position, View convertView, ViewGroup parent) {
      // convertView is not reused, so every call creates a new cell through getItem.
      return getItem(position);
   }


}
