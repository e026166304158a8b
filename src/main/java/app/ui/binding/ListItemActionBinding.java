/*
 * Holds the views of a list row with artwork, title, divider and an action icon with label, plus
 * one bindable ShuffleView.ShuffleViewListener kept in itemState and exposed through getItemState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.player.shuffle.ShuffleView;

public abstract class ListItemActionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final TextView actionLabel;

    @NonNull
    public final ImageView artworkView;

    @NonNull
    public final View divider;

    @NonNull
    public final View root;

    @NonNull
    public final TextView titleView;

    @Bindable
    protected ShuffleView.ShuffleViewListener itemState;

    /**
     * Two root views are passed: root goes to ViewDataBinding as the binding's root, while root1
     * is stored in the public root field, so this.root refers to root1 and not to the
     * constructor's root argument.
     */
    public ListItemActionBinding(Object dataBindingComponent, View root, int localFieldCount, View root1, ImageView artworkView, TextView titleView, View divider, ImageView actionIcon, TextView actionLabel) {
        super(dataBindingComponent, root, localFieldCount);
        this.root = root1;
        this.artworkView = artworkView;
        this.titleView = titleView;
        this.divider = divider;
        this.actionIcon = actionIcon;
        this.actionLabel = actionLabel;
    }

    public abstract void setItemState(@Nullable ShuffleView.ShuffleViewListener state);

    public ShuffleView.ShuffleViewListener getItemState() {
        return itemState;
    }
}
