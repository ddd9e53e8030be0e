package ir.talneto.adabiat.adabiathashtom.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.R;

/**
 * One tile holding a letter or a word, built in code: a TextView inside a FrameLayout whose
 * padding is the gap between tiles. A tile can be empty: it then shows the empty look, while
 * getText still returns its last text. Inside a mirrored parent (CustomGridLayout turns itself with
 * setRotationY(180)) the tile mirrors itself back, so its text reads normally.
 */
public class LetterBoxView extends FrameLayout
{
    /**
     * Look of a tile. select, unSelect and blink store the ordinal as the view's Integer tag.
     */
    public enum letterBoxState
    {
        UNSELECTED, SELECTED, CORRECT
    }

    /**
     * How long blink(false) shows the wrong look before going back to the unselected one.
     */
    private static final int BLINK_DURATION = 600;

    private TextView textView;
    private String text = "";
    private int index;
    private boolean isSuggest;
    /**
     * A new tile is empty until setText is called.
     */
    private boolean isEmpty = true;
    private letterBoxState state = letterBoxState.UNSELECTED;
    private float density;

    /**
     * w and h are in dp; 0 means the tile wraps its text.
     */
    public LetterBoxView(Context context, boolean isSuggest, int index, float w, float h)
    {
        super(context);
        this.isSuggest = isSuggest;
        this.index = index;
        density = context.getResources().getDisplayMetrics().density;
        int margin = (int) context.getResources().getDimension(R.dimen.letterBoxMargin);
        setPadding(margin, margin, margin, margin);

        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = dpToPixel(4);
        textView.setPadding(padding, padding, padding, padding);
        LayoutParams layoutParams = new LayoutParams(w > 0 ? dpToPixel(w) : LayoutParams.WRAP_CONTENT,
                h > 0 ? dpToPixel(h) : LayoutParams.WRAP_CONTENT);
        addView(textView, layoutParams);
        setState(letterBoxState.UNSELECTED);
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
        textView.setText(text);
        isEmpty = false;
        updateLook();
    }

    /**
     * textSize and both paddings are in dp.
     */
    public void setText(String text, float textSize, int padTopBottom, int padLeftRight)
    {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textView.setPadding(dpToPixel(padLeftRight), dpToPixel(padTopBottom), dpToPixel(padLeftRight), dpToPixel(padTopBottom));
        setText(text);
    }

    public int getIndex()
    {
        return index;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public boolean isEmpty()
    {
        return isEmpty;
    }

    /**
     * Hides the text but keeps it, so getText still returns it. The tile keeps its size.
     */
    public void makeEmpty()
    {
        isEmpty = true;
        updateLook();
    }

    public boolean isSuggest()
    {
        return isSuggest;
    }

    /**
     * Shows the kept text again and accepts clicks.
     */
    public void enable()
    {
        isEmpty = false;
        setEnabled(true);
        updateLook();
    }

    public void select()
    {
        setState(letterBoxState.SELECTED);
    }

    public void unSelect()
    {
        setState(letterBoxState.UNSELECTED);
    }

    /**
     * correct locks the tile in the right look, so it can't be picked again. Otherwise the tile
     * flashes the wrong look and goes back to UNSELECTED; its tag is UNSELECTED at once.
     */
    public void blink(boolean correct)
    {
        if (correct)
        {
            setEnabled(false);
            setState(letterBoxState.CORRECT);
        }
        else
        {
            setState(letterBoxState.UNSELECTED);
            setLook(R.drawable.false_answer, Color.WHITE);
            postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    // Redrawn from the current state, so a tap during the flash is kept.
                    updateLook();
                }
            }, BLINK_DURATION);
        }
    }

    /**
     * A tile under an odd number of mirrored ancestors mirrors itself back.
     */
    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        boolean mirrored = false;
        ViewParent parent = getParent();
        while (parent instanceof View)
        {
            if (Math.abs(((View) parent).getRotationY()) % 360 == 180)
            {
                mirrored = !mirrored;
            }
            parent = parent.getParent();
        }
        setRotationY(mirrored ? 180 : 0);
    }

    private void setState(letterBoxState state)
    {
        this.state = state;
        setTag(state.ordinal());
        updateLook();
    }

    private void updateLook()
    {
        if (isEmpty)
        {
            // The text stays in place, drawn transparent, so the tile keeps its size.
            setLook(R.drawable.letter_box_empty, Color.TRANSPARENT);
        }
        else if (state == letterBoxState.SELECTED)
        {
            setLook(R.drawable.letter_box_selected, getResources().getColor(R.color.text_black));
        }
        else if (state == letterBoxState.CORRECT)
        {
            setLook(R.drawable.true_answer, Color.WHITE);
        }
        else
        {
            setLook(R.drawable.letter_box, getResources().getColor(R.color.text_black));
        }
    }

    private void setLook(int backgroundId, int textColor)
    {
        // Padding is put back because a background with its own padding would replace it.
        int pl = textView.getPaddingLeft();
        int pt = textView.getPaddingTop();
        int pr = textView.getPaddingRight();
        int pb = textView.getPaddingBottom();
        textView.setBackgroundResource(backgroundId);
        textView.setPadding(pl, pt, pr, pb);
        textView.setTextColor(textColor);
    }

    private int dpToPixel(float dp)
    {
        return (int) (dp * density + 0.5f);
    }
}
