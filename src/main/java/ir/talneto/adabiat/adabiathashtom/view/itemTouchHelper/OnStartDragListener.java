package ir.talneto.adabiat.adabiathashtom.view.itemTouchHelper;

import android.support.v7.widget.RecyclerView;

/**
 * Told by an adapter when the user touches a row that should start being dragged.
 */
public interface OnStartDragListener
{
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
