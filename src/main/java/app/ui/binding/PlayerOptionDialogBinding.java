/*
 * Declares the base binding for the player option dialog layout. It holds the layout's root
 * FrameLayout and a SlideCallback model, and its inflate methods create the layout and return its
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.player.option.PlayerOptionDialogFragment;

public abstract class PlayerOptionDialogBinding extends ViewDataBinding {
    public final FrameLayout mRootLayout;
    public PlayerOptionDialogFragment.SlideCallback mModel;

    public PlayerOptionDialogBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.mRootLayout = rootLayout;
    }
    /**
     * The concrete binding implements this setter. getModel returns whatever mModel holds, which
     * is null until it is assigned.
     */
    public abstract void setModel(PlayerOptionDialogFragment.SlideCallback Model);
    public PlayerOptionDialogFragment.SlideCallback getModel() {
        return mModel;
    }

    public static PlayerOptionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlayerOptionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast expects the binding that inflateInternal produces for player_option_dialog to
        // extend this class.
        return (PlayerOptionDialogBinding)ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.player_option_dialog, root, attachToRoot, bindingComponent);
    }
}
