/*
 * Builds the pages of one lesson's practice pager. The constructor loads the lesson's practice
 * rows, and getAllPracticesWithType walks them in order: it loads each practice's detail rows
 * through the lookup for its type, appends them to that type's list and records one type entry per
 * row in practiceIndexes. getCount sums the list sizes, and getItem reads a position's type from
 * practiceIndexes and its index in that type's list from offset, so pages follow practice order
 * and, within a practice, the order its rows came back. The lists and practiceIndexes are filled
 * together and must stay in step: a type's count in practiceIndexes equals its list's size.
 */
package ir.talneto.adabiat.adabiathashtom.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import ir.talneto.adabiat.adabiathashtom.fragment.course_content_fragments.Practice_19_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.course_content_fragments.Practice_20_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.course_content_fragments.Practice_21_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.course_content_fragments.Practice_25_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.Practice_0_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.Practice_10_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.Practice_11_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.Practice_12_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.Practice_15_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.Practice_16_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.Practice_17_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.Practice_1_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.Practice_24_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.Practice_2_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.Practice_3_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.Practice_4_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.Practice_5_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.Practice_6_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.Practice_7_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.Practice_8_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.Practice_9_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.practice_13.Practice_13_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.practice_14.Practice_14_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.practice_18.Practice_18_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.practice_22.Practice_22_Fragment;
import ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.practice_23.Practice_23_Fragment;
import ir.talneto.adabiat.adabiathashtom.model.Practice;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_0;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_1;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_10;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_11;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_12;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_13;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_14;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_15;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_16;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_17;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_18;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_19;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_2;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_20;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_21;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_22;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_23;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_24;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_25;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_3;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_4;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_5;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_6;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_7;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_8;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_9;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The pager asks getCount for the number of pages and getItem for positions 0 to getCount() - 1.
 * getItem resolves those positions through practiceIndexes, so the two must agree, and they do
 * because every row appended to a typed list adds exactly one entry there.
 */
public class PracticeAdapter extends FragmentStatePagerAdapter
{
    /**
     * Shared instance from DatabaseAdapter.getInstance. getAllPracticesWithType runs every
     * per-type lookup through it, so the constructor must assign it before calling that method.
     */
    private DatabaseAdapter dbAdapter;

    /**
     * The lesson's practice rows. Each is read only for its id, which keys the per-type lookup,
     * and its type, which picks the list the result goes to. These rows are not pages themselves;
     * only their detail rows are.
     */
    private ArrayList<Practice> practices;

    /**
     * One list per practice type, holding the detail rows of every practice of that type in the
     * lesson, concatenated in load order. Each list stays null until a lookup for its type returns
     * a non-null list, and getCount treats null as zero pages. Index k of a list belongs to the
     * k-th entry of that type in practiceIndexes.
     */
    private ArrayList<Practice_0> practice_0s;
    private ArrayList<Practice_1> practice_1s;
    private ArrayList<Practice_2> practice_2s;
    private ArrayList<Practice_3> practice_3s;
    private ArrayList<Practice_4> practice_4s;
    private ArrayList<Practice_5> practice_5s;
    private ArrayList<Practice_6> practice_6s;
    private ArrayList<Practice_7> practice_7s;
    private ArrayList<Practice_8> practice_8s;
    private ArrayList<Practice_9> practice_9s;
    private ArrayList<Practice_10> practice_10s;
    private ArrayList<Practice_11> practice_11s;
    private ArrayList<Practice_12> practice_12s;
    private ArrayList<Practice_13> practice_13s;
    private ArrayList<Practice_14> practice_14s;
    private ArrayList<Practice_15> practice_15s;
    private ArrayList<Practice_16> practice_16s;
    private ArrayList<Practice_17> practice_17s;
    private ArrayList<Practice_18> practice_18s;
    private ArrayList<Practice_19> practice_19s;
    private ArrayList<Practice_20> practice_20s;
    private ArrayList<Practice_21> practice_21s;
    private ArrayList<Practice_22> practice_22s;
    private ArrayList<Practice_23> practice_23s;
    private ArrayList<Practice_24> practice_24s;
    private ArrayList<Practice_25> practice_25s;

    /**
     * Page type by position, one entry per detail row, in the order the rows were loaded. Example:
     * a type 5 practice with one row followed by a type 2 practice with two rows gives [5, 2, 2].
     * Only the int type constants are added, so no entry is null. The field is package-private and
     * is replaced on each run of getAllPracticesWithType.
     */
    ArrayList<Integer> practiceIndexes;

    public PracticeAdapter(FragmentManager fragmentManager, Context context, int lessonId)
    {
        super(fragmentManager);
        dbAdapter = DatabaseAdapter.getInstance(context);
        practices = dbAdapter.getPracticesByLesson(lessonId);
        // This must complete before the pager calls getCount or getItem, since both read the lists
        // and practiceIndexes filled here. That method resets practiceIndexes but not the typed
        // lists, so a second call would append the same rows again and double their pages.
        getAllPracticesWithType(practices);
    }

    @Override
    public int getCount()
    {
        // Sums the sizes of the non-null typed lists; because the lists are kept in step with
        // practiceIndexes, this equals practiceIndexes.size(). Example: for [5, 2, 2], practice_5s
        // holds one row and practice_2s holds two, so the result is 3. When practices is null the
        // result is 0 and no list is read.
        int count = 0;
        if (practices == null)
        {
            count = 0;
        }else
        {
            if (practice_0s != null)
            {
                count += practice_0s.size();
            }
            if (practice_1s != null)
            {
                count += practice_1s.size();
            }
            if (practice_2s != null)
            {
                count += practice_2s.size();
            }
            if (practice_3s != null)
            {
                count += practice_3s.size();
            }
            if (practice_4s != null)
            {
                count += practice_4s.size();
            }
            if (practice_5s != null)
            {
                count += practice_5s.size();
            }
            if (practice_6s != null)
            {
                count += practice_6s.size();
            }
            if (practice_7s != null)
            {
                count += practice_7s.size();
            }
            if (practice_8s != null)
            {
                count += practice_8s.size();
            }
            if (practice_9s != null)
            {
                count += practice_9s.size();
            }
            if (practice_10s != null)
            {
                count += practice_10s.size();
            }
            if (practice_11s != null)
            {
                count += practice_11s.size();
            }
            if (practice_12s != null)
            {
                count += practice_12s.size();
            }
            if (practice_13s != null)
            {
                count += practice_13s.size();
            }
            if (practice_14s != null)
            {
                count += practice_14s.size();
            }
            if (practice_15s != null)
            {
                count += practice_15s.size();
            }
            if (practice_16s != null)
            {
                count += practice_16s.size();
            }
            if (practice_17s != null)
            {
                count += practice_17s.size();
            }
            if (practice_18s != null)
            {
                count += practice_18s.size();
            }
            if (practice_19s != null)
            {
                count += practice_19s.size();
            }
            if (practice_20s != null)
            {
                count += practice_20s.size();
            }
            if (practice_21s != null)
            {
                count += practice_21s.size();
            }
            if (practice_22s != null)
            {
                count += practice_22s.size();
            }
            if (practice_23s != null)
            {
                count += practice_23s.size();
            }
            if (practice_24s != null)
            {
                count += practice_24s.size();
            }
            // The order of these checks has no effect, since only the sum is returned. A new type
            // needs a field, a check here, a case in both switches and, if it is a course content
            // type, a check in getLessonCount. Without the check here, that type's positions past
            // the count would never be shown.
            if (practice_25s != null)
            {
                count += practice_25s.size();
            }

        }
        return count;
    }

    /**
     * Counts only the pages of types 19, 20, 21 and 25, whose fragments come from the
     * course_content_fragments package; the other 22 types are left out, so the result is at most
     * getCount(). Example: with two type 19 rows and three type 0 rows it returns 2, while
     * getCount returns 5. It gives no positions, because those pages sit wherever their practices
     * fall in the lesson's order.
     */
    public int getLessonCount()
    {
        int count = 0;
        if (practices == null)
        {
            count = 0;
        }else
        {
            if (practice_19s != null)
            {
                count += practice_19s.size();
            }
            if (practice_20s != null)
            {
                count += practice_20s.size();
            }
            if (practice_21s != null)
            {
                count += practice_21s.size();
            }
            if (practice_25s != null)
            {
                count += practice_25s.size();
            }
        }
        return count;
    }

    /**
     * Maps a pager position to a fragment. The type comes from practiceIndexes. The offset into
     * that type's list is the number of pages of that type before position. Example with [3, 3,
     * 0, 0, 0]: position 3 is type 0, one 0 comes before it, so practice_0s.get(1) is used.
     * FragmentStatePagerAdapter may call this again for a page whose fragment it destroyed, so a
     * new fragment is built each call from the row id alone.
     */
    @Override
    public android.support.v4.app.Fragment getItem(int position)
    {
        // Every value in practiceIndexes is one of the 26 constants used as case labels below, so
        // for any position in range this placeholder is replaced. A position outside 0 to
        // practiceIndexes.size() - 1 throws IndexOutOfBoundsException from practiceIndexes.get
        // before the switch runs.
        android.support.v4.app.Fragment myFragment = new android.support.v4.app.Fragment();
        // The Integer entry is unboxed for the switch. Case labels must be distinct compile-time
        // constants, so each type constant used here has its own value, and two equal ones would
        // not compile.
        switch (practiceIndexes.get(position))
        {
            case Practice_0.type:
                myFragment = Practice_0_Fragment.newInstance(practice_0s.get(offset(position)).getId());
                break;
            case Practice_1.type:
                myFragment = Practice_1_Fragment.newInstance(practice_1s.get(offset(position)).getId());
                break;
            case Practice_2.type:
                // Only the row's id reaches the fragment. Example: with [5, 2, 2], position 2 is
                // type 2 with one type 2 entry before it, so this case uses
                // practice_2s.get(1).getId().
                myFragment = Practice_2_Fragment.newInstance(practice_2s.get(offset(position)).getId());
                break;
            case Practice_3.type:
                myFragment = Practice_3_Fragment.newInstance(practice_3s.get(offset(position)).getId());
                break;
            case Practice_4.type:
                myFragment = Practice_4_Fragment.newInstance(practice_4s.get(offset(position)).getId());
                break;
            case Practice_5.type:
                myFragment = Practice_5_Fragment.newInstance(practice_5s.get(offset(position)).getId());
                break;
            case Practice_6.type:
                myFragment = Practice_6_Fragment.newInstance(practice_6s.get(offset(position)).getId());
                break;
            case Practice_7.type:
                myFragment = Practice_7_Fragment.newInstance(practice_7s.get(offset(position)).getId());
                break;
            case Practice_8.type:
                myFragment = Practice_8_Fragment.newInstance(practice_8s.get(offset(position)).getId());
                break;
            case Practice_9.type:
                myFragment = Practice_9_Fragment.newInstance(practice_9s.get(offset(position)).getId());
                break;
            case Practice_10.type:
                myFragment = Practice_10_Fragment.newInstance(practice_10s.get(offset(position)).getId());
                break;
            case Practice_11.type:
                myFragment = Practice_11_Fragment.newInstance(practice_11s.get(offset(position)).getId());
                break;
            case Practice_12.type:
                myFragment = Practice_12_Fragment.newInstance(practice_12s.get(offset(position)).getId());
                break;
            case Practice_13.type:
                // Each case pairs a constant with its own list and fragment class. Pairing a
                // constant with another type's list would hand that type's row id to the wrong
                // fragment, or throw if that list is shorter or null.
                myFragment = Practice_13_Fragment.newInstance(practice_13s.get(offset(position)).getId());
                break;
            case Practice_14.type:
                myFragment = Practice_14_Fragment.newInstance(practice_14s.get(offset(position)).getId());
                break;
            case Practice_15.type:
                myFragment = Practice_15_Fragment.newInstance(practice_15s.get(offset(position)).getId());
                break;
            case Practice_16.type:
                myFragment = Practice_16_Fragment.newInstance(practice_16s.get(offset(position)).getId());
                break;
            case Practice_17.type:
                myFragment = Practice_17_Fragment.newInstance(practice_17s.get(offset(position)).getId());
                break;
            case Practice_18.type:
                myFragment = Practice_18_Fragment.newInstance(practice_18s.get(offset(position)).getId());
                break;
            case Practice_19.type:
                // Types 19, 20, 21 and 25 use fragments from course_content_fragments and are the
                // pages getLessonCount counts; their positions are resolved the same way as the
                // others.
                myFragment = Practice_19_Fragment.newInstance(practice_19s.get(offset(position)).getId());
                break;
            case Practice_20.type:
                myFragment = Practice_20_Fragment.newInstance(practice_20s.get(offset(position)).getId());
                break;
            case Practice_21.type:
                myFragment = Practice_21_Fragment.newInstance(practice_21s.get(offset(position)).getId());
                break;
            case Practice_22.type:
                myFragment = Practice_22_Fragment.newInstance(practice_22s.get(offset(position)).getId());
                break;
            case Practice_23.type:
                myFragment = Practice_23_Fragment.newInstance(practice_23s.get(offset(position)).getId());
                break;
            case Practice_24.type:
                myFragment = Practice_24_Fragment.newInstance(practice_24s.get(offset(position)).getId());
                break;
            case Practice_25.type:
                myFragment = Practice_25_Fragment.newInstance(practice_25s.get(offset(position)).getId());
                break;

        }
        // Nothing here keeps the fragment, so each call builds a new instance from the row id and
        // this adapter holds no reference to it.
        return myFragment;
    }

    /**
     * The index of position's row in its type's list: the pages of that type before it.
     */
    private int offset(int position)
    {
        // Collections.frequency compares with equals, so boxed entries match by value rather than
        // by identity. Example: with [3, 3, 0, 0, 0] and position 4, the sublist [3, 3, 0, 0]
        // holds two 0s, giving index 2 in practice_0s. Position 0 gives an empty sublist and
        // offset 0. The scan costs time proportional to position on every getItem call.
        return Collections.frequency(practiceIndexes.subList(0, position), practiceIndexes.get(position));
    }

    /**
     * Returns loaded with rows appended, or rows when nothing of that type was loaded yet.
     */
    private static <T> ArrayList<T> append(ArrayList<T> loaded, ArrayList<T> rows)
    {
        // When nothing was loaded yet, the list returned by the lookup becomes the field itself,
        // so later practices of the same type add to that same object. With both arguments null
        // the result is null and the field stays null.
        if (loaded == null)
        {
            return rows;
        }
        // A null lookup result leaves loaded unchanged, which adds no rows here and no entries in
        // the caller.
        if (rows != null)
        {
            loaded.addAll(rows);
        }
        return loaded;
    }

    private void getAllPracticesWithType(ArrayList<Practice> practices)
    {
        // Starts a fresh list on each call, while the typed fields keep their rows and are
        // appended to.
        practiceIndexes = new ArrayList<>();
        // Visits practices in the order getPracticesByLesson returned them, and this order becomes
        // the page order.
        for (int i=0;i<practices.size();i++)
        {
            // Each case below follows one pattern: look up the detail rows by this practice's id,
            // append them to the type's list, then extend practiceIndexes. The constants here must
            // be the same set as in getItem so that every entry added has a page.
            switch (practices.get(i).getType())
            {
                case Practice_0.type:
                    // Each type has a single list field, so the rows of a later practice of the
                    // same type are appended to those an earlier one loaded.
                    practice_0s = append(practice_0s, dbAdapter.getPractice_0_By_Main_Id(practices.get(i).getId()));
                    // A null result adds no pages and leaves the field as it was; getCount skips
                    // null lists.
                    if (practice_0s != null)
                    {
                        // One entry per appended row keeps the entries for this type equal to
                        // practice_0s.size(), which getItem's offset arithmetic depends on.
                        for (int j=Collections.frequency(practiceIndexes, Practice_0.type);j<practice_0s.size();j++)
                        {
                            practiceIndexes.add(Practice_0.type);
                        }
                    }
                    break;

                case Practice_1.type:
                    practice_1s = append(practice_1s, dbAdapter.getPractice_1_By_Main_Id(practices.get(i).getId()));
                    if (practice_1s != null)
                    {
                        // The start value is evaluated once, before the loop: it is the number of
                        // entries of this type already present, which equals the list size before
                        // this practice's rows were appended. Example: practice_1s held 2 rows and
                        // this practice adds 3, so j runs from 2 to 4 and three entries are added.
                        for (int j=Collections.frequency(practiceIndexes, Practice_1.type);j<practice_1s.size();j++)
                        {
                            practiceIndexes.add(Practice_1.type);
                        }
                    }
                    break;

                case Practice_2.type:
                    practice_2s = append(practice_2s, dbAdapter.getPractice_2_By_Main_Id(practices.get(i).getId()));
                    if (practice_2s != null)
                    {
                        // An empty lookup result leaves the size unchanged, so the start equals
                        // the bound and no entry is added.
                        for (int j=Collections.frequency(practiceIndexes, Practice_2.type);j<practice_2s.size();j++)
                        {
                            practiceIndexes.add(Practice_2.type);
                        }
                    }
                    break;

                case Practice_3.type:
                    // A practice row listed twice is looked up twice, and its detail rows then
                    // appear twice in practice_3s and as two runs of pages.
                    practice_3s = append(practice_3s, dbAdapter.getPractice_3_By_Main_Id(practices.get(i).getId()));
                    if (practice_3s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_3.type);j<practice_3s.size();j++)
                        {
                            practiceIndexes.add(Practice_3.type);
                        }
                    }
                    break;

                case Practice_4.type:
                    practice_4s = append(practice_4s, dbAdapter.getPractice_4_By_Main_Id(practices.get(i).getId()));
                    if (practice_4s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_4.type);j<practice_4s.size();j++)
                        {
                            practiceIndexes.add(Practice_4.type);
                        }
                    }
                    break;

                case Practice_5.type:
                    practice_5s = append(practice_5s, dbAdapter.getPractice_5_By_Main_Id(practices.get(i).getId()));
                    if (practice_5s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_5.type);j<practice_5s.size();j++)
                        {
                            practiceIndexes.add(Practice_5.type);
                        }
                    }
                    break;

                case Practice_6.type:
                    // Entries go to the end of practiceIndexes, so a later practice of this type
                    // places its pages after any practices in between. Example: practices of types
                    // 6, 2 and 6 with one row each give [6, 2, 6], and position 2 has one earlier
                    // 6, so it reads practice_6s.get(1), the second practice's row.
                    practice_6s = append(practice_6s, dbAdapter.getPractice_6_By_Main_Id(practices.get(i).getId()));
                    if (practice_6s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_6.type);j<practice_6s.size();j++)
                        {
                            practiceIndexes.add(Practice_6.type);
                        }
                    }
                    break;

                case Practice_7.type:
                    practice_7s = append(practice_7s, dbAdapter.getPractice_7_By_Main_Id(practices.get(i).getId()));
                    if (practice_7s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_7.type);j<practice_7s.size();j++)
                        {
                            practiceIndexes.add(Practice_7.type);
                        }
                    }
                    break;

                case Practice_8.type:
                    practice_8s = append(practice_8s, dbAdapter.getPractice_8_By_Main_Id(practices.get(i).getId()));
                    if (practice_8s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_8.type);j<practice_8s.size();j++)
                        {
                            practiceIndexes.add(Practice_8.type);
                        }
                    }
                    break;

                case Practice_9.type:
                    practice_9s = append(practice_9s, dbAdapter.getPractice_9_By_Main_Id(practices.get(i).getId()));
                    if (practice_9s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_9.type);j<practice_9s.size();j++)
                        {
                            practiceIndexes.add(Practice_9.type);
                        }
                    }
                    break;

                case Practice_10.type:
                    practice_10s = append(practice_10s, dbAdapter.getPractice_10_By_Main_Id(practices.get(i).getId()));
                    if (practice_10s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_10.type);j<practice_10s.size();j++)
                        {
                            practiceIndexes.add(Practice_10.type);
                        }
                    }
                    break;

                case Practice_11.type:
                    practice_11s = append(practice_11s, dbAdapter.getPractice_11_By_Main_Id(practices.get(i).getId()));
                    if (practice_11s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_11.type);j<practice_11s.size();j++)
                        {
                            practiceIndexes.add(Practice_11.type);
                        }
                    }
                    break;

                case Practice_12.type:
                    practice_12s = append(practice_12s, dbAdapter.getPractice_12_By_Main_Id(practices.get(i).getId()));
                    if (practice_12s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_12.type);j<practice_12s.size();j++)
                        {
                            practiceIndexes.add(Practice_12.type);
                        }
                    }
                    break;

                case Practice_13.type:
                    practice_13s = append(practice_13s, dbAdapter.getPractice_13_By_Main_Id(practices.get(i).getId()));
                    if (practice_13s != null)
                    {
                        // The start count scans all of practiceIndexes once per practice, so
                        // building takes time that grows with the number of practices times the
                        // number of pages.
                        for (int j=Collections.frequency(practiceIndexes, Practice_13.type);j<practice_13s.size();j++)
                        {
                            practiceIndexes.add(Practice_13.type);
                        }
                    }
                    break;

                case Practice_14.type:
                    practice_14s = append(practice_14s, dbAdapter.getPractice_14_By_Main_Id(practices.get(i).getId()));
                    if (practice_14s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_14.type);j<practice_14s.size();j++)
                        {
                            practiceIndexes.add(Practice_14.type);
                        }
                    }
                    break;

                case Practice_15.type:
                    practice_15s = append(practice_15s, dbAdapter.getPractice_15_By_Main_Id(practices.get(i).getId()));
                    if (practice_15s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_15.type);j<practice_15s.size();j++)
                        {
                            practiceIndexes.add(Practice_15.type);
                        }
                    }
                    break;

                case Practice_16.type:
                    practice_16s = append(practice_16s, dbAdapter.getPractice_16_By_Main_Id(practices.get(i).getId()));
                    if (practice_16s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_16.type);j<practice_16s.size();j++)
                        {
                            practiceIndexes.add(Practice_16.type);
                        }
                    }
                    break;

                case Practice_17.type:
                    practice_17s = append(practice_17s, dbAdapter.getPractice_17_By_Main_Id(practices.get(i).getId()));
                    if (practice_17s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_17.type);j<practice_17s.size();j++)
                        {
                            practiceIndexes.add(Practice_17.type);
                        }
                    }
                    break;

                case Practice_18.type:
                    practice_18s = append(practice_18s, dbAdapter.getPractice_18_By_Main_Id(practices.get(i).getId()));
                    if (practice_18s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_18.type);j<practice_18s.size();j++)
                        {
                            practiceIndexes.add(Practice_18.type);
                        }
                    }
                    break;

                // Rows of this type, like those of types 20, 21 and 25, are the ones
                // getLessonCount counts; in practiceIndexes they are interleaved with other types
                // according to practice order.
                case Practice_19.type:
                    practice_19s = append(practice_19s, dbAdapter.getPractice_19_By_Main_Id(practices.get(i).getId()));
                    if (practice_19s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_19.type);j<practice_19s.size();j++)
                        {
                            practiceIndexes.add(Practice_19.type);
                        }
                    }
                    break;

                case Practice_20.type:
                    practice_20s = append(practice_20s, dbAdapter.getPractice_20_By_Main_Id(practices.get(i).getId()));
                    if (practice_20s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_20.type);j<practice_20s.size();j++)
                        {
                            practiceIndexes.add(Practice_20.type);
                        }
                    }
                    break;

                case Practice_21.type:
                    practice_21s = append(practice_21s, dbAdapter.getPractice_21_By_Main_Id(practices.get(i).getId()));
                    if (practice_21s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_21.type);j<practice_21s.size();j++)
                        {
                            practiceIndexes.add(Practice_21.type);
                        }
                    }
                    break;

                case Practice_22.type:
                    practice_22s = append(practice_22s, dbAdapter.getPractice_22_By_Main_Id(practices.get(i).getId()));
                    if (practice_22s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_22.type);j<practice_22s.size();j++)
                        {
                            practiceIndexes.add(Practice_22.type);
                        }
                    }
                    break;

                case Practice_23.type:
                    practice_23s = append(practice_23s, dbAdapter.getPractice_23_By_Main_Id(practices.get(i).getId()));
                    if (practice_23s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_23.type);j<practice_23s.size();j++)
                        {
                            practiceIndexes.add(Practice_23.type);
                        }
                    }
                    break;

                case Practice_24.type:
                    practice_24s = append(practice_24s, dbAdapter.getPractice_24_By_Main_Id(practices.get(i).getId()));
                    if (practice_24s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_24.type);j<practice_24s.size();j++)
                        {
                            practiceIndexes.add(Practice_24.type);
                        }
                    }
                    break;

                case Practice_25.type:
                    // There is no default branch, so a type outside these 26 constants leaves the
                    // switch with no list change and no entries, which keeps getCount and
                    // practiceIndexes in agreement.
                    practice_25s = append(practice_25s, dbAdapter.getPractice_25_By_Main_Id(practices.get(i).getId()));
                    if (practice_25s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, Practice_25.type);j<practice_25s.size();j++)
                        {
                            practiceIndexes.add(Practice_25.type);
                        }
                    }
                    break;
            }
        }
    }
}
