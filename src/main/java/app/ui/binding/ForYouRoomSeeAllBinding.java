/*
 * Declares the view holder for the see-all room layout. It holds six view references that the
 * constructor sets once, plus a listener slot that a subclass fills through setViewModel and that
 * getViewModel reads back. Both inflate methods go through the data binding runtime, which builds
 * the concrete subclass for the layout and returns it cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.foryou.rooms.SeeAllView;

public abstract class ForYouRoomSeeAllBinding extends ViewDataBinding {

    public final ImageView icon;
    public final View divider;
    public final ConstraintLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final Space spacer;

    /**
     * Stays null until the subclass's setViewModel stores a listener, and getViewModel returns
     * whatever was stored last.
     */
    public SeeAllView.SeeAllViewListener mViewModel;

    public ForYouRoomSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , View divider
        , ConstraintLayout container
        , TextView title
        , TextView subtitle
        , Space spacer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.spacer = spacer;
    }

    public abstract void setViewModel(SeeAllView.SeeAllViewListener ViewModel);

    public static ForYouRoomSeeAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default binding component, so callers that never configured
        // one still get a binding.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ForYouRoomSeeAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the runtime maps this layout id to a subclass of this type;
        // otherwise it throws a ClassCastException here.
        return (ForYouRoomSeeAllBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.for_you_room_see_all_view, root, attachToRoot, bindingComponent);
    }

    public SeeAllView.SeeAllViewListener getViewModel() {
        return mViewModel;
    }
}
