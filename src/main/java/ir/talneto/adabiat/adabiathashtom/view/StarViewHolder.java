package ir.talneto.adabiat.adabiathashtom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.model.Lesson;

/**
 * Button for one regular lesson: its name, its stars and a divider below it. It is drawn in the
 * disabled style, and ignores clicks, until a listener is set.
 */
public class StarViewHolder extends LinearLayout
{
    private View rootView;
    private TextView titleTextView;
    private ImageView[] stars;
    private View divider;
    private Lesson lesson;
    private Context context;
    private ClickListener clickListener;

    public StarViewHolder(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public StarViewHolder(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context)
    {
        // The layout is a merge: the button and the divider are stacked in this view.
        setOrientation(VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.star_view_holder, this);
        this.context = context;
        initView();
    }

    private void initView()
    {
        rootView = findViewById(R.id.lessonRootView);
        titleTextView = findViewById(R.id.lessonTitleTextView);
        divider = findViewById(R.id.lessonDivider);
        stars = new ImageView[]{
                findViewById(R.id.lessonStar1),
                findViewById(R.id.lessonStar2),
                findViewById(R.id.lessonStar3)};
        rootView.setBackgroundResource(R.drawable.disable_button);
        titleTextView.setTextColor(context.getResources().getColor(R.color.disable));
        // The whole view is the click target, so performClick on it works as a tap does.
        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // performClick reaches here even when the view is disabled, hence the isEnabled
                // check. A locked button has no listener and does nothing.
                if (clickListener != null && lesson != null && isEnabled())
                {
                    // Stays disabled until DegreeFragment.onResume enables it again, so a double
                    // tap opens the lesson only once.
                    setEnabled(false);
                    clickListener.onClick(lesson.getId());
                }
            }
        });
    }

    /**
     * Shows the name and lights the first lesson.getStar() stars. A click before this call does
     * nothing.
     */
    public void setLesson(Lesson tempLesson)
    {
        lesson = tempLesson;
        titleTextView.setText(lesson.getName());
        int starCount = lesson.getStar();
        for (int i = 0; i < stars.length; i++)
        {
            stars[i].setImageResource(i < starCount ? R.drawable.star_score_on : R.drawable.star_score_off);
        }
    }

    /**
     * Used on the last button of the list.
     */
    public void hideDivider()
    {
        divider.setVisibility(View.GONE);
    }

    /**
     * Also switches to the enabled look, even when listener is null.
     */
    public void setClickListener(ClickListener listener)
    {
        clickListener = listener;
        rootView.setBackgroundResource(R.drawable.lesson_button);
        titleTextView.setTextColor(context.getResources().getColor(R.color.text_black));
    }

    public interface ClickListener
    {
        void onClick(int lessonId);
    }
}
