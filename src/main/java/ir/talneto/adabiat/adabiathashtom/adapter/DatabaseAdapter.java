package ir.talneto.adabiat.adabiathashtom.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import ir.talneto.adabiat.adabiathashtom.model.Degree;
import ir.talneto.adabiat.adabiathashtom.model.Lesson;
import ir.talneto.adabiat.adabiathashtom.model.Practice;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_0;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_1;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_10;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_11;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_12;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_13;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_13_Data;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_14;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_14_Data;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_15;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_16;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_17;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_18;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_18_Data;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_19;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_2;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_20;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_21;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_22;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_23;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_23_Data;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_24;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_24_Data;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_25;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_3;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_4;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_5;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_6;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_7;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_8;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_9;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * This is the database adapter class created based on singleton pattern.
 * All of the database operations such as creating the database objects
 * and running queries are done in this class.
 */
public class DatabaseAdapter {
    /**
     * This field shows the class name.
     */
    private static final String DEBUG_TAG = DatabaseAdapter.class.getSimpleName();

    /**
     * Instance of the class (singleton instance)
     */
    private static DatabaseAdapter instance;

    /**
     * SQLite Helper field
     */
    private OpenHelper helper;

    /**
     * SQLite database field
     */
    private SQLiteDatabase database;

    /**
     * Private constructor
     *
     * @param context Context of the calling class
     */
    private DatabaseAdapter(Context context) {
        // get the instance of the helper class
        helper = new OpenHelper(context, "database.sqlite", null, 1);
    }

    /**
     * Singleton pattern method for creating the instance of this class
     *
     * @param context Context of the calling class
     * @return returns the instance of the DatabaseAdapter object
     */
    public static DatabaseAdapter getInstance(Context context) {
        // The instance is created lazily on the first call. The context given then is the one the
        // helper keeps. Every later call returns that same instance and ignores its own context
        // argument.
        if (instance == null) {
            // The constructor only builds the helper. No database file is opened until a query
            // method asks the helper for a handle.
            instance = new DatabaseAdapter(context);
        }
        return instance;
    }

    /**
     * Extended class of the SQLiteOpenHelper
     * This class helps to create or upgrade or downgrade database
     */
    public class OpenHelper extends SQLiteOpenHelper {

        /**
         * The context given to the constructor, used by onCreate to open the asset database.sql
         */
        private Context context;

        /**
         * Constructor
         *
         * @param context Context of the calling class
         * @param name    Name of the database file
         * @param factory Cursor factory, or null for the default one
         * @param version Version number of the database
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            // SQLiteOpenHelper compares this version with the one stored in the "database.sqlite"
            // file to decide whether to call onCreate or onUpgrade. On the first open the file has
            // no tables yet, and onCreate creates and fills them all. Raising the version passed in
            // the adapter constructor runs onUpgrade on existing installs, whose body is empty, so
            // any schema change tied to that bump has to be written there.
            super(context, name, factory, version);
            this.context = context;
        }

        /**
         * This method executes when the database object is created
         *
         * @param db The instance of the SQLiteDatabase object
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs the asset database.sql, which holds one statement per line: it creates every
            // table and fills the sample content. SQLiteOpenHelper calls this inside a
            // transaction, so if it throws, nothing is kept and the next open tries again.
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        context.getAssets().open("database.sql"), "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.trim().length() > 0) {
                        db.execSQL(line);
                    }
                }
                reader.close();
            } catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        }

        /**
         * This method will be executed if the requested database version
         * is higher than the version number in the current database
         *
         * @param db         The instance of the SQLiteDatabase class
         * @param oldVersion The version number of the current database
         * @param newVersion The version number of the new database
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            /*
             * This method never gets an action, but it can be use to execute migration queries
             */
        }
    }

    /**
     * This method retrieves all the degrees from the Degrees table
     *
     * @return result returns all of the degrees from the Degree table in database
     */
    public ArrayList<Degree> getDegrees() {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all degrees from database into, result variable
        ArrayList<Degree> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The handle is opened before this try, so a failure to open the database reaches the
        // caller instead of being logged. Only the query and the mapping are caught.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Degree.getTableName() + " order by order_no";
            // No bind arguments are passed. Rows come back in ascending order_no.
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                // A do/while is used because moveToFirst has already placed the cursor on row one.
                // A while loop on moveToNext alone would skip that row.
                do {
                    // mapping fetched data to the object
                    Degree degree = Degree.map(cursor);
                    // adding degree to the array list
                    result.add(degree);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            // Any exception ends up here and is only logged, including one thrown by Degree.map.
            // If it happens part way through the loop, the list built so far is still returned.
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            // cursor is still null when rawQuery itself threw, hence the check.
            if (cursor != null) {
                // The cursor is closed on every path, including after a mapping exception.
                cursor.close();
            }
        }
        // The result is null, not an empty list, when the table has no rows or the query failed
        // before the first row. Callers must check for null.
        return result;
    }

    /**
     * This method retrieves all lessons for a specific degree from the Lessons table
     *
     * @return result returns all of the lessons that has the degree id from the Lesson table in database
     */
    public ArrayList<Lesson> getLessonsByDegree(int mDegreeId) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all lessons from database into, result variable
        ArrayList<Lesson> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // This follows the same shape as getDegrees: the handle is opened outside the try, and the
        // query and mapping happen inside it.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Lesson.getTableName() + " where degree_id= " +
                    mDegreeId + " order by order_no";
            // mDegreeId is an int, so it appends as plain digits with an optional minus, for
            // example "where degree_id= 3 order by order_no". Lessons come back in ascending
            // order_no within that degree.
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                // Each pass maps the row at the current cursor position, and the loop ends once
                // moveToNext runs past the last row.
                do {
                    // mapping fetched data to the object
                    Lesson lesson = Lesson.map(cursor);
                    // adding lesson to the array list
                    result.add(lesson);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            // This is only logged. A partly filled list can still be returned if mapping failed
            // part way.
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            // The cursor is null here only when rawQuery threw.
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when the degree has no lessons, which includes an id that does not
        // exist.
        return result;
    }

    /**
     * This method retrieves all practices for a specific lesson from the Practices table
     *
     * @return result returns all of the practices that has the lesson id from the Practice table in database
     */
    public ArrayList<Practice> getPracticesByLesson(int mLessonId) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all practices from database into, result variable
        ArrayList<Practice> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The handle is opened outside the try, as in the other readers.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice.getTableName() + " where lesson_id= " +
                    mLessonId + " order by order_no";
            // For lesson 7 the statement reads "where lesson_id= 7 order by order_no".
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                // The do/while is needed because moveToFirst already consumed the move to row one.
                do {
                    // mapping fetched data to the object
                    Practice practice = Practice.map(cursor);
                    // adding practice to the array list
                    result.add(practice);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            // This is only logged, and any list built before the failure is still returned.
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when the lesson has no practices.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_0 table
     *
     * @return result returns all of the practice_0 that has the main id from the Practice_0 table in database
     */
    public ArrayList<Practice_0> getPractice_0_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_0> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // This fetches the sub-question rows whose main_id equals the given id. Unlike the degree,
        // lesson and practice lists, the query has no ORDER BY, so SQLite may return the rows in
        // any order.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_0.getTableName() + " where main_id= " + id;
            // For id 12 the statement reads "select * from <table> where main_id= 12".
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                // Rows are mapped in the order the cursor yields them.
                do {
                    // mapping fetched data to the object
                    Practice_0 item = Practice_0.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            // This is only logged, and a partly filled list may still be returned.
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this main_id or the query failed before the first
        // row.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_1 table
     *
     * @return result returns all of the practice_1 that has the main id from the Practice_1 table in database
     */
    public ArrayList<Practice_1> getPractice_1_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_1> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern as getPractice_0_By_Main_Id: rows are filtered by main_id, with no ORDER
        // BY.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_1.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_1 item = Practice_1.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_2 table
     *
     * @return result returns all of the practice_2 that has the main id from the Practice_2 table in database
     */
    public ArrayList<Practice_2> getPractice_2_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_2> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, and their order is not fixed.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_2.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_2 item = Practice_2.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_3 table
     *
     * @return result returns all of the practice_3 that has the main id from the Practice_3 table in database
     */
    public ArrayList<Practice_3> getPractice_3_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_3> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, with no ORDER BY.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_3.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_3 item = Practice_3.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_4 table
     *
     * @return result returns all of the practice_4 that has the main id from the Practice_4 table in database
     */
    public ArrayList<Practice_4> getPractice_4_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_4> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, and their order is not fixed.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_4.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_4 item = Practice_4.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_5 table
     *
     * @return result returns all of the practice_5 that has the main id from the Practice_5 table in database
     */
    public ArrayList<Practice_5> getPractice_5_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_5> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, with no ORDER BY.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_5.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_5 item = Practice_5.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_6 table
     *
     * @return result returns all of the practice_6 that has the main id from the Practice_6 table in database
     */
    public ArrayList<Practice_6> getPractice_6_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_6> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, and their order is not fixed.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_6.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_6 item = Practice_6.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_7 table
     *
     * @return result returns all of the practice_7 that has the main id from the Practice_7 table in database
     */
    public ArrayList<Practice_7> getPractice_7_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_7> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, with no ORDER BY.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_7.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_7 item = Practice_7.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_8 table
     *
     * @return result returns all of the practice_8 that has the main id from the Practice_8 table in database
     */
    public ArrayList<Practice_8> getPractice_8_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_8> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, and their order is not fixed.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_8.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_8 item = Practice_8.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_9 table
     *
     * @return result returns all of the practice_9 that has the main id from the Practice_9 table in database
     */
    public ArrayList<Practice_9> getPractice_9_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_9> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, with no ORDER BY.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_9.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_9 item = Practice_9.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_10 table
     *
     * @return result returns all of the practice_10 that has the main id from the Practice_10 table in database
     */
    public ArrayList<Practice_10> getPractice_10_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_10> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, and their order is not fixed.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_10.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_10 item = Practice_10.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_11 table
     *
     * @return result returns all of the practice_11 that has the main id from the Practice_11 table in database
     */
    public ArrayList<Practice_11> getPractice_11_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_11> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, with no ORDER BY.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_11.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_11 item = Practice_11.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_12 table
     *
     * @return result returns all of the practice_12 that has the main id from the Practice_12 table in database
     */
    public ArrayList<Practice_12> getPractice_12_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_12> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, and their order is not fixed.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_12.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_12 item = Practice_12.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_13 table
     *
     * @return result returns all of the practice_13 that has the main id from the Practice_13 table in database
     */
    public ArrayList<Practice_13> getPractice_13_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_13> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, with no ORDER BY.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_13.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_13 item = Practice_13.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_14 table
     *
     * @return result returns all of the practice_14 that has the main id from the Practice_14 table in database
     */
    public ArrayList<Practice_14> getPractice_14_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_14> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, and their order is not fixed.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_14.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_14 item = Practice_14.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_15 table
     *
     * @return result returns all of the practice_15 that has the main id from the Practice_15 table in database
     */
    public ArrayList<Practice_15> getPractice_15_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_15> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, with no ORDER BY.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_15.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_15 item = Practice_15.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_16 table
     *
     * @return result returns all of the practice_16 that has the main id from the Practice_16 table in database
     */
    public ArrayList<Practice_16> getPractice_16_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_16> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, and their order is not fixed.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_16.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_16 item = Practice_16.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_17 table
     *
     * @return result returns all of the practice_17 that has the main id from the Practice_17 table in database
     */
    public ArrayList<Practice_17> getPractice_17_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_17> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, with no ORDER BY.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_17.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_17 item = Practice_17.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_18 table
     *
     * @return result returns all of the practice_18 that has the main id from the Practice_18 table in database
     */
    public ArrayList<Practice_18> getPractice_18_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_18> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, and their order is not fixed.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_18.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_18 item = Practice_18.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_19 table
     *
     * @return result returns all of the practice_19 that has the main id from the Practice_19 table in database
     */
    public ArrayList<Practice_19> getPractice_19_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_19> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, with no ORDER BY.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_19.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_19 item = Practice_19.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_20 table
     *
     * @return result returns all of the practice_20 that has the main id from the Practice_20 table in database
     */
    public ArrayList<Practice_20> getPractice_20_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_20> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, and their order is not fixed.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_20.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_20 item = Practice_20.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_21 table
     *
     * @return result returns all of the practice_21 that has the main id from the Practice_21 table in database
     */
    public ArrayList<Practice_21> getPractice_21_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_21> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, with no ORDER BY.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_21.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_21 item = Practice_21.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_22 table
     *
     * @return result returns all of the practice_22 that has the main id from the Practice_22 table in database
     */
    public ArrayList<Practice_22> getPractice_22_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_22> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, and their order is not fixed.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_22.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_22 item = Practice_22.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_23 table
     *
     * @return result returns all of the practice_23 that has the main id from the Practice_23 table in database
     */
    public ArrayList<Practice_23> getPractice_23_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_23> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, with no ORDER BY.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_23.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_23 item = Practice_23.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_24 table
     *
     * @return result returns all of the practice_24 that has the main id from the Practice_24 table in database
     */
    public ArrayList<Practice_24> getPractice_24_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_24> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, and their order is not fixed.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_24.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_24 item = Practice_24.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method retrieves all sub-question for a specific practice from the Practice_25 table
     *
     * @return result returns all of the practice_25 that has the main id from the Practice_25 table in database
     */
    public ArrayList<Practice_25> getPractice_25_By_Main_Id(int id) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_25> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Same pattern: rows are filtered by main_id, with no ORDER BY.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_25.getTableName() + " where main_id= " + id;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_25 item = Practice_25.map(cursor);
                    // adding practice to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when nothing matches.
        return result;
    }

    /**
     * This method fetches the data from Practice_13_Data in random order
     *
     * @param practiceId ID of the practice the data belongs to
     * @return all matching data items, or null if there are none
     */
    public ArrayList<Practice_13_Data> getPractice_13_Data_By_PracticeId(int practiceId) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_13_Data> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // Rows here are keyed by practice_id, not main_id.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_13_Data.getTableName() + " where practice_id= " +
                    practiceId + " ORDER BY RANDOM()";
            // ORDER BY RANDOM() shuffles inside SQLite, so each call for the same practiceId
            // returns the same rows in a new order.
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_13_Data item = Practice_13_Data.map(cursor);
                    // adding item to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when the practice has no data rows.
        return result;
    }

    /**
     * This method fetches the data from Practice_14_Data in random order
     *
     * @param practiceId ID of the practice the data belongs to
     * @return all matching data items, or null if there are none
     */
    public ArrayList<Practice_14_Data> getPractice_14_Data_By_PracticeId(int practiceId) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_14_Data> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_14_Data.getTableName() + " where practice_id= " +
                    practiceId + " ORDER BY RANDOM()";
            // The order is reshuffled by SQLite on every call, while the set of rows stays the
            // same.
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_14_Data item = Practice_14_Data.map(cursor);
                    // adding item to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when the practice has no data rows.
        return result;
    }

    /**
     * This method fetches the data from Practice_18_Data
     *
     * @param practiceId ID of the practice the data belongs to
     * @return all matching data items, or null if there are none
     */
    public ArrayList<Practice_18_Data> getPractice_18_Data_By_PracticeId(int practiceId) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_18_Data> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_18_Data.getTableName() + " where practice_id= " +
                    practiceId;
            // There is no ORDER BY here, so unlike Practice_13_Data and Practice_14_Data these
            // rows are not shuffled and their order is not fixed.
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_18_Data item = Practice_18_Data.map(cursor);
                    // adding item to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when the practice has no data rows.
        return result;
    }

    /**
     * This method fetches the data from Practice_23_Data
     *
     * @param practiceId ID of the practice the data belongs to
     * @return all matching data items, or null if there are none
     */
    public ArrayList<Practice_23_Data> getPractice_23_Data_By_PracticeId(int practiceId) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_23_Data> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_23_Data.getTableName() + " where practice_id= " +
                    practiceId;
            // There is no ORDER BY, so the row order is whatever SQLite yields.
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_23_Data item = Practice_23_Data.map(cursor);
                    // adding item to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when the practice has no data rows.
        return result;
    }

    /**
     * This method fetches the data from Practice_24_Data in random order
     *
     * @param practiceId ID of the practice the data belongs to
     * @return all matching data items, or null if there are none
     */
    public ArrayList<Practice_24_Data> getPractice_24_Data_By_PracticeId(int practiceId) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all subquestions from database into, result variable
        ArrayList<Practice_24_Data> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_24_Data.getTableName() + " where practice_id= " +
                    practiceId + " order by RANDOM()";
            // SQL keywords are case-insensitive, so this "order by RANDOM()" shuffles just like
            // the upper-case form in the other readers.
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                do {
                    // mapping fetched data to the object
                    Practice_24_Data item = Practice_24_Data.map(cursor);
                    // adding item to the array list
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when the practice has no data rows.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_0 table by its id
     *
     * @return result returns one specific record of the Practice_0 table by its id
     */
    public Practice_0 getPractice_0_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_0 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // This looks up rows by the id column, not by main_id.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_0.getTableName() + " where id= " + mPracticeId;
            // For id 4 the statement reads "where id= 4".
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_0();
                // If several rows share the id, each one is mapped in turn and the last one is
                // returned.
                do {
                    // mapping fetched data to the object
                    result = Practice_0.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            // If Practice_0.map throws on the first row, result still holds the object constructed
            // just above. The caller then receives an unfilled Practice_0 instead of null.
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null only when no row has this id or the query failed before mapping.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_1 table by its id
     *
     * @return result returns one specific record of the Practice_1 table by its id
     */
    public Practice_1 getPractice_1_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_1 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // This is a by-id lookup: the last matching row wins, and a failure in map leaves the
        // fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_1.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_1();
                do {
                    // mapping fetched data to the object
                    result = Practice_1.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_3 table by its id
     *
     * @return result returns one specific record of the Practice_3 table by its id
     */
    public Practice_3 getPractice_3_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_3 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the unfilled object built
        // before the loop.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_3.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_3();
                do {
                    // mapping fetched data to the object
                    result = Practice_3.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_4 table by its id
     *
     * @return result returns one specific record of the Practice_4 table by its id
     */
    public Practice_4 getPractice_4_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_4 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_4.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_4();
                do {
                    // mapping fetched data to the object
                    result = Practice_4.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_2 table by its id
     *
     * @return result returns one specific record of the Practice_2 table by its id
     */
    public Practice_2 getPractice_2_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_2 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_2.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_2();
                do {
                    // mapping fetched data to the object
                    result = Practice_2.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_5 table by its id
     *
     * @return result returns one specific record of the Practice_5 table by its id
     */
    public Practice_5 getPractice_5_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_5 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_5.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_5();
                do {
                    // mapping fetched data to the object
                    result = Practice_5.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_6 table by its id
     *
     * @return result returns one specific record of the Practice_6 table by its id
     */
    public Practice_6 getPractice_6_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_6 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_6.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_6();
                do {
                    // mapping fetched data to the object
                    result = Practice_6.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_7 table by its id
     *
     * @return result returns one specific record of the Practice_7 table by its id
     */
    public Practice_7 getPractice_7_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_7 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_7.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_7();
                do {
                    // mapping fetched data to the object
                    result = Practice_7.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_8 table by its id
     *
     * @return result returns one specific record of the Practice_8 table by its id
     */
    public Practice_8 getPractice_8_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_8 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_8.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_8();
                do {
                    // mapping fetched data to the object
                    result = Practice_8.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_9 table by its id
     *
     * @return result returns one specific record of the Practice_9 table by its id
     */
    public Practice_9 getPractice_9_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_9 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_9.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_9();
                do {
                    // mapping fetched data to the object
                    result = Practice_9.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_10 table by its id
     *
     * @return result returns one specific record of the Practice_10 table by its id
     */
    public Practice_10 getPractice_10_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_10 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_10.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_10();
                do {
                    // mapping fetched data to the object
                    result = Practice_10.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_11 table by its id
     *
     * @return result returns one specific record of the Practice_11 table by its id
     */
    public Practice_11 getPractice_11_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_11 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_11.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_11();
                do {
                    // mapping fetched data to the object
                    result = Practice_11.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_12 table by its id
     *
     * @return result returns one specific record of the Practice_12 table by its id
     */
    public Practice_12 getPractice_12_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_12 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_12.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_12();
                do {
                    // mapping fetched data to the object
                    result = Practice_12.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_13 table by its id
     *
     * @return result returns one specific record of the Practice_13 table by its id
     */
    public Practice_13 getPractice_13_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_13 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_13.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_13();
                do {
                    // mapping fetched data to the object
                    result = Practice_13.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_14 table by its id
     *
     * @return result returns one specific record of the Practice_14 table by its id
     */
    public Practice_14 getPractice_14_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_14 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_14.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_14();
                do {
                    // mapping fetched data to the object
                    result = Practice_14.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_15 table by its id
     *
     * @return result returns one specific record of the Practice_15 table by its id
     */
    public Practice_15 getPractice_15_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_15 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_15.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_15();
                do {
                    // mapping fetched data to the object
                    result = Practice_15.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_16 table by its id
     *
     * @return result returns one specific record of the Practice_16 table by its id
     */
    public Practice_16 getPractice_16_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_16 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_16.getTableName() + " where id= " + mPracticeId;
            // Only the first matching row is mapped here, unlike the other by-id readers, which
            // keep the last one. If Practice_16.map throws, result stays null.
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // mapping fetched data to the object
                result = Practice_16.map(cursor);
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id or mapping failed.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_17 table by its id
     *
     * @return result returns one specific record of the Practice_17 table by its id
     */
    public Practice_17 getPractice_17_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_17 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_17.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_17();
                do {
                    // mapping fetched data to the object
                    result = Practice_17.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_18 table by its id
     *
     * @return result returns one specific record of the Practice_18 table by its id
     */
    public Practice_18 getPractice_18_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_18 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_18.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_18();
                do {
                    // mapping fetched data to the object
                    result = Practice_18.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_19 table by its id
     *
     * @return result returns one specific record of the Practice_19 table by its id
     */
    public Practice_19 getPractice_19_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_19 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_19.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_19();
                do {
                    // mapping fetched data to the object
                    result = Practice_19.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_20 table by its id
     *
     * @return result returns one specific record of the Practice_20 table by its id
     */
    public Practice_20 getPractice_20_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_20 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_20.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_20();
                do {
                    // mapping fetched data to the object
                    result = Practice_20.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_21 table by its id
     *
     * @return result returns one specific record of the Practice_21 table by its id
     */
    public Practice_21 getPractice_21_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_21 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_21.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_21();
                do {
                    // mapping fetched data to the object
                    result = Practice_21.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_22 table by its id
     *
     * @return result returns one specific record of the Practice_22 table by its id
     */
    public Practice_22 getPractice_22_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_22 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_22.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_22();
                do {
                    // mapping fetched data to the object
                    result = Practice_22.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_23 table by its id
     *
     * @return result returns one specific record of the Practice_23 table by its id
     */
    public Practice_23 getPractice_23_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_23 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_23.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_23();
                do {
                    // mapping fetched data to the object
                    result = Practice_23.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_24 table by its id
     *
     * @return result returns one specific record of the Practice_24 table by its id
     */
    public Practice_24 getPractice_24_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_24 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_24.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_24();
                do {
                    // mapping fetched data to the object
                    result = Practice_24.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method retrieves a specific instance of the Practice_25 table by its id
     *
     * @return result returns one specific record of the Practice_25 table by its id
     */
    public Practice_25 getPractice_25_By_Id(int mPracticeId) {
        // local variable to store the fetched record into, result variable
        Practice_25 result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The last matching row wins, and a failure in map returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_25.getTableName() + " where id= " + mPracticeId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_25();
                do {
                    // mapping fetched data to the object
                    result = Practice_25.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no row has this id.
        return result;
    }

    /**
     * This method fetches the given data item from Practice_13_Data table
     *
     * @param dataId ID of the data item
     * @return the data item, or null if it does not exist
     */
    public Practice_13_Data getPractice_13_Data_By_Id(int dataId) {
        // local variable to store the fetched record into, result variable
        Practice_13_Data result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // This looks up a single data row by its own id, not by practice_id. The last matching row
        // wins.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_13_Data.getTableName() + " where id= " + dataId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_13_Data();
                do {
                    // mapping fetched data to the object
                    result = Practice_13_Data.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            // If Practice_13_Data.map throws, the unfilled object built before the loop is
            // returned.
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no data row has this id.
        return result;
    }

    /**
     * This method fetches the given data item from Practice_14_Data table
     *
     * @param dataId ID of the data item
     * @return the data item, or null if it does not exist
     */
    public Practice_14_Data getPractice_14_Data_By_Id(int dataId) {
        // local variable to store the fetched record into, result variable
        Practice_14_Data result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // This looks up a data row by its own id. The last matching row wins, and a failure in map
        // returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_14_Data.getTableName() + " where id= " + dataId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_14_Data();
                do {
                    // mapping fetched data to the object
                    result = Practice_14_Data.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no data row has this id.
        return result;
    }

    /**
     * This method fetches the given data item from Practice_18_Data table
     *
     * @param dataId ID of the data item
     * @return the data item, or null if it does not exist
     */
    public Practice_18_Data getPractice_18_Data_By_Id(int dataId) {
        // local variable to store the fetched record into, result variable
        Practice_18_Data result = null;

        // local field to store the 1st cursor value
        Cursor cursor = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // This looks up a data row by its own id. The last matching row wins, and a failure in map
        // returns the fresh object.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Practice_18_Data.getTableName() + " where id= " + dataId;
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Practice_18_Data();
                do {
                    // mapping fetched data to the object
                    result = Practice_18_Data.map(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no data row has this id.
        return result;
    }

    /**
     * This method sets the completed flag as true on the selected Lesson
     * when the rate is above 49 and higher than the stored rate
     *
     * @param receivedLessonId ID of the completed Lesson
     * @param lessonRate       Rate achieved in the lesson
     */
    public void setLessonComplete(int receivedLessonId, double lessonRate) {
        // Rates of 49 or below never reach the database. The test is strict, so 49.0 is ignored
        // while 49.5 goes through.
        if (lessonRate > 49) {
            String sql = "";
            // This method never fetches a handle itself. It runs on whatever handle the last other
            // call stored in database. If no other method has run yet, execSQL is called on null,
            // and the exception is caught and logged below, so the update does not happen.
            try {
                // Updating the database and set the is_completed = true
                sql = "UPDATE " + Lesson.getTableName() + " SET is_completed = 1 , rate = " + lessonRate + " WHERE id = " + receivedLessonId + " and rate < " + lessonRate;
                // The "rate < lessonRate" condition means only an improvement is written. For
                // example, with a stored rate of 60, a new rate of 55 changes nothing and
                // is_completed keeps its old value, while a new rate of 75 sets is_completed = 1
                // and rate = 75. An equal stored rate also leaves the row alone. So does a NULL
                // stored rate, because a comparison with NULL is never true in SQL. The double is
                // appended in its Java text form, for example 75.0 or 66.66666666666667.
                database.execSQL(sql);
            } catch (Exception ex) {
                // This is only logged, so the caller gets no sign of whether a row was updated.
                Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
            }
        }
    }

    /**
     * This method returns the selected lesson by its id
     *
     * @param mLessonId ID of the lesson
     * @return the lesson, or null if it does not exist
     */
    public Lesson getLessonById(int mLessonId) {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store the fetched lesson into, result variable
        Lesson result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The handle is opened outside the try, so a failure to open it reaches the caller.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Lesson.getTableName() + " where id= " + mLessonId;
            // For lesson 9 the statement reads "where id= 9".
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new object
                result = new Lesson();
                // The break after the first map means the first matching row is returned even when
                // more rows share the id. The moveToNext condition is never evaluated.
                do {
                    // mapping fetched data to the object
                    result = Lesson.map(cursor);
                    break;
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(DEBUG_TAG, "Database Error:" + ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no lesson has this id. If Lesson.map throws, the unfilled Lesson
        // built above is returned instead.
        return result;
    }

    /**
     * This method retrieves all lessons from Lessons table
     *
     * @return all lessons ordered by order_no, or null if there are none
     */
    public ArrayList<Lesson> getAllLessons() {
        // local field to store the 1st cursor value
        Cursor cursor = null;

        // local variable to store all lessons from database into, result variable
        ArrayList<Lesson> result = null;

        // retrieving readable database object
        database = helper.getReadableDatabase();
        // The handle is opened outside the try, as in the other readers.
        try {
            // creating the query in the 1st cursor value
            String sql = "select * from " + Lesson.getTableName() + " ORDER BY order_no";
            // This returns lessons of every degree, sorted together by order_no alone rather than
            // grouped by degree_id.
            cursor = database.rawQuery(sql, null);

            // checking if the cursor has any data
            if (cursor.moveToFirst()) {
                // defining new array object
                result = new ArrayList<>();
                // Every row is mapped, and none is filtered out.
                do {
                    // mapping fetched data to the object
                    Lesson lesson = Lesson.map(cursor);
                    // adding lesson to the array list
                    result.add(lesson);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            // Errors here go to printStackTrace rather than to Log.e under DEBUG_TAG.
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when the table is empty or the query failed before the first row.
        return result;
    }

    /**
     * This method sets the completed flag of a given degree
     * @param degreeId    ID of the degree
     * @param isCompleted whether the degree is completed
     */
    public void setDegreeCompleted(int degreeId, boolean isCompleted) {
        // The write goes through the writable handle, which also replaces the handle that
        // setLessonComplete later reuses.
        database = helper.getWritableDatabase();

        // The filter is built from the int id, for example "id = 5". whereArgs is null because
        // nothing is bound.
        String strFilter = "id = " + degreeId;
        ContentValues values = new ContentValues();
        // The flag is stored as 1 or 0 in is_completed.
        values.put("is_completed", (isCompleted) ? 1 : 0);

        // There is no try here, so an exception from opening the database or from the update
        // reaches the caller. The count of updated rows is ignored, so an id with no row changes
        // nothing and gives no sign of it.
        database.update(Degree.getTableName(), values, strFilter, null);
    }

    /**
     * This method returns the degree with the given id
     *
     * @param id ID of the degree
     * @return the degree, or null if it does not exist
     */
    public Degree getDegreeById(int id) {
        // This read uses the writable handle, and that handle is stored in database for later
        // calls such as setLessonComplete.
        database = helper.getWritableDatabase();

        Degree result = null;
        Cursor cursor = null;
        try {
            String sql = "select * from "+ Degree.getTableName() +" where id = " + id;
            // For id 2 the statement reads "select * from <table> where id = 2".
            cursor = database.rawQuery(sql, null);

            // Only the first matching row is mapped.
            if (cursor.moveToFirst()) {
                result = Degree.map(cursor);
            }
        } catch (Exception ex) {
            // Errors go to printStackTrace rather than to Log.e under DEBUG_TAG.
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when no degree has this id, when the query fails, or when Degree.map
        // throws.
        return result;
    }
}
