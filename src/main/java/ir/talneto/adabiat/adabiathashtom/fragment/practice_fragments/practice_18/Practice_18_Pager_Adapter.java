/*
 * Supplies the pager with one Practice_18_Pager_Fragment per data row of a practice id. The rows
 * are loaded from DatabaseAdapter once, in the constructor. Each page receives only its row id and
 * loads the rest itself; getAnswer reads the answer straight from the loaded list.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.practice_18;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_18_Data;

import java.util.ArrayList;

public class Practice_18_Pager_Adapter extends FragmentStatePagerAdapter {

    private ArrayList<Practice_18_Data> practice_18_data;

    public Practice_18_Pager_Adapter(FragmentManager fm, Context context, int practiceId) {
        super(fm);

        DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(context);
        practice_18_data = dbAdapter.getPractice_18_Data_By_PracticeId(practiceId);
    }

    @Override
    public int getCount() {
        // A null row list yields zero pages instead of a NullPointerException.
        return practice_18_data == null ? 0 : practice_18_data.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Only the row id is passed, so the page fragment reloads its own row by that id.
        return Practice_18_Pager_Fragment.newInstance(practice_18_data.get(position).getId());
    }

    public String getAnswer(int position) {
        return practice_18_data.get(position).getAnswer();
    }
}
