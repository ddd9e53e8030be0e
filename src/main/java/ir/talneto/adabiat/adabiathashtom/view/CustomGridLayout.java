/*
 * Wraps added views into horizontal rows, like text flowing onto new lines, inside a container
 * inflated from a layout. add waits 25 ms, then appends the view to the last row if its measured
 * width fits in the width that row has left, and otherwise starts a new row with addRow. The whole
 * grid is mirrored around its vertical axis. The remaining methods walk every row and cast each
 * child to LetterBoxView, so only LetterBoxView children may be added when they are used; they
 * move a letter into a free slot, hide or re-enable a box whose text matches, read out the
 * sentence, and disable every box.
 */
package ir.talneto.adabiat.adabiathashtom.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.xdaan.vocabularylibrary.util.Convert;

import ir.talneto.adabiat.adabiathashtom.R;

public class CustomGridLayout extends LinearLayout
{
    private Context context;
    private LinearLayout container;
    private Display display;
    /**
     * Read only in addRow, so changing it affects only the rows created afterwards.
     */
    private boolean hasLine = false;

    public void setHasLine(boolean hasLine)
    {
        this.hasLine = hasLine;
    }

    public CustomGridLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public CustomGridLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated layout to this view, which is what lets
        // initView find the container child.
        inflater.inflate(R.layout.custom_grid_layout_view, this);
        this.context = context;
        initView();
    }

    private void initView()
    {
        // Mirrors the grid and its children around the vertical axis, so rows that fill from the
        // left are seen filling from the right.
        setRotationY(180);
        container = findViewById(R.id.container);
    }

    public void add(final View view, FragmentActivity activity)
    {
        // Twice the letter box margin, added once for every child already in a row when hasSpace
        // sums the width that is used.
        final float margin = (getResources().getDimension(R.dimen.letterBoxMargin) * 2);
        Handler handler = new Handler();
        display = activity.getWindowManager().getDefaultDisplay();
        // The row choice happens 25 ms later on the handler of the calling thread, and
        // container.getWidth() is read at that moment rather than at call time. Calls made in
        // quick succession are posted with the same delay, so their views are placed in the order
        // they were added.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (container.getChildCount() == 0)
                {
                    // First item
                    addRow().addView(view);
                }
                else
                {
                    // Check if there is enough space
                    view.measure(display.getWidth(), display.getHeight());
                    LinearLayout row = (LinearLayout) container.getChildAt(container.getChildCount() - 1);
                    if (hasSpace(row, view.getMeasuredWidth(), margin))
                    {
                        // if there is space add to last row
                        row.addView(view);
                    }
                    else
                    {
                        // Otherwise add a new row and add this new item as
                        // the first child in new row
                        addRow().addView(view);
                    }
                }
            }
        }, 25);
    }

    /**
     * A row with no children always has space. Otherwise every child is re-measured, and its width
     * plus margin is added to filledWidth; the new view fits only if strictly more width than it
     * needs is left. Example: container 600, two children of 200 and margin 20 give filledWidth
     * 440, so 160 is left; a 150-wide view fits, but a 160-wide one does not.
     */
    private boolean hasSpace(LinearLayout view, int shouldAddWidth, float margin)
    {
        boolean result = true;
        if (view.getChildCount() != 0)
        {
            float filledWidth = 0;
            for (int i = 0; i < view.getChildCount(); i++)
            {
                view.getChildAt(i).measure(display.getWidth(), display.getHeight());
                filledWidth += view.getChildAt(i).getMeasuredWidth() + margin;
            }
            if (container.getWidth() - filledWidth > shouldAddWidth)
            {
                result = true;
            }
            else
            {
                result = false;
            }
        }
        return result;
    }

    public LinearLayout addRow()
    {
        LinearLayout linearLayout = new LinearLayout(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // A 4 dp top margin separates each row from the one above it.
        layoutParams.setMargins(0, (int) Convert.convertDpToPixel(4, context), 0, 0);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        if (hasLine)
        {
            linearLayout.setBackgroundResource(R.drawable.line);
            // The 4 dp bottom padding is added only together with the line background.
            linearLayout.setPadding(0, 0, 0, (int) Convert.convertDpToPixel(4, context));
        }
        container.addView(linearLayout);
        return linearLayout;
    }

    /**
     * Searches the rows in order for the first INVISIBLE box, copies the given box's text and
     * index into it and makes it visible, then empties and disables the source box. The flag
     * together with the break stops both loops after one fill. If no box is invisible, nothing
     * changes, and the source box is left as it was.
     */
    public void fillWithLetterBox(LetterBoxView letterBoxView)
    {
        boolean isFilled = false;
        for (int i = 0; i < container.getChildCount() && !isFilled; i++)
        {
            LinearLayout row = (LinearLayout) container.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++)
            {
                LetterBoxView lb = (LetterBoxView) row.getChildAt(j);
                if (lb.getVisibility() == View.INVISIBLE)
                {
                    lb.setText(letterBoxView.getText());
                    lb.setIndex(letterBoxView.getIndex());
                    lb.setVisibility(View.VISIBLE);
                    letterBoxView.makeEmpty();
                    letterBoxView.setEnabled(false);
                    isFilled = true;
                    break;
                }
            }
        }
    }

    /**
     * Hides the first box, in row order, whose text equals the given box's text. With duplicate
     * letters the earliest match is hidden, whichever one was meant. Hidden boxes keep their text,
     * so fillWithLetterBox can reuse the slot later.
     */
    public void removeLetterBox(LetterBoxView answerBoxView)
    {
        boolean isSuccessfull = false;
        for (int i = 0; i < container.getChildCount() && !isSuccessfull; i++)
        {
            LinearLayout row = (LinearLayout) container.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++)
            {
                LetterBoxView lb = (LetterBoxView) row.getChildAt(j);
                if (lb.getText().equals(answerBoxView.getText()))
                {
                    lb.setVisibility(View.INVISIBLE);
                    isSuccessfull = true;
                    break;
                }
            }
        }
    }

    /**
     * Enables the first box, in row order, whose text matches; as in removeLetterBox, only the
     * earliest duplicate is affected.
     */
    public void reFillWithName(LetterBoxView suggestBoxView)
    {
        boolean isSuccessfull = false;
        for (int i = 0; i < container.getChildCount() && !isSuccessfull; i++)
        {
            LinearLayout row = (LinearLayout) container.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++)
            {
                LetterBoxView lb = (LetterBoxView) row.getChildAt(j);
                if (lb.getText().equals(suggestBoxView.getText()))
                {
                    lb.enable();
                    isSuccessfull = true;
                    break;
                }
            }
        }
    }

    /**
     * Joins the text of every box, row by row, with a space after each one, so two boxes "a" and
     * "b" give "a b " and an empty grid gives "". Hidden boxes still hold their text, so they are
     * included too.
     */
    public String getSentence()
    {
        String result = "";
        for (int i = 0; i < container.getChildCount(); i++)
        {
            LinearLayout row = (LinearLayout) container.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++)
            {
                LetterBoxView lb = (LetterBoxView) row.getChildAt(j);
                result += lb.getText() + " ";
            }
        }
        return result;
    }

    /**
     * Disables every box in every row, whether it is visible or not.
     */
    public void disableAnswers()
    {
        for (int i = 0; i < container.getChildCount(); i++)
        {
            LinearLayout row = (LinearLayout) container.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++)
            {
                LetterBoxView lb = (LetterBoxView) row.getChildAt(j);
                lb.setEnabled(false);
            }
        }
    }
}
