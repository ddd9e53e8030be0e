/*
 * Switches the next button of a PracticeActivity between three looks and shows centered feedback
 * toasts. EnableButton, CheckButton and DisableButton each set the enabled flag, a string tag, the
 * background, the arrow image, the text color and the label on the activity's nextButton,
 * nextButtonArrow and nextButtonText fields. The two toast methods inflate a custom layout and
 * color it for a right or wrong result. The most recent toast is kept in a static field, so
 * cancelToast can dismiss it from any instance.
 */
package ir.talneto.adabiat.adabiathashtom.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;

public class ButtonUtil
{
    private PracticeActivity practiceActivity;
    private Context context;
    /**
     * Static, so it is shared by all instances. Each show replaces it, so cancelToast reaches only
     * the most recently shown toast.
     */
    private static Toast toast;

    public ButtonUtil(Context context)
    {
        // The context must be a PracticeActivity; any other context fails this cast as soon as the
        // object is constructed.
        this.practiceActivity = (PracticeActivity) context;
        this.context = context;
    }

    public void EnableButton()
    {
        practiceActivity.nextButton.setEnabled(true);
        // The tag is what distinguishes this state from CheckButton, which sets the same look with
        // a different tag and label, so the three tag strings must stay distinct.
        practiceActivity.nextButton.setTag("Next");
        practiceActivity.nextButton.setBackgroundResource(R.drawable.next_button);
        practiceActivity.nextButtonArrow.setImageResource(R.drawable.arrow);
        practiceActivity.nextButtonText.setTextColor(Color.WHITE);
        practiceActivity.nextButtonText.setText(context.getString(R.string.next));
    }

    public void CheckButton()
    {
        practiceActivity.nextButton.setEnabled(true);
        practiceActivity.nextButton.setTag("Check");
        practiceActivity.nextButton.setBackgroundResource(R.drawable.next_button);
        practiceActivity.nextButtonArrow.setImageResource(R.drawable.arrow);
        practiceActivity.nextButtonText.setTextColor(Color.WHITE);
        practiceActivity.nextButtonText.setText(context.getString(R.string.check));
    }

    public void DisableButton()
    {
        practiceActivity.nextButton.setEnabled(false);
        // The label stays "next", but the button is greyed out and disabled, and its tag is
        // "disable".
        practiceActivity.nextButton.setTag("disable");
        practiceActivity.nextButton.setBackgroundResource(R.drawable.disable_button);
        practiceActivity.nextButtonArrow.setImageResource(R.drawable.arrow_disable);
        practiceActivity.nextButtonText.setTextColor(practiceActivity.getResources().getColor(R.color.disable));
        practiceActivity.nextButtonText.setText(context.getString(R.string.next));
    }

    /**
     * isTrue chooses the look: true shows toastText as the only line in the true color; false
     * shows a fixed heading in the false color and puts toastText on the second line after a fixed
     * prefix. isTrue is a boxed Boolean, so a null argument fails when it is unboxed in the if.
     */
    public void showToast(View view, String toastText, Boolean isTrue)
    {
        toast = new Toast(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.practice_3_toast, view.findViewById(R.id.practice_3_toast));
        TextView text = layout.findViewById(R.id.practice_3_toast_text);
        TextView secondText = layout.findViewById(R.id.practice_3_toast_text_second);
        View background = layout.findViewById(R.id.toast_background);
        // The padding is saved before setBackgroundResource, because setting a drawable background
        // can replace the view's padding with the drawable's own. The saved values are then
        // reapplied with top and bottom doubled; for example, a top padding of 8 px becomes 16 px.
        int pt = background.getPaddingTop();
        int pb = background.getPaddingBottom();
        int pr = background.getPaddingRight();
        int pl = background.getPaddingLeft();
        if (isTrue)
        {
            text.setTextColor(context.getResources().getColor(R.color.trueColor));
            background.setBackgroundResource(R.drawable.toast_true);
            background.setPadding(pl, pt * 2, pr, pb * 2);
            text.setText(toastText);
        }
        else
        {
            text.setTextColor(context.getResources().getColor(R.color.falseColor));
            background.setBackgroundResource(R.drawable.toast_false);
            background.setPadding(pl, pt * 2, pr, pb * 2);
            text.setText("اشتباه");
            secondText.setText("درست: " + toastText);
            secondText.setTextColor(context.getResources().getColor(R.color.falseColor));
        }
        // Centered with no offset and shown for the long duration; the inflated layout replaces
        // the toast's default view.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Same as the false branch of showToast, but the second line's text is never set, so it shows
     * whatever the layout defines by default.
     */
    public void showWrongToast(View view)
    {
        toast = new Toast(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.practice_3_toast, view.findViewById(R.id.practice_3_toast));
        TextView text = layout.findViewById(R.id.practice_3_toast_text);
        TextView secondText = layout.findViewById(R.id.practice_3_toast_text_second);
        View background = layout.findViewById(R.id.toast_background);
        int pt = background.getPaddingTop();
        int pb = background.getPaddingBottom();
        int pr = background.getPaddingRight();
        int pl = background.getPaddingLeft();
        text.setTextColor(context.getResources().getColor(R.color.falseColor));
        background.setBackgroundResource(R.drawable.toast_false);
        background.setPadding(pl, pt * 2, pr, pb * 2);
        text.setText("اشتباه");
        secondText.setTextColor(context.getResources().getColor(R.color.falseColor));
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Does nothing when no toast has been shown yet, since the static field is still null.
     */
    public void cancelToast()
    {
        if (toast != null)
        {
            toast.cancel();
        }
    }
}
