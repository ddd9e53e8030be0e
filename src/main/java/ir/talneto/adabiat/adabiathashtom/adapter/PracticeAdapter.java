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
 * Pager over every row of every practice in one lesson. Each practice has a type code from 0 to
 * 25. Rows of type N are loaded into practice_Ns and shown by Practice_N_Fragment.
 */
public class PracticeAdapter extends FragmentStatePagerAdapter
{
    private DatabaseAdapter dbAdapter;

    private ArrayList<Practice> practices;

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
     * One entry per page, holding that page's type code, in page order. Example: a lesson whose
     * practices have types 3 then 0, with 2 and 3 rows, gives [3, 3, 0, 0, 0].
     */
    ArrayList<Integer> practiceIndexes;

    public PracticeAdapter(FragmentManager fragmentManager, Context context, int lessonId)
    {
        super(fragmentManager);
        // Must be assigned before getAllPracticesWithType runs, because every per-type query goes
        // through it.
        dbAdapter = DatabaseAdapter.getInstance(context);
        practices = dbAdapter.getPracticesByLesson(lessonId);
        // Fills the per-type lists and practiceIndexes; getCount and getItem read only what this
        // call leaves behind.
        getAllPracticesWithType(practices);
    }

    /**
     * Total pages is the sum of the sizes of all loaded per-type lists. A type absent from the
     * lesson leaves its list null and adds nothing, so the order of these checks does not matter.
     */
    @Override
    public int getCount()
    {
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
            if (practice_25s != null)
            {
                count += practice_25s.size();
            }

        }
        return count;
    }

    /**
     * Counts only the rows of types 19, 20, 21 and 25, whose fragments come from the
     * course_content_fragments package. Rows of every other type are left out of this count.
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
        // Returned unchanged only when the type code matches no case. practiceIndexes only ever
        // receives codes 0 to 25, so every entry reaches a case.
        android.support.v4.app.Fragment myFragment = new android.support.v4.app.Fragment();
        // A position at or beyond practiceIndexes.size() throws IndexOutOfBoundsException here.
        switch (practiceIndexes.get(position))
        {
            case 0:
                myFragment = Practice_0_Fragment.newInstance(practice_0s.get(offset(position)).getId());
                break;
            case 1:
                myFragment = Practice_1_Fragment.newInstance(practice_1s.get(offset(position)).getId());
                break;
            case 2:
                myFragment = Practice_2_Fragment.newInstance(practice_2s.get(offset(position)).getId());
                break;
            case 3:
                myFragment = Practice_3_Fragment.newInstance(practice_3s.get(offset(position)).getId());
                break;
            case 4:
                myFragment = Practice_4_Fragment.newInstance(practice_4s.get(offset(position)).getId());
                break;
            case 5:
                myFragment = Practice_5_Fragment.newInstance(practice_5s.get(offset(position)).getId());
                break;
            case 6:
                myFragment = Practice_6_Fragment.newInstance(practice_6s.get(offset(position)).getId());
                break;
            case 7:
                myFragment = Practice_7_Fragment.newInstance(practice_7s.get(offset(position)).getId());
                break;
            case 8:
                myFragment = Practice_8_Fragment.newInstance(practice_8s.get(offset(position)).getId());
                break;
            case 9:
                myFragment = Practice_9_Fragment.newInstance(practice_9s.get(offset(position)).getId());
                break;
            case 10:
                myFragment = Practice_10_Fragment.newInstance(practice_10s.get(offset(position)).getId());
                break;
            case 11:
                myFragment = Practice_11_Fragment.newInstance(practice_11s.get(offset(position)).getId());
                break;
            case 12:
                myFragment = Practice_12_Fragment.newInstance(practice_12s.get(offset(position)).getId());
                break;
            case 13:
                myFragment = Practice_13_Fragment.newInstance(practice_13s.get(offset(position)).getId());
                break;
            case 14:
                myFragment = Practice_14_Fragment.newInstance(practice_14s.get(offset(position)).getId());
                break;
            case 15:
                myFragment = Practice_15_Fragment.newInstance(practice_15s.get(offset(position)).getId());
                break;
            case 16:
                myFragment = Practice_16_Fragment.newInstance(practice_16s.get(offset(position)).getId());
                break;
            case 17:
                myFragment = Practice_17_Fragment.newInstance(practice_17s.get(offset(position)).getId());
                break;
            case 18:
                myFragment = Practice_18_Fragment.newInstance(practice_18s.get(offset(position)).getId());
                break;
            case 19:
                // Types 19, 20, 21 and 25 use fragments from the course_content_fragments package,
                // and getLessonCount counts only these.
                myFragment = Practice_19_Fragment.newInstance(practice_19s.get(offset(position)).getId());
                break;
            case 20:
                myFragment = Practice_20_Fragment.newInstance(practice_20s.get(offset(position)).getId());
                break;
            case 21:
                myFragment = Practice_21_Fragment.newInstance(practice_21s.get(offset(position)).getId());
                break;
            case 22:
                myFragment = Practice_22_Fragment.newInstance(practice_22s.get(offset(position)).getId());
                break;
            case 23:
                myFragment = Practice_23_Fragment.newInstance(practice_23s.get(offset(position)).getId());
                break;
            case 24:
                myFragment = Practice_24_Fragment.newInstance(practice_24s.get(offset(position)).getId());
                break;
            case 25:
                myFragment = Practice_25_Fragment.newInstance(practice_25s.get(offset(position)).getId());
                break;

        }
        return myFragment;
    }

    /**
     * The index of position's row in its type's list: the pages of that type before it.
     */
    private int offset(int position)
    {
        return Collections.frequency(practiceIndexes.subList(0, position), practiceIndexes.get(position));
    }

    /**
     * Returns loaded with rows appended, or rows when nothing of that type was loaded yet.
     */
    private static <T> ArrayList<T> append(ArrayList<T> loaded, ArrayList<T> rows)
    {
        if (loaded == null)
        {
            return rows;
        }
        if (rows != null)
        {
            loaded.addAll(rows);
        }
        return loaded;
    }

    /**
     * Walks the lesson's practices in order. Each practice's rows are loaded by its id, and its
     * type code is appended once per row. Pages therefore follow the practice order, then the row
     * order each query returns.
     */
    private void getAllPracticesWithType(ArrayList<Practice> practices)
    {
        // Rebuilt from empty, so page entries come only from the practices passed to this call.
        practiceIndexes = new ArrayList<>();
        for (int i=0;i<practices.size();i++)
        {
            // A type code outside 0 to 25 matches no case and contributes no pages.
            switch (practices.get(i).getType())
            {
                case 0:
                    // Each type has a single list field, so the rows of a later practice of the
                    // same type are appended to those an earlier one loaded.
                    practice_0s = append(practice_0s, dbAdapter.getPractice_0_By_Main_Id(practices.get(i).getId()));
                    // A null result adds no pages and leaves the field as it was; getCount skips
                    // null lists.
                    if (practice_0s != null)
                    {
                        // One entry per appended row keeps the entries for this type equal to
                        // practice_0s.size(), which getItem's offset arithmetic depends on.
                        for (int j=Collections.frequency(practiceIndexes, 0);j<practice_0s.size();j++)
                        {
                            practiceIndexes.add(0);
                        }
                    }
                    break;

                case 1:
                    practice_1s = append(practice_1s, dbAdapter.getPractice_1_By_Main_Id(practices.get(i).getId()));
                    if (practice_1s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 1);j<practice_1s.size();j++)
                        {
                            practiceIndexes.add(1);
                        }
                    }
                    break;

                case 2:
                    practice_2s = append(practice_2s, dbAdapter.getPractice_2_By_Main_Id(practices.get(i).getId()));
                    if (practice_2s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 2);j<practice_2s.size();j++)
                        {
                            practiceIndexes.add(2);
                        }
                    }
                    break;

                case 3:
                    practice_3s = append(practice_3s, dbAdapter.getPractice_3_By_Main_Id(practices.get(i).getId()));
                    if (practice_3s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 3);j<practice_3s.size();j++)
                        {
                            practiceIndexes.add(3);
                        }
                    }
                    break;

                case 4:
                    practice_4s = append(practice_4s, dbAdapter.getPractice_4_By_Main_Id(practices.get(i).getId()));
                    if (practice_4s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 4);j<practice_4s.size();j++)
                        {
                            practiceIndexes.add(4);
                        }
                    }
                    break;

                case 5:
                    practice_5s = append(practice_5s, dbAdapter.getPractice_5_By_Main_Id(practices.get(i).getId()));
                    if (practice_5s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 5);j<practice_5s.size();j++)
                        {
                            practiceIndexes.add(5);
                        }
                    }
                    break;

                case 6:
                    practice_6s = append(practice_6s, dbAdapter.getPractice_6_By_Main_Id(practices.get(i).getId()));
                    if (practice_6s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 6);j<practice_6s.size();j++)
                        {
                            practiceIndexes.add(6);
                        }
                    }
                    break;

                case 7:
                    practice_7s = append(practice_7s, dbAdapter.getPractice_7_By_Main_Id(practices.get(i).getId()));
                    if (practice_7s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 7);j<practice_7s.size();j++)
                        {
                            practiceIndexes.add(7);
                        }
                    }
                    break;

                case 8:
                    practice_8s = append(practice_8s, dbAdapter.getPractice_8_By_Main_Id(practices.get(i).getId()));
                    if (practice_8s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 8);j<practice_8s.size();j++)
                        {
                            practiceIndexes.add(8);
                        }
                    }
                    break;

                case 9:
                    practice_9s = append(practice_9s, dbAdapter.getPractice_9_By_Main_Id(practices.get(i).getId()));
                    if (practice_9s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 9);j<practice_9s.size();j++)
                        {
                            practiceIndexes.add(9);
                        }
                    }
                    break;

                case 10:
                    practice_10s = append(practice_10s, dbAdapter.getPractice_10_By_Main_Id(practices.get(i).getId()));
                    if (practice_10s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 10);j<practice_10s.size();j++)
                        {
                            practiceIndexes.add(10);
                        }
                    }
                    break;

                case 11:
                    practice_11s = append(practice_11s, dbAdapter.getPractice_11_By_Main_Id(practices.get(i).getId()));
                    if (practice_11s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 11);j<practice_11s.size();j++)
                        {
                            practiceIndexes.add(11);
                        }
                    }
                    break;

                case 12:
                    practice_12s = append(practice_12s, dbAdapter.getPractice_12_By_Main_Id(practices.get(i).getId()));
                    if (practice_12s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 12);j<practice_12s.size();j++)
                        {
                            practiceIndexes.add(12);
                        }
                    }
                    break;

                case 13:
                    practice_13s = append(practice_13s, dbAdapter.getPractice_13_By_Main_Id(practices.get(i).getId()));
                    if (practice_13s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 13);j<practice_13s.size();j++)
                        {
                            practiceIndexes.add(13);
                        }
                    }
                    break;

                case 14:
                    practice_14s = append(practice_14s, dbAdapter.getPractice_14_By_Main_Id(practices.get(i).getId()));
                    if (practice_14s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 14);j<practice_14s.size();j++)
                        {
                            practiceIndexes.add(14);
                        }
                    }
                    break;

                case 15:
                    practice_15s = append(practice_15s, dbAdapter.getPractice_15_By_Main_Id(practices.get(i).getId()));
                    if (practice_15s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 15);j<practice_15s.size();j++)
                        {
                            practiceIndexes.add(15);
                        }
                    }
                    break;

                case 16:
                    practice_16s = append(practice_16s, dbAdapter.getPractice_16_By_Main_Id(practices.get(i).getId()));
                    if (practice_16s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 16);j<practice_16s.size();j++)
                        {
                            practiceIndexes.add(16);
                        }
                    }
                    break;

                case 17:
                    practice_17s = append(practice_17s, dbAdapter.getPractice_17_By_Main_Id(practices.get(i).getId()));
                    if (practice_17s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 17);j<practice_17s.size();j++)
                        {
                            practiceIndexes.add(17);
                        }
                    }
                    break;

                case 18:
                    practice_18s = append(practice_18s, dbAdapter.getPractice_18_By_Main_Id(practices.get(i).getId()));
                    if (practice_18s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 18);j<practice_18s.size();j++)
                        {
                            practiceIndexes.add(18);
                        }
                    }
                    break;

                case 19:
                    // Type 19 is one of the four types included in getLessonCount.
                    practice_19s = append(practice_19s, dbAdapter.getPractice_19_By_Main_Id(practices.get(i).getId()));
                    if (practice_19s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 19);j<practice_19s.size();j++)
                        {
                            practiceIndexes.add(19);
                        }
                    }
                    break;

                case 20:
                    practice_20s = append(practice_20s, dbAdapter.getPractice_20_By_Main_Id(practices.get(i).getId()));
                    if (practice_20s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 20);j<practice_20s.size();j++)
                        {
                            practiceIndexes.add(20);
                        }
                    }
                    break;

                case 21:
                    practice_21s = append(practice_21s, dbAdapter.getPractice_21_By_Main_Id(practices.get(i).getId()));
                    if (practice_21s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 21);j<practice_21s.size();j++)
                        {
                            practiceIndexes.add(21);
                        }
                    }
                    break;

                case 22:
                    practice_22s = append(practice_22s, dbAdapter.getPractice_22_By_Main_Id(practices.get(i).getId()));
                    if (practice_22s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 22);j<practice_22s.size();j++)
                        {
                            practiceIndexes.add(22);
                        }
                    }
                    break;

                case 23:
                    practice_23s = append(practice_23s, dbAdapter.getPractice_23_By_Main_Id(practices.get(i).getId()));
                    if (practice_23s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 23);j<practice_23s.size();j++)
                        {
                            practiceIndexes.add(23);
                        }
                    }
                    break;

                case 24:
                    practice_24s = append(practice_24s, dbAdapter.getPractice_24_By_Main_Id(practices.get(i).getId()));
                    if (practice_24s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 24);j<practice_24s.size();j++)
                        {
                            practiceIndexes.add(24);
                        }
                    }
                    break;

                case 25:
                    practice_25s = append(practice_25s, dbAdapter.getPractice_25_By_Main_Id(practices.get(i).getId()));
                    if (practice_25s != null)
                    {
                        for (int j=Collections.frequency(practiceIndexes, 25);j<practice_25s.size();j++)
                        {
                            practiceIndexes.add(25);
                        }
                    }
                    break;
            }
        }
    }
}
