/*
 * Forwards a RecyclerView drag to an ItemTouchHelperContract. ItemTouchHelper calls onMove for
 * each position swap during a drag, which goes straight to onRowMoved. onSelectedChanged and
 * clearView bracket the drag with onRowSelected and onRowClear, but only for
 * WorldClockAdapter.WorldHolder rows.
 */
package com.example.iclock.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.iclock.adapter.WorldClockAdapter;

/**
 * Long-press drag to reorder rows up or down; swiping is left to other callbacks.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {
    /**
     * Receives every move, selection and clear callback; it does the actual list reordering.
     */
    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Swipe flags are 0, so rows move only vertically and are never swiped away.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // The adapter must move its data and notify the change itself; returning true tells
        // ItemTouchHelper that the move happened.
        mAdapter.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Never called: swipe flags are 0.
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Fires when a drag starts, not when it returns to idle; rows of any other holder type get
        // no callback.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE
                && viewHolder instanceof WorldClockAdapter.WorldHolder) {
            mAdapter.onRowSelected((WorldClockAdapter.WorldHolder) viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Runs once the drag has ended and the row's animation has finished, which is where
        // onRowClear can undo the selection look.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof WorldClockAdapter.WorldHolder) {
            mAdapter.onRowClear((WorldClockAdapter.WorldHolder) viewHolder);
        }
    }

    public interface ItemTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(WorldClockAdapter.WorldHolder myViewHolder);

        void onRowClear(WorldClockAdapter.WorldHolder myViewHolder);
    }
}
