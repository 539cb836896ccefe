package com.example.iclock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.clock.theclock.R;

/**
 * Swipe a row left to delete it; subclasses do the deleting in onSwiped. While swiping, a red
 * strip with the delete icon shows behind the row.
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    private final Drawable deleteIcon;
    private final ColorDrawable background = new ColorDrawable(Color.parseColor("#F44336"));

    public SwipeToDeleteCallback(Context context) {
        super(0, ItemTouchHelper.LEFT);
        deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_baseline_delete_24);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View item = viewHolder.itemView;
        if (dX >= 0) {
            return;
        }
        // Only the part the row has uncovered on the right is painted.
        background.setBounds(item.getRight() + (int) dX, item.getTop(), item.getRight(), item.getBottom());
        background.draw(c);
        if (deleteIcon != null) {
            int size = Math.min(deleteIcon.getIntrinsicHeight() > 0 ? deleteIcon.getIntrinsicHeight() : item.getHeight() / 2, item.getHeight());
            int margin = (item.getHeight() - size) / 2;
            int right = item.getRight() - margin;
            // The icon appears once the uncovered strip is wide enough to hold it.
            if (right - size >= item.getRight() + (int) dX) {
                deleteIcon.setBounds(right - size, item.getTop() + margin, right, item.getTop() + margin + size);
                deleteIcon.draw(c);
            }
        }
    }
}
