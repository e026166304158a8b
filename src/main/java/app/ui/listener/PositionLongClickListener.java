/*
 * A long-click listener tied to one fixed position that forwards it with the pressed view to a
 * callback.
 */
package app.ui.listener;

import android.view.View;

public final class PositionLongClickListener implements View.OnLongClickListener {
    public final PositionLongClickListener.LongClickCallback callback;

    public final int position;

    public PositionLongClickListener(
        PositionLongClickListener.LongClickCallback callback,
        int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The callback's result is returned unchanged, so the callback decides whether the long
        // click is consumed.
        return callback.onItemLongClick(position, view);
    }

    public interface LongClickCallback {
        boolean onItemLongClick(int position, View view);
    }
}
