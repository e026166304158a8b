/*
 * A click listener bound to one fixed position; each click forwards that position and the clicked
 * view to the callback.
 */
package app.ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final PositionClickListener.ClickCallback callback;

    public final int position;

    public PositionClickListener(PositionClickListener.ClickCallback callback,
            int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is fixed at construction and never updated.
        callback.onItemClick(position, view);
    }

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }
}
