/*
 * Runs a three-pair matching exercise: the left and right texts of a Practice_3 record, loaded by
 * id, are shuffled onto two columns of three buttons, and the user drags a line from a button in
 * one column to a button in the other. onTouch drives a small state machine on lineCount. It
 * records each line's start code in down and its end code in up, and collects the line's points in
 * one pair of lists per line. onDraw renders each pair of lists as one straight segment from first
 * to last point. When the third line is accepted, checkAnswer compares each drawn pair's
 * concatenated texts with the stored correct concatenations, colours the buttons, shows the
 * correct pairs in a toast and points the activity's next button onward. Button screen positions
 * come from locateButtons, which runs on every touch event while the first line is unfinished.
 */
package ir.talneto.adabiat.adabiathashtom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.xdaan.vocabularylibrary.util.Convert;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.adapter.DatabaseAdapter;
import ir.talneto.adabiat.adabiathashtom.model.practice.Practice_3;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Acts both as the exercise's layout root and as its own touch listener, so touch events delivered
 * to this view are handled by onTouch. Left-column buttons are identified by the codes 1, 2 and 3,
 * and right-column buttons by 11, 22 and 33. These codes are what down and up hold and what
 * checkAnswer switches on.
 */
public class DrawView extends LinearLayout implements View.OnTouchListener {
    private final static String TAG = "DrawView";

    /**
     * Mutable coordinate holder. onTouch fills one instance with screen x and y for the x lists
     * and another with a view-relative y for the height lists, so onDraw reads only half of each
     * instance.
     */
    class Point {
        float x, y;

        /**
         * Uses default float printing, so x 12.5 and y 40 give "12.5, 40.0".
         */
        public String toString() {
            return x + ", " + y;
        }
    }

    /**
     * X source for the first line. Element 0 is the snapped start, MOVE events append the finger's
     * screen x, and an accepted release appends the snapped end last, so onDraw's first-to-last
     * segment runs from button to button. The y values stored here are screen coordinates used
     * only for hit testing and are never drawn.
     */
    List<Point> points = new ArrayList<>();
    /**
     * Y source for the first line, filled in lockstep with points so both lists keep the same
     * size. Only the y of each element is drawn: it is either view-relative from getY or computed
     * from a button's position.
     */
    List<Point> pointsHeight = new ArrayList<>();
    /**
     * Second line's counterpart of points, filled only while lineCount is 1 and cleared if that
     * line is discarded on release.
     */
    List<Point> points2 = new ArrayList<>();
    /**
     * Second line's counterpart of pointsHeight, kept the same length as points2.
     */
    List<Point> pointsHeight2 = new ArrayList<>();
    /**
     * Third line's x source, used only while lineCount is 2.
     */
    List<Point> points3 = new ArrayList<>();
    /**
     * Third line's y source, paired element for element with points3.
     */
    List<Point> pointsHeight3 = new ArrayList<>();
    /**
     * Correct pairs as plain concatenations of a left answer and its right answer, for example
     * "cat" and "dog" stored as "catdog". checkAnswer builds the same left-then-right string from
     * the button labels and looks it up here.
     */
    ArrayList<String> trueAnswers = new ArrayList<>();
    /**
     * Shared by all three segments; the constructor configures it as a 7-pixel blue stroke.
     */
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * End code of each accepted line, appended only when a release lands on an allowed button of
     * the opposite column. Its size therefore equals the number of finished lines, and up.get(i)
     * is the end of the line whose start is down.get(i).
     */
    List<Integer> up = new ArrayList<>();
    /**
     * Start code of each line, appended on an accepted press and removed by index when that line
     * is discarded on release. During a drag it holds one more entry than up. Both lists are
     * checked before a press or an end is accepted, so no button code is taken by two lines.
     */
    List<Integer> down = new ArrayList<>();
    private TextView practiceHeader;
    /**
     * Left-column buttons with codes 1, 2 and 3. Their screen rectangles from locateButtons are
     * the hit areas, and checkAnswer replaces their backgrounds with result drawables.
     */
    private RelativeLayout practiceAnswer_1_Button;
    private RelativeLayout practiceAnswer_2_Button;
    private RelativeLayout practiceAnswer_3_Button;
    /**
     * Right-column buttons with codes 11, 22 and 33. They are hit-tested like the left ones, but
     * lines attach one button width to the right of their screen x.
     */
    private RelativeLayout practiceAnswer_1_1_Button;
    private RelativeLayout practiceAnswer_2_2_Button;
    private RelativeLayout practiceAnswer_3_3_Button;
    /**
     * Labels inside the left buttons. generateRandomAnswer shuffles the answer texts onto them, so
     * grading reads these texts rather than assuming which button holds which answer.
     */
    private TextView practiceAnswer_1_Button_text;
    private TextView practiceAnswer_2_Button_text;
    private TextView practiceAnswer_3_Button_text;
    /**
     * Labels inside the right buttons, shuffled independently of the left ones.
     */
    private TextView practiceAnswer_1_1_Button_text;
    private TextView practiceAnswer_2_2_Button_text;
    private TextView practiceAnswer_3_3_Button_text;
    /**
     * Correct lines counted by checkAnswer; a value of 3 triggers the activity's rating call. It
     * is not reset, and grading happens once per view because checkAnswer moves lineCount to 4.
     */
    private int trueCount = 0;
    /**
     * Index of the line being drawn. Values 0, 1 and 2 select the pair of point lists and the slot
     * of down that a touch works on. The value 3 is reached after the third accepted release and
     * triggers grading. checkAnswer then sets it to 4, which matches no switch case in onTouch.
     */
    private int lineCount = 0;
    /**
     * Used for the inflater service, the dp conversion and the toast.
     */
    private Context context;
    /**
     * The same object as context, cast so the view can read page data and drive the activity's
     * rating and next button.
     */
    private PracticeActivity practiceActivity;
    private View.OnClickListener answerClickListener;
    /**
     * True only between a press accepted on an unused button and the next release; while true,
     * MOVE events extend the current line.
     */
    private boolean shouldDraw = false;
    /**
     * Exercise record loaded by id. It supplies the title, the six answer texts, the stored
     * correct pairs and the toast text.
     */
    private Practice_3 practice_3;
    /**
     * Created once and reused by showToast; the next button's handler cancels it before moving on.
     */
    private Toast toast;

    /**
     * Builds the exercise view for one practice id. The order of the steps matters: practice_3 and
     * practiceActivity must be assigned before initViews runs, because initViews reads both to
     * fill the title, the labels and the page badge.
     */
    public DrawView(Context context, int mPracticeId) {
        super(context);

        LayoutInflater layoutInflater
                = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the root attaches the layout's content under this
        // LinearLayout and returns this view, which initViews then searches for the buttons and
        // labels.
        View startView = layoutInflater.inflate(R.layout.practice_3, this);

        DatabaseAdapter databaseAdapter = DatabaseAdapter.getInstance(context);

        this.context = context;
        // Loads the practice record by id; the rest of the setup reads its getters directly.
        practice_3 = databaseAdapter.getPractice_3_By_Id(mPracticeId);
        toast = new Toast(context);

        // Casting the constructor's context means this view can only be built from a
        // PracticeActivity; any other context raises ClassCastException here, before any views are
        // looked up.
        practiceActivity = (PracticeActivity) context;

        initViews(startView);

        // A ViewGroup normally skips its own onDraw. Clearing this flag lets onDraw paint the
        // lines on top of the layout's background.
        setWillNotDraw(false);
        // Lets the view take focus, including in touch mode; touch input itself arrives through
        // the listener registered next.
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Registers this view as its own touch listener, so onTouch sees events before the view's
        // default onTouchEvent handling.
        setOnTouchListener(this);
        // Stroke style with round joins. Each line is a single drawLine segment.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The width is in pixels, not dp, so it covers fewer dp on denser screens.
        paint.setStrokeWidth(7f);
        paint.setColor(Color.BLUE);
        paint.setAntiAlias(true);
    }

    /**
     * Screen positions of the six buttons as {x, y}, filled by locateButtons. These field
     * initializers run before the constructor body, so the arrays already exist when the first
     * touch arrives, holding zeros until locateButtons runs.
     */
    private int[] practiceAnswer_1_Location = new int[2];
    private int[] practiceAnswer_2_Location = new int[2];
    private int[] practiceAnswer_3_Location = new int[2];
    private int[] practiceAnswer_1_1_Location = new int[2];
    private int[] practiceAnswer_2_2_Location = new int[2];
    private int[] practiceAnswer_3_3_Location = new int[2];

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A line with no points makes get(0) throw IndexOutOfBoundsException, which is swallowed
        // here. All three calls share this try, so the first empty line ends drawing for the
        // frame. Lines are filled in order, so every earlier line is complete by then and has
        // already been drawn.
        try {
            // First line: for example, a start of (800, 268) and a current last point of (150,
            // 430) give the segment between those two points.
            canvas.drawLine(points.get(0).x, pointsHeight.get(0).y,
                    points.get(points.size() - 1).x, pointsHeight
                            .get(pointsHeight.size() - 1).y, paint);
            // Second line. It can only have points from lineCount 1 on, when the first line is
            // already complete.
            canvas.drawLine(points2.get(0).x, pointsHeight2.get(0).y,
                    points2.get(points2.size() - 1).x, pointsHeight2
                            .get(pointsHeight2.size() - 1).y, paint);
            // Third line, reached only after both earlier lines have points.
            canvas.drawLine(points3.get(0).x, pointsHeight3.get(0).y,
                    points3.get(points3.size() - 1).x, pointsHeight3
                            .get(pointsHeight3.size() - 1).y, paint);

        } catch (Exception e) {
        }

    }

    /**
     * Handles press, move and release for the line selected by lineCount. A press must start on an
     * unused button. A release on an unused button of the opposite column finishes the line and
     * advances lineCount, while a release anywhere else discards it. The three handled actions
     * return true so the rest of the gesture keeps arriving here; any other action goes to the
     * superclass's onTouchEvent.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        boolean result = false;

        // point carries the screen position used for x and for hit testing, and point2 carries the
        // view-relative y used for drawing. New objects are made for every event because accepted
        // ones are stored in the lists.
        Point point = new Point();
        Point point2 = new Point();

        // Screen positions are refreshed on every event until the first line is accepted; later
        // lines reuse the positions captured then.
        if (lineCount == 0)
            locateButtons();
        // A press: find which button rectangle holds the raw screen position and, if that button
        // is unused, start the current line there.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Raw coordinates are screen-based like getLocationOnScreen, so they are the ones the
            // hit tests compare. point2.y instead uses getY, which is relative to this view, the
            // space the canvas draws in.
            point.x = event.getRawX();
            point2.x = event.getRawX();
            point.y = event.getRawY();
            // point.y is used only for hit testing; point2.x is never read.
            point2.y = event.getY();

            // The hit tests are the same for every lineCount; only the target pair of lists
            // differs.
            switch (lineCount) {
                // Hit tests use strict inequalities against each button's screen rectangle. With a
                // button at x 600 and width 200, a press at raw x 600 or 800 misses and 601 to 799
                // hits; the same applies vertically with the height. Buttons are tried in the
                // order 1, 2, 3, 11, 22, 33, and the first match wins.
                case 0:
                    //first line: start position
                    if ((point.x > practiceAnswer_1_Location[0] && point.x < practiceAnswer_1_Location[0] + practiceAnswer_1_Button.getWidth() &&
                            (point.y > practiceAnswer_1_Location[1] && point.y < practiceAnswer_1_Location[1] + practiceAnswer_1_Button.getHeight()))) {
                        // A button already at the start or end of another line cannot start a new
                        // one. The press then records nothing, and shouldDraw keeps its previous
                        // value.
                        if (down.contains(1) || up.contains(1)) {

                        } else {
                            // Arms MOVE handling so the following drag extends this line.
                            shouldDraw = true;
                            // Left-column starts are snapped horizontally to the button's screen
                            // x, replacing the press position, so every line attaches to that
                            // button at the same horizontal spot.
                            point.x = practiceAnswer_1_Location[0];
                            // Vertical anchor near the button's middle, in view coordinates: the
                            // screen top, minus a fixed 136 dp converted by
                            // Convert.convertDpToPixel, plus half the first left button's height
                            // by integer division. With a top of 500, a conversion result of 272
                            // and a height of 81, y = 500 - 272 + 40 = 268.
                            point2.y = (practiceAnswer_1_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                            // The snapped start becomes element 0 of both lists, which onDraw uses
                            // as the fixed end of the segment.
                            points.add(point);
                            pointsHeight.add(point2);
                            // Records the start code; down.get(0) is read again on release to tell
                            // which column the line began in.
                            down.add(1);
                        }
                    } else if ((point.x > practiceAnswer_2_Location[0] && point.x < practiceAnswer_2_Location[0] + practiceAnswer_2_Button.getWidth() &&
                            (point.y > practiceAnswer_2_Location[1] && point.y < practiceAnswer_2_Location[1] + practiceAnswer_2_Button.getHeight()))) {
                        if (down.contains(2) || up.contains(2)) {

                        } else {
                            shouldDraw = true;
                            // Same handling for left button 2, anchored at its own screen
                            // position.
                            point.x = practiceAnswer_2_Location[0];
                            point2.y = (practiceAnswer_2_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                            points.add(point);
                            pointsHeight.add(point2);
                            // Code 2 records this start; the guard above has already ruled out a
                            // duplicate.
                            down.add(2);
                        }
                    } else if ((point.x > practiceAnswer_3_Location[0] && point.x < practiceAnswer_3_Location[0] + practiceAnswer_3_Button.getWidth() &&
                            (point.y > practiceAnswer_3_Location[1] && point.y < practiceAnswer_3_Location[1] + practiceAnswer_3_Button.getHeight()))) {
                        if (down.contains(3) || up.contains(3)) {

                        } else {
                            shouldDraw = true;
                            // Left button 3, snapped like buttons 1 and 2.
                            point.x = practiceAnswer_3_Location[0];
                            point2.y = (practiceAnswer_3_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                            points.add(point);
                            pointsHeight.add(point2);
                            down.add(3);
                        }
                    } else if ((point.x > practiceAnswer_1_1_Location[0] && point.x < practiceAnswer_1_1_Location[0] + practiceAnswer_1_1_Button.getWidth() &&
                            (point.y > practiceAnswer_1_1_Location[1] && point.y < practiceAnswer_1_1_Location[1] + practiceAnswer_1_1_Button.getHeight()))) {
                        if (down.contains(11) || up.contains(11)) {

                        } else {
                            shouldDraw = true;
                            // Right-column starts snap to the button's screen x plus one button
                            // width. With x 40 and width 200, the line starts at 240.
                            point.x = practiceAnswer_1_1_Location[0] + practiceAnswer_1_1_Button.getWidth();
                            point2.y = (practiceAnswer_1_1_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                            points.add(point);
                            pointsHeight.add(point2);
                            // Code 11 marks a start in the right column, which the release
                            // handling routes to its 11/22/33 branch.
                            down.add(11);
                        }
                    } else if ((point.x > practiceAnswer_2_2_Location[0] && point.x < practiceAnswer_2_2_Location[0] + practiceAnswer_2_2_Button.getWidth() &&
                            (point.y > practiceAnswer_2_2_Location[1] && point.y < practiceAnswer_2_2_Location[1] + practiceAnswer_2_2_Button.getHeight()))) {
                        if (down.contains(22) || up.contains(22)) {

                        } else {
                            shouldDraw = true;
                            // Right button 2, snapped one button width to the right of its screen
                            // x like the other right-column buttons.
                            point.x = practiceAnswer_2_2_Location[0] + practiceAnswer_1_1_Button.getWidth();
                            point2.y = (practiceAnswer_2_2_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                            points.add(point);
                            pointsHeight.add(point2);
                            // Code 22 start; a later release on an unused left button completes
                            // the line.
                            down.add(22);
                        }
                    } else if ((point.x > practiceAnswer_3_3_Location[0] && point.x < practiceAnswer_3_3_Location[0] + practiceAnswer_3_3_Button.getWidth() &&
                            (point.y > practiceAnswer_3_3_Location[1] && point.y < practiceAnswer_3_3_Location[1] + practiceAnswer_3_3_Button.getHeight()))) {
                        if (down.contains(33) || up.contains(33)) {

                        } else {
                            shouldDraw = true;
                            // Right button 3, same snapping.
                            point.x = practiceAnswer_3_3_Location[0] + practiceAnswer_1_1_Button.getWidth();
                            point2.y = (practiceAnswer_3_3_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                            points.add(point);
                            pointsHeight.add(point2);
                            // Code 33 start.
                            down.add(33);
                        }
                    } else {
                        // A press outside every button disarms drawing, so MOVE adds nothing until
                        // a valid start.
                        shouldDraw = false;
                    }
                    break;
                // Second line: the hit tests are identical, but the start goes to points2 and
                // pointsHeight2. There is no final else here, so a press on no button leaves
                // shouldDraw as the preceding release set it, which is false.
                case 1:
                    //second line: start position
                    if ((point.x > practiceAnswer_1_Location[0] && point.x < practiceAnswer_1_Location[0] + practiceAnswer_1_Button.getWidth() &&
                            (point.y > practiceAnswer_1_Location[1] && point.y < practiceAnswer_1_Location[1] + practiceAnswer_1_Button.getHeight()))) {
                        // Buttons used by the first line are refused, so the second line must
                        // start on one of the four remaining buttons.
                        if (down.contains(1) || up.contains(1)) {

                        } else {
                            shouldDraw = true;
                            point.x = practiceAnswer_1_Location[0];
                            point2.y = (practiceAnswer_1_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                            // This point becomes element 0 of points2, the fixed start of the
                            // second segment.
                            points2.add(point);
                            pointsHeight2.add(point2);
                            // down now holds two entries; index 1 belongs to the second line.
                            down.add(1);
                        }
                    } else if ((point.x > practiceAnswer_2_Location[0] && point.x < practiceAnswer_2_Location[0] + practiceAnswer_2_Button.getWidth() &&
                            (point.y > practiceAnswer_2_Location[1] && point.y < practiceAnswer_2_Location[1] + practiceAnswer_2_Button.getHeight()))) {
                        if (down.contains(2) || up.contains(2)) {

                        } else {
                            shouldDraw = true;
                            point.x = practiceAnswer_2_Location[0];
                            point2.y = (practiceAnswer_2_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                            points2.add(point);
                            pointsHeight2.add(point2);
                            down.add(2);
                        }
                    } else if ((point.x > practiceAnswer_3_Location[0] && point.x < practiceAnswer_3_Location[0] + practiceAnswer_3_Button.getWidth() &&
                            (point.y > practiceAnswer_3_Location[1] && point.y < practiceAnswer_3_Location[1] + practiceAnswer_3_Button.getHeight()))) {
                        if (down.contains(3) || up.contains(3)) {

                        } else {
                            shouldDraw = true;
                            point.x = practiceAnswer_3_Location[0];
                            point2.y = (practiceAnswer_3_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                            // points2 and pointsHeight2 are empty before this add, either because
                            // the second line has not started yet or because a discarded attempt
                            // cleared them.
                            points2.add(point);
                            pointsHeight2.add(point2);
                            down.add(3);
                        }
                    } else if ((point.x > practiceAnswer_1_1_Location[0] && point.x < practiceAnswer_1_1_Location[0] + practiceAnswer_1_1_Button.getWidth() &&
                            (point.y > practiceAnswer_1_1_Location[1] && point.y < practiceAnswer_1_1_Location[1] + practiceAnswer_1_1_Button.getHeight()))) {
                        // Right button 1 cannot start the second line if the first line already
                        // used it.
                        if (down.contains(11) || up.contains(11)) {

                        } else {
                            shouldDraw = true;
                            point.x = practiceAnswer_1_1_Location[0] + practiceAnswer_1_1_Button.getWidth();
                            point2.y = (practiceAnswer_1_1_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                            points2.add(point);
                            pointsHeight2.add(point2);
                            down.add(11);
                        }
                    } else if ((point.x > practiceAnswer_2_2_Location[0] && point.x < practiceAnswer_2_2_Location[0] + practiceAnswer_2_2_Button.getWidth() &&
                            (point.y > practiceAnswer_2_2_Location[1] && point.y < practiceAnswer_2_2_Location[1] + practiceAnswer_2_2_Button.getHeight()))) {
                        if (down.contains(22) || up.contains(22)) {

                        } else {
                            shouldDraw = true;
                            point.x = practiceAnswer_2_2_Location[0] + practiceAnswer_2_2_Button.getWidth();
                            point2.y = (practiceAnswer_2_2_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                            points2.add(point);
                            pointsHeight2.add(point2);
                            down.add(22);
                        }
                    } else if ((point.x > practiceAnswer_3_3_Location[0] && point.x < practiceAnswer_3_3_Location[0] + practiceAnswer_3_3_Button.getWidth() &&
                            (point.y > practiceAnswer_3_3_Location[1] && point.y < practiceAnswer_3_3_Location[1] + practiceAnswer_3_3_Button.getHeight()))) {
                        if (down.contains(33) || up.contains(33)) {

                        } else {
                            shouldDraw = true;
                            point.x = practiceAnswer_3_3_Location[0] + practiceAnswer_3_3_Button.getWidth();
                            point2.y = (practiceAnswer_3_3_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                            points2.add(point);
                            pointsHeight2.add(point2);
                            down.add(33);
                        }
                    }
                    break;
                // Third line: starts are stored in points3 and pointsHeight3, and the start code
                // becomes down's third entry.
                case 2:
                    //third line: start position
                    if ((point.x > practiceAnswer_1_Location[0] && point.x < practiceAnswer_1_Location[0] + practiceAnswer_1_Button.getWidth() &&
                            (point.y > practiceAnswer_1_Location[1] && point.y < practiceAnswer_1_Location[1] + practiceAnswer_1_Button.getHeight()))) {
                        // By now four buttons are taken, so only the two unused ones can start the
                        // third line.
                        if (down.contains(1) || up.contains(1)) {

                        } else {
                            shouldDraw = true;
                            point.x = practiceAnswer_1_Location[0];
                            point2.y = (practiceAnswer_1_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                            // points3 receives the start only once lineCount is 2, which means the
                            // first two lines are complete.
                            points3.add(point);
                            pointsHeight3.add(point2);
                            down.add(1);
                        }
                    } else if ((point.x > practiceAnswer_2_Location[0] && point.x < practiceAnswer_2_Location[0] + practiceAnswer_2_Button.getWidth() &&
                            (point.y > practiceAnswer_2_Location[1] && point.y < practiceAnswer_2_Location[1] + practiceAnswer_2_Button.getHeight()))) {
                        if (down.contains(2) || up.contains(2)) {

                        } else {
                            shouldDraw = true;
                            point.x = practiceAnswer_2_Location[0];
                            point2.y = (practiceAnswer_2_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                            points3.add(point);
                            pointsHeight3.add(point2);
                            down.add(2);
                        }
                    } else if ((point.x > practiceAnswer_3_Location[0] && point.x < practiceAnswer_3_Location[0] + practiceAnswer_3_Button.getWidth() &&
                            (point.y > practiceAnswer_3_Location[1] && point.y < practiceAnswer_3_Location[1] + practiceAnswer_3_Button.getHeight()))) {
                        if (down.contains(3) || up.contains(3)) {

                        } else {
                            shouldDraw = true;
                            point.x = practiceAnswer_3_Location[0];
                            point2.y = (practiceAnswer_3_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                            points3.add(point);
                            pointsHeight3.add(point2);
                            down.add(3);
                        }
                    } else if ((point.x > practiceAnswer_1_1_Location[0] && point.x < practiceAnswer_1_1_Location[0] + practiceAnswer_1_1_Button.getWidth() &&
                            (point.y > practiceAnswer_1_1_Location[1] && point.y < practiceAnswer_1_1_Location[1] + practiceAnswer_1_1_Button.getHeight()))) {
                        if (down.contains(11) || up.contains(11)) {

                        } else {
                            shouldDraw = true;
                            point.x = practiceAnswer_1_1_Location[0] + practiceAnswer_1_1_Button.getWidth();
                            point2.y = (practiceAnswer_1_1_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                            points3.add(point);
                            pointsHeight3.add(point2);
                            down.add(11);
                        }
                    } else if ((point.x > practiceAnswer_2_2_Location[0] && point.x < practiceAnswer_2_2_Location[0] + practiceAnswer_2_2_Button.getWidth() &&
                            (point.y > practiceAnswer_2_2_Location[1] && point.y < practiceAnswer_2_2_Location[1] + practiceAnswer_2_2_Button.getHeight()))) {
                        if (down.contains(22) || up.contains(22)) {

                        } else {
                            shouldDraw = true;
                            point.x = practiceAnswer_2_2_Location[0] + practiceAnswer_2_2_Button.getWidth();
                            point2.y = (practiceAnswer_2_2_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                            points3.add(point);
                            pointsHeight3.add(point2);
                            down.add(22);
                        }
                    } else if ((point.x > practiceAnswer_3_3_Location[0] && point.x < practiceAnswer_3_3_Location[0] + practiceAnswer_3_3_Button.getWidth() &&
                            (point.y > practiceAnswer_3_3_Location[1] && point.y < practiceAnswer_3_3_Location[1] + practiceAnswer_3_3_Button.getHeight()))) {
                        if (down.contains(33) || up.contains(33)) {

                        } else {
                            shouldDraw = true;
                            point.x = practiceAnswer_3_3_Location[0] + practiceAnswer_3_3_Button.getWidth();
                            point2.y = (practiceAnswer_3_3_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                            points3.add(point);
                            pointsHeight3.add(point2);
                            down.add(33);
                        }
                    }
                    break;
            }
            // Redraw so a newly recorded start is reflected. With only one point in the list, the
            // segment has zero length until MOVE adds more.
            invalidate();
            // Consuming the press lets the later MOVE and UP events of this gesture reach this
            // listener.
            result = true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            // A release: positions are read the same way as for a press, then the code decides
            // whether the current line ends on a valid button.
            point.x = event.getRawX();
            point2.x = event.getRawX();
            point.y = event.getRawY();
            point2.y = event.getY();
            // The finger is lifted, so no MOVE extends a line until a new start is accepted.
            shouldDraw = false;

            // Only the line selected by lineCount is examined; its start code sits in down at the
            // same index.
            switch (lineCount) {
                case 0:
                    // No recorded start means the press began off a button or on a used one, so
                    // the release is ignored.
                    if (!down.isEmpty())
                        switch (down.get(0)) {
                            // The line began in the left column. Releasing on any left button
                            // discards it, and releasing on an unused right button completes it.
                            case 1:
                            case 2:
                            case 3:
                                if ((point.x > practiceAnswer_1_Location[0] && point.x < practiceAnswer_1_Location[0] + practiceAnswer_1_Button.getWidth() &&
                                        (point.y > practiceAnswer_1_Location[1] && point.y < practiceAnswer_1_Location[1] + practiceAnswer_1_Button.getHeight()))) {

                                    // remove(0) with an int literal calls the index overload of
                                    // List<Integer>, dropping the first entry rather than
                                    // searching for a value equal to 0.
                                    down.remove(0);
                                    // Clearing both lists removes the drag from the next frame;
                                    // the line can then be started again at the same lineCount.
                                    points.clear();
                                    pointsHeight.clear();
                                } else if ((point.x > practiceAnswer_2_Location[0] && point.x < practiceAnswer_2_Location[0] + practiceAnswer_2_Button.getWidth() &&
                                        (point.y > practiceAnswer_2_Location[1] && point.y < practiceAnswer_2_Location[1] + practiceAnswer_2_Button.getHeight()))) {

                                    down.remove(0);
                                    // Same discard for a release on left button 2.
                                    points.clear();
                                    pointsHeight.clear();
                                } else if ((point.x > practiceAnswer_3_Location[0] && point.x < practiceAnswer_3_Location[0] + practiceAnswer_3_Button.getWidth() &&
                                        (point.y > practiceAnswer_3_Location[1] && point.y < practiceAnswer_3_Location[1] + practiceAnswer_3_Button.getHeight()))) {

                                    down.remove(0);
                                    points.clear();
                                    pointsHeight.clear();
                                } else if ((point.x > practiceAnswer_1_1_Location[0] && point.x < practiceAnswer_1_1_Location[0] + practiceAnswer_1_1_Button.getWidth() &&
                                        (point.y > practiceAnswer_1_1_Location[1] && point.y < practiceAnswer_1_1_Location[1] + practiceAnswer_1_1_Button.getHeight()))) {
                                    // The end button must not already belong to a line.
                                    if (up.contains(11) || down.contains(11)) {

                                    } else {
                                        shouldDraw = false;
                                        // The end x is offset one button width to the right of the
                                        // screen x, as for right-column starts, so the segment
                                        // meets the button at the same point whichever end the
                                        // user began from.
                                        point.x = practiceAnswer_1_1_Location[0] + practiceAnswer_3_3_Button.getWidth();
                                        point2.y = (practiceAnswer_1_1_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                                        // The snapped end is appended after all MOVE points,
                                        // making it the last element, which onDraw uses.
                                        points.add(point);
                                        pointsHeight.add(point2);
                                        // Aligns with down.get(0), so up.get(0) is this line's
                                        // end.
                                        up.add(11);
                                        // Advancing lineCount makes the next press start the
                                        // second line.
                                        lineCount++;
                                    }
                                } else if ((point.x > practiceAnswer_2_2_Location[0] && point.x < practiceAnswer_2_2_Location[0] + practiceAnswer_2_2_Button.getWidth() &&
                                        (point.y > practiceAnswer_2_2_Location[1] && point.y < practiceAnswer_2_2_Location[1] + practiceAnswer_2_2_Button.getHeight()))) {
                                    if (up.contains(22) || down.contains(22)) {

                                    } else {
                                        shouldDraw = false;
                                        // Right button 2 as the first line's end, snapped the same
                                        // way.
                                        point.x = practiceAnswer_2_2_Location[0] + practiceAnswer_3_3_Button.getWidth();
                                        point2.y = (practiceAnswer_2_2_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                                        points.add(point);
                                        pointsHeight.add(point2);
                                        up.add(22);
                                        lineCount++;
                                    }
                                } else if ((point.x > practiceAnswer_3_3_Location[0] && point.x < practiceAnswer_3_3_Location[0] + practiceAnswer_3_3_Button.getWidth() &&
                                        (point.y > practiceAnswer_3_3_Location[1] && point.y < practiceAnswer_3_3_Location[1] + practiceAnswer_3_3_Button.getHeight()))) {
                                    if (up.contains(33) || down.contains(33)) {

                                    } else {
                                        shouldDraw = false;
                                        point.x = practiceAnswer_3_3_Location[0] + practiceAnswer_3_3_Button.getWidth();
                                        point2.y = (practiceAnswer_3_3_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                                        points.add(point);
                                        pointsHeight.add(point2);
                                        up.add(33);
                                        lineCount++;
                                    }
                                } else {
                                    // A release over neither column, for example between buttons:
                                    // the started line is thrown away and the same lineCount is
                                    // retried.
                                    down.remove(0);
                                    points.clear();
                                    pointsHeight.clear();
                                }
                                break;
                            // The line began in the right column, so the roles swap: a release on
                            // a right button discards it, and an unused left button completes it.
                            case 11:
                            case 22:
                            case 33:
                                if ((point.x > practiceAnswer_1_1_Location[0] && point.x < practiceAnswer_1_1_Location[0] + practiceAnswer_1_1_Button.getWidth() &&
                                        (point.y > practiceAnswer_1_1_Location[1] && point.y < practiceAnswer_1_1_Location[1] + practiceAnswer_1_1_Button.getHeight()))) {
                                    // Ending in the same column cannot form a pair, so the line is
                                    // dropped.
                                    down.remove(0);
                                    points.clear();
                                    pointsHeight.clear();
                                } else if ((point.x > practiceAnswer_2_2_Location[0] && point.x < practiceAnswer_2_2_Location[0] + practiceAnswer_2_2_Button.getWidth() &&
                                        (point.y > practiceAnswer_2_2_Location[1] && point.y < practiceAnswer_2_2_Location[1] + practiceAnswer_2_2_Button.getHeight()))) {
                                    down.remove(0);
                                    points.clear();
                                    pointsHeight.clear();
                                } else if ((point.x > practiceAnswer_3_3_Location[0] && point.x < practiceAnswer_3_3_Location[0] + practiceAnswer_3_3_Button.getWidth() &&
                                        (point.y > practiceAnswer_3_3_Location[1] && point.y < practiceAnswer_3_3_Location[1] + practiceAnswer_3_3_Button.getHeight()))) {
                                    down.remove(0);
                                    points.clear();
                                    pointsHeight.clear();
                                } else if ((point.x > practiceAnswer_1_Location[0] && point.x < practiceAnswer_1_Location[0] + practiceAnswer_1_Button.getWidth() &&
                                        (point.y > practiceAnswer_1_Location[1] && point.y < practiceAnswer_1_Location[1] + practiceAnswer_1_Button.getHeight()))) {

                                    // Left-column end; the check mirrors the one for right-column
                                    // ends.
                                    if (up.contains(1) || down.contains(1)) {

                                    } else {
                                        shouldDraw = false;
                                        // Left ends snap to the button's screen x, matching
                                        // left-column starts.
                                        point.x = practiceAnswer_1_Location[0];
                                        point2.y = (practiceAnswer_1_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                                        points.add(point);
                                        pointsHeight.add(point2);
                                        // up.get(0) holds a left code here, so checkAnswer sees a
                                        // pair such as (11, 1) and still grades it.
                                        up.add(1);
                                        lineCount++;
                                    }
                                } else if ((point.x > practiceAnswer_2_Location[0] && point.x < practiceAnswer_2_Location[0] + practiceAnswer_2_Button.getWidth() &&
                                        (point.y > practiceAnswer_2_Location[1] && point.y < practiceAnswer_2_Location[1] + practiceAnswer_2_Button.getHeight()))) {
                                    if (up.contains(2) || down.contains(2)) {

                                    } else {
                                        shouldDraw = false;
                                        // Left button 2 ends the first line, snapped to its screen
                                        // x.
                                        point.x = practiceAnswer_2_Location[0];
                                        point2.y = (practiceAnswer_2_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                                        points.add(point);
                                        pointsHeight.add(point2);
                                        up.add(2);
                                        lineCount++;
                                    }
                                } else if ((point.x > practiceAnswer_3_Location[0] && point.x < practiceAnswer_3_Location[0] + practiceAnswer_3_Button.getWidth() &&
                                        (point.y > practiceAnswer_3_Location[1] && point.y < practiceAnswer_3_Location[1] + practiceAnswer_3_Button.getHeight()))) {
                                    if (up.contains(3) || down.contains(3)) {

                                    } else {
                                        shouldDraw = false;
                                        point.x = practiceAnswer_3_Location[0];
                                        point2.y = (practiceAnswer_3_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                                        points.add(point);
                                        pointsHeight.add(point2);
                                        up.add(3);
                                        lineCount++;
                                    }
                                } else {
                                    // A release off every button discards the line.
                                    shouldDraw = false;
                                    down.remove(0);
                                    points.clear();
                                    pointsHeight.clear();
                                }
                                break;
                        }
                    break;
                // Second line: the same rules applied to down.get(1), points2 and pointsHeight2.
                case 1:

                    // A size above 1 means a second start was recorded; otherwise the release has
                    // nothing to finish.
                    if (down.size() > 1)
                        switch (down.get(1)) {
                            case 1:
                            case 2:
                            case 3:
                                if ((point.x > practiceAnswer_1_Location[0] && point.x < practiceAnswer_1_Location[0] + practiceAnswer_1_Button.getWidth() &&
                                        (point.y > practiceAnswer_1_Location[1] && point.y < practiceAnswer_1_Location[1] + practiceAnswer_1_Button.getHeight()))) {

                                    // Removing index 1 drops only the second line's start and
                                    // leaves the first line's entry at index 0.
                                    down.remove(1);
                                    points2.clear();
                                    pointsHeight2.clear();
                                } else if ((point.x > practiceAnswer_2_Location[0] && point.x < practiceAnswer_2_Location[0] + practiceAnswer_2_Button.getWidth() &&
                                        (point.y > practiceAnswer_2_Location[1] && point.y < practiceAnswer_2_Location[1] + practiceAnswer_2_Button.getHeight()))) {

                                    down.remove(1);
                                    points2.clear();
                                    pointsHeight2.clear();
                                } else if ((point.x > practiceAnswer_3_Location[0] && point.x < practiceAnswer_3_Location[0] + practiceAnswer_3_Button.getWidth() &&
                                        (point.y > practiceAnswer_3_Location[1] && point.y < practiceAnswer_3_Location[1] + practiceAnswer_3_Button.getHeight()))) {

                                    down.remove(1);
                                    points2.clear();
                                    pointsHeight2.clear();
                                } else if ((point.x > practiceAnswer_1_1_Location[0] && point.x < practiceAnswer_1_1_Location[0] + practiceAnswer_1_1_Button.getWidth() &&
                                        (point.y > practiceAnswer_1_1_Location[1] && point.y < practiceAnswer_1_1_Location[1] + practiceAnswer_1_1_Button.getHeight()))) {
                                    // An end button already used by a line is refused, and the
                                    // line is discarded as a release elsewhere is.
                                    if (up.contains(11) || down.contains(11)) {
                                        down.remove(1);
                                        points2.clear();
                                        pointsHeight2.clear();
                                    } else {
                                        shouldDraw = false;
                                        point.x = practiceAnswer_1_1_Location[0] + practiceAnswer_1_1_Button.getWidth();
                                        point2.y = (practiceAnswer_1_1_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                                        points2.add(point);
                                        pointsHeight2.add(point2);
                                        // up now has two entries, matching down index by index.
                                        up.add(11);
                                        // lineCount becomes 2, so the next press starts the third
                                        // line.
                                        lineCount++;
                                    }
                                } else if ((point.x > practiceAnswer_2_2_Location[0] && point.x < practiceAnswer_2_2_Location[0] + practiceAnswer_2_2_Button.getWidth() &&
                                        (point.y > practiceAnswer_2_2_Location[1] && point.y < practiceAnswer_2_2_Location[1] + practiceAnswer_2_2_Button.getHeight()))) {
                                    if (up.contains(22) || down.contains(22)) {
                                        down.remove(1);
                                        points2.clear();
                                        pointsHeight2.clear();
                                    } else {
                                        shouldDraw = false;
                                        point.x = practiceAnswer_2_2_Location[0] + practiceAnswer_1_1_Button.getWidth();
                                        point2.y = (practiceAnswer_2_2_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                                        points2.add(point);
                                        pointsHeight2.add(point2);
                                        up.add(22);
                                        lineCount++;
                                    }
                                } else if ((point.x > practiceAnswer_3_3_Location[0] && point.x < practiceAnswer_3_3_Location[0] + practiceAnswer_3_3_Button.getWidth() &&
                                        (point.y > practiceAnswer_3_3_Location[1] && point.y < practiceAnswer_3_3_Location[1] + practiceAnswer_3_3_Button.getHeight()))) {
                                    if (up.contains(33) || down.contains(33)) {
                                        down.remove(1);
                                        points2.clear();
                                        pointsHeight2.clear();
                                    } else {
                                        shouldDraw = false;
                                        point.x = practiceAnswer_3_3_Location[0] + practiceAnswer_1_1_Button.getWidth();
                                        point2.y = (practiceAnswer_3_3_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                                        points2.add(point);
                                        pointsHeight2.add(point2);
                                        up.add(33);
                                        lineCount++;
                                    }
                                } else {
                                    // A release off every button discards the second line so it
                                    // can be redrawn.
                                    shouldDraw = false;
                                    down.remove(1);
                                    points2.clear();
                                    pointsHeight2.clear();
                                }
                                break;
                            // Second line started in the right column and must end on an unused
                            // left button.
                            case 11:
                            case 22:
                            case 33:
                                if ((point.x > practiceAnswer_1_1_Location[0] && point.x < practiceAnswer_1_1_Location[0] + practiceAnswer_1_1_Button.getWidth() &&
                                        (point.y > practiceAnswer_1_1_Location[1] && point.y < practiceAnswer_1_1_Location[1] + practiceAnswer_1_1_Button.getHeight()))) {
                                    down.remove(1);
                                    points2.clear();
                                    pointsHeight2.clear();
                                } else if ((point.x > practiceAnswer_2_2_Location[0] && point.x < practiceAnswer_2_2_Location[0] + practiceAnswer_2_2_Button.getWidth() &&
                                        (point.y > practiceAnswer_2_2_Location[1] && point.y < practiceAnswer_2_2_Location[1] + practiceAnswer_2_2_Button.getHeight()))) {
                                    down.remove(1);
                                    points2.clear();
                                    pointsHeight2.clear();
                                } else if ((point.x > practiceAnswer_3_3_Location[0] && point.x < practiceAnswer_3_3_Location[0] + practiceAnswer_3_3_Button.getWidth() &&
                                        (point.y > practiceAnswer_3_3_Location[1] && point.y < practiceAnswer_3_3_Location[1] + practiceAnswer_3_3_Button.getHeight()))) {
                                    down.remove(1);
                                    points2.clear();
                                    pointsHeight2.clear();
                                } else if ((point.x > practiceAnswer_1_Location[0] && point.x < practiceAnswer_1_Location[0] + practiceAnswer_1_Button.getWidth() &&
                                        (point.y > practiceAnswer_1_Location[1] && point.y < practiceAnswer_1_Location[1] + practiceAnswer_1_Button.getHeight()))) {

                                    // A left button already tied to the first line cannot end this
                                    // one; the attempt is discarded.
                                    if (up.contains(1) || down.contains(1)) {
                                        down.remove(1);
                                        points2.clear();
                                        pointsHeight2.clear();
                                    } else {
                                        shouldDraw = false;
                                        point.x = practiceAnswer_1_Location[0];
                                        point2.y = (practiceAnswer_1_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                                        points2.add(point);
                                        pointsHeight2.add(point2);
                                        up.add(1);
                                        // lineCount also reaches 2 when the second line starts in
                                        // the right column.
                                        lineCount++;
                                    }
                                } else if ((point.x > practiceAnswer_2_Location[0] && point.x < practiceAnswer_2_Location[0] + practiceAnswer_2_Button.getWidth() &&
                                        (point.y > practiceAnswer_2_Location[1] && point.y < practiceAnswer_2_Location[1] + practiceAnswer_2_Button.getHeight()))) {
                                    if (up.contains(2) || down.contains(2)) {
                                        down.remove(1);
                                        points2.clear();
                                        pointsHeight2.clear();
                                    } else {
                                        shouldDraw = false;
                                        point.x = practiceAnswer_2_Location[0];
                                        point2.y = (practiceAnswer_2_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                                        points2.add(point);
                                        pointsHeight2.add(point2);
                                        up.add(2);
                                        lineCount++;
                                    }
                                } else if ((point.x > practiceAnswer_3_Location[0] && point.x < practiceAnswer_3_Location[0] + practiceAnswer_3_Button.getWidth() &&
                                        (point.y > practiceAnswer_3_Location[1] && point.y < practiceAnswer_3_Location[1] + practiceAnswer_3_Button.getHeight()))) {
                                    if (up.contains(3) || down.contains(3)) {
                                        down.remove(1);
                                        points2.clear();
                                        pointsHeight2.clear();
                                    } else {
                                        shouldDraw = false;
                                        point.x = practiceAnswer_3_Location[0];
                                        point2.y = (practiceAnswer_3_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                                        points2.add(point);
                                        pointsHeight2.add(point2);
                                        up.add(3);
                                        lineCount++;
                                    }
                                } else {
                                    shouldDraw = false;
                                    down.remove(1);
                                    points2.clear();
                                    pointsHeight2.clear();
                                }
                                break;
                        }
                    break;
                // Third line: the same rules on down.get(2), with points3 and pointsHeight3.
                case 2:

                    // A size above 2 means a third start exists.
                    if (down.size() > 2)
                        switch (down.get(2)) {
                            case 1:
                            case 2:
                            case 3:
                                if ((point.x > practiceAnswer_1_Location[0] && point.x < practiceAnswer_1_Location[0] + practiceAnswer_1_Button.getWidth() &&
                                        (point.y > practiceAnswer_1_Location[1] && point.y < practiceAnswer_1_Location[1] + practiceAnswer_1_Button.getHeight()))) {

                                    // Discarding the third line keeps the first two, and lineCount
                                    // stays 2 for another attempt.
                                    down.remove(2);
                                    points3.clear();
                                    pointsHeight3.clear();
                                } else if ((point.x > practiceAnswer_2_Location[0] && point.x < practiceAnswer_2_Location[0] + practiceAnswer_2_Button.getWidth() &&
                                        (point.y > practiceAnswer_2_Location[1] && point.y < practiceAnswer_2_Location[1] + practiceAnswer_2_Button.getHeight()))) {

                                    down.remove(2);
                                    points3.clear();
                                    pointsHeight3.clear();
                                } else if ((point.x > practiceAnswer_3_Location[0] && point.x < practiceAnswer_3_Location[0] + practiceAnswer_3_Button.getWidth() &&
                                        (point.y > practiceAnswer_3_Location[1] && point.y < practiceAnswer_3_Location[1] + practiceAnswer_3_Button.getHeight()))) {

                                    down.remove(2);
                                    points3.clear();
                                    pointsHeight3.clear();
                                } else if ((point.x > practiceAnswer_1_1_Location[0] && point.x < practiceAnswer_1_1_Location[0] + practiceAnswer_1_1_Button.getWidth() &&
                                        (point.y > practiceAnswer_1_1_Location[1] && point.y < practiceAnswer_1_1_Location[1] + practiceAnswer_1_1_Button.getHeight()))) {
                                    if (up.contains(11) || down.contains(11)) {
                                        down.remove(2);
                                        points3.clear();
                                        pointsHeight3.clear();
                                    } else {
                                        shouldDraw = false;
                                        point.x = practiceAnswer_1_1_Location[0] + practiceAnswer_1_1_Button.getWidth();
                                        point2.y = (practiceAnswer_1_1_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                                        points3.add(point);
                                        pointsHeight3.add(point2);
                                        up.add(11);
                                        // This increment takes lineCount to 3, so the check after
                                        // the switch calls checkAnswer.
                                        lineCount++;
                                    }
                                } else if ((point.x > practiceAnswer_2_2_Location[0] && point.x < practiceAnswer_2_2_Location[0] + practiceAnswer_2_2_Button.getWidth() &&
                                        (point.y > practiceAnswer_2_2_Location[1] && point.y < practiceAnswer_2_2_Location[1] + practiceAnswer_2_2_Button.getHeight()))) {
                                    if (up.contains(22) || down.contains(22)) {
                                        down.remove(2);
                                        points3.clear();
                                        pointsHeight3.clear();
                                    } else {
                                        shouldDraw = false;
                                        point.x = practiceAnswer_2_2_Location[0] + practiceAnswer_1_1_Button.getWidth();
                                        point2.y = (practiceAnswer_2_2_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                                        points3.add(point);
                                        pointsHeight3.add(point2);
                                        up.add(22);
                                        lineCount++;
                                    }
                                } else if ((point.x > practiceAnswer_3_3_Location[0] && point.x < practiceAnswer_3_3_Location[0] + practiceAnswer_3_3_Button.getWidth() &&
                                        (point.y > practiceAnswer_3_3_Location[1] && point.y < practiceAnswer_3_3_Location[1] + practiceAnswer_3_3_Button.getHeight()))) {
                                    if (up.contains(33) || down.contains(33)) {
                                        down.remove(2);
                                        points3.clear();
                                        pointsHeight3.clear();
                                    } else {
                                        shouldDraw = false;
                                        point.x = practiceAnswer_3_3_Location[0] + practiceAnswer_1_1_Button.getWidth();
                                        point2.y = (practiceAnswer_3_3_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                                        points3.add(point);
                                        pointsHeight3.add(point2);
                                        up.add(33);
                                        lineCount++;
                                    }
                                } else {
                                    // A release elsewhere drops the third line; shouldDraw is
                                    // already false from the start of release handling.
                                    down.remove(2);
                                    points3.clear();
                                    pointsHeight3.clear();
                                }
                                break;
                            case 11:
                            case 22:
                            case 33:
                                if ((point.x > practiceAnswer_1_1_Location[0] && point.x < practiceAnswer_1_1_Location[0] + practiceAnswer_1_1_Button.getWidth() &&
                                        (point.y > practiceAnswer_1_1_Location[1] && point.y < practiceAnswer_1_1_Location[1] + practiceAnswer_1_1_Button.getHeight()))) {
                                    // A right-to-right release for the third line is discarded.
                                    down.remove(2);
                                    points3.clear();
                                    pointsHeight3.clear();
                                } else if ((point.x > practiceAnswer_2_2_Location[0] && point.x < practiceAnswer_2_2_Location[0] + practiceAnswer_2_2_Button.getWidth() &&
                                        (point.y > practiceAnswer_2_2_Location[1] && point.y < practiceAnswer_2_2_Location[1] + practiceAnswer_2_2_Button.getHeight()))) {
                                    down.remove(2);
                                    points3.clear();
                                    pointsHeight3.clear();
                                } else if ((point.x > practiceAnswer_3_3_Location[0] && point.x < practiceAnswer_3_3_Location[0] + practiceAnswer_3_3_Button.getWidth() &&
                                        (point.y > practiceAnswer_3_3_Location[1] && point.y < practiceAnswer_3_3_Location[1] + practiceAnswer_3_3_Button.getHeight()))) {
                                    down.remove(2);
                                    points3.clear();
                                    pointsHeight3.clear();
                                } else if ((point.x > practiceAnswer_1_Location[0] && point.x < practiceAnswer_1_Location[0] + practiceAnswer_1_Button.getWidth() &&
                                        (point.y > practiceAnswer_1_Location[1] && point.y < practiceAnswer_1_Location[1] + practiceAnswer_1_Button.getHeight()))) {

                                    if (up.contains(1) || down.contains(1)) {
                                        down.remove(2);
                                        points3.clear();
                                        pointsHeight3.clear();
                                    } else {
                                        shouldDraw = false;
                                        point.x = practiceAnswer_1_Location[0];
                                        point2.y = (practiceAnswer_1_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                                        points3.add(point);
                                        pointsHeight3.add(point2);
                                        up.add(1);
                                        // Third line finished from the right column; lineCount
                                        // becomes 3.
                                        lineCount++;
                                    }
                                } else if ((point.x > practiceAnswer_2_Location[0] && point.x < practiceAnswer_2_Location[0] + practiceAnswer_2_Button.getWidth() &&
                                        (point.y > practiceAnswer_2_Location[1] && point.y < practiceAnswer_2_Location[1] + practiceAnswer_2_Button.getHeight()))) {
                                    if (up.contains(2) || down.contains(2)) {
                                        down.remove(2);
                                        points3.clear();
                                        pointsHeight3.clear();
                                    } else {
                                        shouldDraw = false;
                                        point.x = practiceAnswer_2_Location[0];
                                        point2.y = (practiceAnswer_2_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                                        points3.add(point);
                                        pointsHeight3.add(point2);
                                        up.add(2);
                                        lineCount++;
                                    }
                                } else if ((point.x > practiceAnswer_3_Location[0] && point.x < practiceAnswer_3_Location[0] + practiceAnswer_3_Button.getWidth() &&
                                        (point.y > practiceAnswer_3_Location[1] && point.y < practiceAnswer_3_Location[1] + practiceAnswer_3_Button.getHeight()))) {
                                    if (up.contains(3) || down.contains(3)) {
                                        down.remove(2);
                                        points3.clear();
                                        pointsHeight3.clear();
                                    } else {
                                        shouldDraw = false;
                                        point.x = practiceAnswer_3_Location[0];
                                        point2.y = (practiceAnswer_3_Location[1] - Convert.convertDpToPixel(136, context)) + practiceAnswer_1_Button.getHeight() / 2;
                                        points3.add(point);
                                        pointsHeight3.add(point2);
                                        up.add(3);
                                        lineCount++;
                                    }
                                } else {
                                    // Same discard for a release off every button.
                                    shouldDraw = false;
                                    down.remove(2);
                                    points3.clear();
                                    pointsHeight3.clear();
                                }
                                break;
                        }
                    break;
            }
            // Redraw to show the snapped end, or the removal of a discarded line.
            invalidate();
            // Grading runs right after the third line is accepted. checkAnswer sets lineCount to
            // 4, so this test cannot pass again.
            if (lineCount == 3) {
                checkAnswer();
            }
            result = true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // A drag: positions are read exactly as for a press.
            point.x = event.getRawX();
            point2.x = event.getRawX();
            point.y = event.getRawY();
            point2.y = event.getY();

            // Points are added only while a start is armed. Drags that began off a button, and any
            // drag after grading, add nothing.
            if (shouldDraw)
                switch (lineCount) {
                    case 0:
                        // Every move point is kept, though onDraw uses only the last one, so the
                        // segment follows the finger. The lists grow with the length of the drag.
                        points.add(point);
                        pointsHeight.add(point2);
                        break;
                    case 1:
                        points2.add(point);
                        pointsHeight2.add(point2);
                        break;
                    case 2:
                        points3.add(point);
                        pointsHeight3.add(point2);
                        break;
                }
            // Invalidating on each move event repaints the segment at the finger's new position.
            invalidate();
            result = true;
        } else
            result = super.onTouchEvent(event);
        // True for press, move and release; the superclass's result for anything else.
        return result;
    }

    /**
     * Grades the three lines once, colours the buttons by result, shows the correct pairs and
     * rewires the next button. It needs down and up to hold three aligned codes each, which holds
     * when lineCount reaches 3.
     */
    private void checkAnswer() {
        // Moves past every switch case in onTouch, freezing the drawing and keeping this method
        // from running again.
        lineCount = 4;
        // All six labels turn white before the button backgrounds are replaced by result
        // drawables.
        practiceAnswer_1_Button_text.setTextColor(Color.WHITE);
        practiceAnswer_2_Button_text.setTextColor(Color.WHITE);
        practiceAnswer_3_Button_text.setTextColor(Color.WHITE);
        practiceAnswer_1_1_Button_text.setTextColor(Color.WHITE);
        practiceAnswer_2_2_Button_text.setTextColor(Color.WHITE);
        practiceAnswer_3_3_Button_text.setTextColor(Color.WHITE);
        // Calls ButtonUtil's EnableButton with this context before grading.
        new ButtonUtil(context).EnableButton();

        // Pairs the entries by index: down.get(i) is where line i began and up.get(i) is where it
        // ended, one left code and one right code.
        for (int i = 0; i < down.size(); i++) {
            // Switches on the start code; each nested switch on the end code covers the three
            // buttons of the opposite column.
            switch (down.get(i)) {
                case 1:
                    switch (up.get(i)) {
                        case 11:
                            // The key is the left text followed by the right text. The "" makes
                            // the + a String concatenation of the two CharSequences. If the left
                            // label reads "cat" and the right one "dog", the key "catdog" matches
                            // when the record paired them.
                            if (trueAnswers.contains(practiceAnswer_1_Button_text.getText() + "" + practiceAnswer_1_1_Button_text.getText())) {
                                // Both ends of a correct line get the true_answer background.
                                practiceAnswer_1_Button.setBackgroundResource(R.drawable.true_answer);
                                practiceAnswer_1_1_Button.setBackgroundResource(R.drawable.true_answer);
                                // trueCount reaches 3 only if all three lines match a stored pair.
                                trueCount++;
                            } else {
                                // A wrong pair marks both of its buttons with false_answer.
                                practiceAnswer_1_Button.setBackgroundResource(R.drawable.false_answer);
                                practiceAnswer_1_1_Button.setBackgroundResource(R.drawable.false_answer);
                            }
                            break;
                        case 22:
                            if (trueAnswers.contains(practiceAnswer_1_Button_text.getText() + "" + practiceAnswer_2_2_Button_text.getText())) {
                                practiceAnswer_1_Button.setBackgroundResource(R.drawable.true_answer);
                                practiceAnswer_2_2_Button.setBackgroundResource(R.drawable.true_answer);
                                trueCount++;
                            } else {
                                practiceAnswer_1_Button.setBackgroundResource(R.drawable.false_answer);
                                practiceAnswer_2_2_Button.setBackgroundResource(R.drawable.false_answer);
                            }
                            break;
                        case 33:
                            if (trueAnswers.contains(practiceAnswer_1_Button_text.getText() + "" + practiceAnswer_3_3_Button_text.getText())) {
                                practiceAnswer_1_Button.setBackgroundResource(R.drawable.true_answer);
                                practiceAnswer_3_3_Button.setBackgroundResource(R.drawable.true_answer);
                                trueCount++;
                            } else {
                                practiceAnswer_1_Button.setBackgroundResource(R.drawable.false_answer);
                                practiceAnswer_3_3_Button.setBackgroundResource(R.drawable.false_answer);
                            }
                            break;
                    }
                    break;

                // Lines starting on left button 2 use the same lookup, with that button's text
                // first.
                case 2:
                    switch (up.get(i)) {
                        case 11:
                            if (trueAnswers.contains(practiceAnswer_2_Button_text.getText() + "" + practiceAnswer_1_1_Button_text.getText())) {
                                practiceAnswer_2_Button.setBackgroundResource(R.drawable.true_answer);
                                practiceAnswer_1_1_Button.setBackgroundResource(R.drawable.true_answer);
                                trueCount++;
                            } else {
                                practiceAnswer_2_Button.setBackgroundResource(R.drawable.false_answer);
                                practiceAnswer_1_1_Button.setBackgroundResource(R.drawable.false_answer);
                            }
                            break;
                        case 22:
                            if (trueAnswers.contains(practiceAnswer_2_Button_text.getText() + "" + practiceAnswer_2_2_Button_text.getText())) {
                                practiceAnswer_2_Button.setBackgroundResource(R.drawable.true_answer);
                                practiceAnswer_2_2_Button.setBackgroundResource(R.drawable.true_answer);
                                trueCount++;
                            } else {
                                practiceAnswer_2_Button.setBackgroundResource(R.drawable.false_answer);
                                practiceAnswer_2_2_Button.setBackgroundResource(R.drawable.false_answer);
                            }
                            break;
                        case 33:
                            if (trueAnswers.contains(practiceAnswer_2_Button_text.getText() + "" + practiceAnswer_3_3_Button_text.getText())) {
                                practiceAnswer_2_Button.setBackgroundResource(R.drawable.true_answer);
                                practiceAnswer_3_3_Button.setBackgroundResource(R.drawable.true_answer);
                                trueCount++;
                            } else {
                                practiceAnswer_2_Button.setBackgroundResource(R.drawable.false_answer);
                                practiceAnswer_3_3_Button.setBackgroundResource(R.drawable.false_answer);
                            }
                            break;
                    }
                    break;

                // Lines starting on left button 3.
                case 3:
                    switch (up.get(i)) {
                        case 11:
                            if (trueAnswers.contains(practiceAnswer_3_Button_text.getText() + "" + practiceAnswer_1_1_Button_text.getText())) {
                                practiceAnswer_3_Button.setBackgroundResource(R.drawable.true_answer);
                                practiceAnswer_1_1_Button.setBackgroundResource(R.drawable.true_answer);
                                trueCount++;
                            } else {
                                practiceAnswer_3_Button.setBackgroundResource(R.drawable.false_answer);
                                practiceAnswer_1_1_Button.setBackgroundResource(R.drawable.false_answer);
                            }
                            break;
                        case 22:
                            if (trueAnswers.contains(practiceAnswer_3_Button_text.getText() + "" + practiceAnswer_2_2_Button_text.getText())) {
                                practiceAnswer_3_Button.setBackgroundResource(R.drawable.true_answer);
                                practiceAnswer_2_2_Button.setBackgroundResource(R.drawable.true_answer);
                                trueCount++;
                            } else {
                                practiceAnswer_3_Button.setBackgroundResource(R.drawable.false_answer);
                                practiceAnswer_2_2_Button.setBackgroundResource(R.drawable.false_answer);
                            }
                            break;
                        case 33:
                            if (trueAnswers.contains(practiceAnswer_3_Button_text.getText() + "" + practiceAnswer_3_3_Button_text.getText())) {
                                practiceAnswer_3_Button.setBackgroundResource(R.drawable.true_answer);
                                practiceAnswer_3_3_Button.setBackgroundResource(R.drawable.true_answer);
                                trueCount++;
                            } else {
                                practiceAnswer_3_Button.setBackgroundResource(R.drawable.false_answer);
                                practiceAnswer_3_3_Button.setBackgroundResource(R.drawable.false_answer);
                            }
                            break;
                    }
                    break;

                // Lines drawn from right button 1 to a left button. The key still puts the left
                // text first, so the drawing direction does not change the result.
                case 11:
                    switch (up.get(i)) {
                        case 1:
                            if (trueAnswers.contains(practiceAnswer_1_Button_text.getText() + "" + practiceAnswer_1_1_Button_text.getText())) {
                                practiceAnswer_1_1_Button.setBackgroundResource(R.drawable.true_answer);
                                practiceAnswer_1_Button.setBackgroundResource(R.drawable.true_answer);
                                trueCount++;
                            } else {
                                practiceAnswer_1_1_Button.setBackgroundResource(R.drawable.false_answer);
                                practiceAnswer_1_Button.setBackgroundResource(R.drawable.false_answer);
                            }
                            break;
                        case 2:
                            if (trueAnswers.contains(practiceAnswer_2_Button_text.getText() + "" + practiceAnswer_1_1_Button_text.getText())) {
                                practiceAnswer_1_1_Button.setBackgroundResource(R.drawable.true_answer);
                                practiceAnswer_2_Button.setBackgroundResource(R.drawable.true_answer);
                                trueCount++;
                            } else {
                                practiceAnswer_1_1_Button.setBackgroundResource(R.drawable.false_answer);
                                practiceAnswer_2_Button.setBackgroundResource(R.drawable.false_answer);
                            }
                            break;
                        case 3:
                            if (trueAnswers.contains(practiceAnswer_3_Button_text.getText() + "" + practiceAnswer_1_1_Button_text.getText())) {
                                practiceAnswer_1_1_Button.setBackgroundResource(R.drawable.true_answer);
                                practiceAnswer_3_Button.setBackgroundResource(R.drawable.true_answer);
                                trueCount++;
                            } else {
                                practiceAnswer_1_1_Button.setBackgroundResource(R.drawable.false_answer);
                                practiceAnswer_3_Button.setBackgroundResource(R.drawable.false_answer);
                            }
                            break;
                    }
                    break;

                // Starts on right button 2; the key is the left text followed by this button's
                // text.
                case 22:
                    switch (up.get(i)) {
                        case 1:
                            if (trueAnswers.contains(practiceAnswer_1_Button_text.getText() + "" + practiceAnswer_2_2_Button_text.getText())) {
                                practiceAnswer_2_2_Button.setBackgroundResource(R.drawable.true_answer);
                                practiceAnswer_1_Button.setBackgroundResource(R.drawable.true_answer);
                                trueCount++;
                            } else {
                                practiceAnswer_2_2_Button.setBackgroundResource(R.drawable.false_answer);
                                practiceAnswer_1_Button.setBackgroundResource(R.drawable.false_answer);
                            }
                            break;
                        case 2:
                            if (trueAnswers.contains(practiceAnswer_2_Button_text.getText() + "" + practiceAnswer_2_2_Button_text.getText())) {
                                practiceAnswer_2_2_Button.setBackgroundResource(R.drawable.true_answer);
                                practiceAnswer_2_Button.setBackgroundResource(R.drawable.true_answer);
                                trueCount++;
                            } else {
                                practiceAnswer_2_2_Button.setBackgroundResource(R.drawable.false_answer);
                                practiceAnswer_2_Button.setBackgroundResource(R.drawable.false_answer);
                            }
                            break;
                        case 3:
                            if (trueAnswers.contains(practiceAnswer_3_Button_text.getText() + "" + practiceAnswer_2_2_Button_text.getText())) {
                                practiceAnswer_2_2_Button.setBackgroundResource(R.drawable.true_answer);
                                practiceAnswer_3_Button.setBackgroundResource(R.drawable.true_answer);
                                trueCount++;
                            } else {
                                practiceAnswer_2_2_Button.setBackgroundResource(R.drawable.false_answer);
                                practiceAnswer_3_Button.setBackgroundResource(R.drawable.false_answer);
                            }
                            break;
                    }
                    break;

                // Starts on right button 3, graded the same way.
                case 33:
                    switch (up.get(i)) {
                        case 1:
                            if (trueAnswers.contains(practiceAnswer_1_Button_text.getText() + "" + practiceAnswer_3_3_Button_text.getText())) {
                                practiceAnswer_3_3_Button.setBackgroundResource(R.drawable.true_answer);
                                practiceAnswer_1_Button.setBackgroundResource(R.drawable.true_answer);
                                trueCount++;
                            } else {
                                practiceAnswer_3_3_Button.setBackgroundResource(R.drawable.false_answer);
                                practiceAnswer_1_Button.setBackgroundResource(R.drawable.false_answer);
                            }
                            break;

                        case 2:
                            if (trueAnswers.contains(practiceAnswer_2_Button_text.getText() + "" + practiceAnswer_3_3_Button_text.getText())) {
                                practiceAnswer_3_3_Button.setBackgroundResource(R.drawable.true_answer);
                                practiceAnswer_2_Button.setBackgroundResource(R.drawable.true_answer);
                                trueCount++;
                            } else {
                                practiceAnswer_3_3_Button.setBackgroundResource(R.drawable.false_answer);
                                practiceAnswer_2_Button.setBackgroundResource(R.drawable.false_answer);
                            }
                            break;

                        case 3:
                            if (trueAnswers.contains(practiceAnswer_3_Button_text.getText() + "" + practiceAnswer_3_3_Button_text.getText())) {
                                practiceAnswer_3_3_Button.setBackgroundResource(R.drawable.true_answer);
                                practiceAnswer_3_Button.setBackgroundResource(R.drawable.true_answer);
                                trueCount++;
                            } else {
                                practiceAnswer_3_3_Button.setBackgroundResource(R.drawable.false_answer);
                                practiceAnswer_3_Button.setBackgroundResource(R.drawable.false_answer);
                            }
                            break;
                    }
                    break;
            }
        }
        // The toast shows the correct pairs whether or not the user found them.
        showToast();

        // Rating is requested only for a full score; two of three correct leaves trueCount at 2
        // and skips it.
        if (trueCount == 3)
            practiceActivity.setRate();
        // Replaces whatever listener the activity's next button had, so the next tap after grading
        // dismisses the toast and advances.
        practiceActivity.nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling first keeps the long toast from staying over the next page.
                toast.cancel();
                practiceActivity.goToNext();
            }
        });

    }

    /**
     * Builds a custom toast that lists the three correct pairs, one per row, each as left text, "
     * : ", right text.
     */
    private void showToast() {
        LayoutInflater layoutInflater
                = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the toast layout with a root looked up in this view by id; the returned view
        // must contain the text view read next.
        View layout = layoutInflater.inflate(R.layout.practice_3_toast, findViewById(R.id.practice_3_toast));
        TextView textView = layout.findViewById(R.id.practice_3_toast_text);
        // Uses record order, not the shuffled button order, so the rows pair answer1 with
        // answer1_1 and so on.
        textView.setText(practice_3.getAnswer1() + " : " + practice_3.getAnswer1_1() + "\n" +
                practice_3.getAnswer2() + " : " + practice_3.getAnswer2_2() + "\n" +
                practice_3.getAnswer3() + " : " + practice_3.getAnswer3_3());
        // Centred with no offset and shown for the long duration; the view is set again on every
        // call.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Looks up the header, page badge, six buttons and six labels, stores the correct pairs, then
     * shuffles the labels. It must run after practice_3 and practiceActivity are set.
     */
    private void initViews(View startView) {
        practiceHeader = startView.findViewById(R.id.practice_title_text);
        TextView practiceNumber = startView.findViewById(R.id.practice_number_text);
        // Concatenating with "" turns the page number into text before it is set.
        practiceNumber.setText("" + practiceActivity.getPageNumber());
        View practice_number = startView.findViewById(R.id.practice_number);
        // The badge background is whatever drawable the activity reports.
        practice_number.setBackgroundResource(practiceActivity.getResourceId());
        // Button containers looked up by layout id; their positions and sizes drive hit testing
        // and result colouring.
        practiceAnswer_1_Button = startView.findViewById(R.id.practice_3_answer_1);
        practiceAnswer_2_Button = startView.findViewById(R.id.practice_3_answer_2);
        practiceAnswer_3_Button = startView.findViewById(R.id.practice_3_answer_3);
        practiceAnswer_1_1_Button = startView.findViewById(R.id.practice_3_answer_1_1);
        practiceAnswer_2_2_Button = startView.findViewById(R.id.practice_3_answer_2_2);
        practiceAnswer_3_3_Button = startView.findViewById(R.id.practice_3_answer_3_3);

        // The labels are located before generateRandomAnswer writes into them.
        practiceAnswer_1_Button_text = startView.findViewById(R.id.practice_3_answer_1_text);
        practiceAnswer_2_Button_text = startView.findViewById(R.id.practice_3_answer_2_text);
        practiceAnswer_3_Button_text = startView.findViewById(R.id.practice_3_answer_3_text);
        practiceAnswer_1_1_Button_text = startView.findViewById(R.id.practice_3_answer_1_1_text);
        practiceAnswer_2_2_Button_text = startView.findViewById(R.id.practice_3_answer_2_2_text);
        practiceAnswer_3_3_Button_text = startView.findViewById(R.id.practice_3_answer_3_3_text);

        // Correct pairs are stored from the record before shuffling, so grading does not depend on
        // which button a text lands on.
        trueAnswers.add(practice_3.getAnswer1() + practice_3.getAnswer1_1());
        trueAnswers.add(practice_3.getAnswer2() + practice_3.getAnswer2_2());
        trueAnswers.add(practice_3.getAnswer3() + practice_3.getAnswer3_3());

        practiceHeader.setText(practice_3.getTitle());

        // Shuffling comes last, once every label has been found.
        generateRandomAnswer();
    }

    /**
     * Shuffles the three left texts over the left labels and the three right texts over the right
     * labels, independently; each of the six orders per column is equally likely.
     */
    private void generateRandomAnswer() {
        ArrayList<String> answers = new ArrayList<>();
        ArrayList<String> answers2 = new ArrayList<>();
        answers.add(practice_3.getAnswer1());
        answers.add(practice_3.getAnswer2());
        answers.add(practice_3.getAnswer3());
        answers2.add(practice_3.getAnswer1_1());
        answers2.add(practice_3.getAnswer2_2());
        answers2.add(practice_3.getAnswer3_3());

        Random random = new Random();
        // Picks one of three texts for left label 1 and removes it by index. For example, i = 1
        // puts answer 2 there and leaves [answer 1, answer 3].
        int i = random.nextInt(3);
        practiceAnswer_1_Button_text.setText(answers.get(i));
        answers.remove(i);

        // Two texts remain; continuing the example, i = 0 gives left label 2 answer 1.
        i = random.nextInt(2);
        practiceAnswer_2_Button_text.setText(answers.get(i));
        answers.remove(i);

        // The last text goes to label 3, answer 3 in the example.
        practiceAnswer_3_Button_text.setText(answers.get(0));

        // The right column repeats the same draw on its own list, so the left and right positions
        // are unrelated.
        i = random.nextInt(3);
        practiceAnswer_1_1_Button_text.setText(answers2.get(i));
        answers2.remove(i);

        i = random.nextInt(2);
        practiceAnswer_2_2_Button_text.setText(answers2.get(i));
        answers2.remove(i);

        // Only one right text is left at this point.
        practiceAnswer_3_3_Button_text.setText(answers2.get(0));

    }

    /**
     * Copies each button's current screen position into its array. getLocationOnScreen gives
     * meaningful values only after layout has placed the buttons.
     */
    private void locateButtons() {
        practiceAnswer_1_Button.getLocationOnScreen(practiceAnswer_1_Location);
        practiceAnswer_2_Button.getLocationOnScreen(practiceAnswer_2_Location);
        practiceAnswer_3_Button.getLocationOnScreen(practiceAnswer_3_Location);
        practiceAnswer_1_1_Button.getLocationOnScreen(practiceAnswer_1_1_Location);
        practiceAnswer_2_2_Button.getLocationOnScreen(practiceAnswer_2_2_Location);
        practiceAnswer_3_3_Button.getLocationOnScreen(practiceAnswer_3_3_Location);
    }
}
