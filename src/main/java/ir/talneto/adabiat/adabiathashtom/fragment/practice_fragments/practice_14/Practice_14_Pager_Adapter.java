/*
 * Feeds one picture page per data row to the ViewPager. The rows for the given practice id are
 * loaded once in the constructor, each page is created from its row's id, and answers are looked
 * up by page index for the grid's tap check.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.practice_14;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_14_Data;

import java.util.ArrayList;

public class Practice_14_Pager_Adapter extends FragmentStatePagerAdapter {
   private ArrayList<Practice_14_Data> practice_14_data;
   public Practice_14_Pager_Adapter(FragmentManager fm, Context context, int practiceId) {
      super(fm);
      DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(context);
      practice_14_data = dbAdapter.getPractice_14_Data_By_PracticeId(practiceId);

   }

   @Override
   public int getCount() {
      // A null query result gives no pages.
      return practice_14_data == null ? 0 : practice_14_data.size();
   }

   @Override
   public Fragment getItem(int position) {
      // Only the row id is handed over; the page loads its own row again.
      return Practice_14_Pager_Fragment.newInstance(practice_14_data.get(position).getId());
   }

   public String getAnswer(int position) {
      // Throws for a position outside the list; the caller passes the pager's current item.
      return practice_14_data.get(position).getAnswer();
   }
}
