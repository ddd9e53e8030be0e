package ir.talneto.adabiat.adabiathashtom.view.itemTouchHelper;

/**
 * View holder side of a drag: told when its row is picked up and when it is let go.
 */
public interface ItemTouchHelperViewHolder
{
    void onItemSelected();

    void onItemClear();
}
