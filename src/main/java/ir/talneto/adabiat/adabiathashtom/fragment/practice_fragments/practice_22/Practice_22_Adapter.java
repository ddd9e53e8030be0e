/*
 * Shows a list of answer strings in a RecyclerView where a touch-down on a row starts a drag while
 * dragging is enabled. When rows are moved, the adapter swaps entries in the very list it was
 * given, so that list always matches the on-screen order. The host reads that same list back
 * through getUserAnswers to grade the arrangement.
 */
package ir.talneto.adabiat.adabiathashtom.fragment.practice_fragments.practice_22;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.talneto.adabiat.adabiathashtom.R;
import ir.talneto.adabiat.adabiathashtom.view.itemTouchHelper.ItemTouchHelperAdapter;
import ir.talneto.adabiat.adabiathashtom.view.itemTouchHelper.ItemTouchHelperViewHolder;
import ir.talneto.adabiat.adabiathashtom.view.itemTouchHelper.OnStartDragListener;

import java.util.ArrayList;
import java.util.Collections;

public class Practice_22_Adapter extends RecyclerView.Adapter<Practice_22_Adapter.Practice22ViewHolder> implements ItemTouchHelperAdapter {

    private ArrayList<String> answers;
    private Context context;
    private OnStartDragListener startDragListener;
    /**
     * Starts true; once set false, touch-down no longer starts a drag, but onItemMove itself is
     * not gated by this flag.
     */
    private boolean isDragEnabled = true;
    private RecyclerView recyclerView;

    public Practice_22_Adapter(OnStartDragListener startDragListener, RecyclerView recyclerView, ArrayList<String> answers, Context context) {
        this.answers = answers;
        this.context = context;
        this.startDragListener = startDragListener;
        this.recyclerView = recyclerView;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.isDragEnabled = dragEnabled;
    }

    @Override
    public Practice22ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.practice_22_recycler_view_item, parent, false);
        return new Practice22ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final Practice22ViewHolder holder, int position) {

        fillView(holder, position);
    }

    /**
     * Runs on every bind, so the touch listener is replaced each time and always captures the
     * holder currently bound to the row.
     */
    private void fillView(final Practice22ViewHolder holder, final int position) {


        holder.textView.setText(answers.get(position));
        holder.container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN starts a drag. Returning false leaves the event unconsumed, so
                // other touch handling on the row still receives it.
                if (MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_DOWN) {
                    if (isDragEnabled)
                        startDragListener.onStartDrag(holder);
                }
                return false;
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list is treated as zero rows instead of throwing.
        return answers == null ? 0
                : answers.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {

        // Moving to the same position is skipped. Example: with [A,B,C,D], moving 1 to 2 swaps the
        // two entries and gives [A,C,B,D].
        if (fromPosition != toPosition) {
            Collections.swap(answers, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
        // Always reports the move as handled, including the same-position case.
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        notifyItemRemoved(position);
    }

    /**
     * Returns the same list object the adapter reorders, not a copy, so it reflects every swap
     * made so far.
     */
    public ArrayList<String> getUserAnswers() {
        return answers;
    }

    /**
     * Keeps the row's text view and its touch container. Both selection hooks are empty, so
     * selection changes add no visual effect here.
     */
    public static class Practice22ViewHolder extends RecyclerView.ViewHolder
            implements ItemTouchHelperViewHolder {

        TextView textView;
        View container;

        public Practice22ViewHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.practice_22_textView);
            this.container = itemView.findViewById(R.id.practice_22_container);
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }
    }
}
