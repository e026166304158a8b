/*
 * Abstract binding base for the rooms toolbar layout: a back button, divider, icon, title text and
 * the Toolbar itself. Two variable slots are declared: mListener, typed RoomsToolbarViewData, and
 * mBackListener, typed RoomsToolbarListener. Both are left to a subclass's setters, and neither
 * has a getter here. The static inflate pair builds the concrete subclass from
 * R.layout.rooms_toolbar_view, supplying DataBindingUtil's default component when none is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.toolbar.room.RoomsToolbarView;

public abstract class RoomsToolbarBinding extends ViewDataBinding {
    public final ImageView backButton;
    /**
     * Typed as a plain View, so whatever view class the layout uses for the divider fits this
     * field.
     */
    public final View divider;
    public final ImageView icon;
    public final TextView titleText;
    public final Toolbar toolbar;
    public RoomsToolbarView.RoomsToolbarViewData mListener;
    public RoomsToolbarView.RoomsToolbarListener mBackListener;

    public RoomsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, View divider, ImageView icon, TextView titleText,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.divider = divider;
        this.icon = icon;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public static RoomsToolbarBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomsToolbarBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.rooms_toolbar_view, root, attachToRoot, component);
    }

    public abstract void setListener(RoomsToolbarView.RoomsToolbarViewData listener);

    public abstract void setBackListener(RoomsToolbarView.RoomsToolbarListener backListener);

}
