package ir.talneto.adabiat.adabiathashtom.view;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.PracticeActivity;
import ir.talneto.adabiat.adabiathashtom.R;

/**
 * Drop handler of practice 6, set on the page's main layout. A drop over the type 1 or type 2 box
 * moves the dragged answer (the local state) into that box, colours it and shows the box's true or
 * false image. The drag's clip text is the answer's type: "1" is right in the type 1 box, "2" in
 * the type 2 box. A drop anywhere else leaves the answer where it was. Once the answers' own
 * container has no visible answer left, the next button is enabled, and the rate is raised if
 * every drop was right. The answers must sit in a container of their own.
 */
public class MyDragListener implements View.OnDragListener
{
    /**
     * Type 1 true, type 1 false, type 2 true, type 2 false: the left box is type 1.
     */
    private ImageView[] imageViews;
    private RelativeLayout type1Layout;
    private RelativeLayout type2Layout;
    private FragmentActivity activity;
    private int dropCount = 0;
    private int trueCount = 0;

    public MyDragListener(ImageView[] imageViews, RelativeLayout type1Layout, RelativeLayout type2Layout, FragmentActivity activity)
    {
        this.imageViews = imageViews;
        this.type1Layout = type1Layout;
        this.type2Layout = type2Layout;
        this.activity = activity;
    }

    @Override
    public boolean onDrag(View v, DragEvent event)
    {
        boolean result = true;
        if (event.getAction() == DragEvent.ACTION_DROP)
        {
            View answer = (View) event.getLocalState();
            RelativeLayout box = null;
            if (isInside(type1Layout, v, event.getX(), event.getY()))
            {
                box = type1Layout;
            }
            else if (isInside(type2Layout, v, event.getX(), event.getY()))
            {
                box = type2Layout;
            }
            if (box == null || answer == null)
            {
                // Not accepted: the answer stays visible and can be dragged again.
                result = false;
            }
            else
            {
                String answerType = event.getClipData().getItemAt(0).getText().toString();
                boolean isTrue = answerType.equals(box == type1Layout ? "1" : "2");
                dropAnswer(answer, box, isTrue);
            }
        }
        // true for ACTION_DRAG_STARTED too, or no later event of this drag would arrive.
        return result;
    }

    private void dropAnswer(View answer, RelativeLayout box, boolean isTrue)
    {
        dropCount++;
        if (isTrue)
        {
            trueCount++;
        }
        int imageIndex = box == type1Layout ? 0 : 2;
        imageViews[imageIndex].setVisibility(isTrue ? View.VISIBLE : View.INVISIBLE);
        imageViews[imageIndex + 1].setVisibility(isTrue ? View.INVISIBLE : View.VISIBLE);

        // Moved under the box's last child, so dropped answers stack below its label. Every child
        // of the box needs an id for the BELOW rule.
        ViewGroup answers = (ViewGroup) answer.getParent();
        answers.removeView(answer);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.BELOW, box.getChildAt(box.getChildCount() - 1).getId());
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // 4dp gap above each dropped answer.
        layoutParams.topMargin = (int) (4 * activity.getResources().getDisplayMetrics().density);
        int pl = answer.getPaddingLeft();
        int pt = answer.getPaddingTop();
        int pr = answer.getPaddingRight();
        int pb = answer.getPaddingBottom();
        answer.setBackgroundResource(isTrue ? R.drawable.true_answer : R.drawable.false_answer);
        answer.setPadding(pl, pt, pr, pb);
        if (answer instanceof TextView)
        {
            ((TextView) answer).setTextColor(Color.WHITE);
        }
        // A dropped answer can't be dragged again, so it is counted once.
        answer.setOnTouchListener(null);
        box.addView(answer, layoutParams);

        if (!hasVisibleChild(answers))
        {
            if (trueCount == dropCount)
            {
                ((PracticeActivity) activity).setRate();
            }
            new ButtonUtil(activity).EnableButton();
        }
    }

    /**
     * x and y are relative to parent, as the drop event gives them.
     */
    private boolean isInside(View box, View parent, float x, float y)
    {
        int[] parentLocation = new int[2];
        int[] boxLocation = new int[2];
        parent.getLocationOnScreen(parentLocation);
        box.getLocationOnScreen(boxLocation);
        float screenX = parentLocation[0] + x;
        float screenY = parentLocation[1] + y;
        return screenX >= boxLocation[0] && screenX < boxLocation[0] + box.getWidth()
                && screenY >= boxLocation[1] && screenY < boxLocation[1] + box.getHeight();
    }

    private boolean hasVisibleChild(ViewGroup viewGroup)
    {
        for (int i = 0; i < viewGroup.getChildCount(); i++)
        {
            if (viewGroup.getChildAt(i).getVisibility() == View.VISIBLE)
            {
                return true;
            }
        }
        return false;
    }
}
