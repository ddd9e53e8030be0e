/*
 * An edit text that applies a font from the app's assets and a hint color in each of its
 * constructors. It also reports the back key to an optional listener before the input method
 * handles the key, and default handling still runs afterwards.
 */
package ir.talneto.adabiat.adabiathashtom.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

import ir.talneto.adabiat.adabiathashtom.R;

public class IranianSansEditText extends AppCompatEditText
{
    public IranianSansEditText(Context context)
    {
        super(context);
        setTypeface(context);
    }

    public IranianSansEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setTypeface(context);
    }

    public IranianSansEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setTypeface(context);
    }

    private void setTypeface(Context context)
    {
        // A new Typeface is loaded from the asset file each time a view is constructed; the font
        // file must exist at this path, or the asset lookup fails while the view is being created.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/IRAN_Sans_Expanded.ttf"));
        setHintTextColor(context.getResources().getColor(R.color.hint_color));
    }

    public interface OnKeyboardBackPressed
    {
        void onBackPressed();
    }

    private OnKeyboardBackPressed listener;

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event)
    {
        // Key events arrive here before the input method sees them. The event's action is not
        // checked, so both the press and the release of back reach the listener.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && listener != null)
            listener.onBackPressed();
        // The event is always passed on to the default handling, so the listener only observes the
        // key and cannot consume it.
        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnKeyboardBackPressed(OnKeyboardBackPressed listener)
    {
        this.listener = listener;
    }
}
