/*
 * Binding for the room toolbar layout, exposing its buttons, images, texts, dividers, barrier,
 * group and the toolbar itself. A subclass implements setViewData and setListener to store the
 * toolbar's view data and listener and push them to these views. getViewData and getListener
 * return whatever was last stored. The static helpers inflate R.layout.room_toolbar_view and
 * return the binding typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.toolbar.room.RoomToolbarView;

public abstract class RoomToolbarBinding extends ViewDataBinding {

    protected RoomToolbarView.RoomToolbarViewData viewData;

    protected RoomToolbarView.RoomToolbarListener listener;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final View divider;

    @NonNull
    public final Group group;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView avatarImage;

    /**
     * The twelve views arrive in an order different from the field declarations, so callers must
     * follow this parameter order, not the field order.
     */
    public RoomToolbarBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, ImageView backButton, ImageView menuButton, View divider, ImageView avatarImage, Group group, TextView titleText, ImageView closeButton, ImageView iconImage, TextView subtitleText, Barrier barrier, View bottomDivider, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.group = group;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.barrier = barrier;
        this.bottomDivider = bottomDivider;
        this.toolbar = toolbar;
    }

    /**
     * Implementations fill the listener field that getListener returns.
     */
    public abstract void setListener(@Nullable RoomToolbarView.RoomToolbarListener listener);

    @Nullable
    public RoomToolbarView.RoomToolbarViewData getViewData() {
        return viewData;
    }

    /**
     * Implementations fill the viewData field that getViewData returns.
     */
    public abstract void setViewData(@Nullable RoomToolbarView.RoomToolbarViewData viewData);

    //noinspection deprecation
    @NonNull
    public static RoomToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoomToolbarBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the room toolbar layout's binding extends this class.
        return (RoomToolbarBinding)inflateInternal(inflater, R.layout.room_toolbar_view, root, attachToRoot, component);
    }

    public RoomToolbarView.RoomToolbarListener getListener() {
        return listener;
    }
}
