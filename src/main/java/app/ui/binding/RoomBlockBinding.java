/*
 * Holds the divider and three text views of the room_block_view layout, together with a
 * RoomBlockView.ViewData and a click handler that a subclass stores through the abstract setters.
 * The getters return whatever was last stored. The static inflate methods build an instance by
 * inflating that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.room.block.RoomBlockView;

public abstract class RoomBlockBinding extends ViewDataBinding {

    public final View divider;

    protected RoomBlockView.ViewData viewModel;

    public final TextView firstText;

    public final TextView secondText;

    protected View.OnClickListener clickHandler;

    public final TextView thirdText;

    public RoomBlockBinding(final Object bindingComponent, final View root, final int localFieldCount,
                            final View divider, final TextView firstText, final TextView secondText, final TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static RoomBlockBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Passes DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomBlockBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent, final Object bindingComponent) {
        // inflateInternal inflates R.layout.room_block_view, and the cast relies on that layout
        // producing a RoomBlockBinding.
        return ((RoomBlockBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.room_block_view, parent, attachToParent, bindingComponent));
    }

    public RoomBlockView.ViewData getViewModel() {
        return this.viewModel;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
    public abstract void setViewModel(RoomBlockView.ViewData viewModel);

    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }
}
