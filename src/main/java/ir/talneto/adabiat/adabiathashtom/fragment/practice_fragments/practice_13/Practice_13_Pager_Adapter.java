/*
 * Feeds the exercise's prompt pages to a ViewPager. It loads the data rows for one practice id
 * once in the constructor and makes one page fragment per row from that row's id. It also exposes
 * each row's answer by page index, so a grid tap can be checked against the page on screen.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.practice_13;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_13_Data;

import java.util.ArrayList;

public class Practice_13_Pager_Adapter extends FragmentStatePagerAdapter {
   private ArrayList<Practice_13_Data> practice_13_data;
   public Practice_13_Pager_Adapter(FragmentManager fm, Context context, int practiceId) {
      super(fm);
      DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(context);
      practice_13_data = dbAdapter.getPractice_13_Data_By_PracticeId(practiceId);

   }

   @Override
   public int getCount() {
      // A null query result gives zero pages.
      return practice_13_data == null ? 0 : practice_13_data.size();
   }

   @Override
   public Fragment getItem(int position) {
      // Only the row id is passed on; the page fragment loads its own row again by that id.
      return Practice_13_Pager_Fragment.newInstance(practice_13_data.get(position).getId());
   }

   /**
    * Throws if position lies outside the loaded list; callers pass the pager's current item.
    */
   public String getAnswer(int position) {
      return practice_13_data.get(position).getAnswer();
   }

}
