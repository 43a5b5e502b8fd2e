/*
 * Lets a notification row be swiped by moving only its foreground layout, while the rest of the
 * row stays in place during the gesture. Each selection, drawing and clearing callback casts the
 * holder to NotificationAdapter.NotificationHolder and hands its viewForeground to the default UI
 * util. The list using this callback must therefore hold only that holder type. A finished swipe
 * goes to the listener with its direction and the row's adapter position.
 */
package com.mivodor.Notification.SwipeToLeft;

import android.graphics.Canvas;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.Notification.NotificationAdapter;

public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    /**
     * Must be set before any swipe finishes, since onSwiped calls it without a null check.
     */
    public RecyclerItemTouchHelperListener listener;

    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState)
    {
        // The helper passes a null holder when the gesture ends and the state returns to idle, so
        // the check avoids casting nothing.
        if (viewHolder != null) {
            final RelativeLayout foregroundView = ((NotificationAdapter.NotificationHolder) viewHolder).viewForeground;

            getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    @Override
    public void onChildDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final RelativeLayout foregroundView = ((NotificationAdapter.NotificationHolder) viewHolder).viewForeground;

        getDefaultUIUtil().onDrawOver(canvas, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final RelativeLayout foregroundView = ((NotificationAdapter.NotificationHolder) viewHolder).viewForeground;

        getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final RelativeLayout foregroundView = ((NotificationAdapter.NotificationHolder) viewHolder).viewForeground;

        getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Reports every drag as handled without reordering any data; a drag can only start if the
        // dragDirs given to the constructor allow one.
        return true;
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Defers to the base mapping, which turns START and END flags into LEFT and RIGHT for the
        // given layout direction.
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // The position is read at swipe time and can be RecyclerView.NO_POSITION (-1) if the
        // adapter changed in between; the listener gets it as it is.
        listener.onSwiped(viewHolder,i,viewHolder.getAdapterPosition());
    }

    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }

}
