/*
 * Keeps the icon view and two labels of an icon-and-label layout, plus a bindable view-data slot.
 * A subclass implements setViewModel, and getViewModel returns whatever that implementation
 * stored, or null before any value is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.IconLabelView;

public abstract class IconLabelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView primaryLabel;
    @NonNull
    public final TextView secondaryLabel;

    @Bindable
    public IconLabelView.IconLabelViewData mViewModel;

    /**
     * The three views are taken in parameter order (icon, then primary label, then secondary
     * label) and kept as final fields for the life of the binding.
     */
    public IconLabelBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , TextView primaryLabel
        , TextView secondaryLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    public abstract void setViewModel(@Nullable IconLabelView.IconLabelViewData viewModel);

    @Nullable
    public IconLabelView.IconLabelViewData getViewModel() {
        return mViewModel;
    }

}
