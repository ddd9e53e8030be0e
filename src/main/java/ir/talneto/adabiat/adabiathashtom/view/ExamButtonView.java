/*
 * A button for a single lesson that starts with a grey, inactive look. setLesson shows the
 * lesson's name and installs the click handler, and setClickListener switches to the active look
 * and arms a listener. A click passes the lesson id to that listener and then clears it, so each
 * listener fires at most once until setClickListener is called again.
 */
package ir.talneto.adabiat.adabiathashtom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.model.Lesson;

public class ExamButtonView extends LinearLayout
{
    private View rootView;
    private TextView titleTextView;
    private Lesson lesson;
    private Context context;
    private ClickListener clickListener;

    public ExamButtonView(Context context)
    {
        super(context);
        init(context);
    }

    public ExamButtonView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public ExamButtonView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.exam_button_view, this);
        this.context = context;
        initView();
    }

    private void initView()
    {
        rootView = findViewById(R.id.rootView);
        titleTextView = findViewById(R.id.titleTextView);
        rootView.setBackgroundResource(R.drawable.disable_button);
        titleTextView.setTextColor(context.getResources().getColor(R.color.disable));
    }

    /**
     * Clicks do nothing until this is called, because only here is a handler set on rootView. The
     * handler reads lesson when the click happens, so a later setLesson changes the id that is
     * reported.
     */
    public void setLesson(Lesson tempLesson)
    {
        lesson = tempLesson;
        titleTextView.setText(lesson.getName());
        rootView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (clickListener != null)
                {
                    clickListener.onClick(lesson.getId());
                    // Clearing the listener makes repeated taps do nothing, while the active look
                    // set by setClickListener stays in place.
                    clickListener = null;
                }
            }
        });
    }

    /**
     * The look changes even when listener is null, in which case the button looks active but
     * clicks do nothing.
     */
    public void setClickListener(ClickListener listener)
    {
        clickListener = listener;
        rootView.setBackgroundResource(R.drawable.exam_button);
        titleTextView.setTextColor(context.getResources().getColor(R.color.white));
    }

    public interface ClickListener
    {
        void onClick(int lessonId);
    }
}
