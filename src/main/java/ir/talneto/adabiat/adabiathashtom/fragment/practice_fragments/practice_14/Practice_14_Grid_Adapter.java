/*
 * Supplies the grid's answer cells for the picture exercise: one centred TextView per data row, on
 * a white button background, with equal 8dp padding on every side. Unlike the sentence variant, it
 * sets no text colour, so the cell keeps the view's default.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.practice_14;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xdaan.vocabularylibrary.util.IranianSansTextView;

import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_14_Data;

import java.util.ArrayList;

public class Practice_14_Grid_Adapter extends BaseAdapter {
   private Context mContext;
   private ArrayList<Practice_14_Data> mPractice_14_data;
   int cellPadding;

   public Practice_14_Grid_Adapter(Context c, ArrayList<Practice_14_Data> practice_14_data) {
      mContext = c;
      mPractice_14_data = practice_14_data;
      // 8dp in pixels, truncated by the cast: 16 at density 2.0 and 12 at density 1.5.
      cellPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, mContext.getResources()
         .getDisplayMetrics());
   }

   public int getCount() {
      // A null list means an empty grid.
      return mPractice_14_data == null ? 0 : mPractice_14_data.size();
   }

   /**
    * Each call creates and styles a new cell from the row's answer text.
    */
   public TextView getItem(int position) {
      IranianSansTextView textView = new IranianSansTextView(mContext);
      textView.setText(mPractice_14_data.get(position).getAnswer());
      textView.setBackgroundResource(R.drawable.white_button);
      textView.setGravity(Gravity.CENTER);
      textView.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);


      return textView;
   }

   public long getItemId(int position) {
      return 0;
   }

   // create a new TextView for each item referenced by the Adapter
   public View getView(int position, View convertView, ViewGroup parent) {
      // convertView is ignored, so a fresh cell is built for every call.
      return getItem(position);
   }
}
