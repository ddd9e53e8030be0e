package ir.talneto.adabiat.adabiathashtom.view.itemTouchHelper;

/**
 * Adapter side of a drag: SimpleItemTouchHelperCallback reports moves and dismissals here.
 */
public interface ItemTouchHelperAdapter
{
    /**
     * Called each time a dragged row passes over another one. Returns true if the row moved.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
