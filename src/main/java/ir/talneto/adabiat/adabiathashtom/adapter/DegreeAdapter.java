/*
 * Serves one DegreeFragment page per degree row, loaded once in the constructor from
 * DatabaseAdapter. Each page receives only its row's id, and a null list from the database yields
 * zero pages.
 */
package ir.talneto.adabiat.adabiathashtom.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import ir.talneto.adabiat.adabiathashtom.fragment.DegreeFragment;
import ir.talneto.adabiat.adabiathashtom.model.Degree;

import java.util.ArrayList;

public class DegreeAdapter extends FragmentStatePagerAdapter
{
    private ArrayList<Degree> degrees;

    public DegreeAdapter(FragmentManager fragmentManager, Context context)
    {
        super(fragmentManager);
        degrees = DatabaseAdapter.getInstance(context).getDegrees();
    }

    @Override
    public int getCount()
    {
        return degrees == null ? 0 : degrees.size();
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position)
    {
        // The position is the index into degrees, and the pager asks only for positions below
        // getCount.
        return DegreeFragment.newInstance(degrees.get(position).getId());
    }
}
