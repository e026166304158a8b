/*
 * Holds references to the text, image and layout-helper views of a selected-content card,
 * including a playlist image and a rounded card image. Two variables drive it, a click-listener
 * provider and a view-data item. Each is set through an abstract setter and read back from its
 * field. Callers build an instance with inflate, which passes edit_room_selected_content_card_view
 * to the data binding runtime and casts the returned binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.editroom.selected.EditRoomSelectedView;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public abstract class EditRoomSelectedContentCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView background;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final PlaylistImageView image;

    @NonNull
    public final TextView subtitle;

    /**
     * The barriers and the spacer are kept as fields like the other views, but no bound value in
     * this class targets them.
     */
    @NonNull
    public final Barrier titleBarrier;

    @NonNull
    public final Barrier subtitleBarrier;

    @NonNull
    public final Space spacer;

    @NonNull
    public final Barrier imageBarrier;

    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView footer;

    @NonNull
    public final ColorDrawableSupportRoundedImageView cardImage;

    /**
     * getListener returns this field unchanged. This class never assigns it, so it stays null
     * unless another writer stores a provider.
     */
    @Nullable
    public EditRoomSelectedView.ClickListenerProvider mListener;

    @Nullable
    public EditRoomSelectedView.ViewData mItem;

    /**
     * The arguments must arrive in this exact order. Several parameters share a type, such as the
     * five TextView ones, so swapping two of them still compiles but stores each view in the wrong
     * field.
     */
    public EditRoomSelectedContentCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView background, ImageView icon, TextView title, PlaylistImageView image, TextView subtitle, Barrier titleBarrier, Barrier subtitleBarrier, Space spacer, Barrier imageBarrier, TextView caption, TextView footer, ColorDrawableSupportRoundedImageView cardImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.icon = icon;
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
        this.titleBarrier = titleBarrier;
        this.subtitleBarrier = subtitleBarrier;
        this.spacer = spacer;
        this.imageBarrier = imageBarrier;
        this.caption = caption;
        this.footer = footer;
        this.cardImage = cardImage;
    }

    public abstract void setListener(@Nullable EditRoomSelectedView.ClickListenerProvider object);

    public abstract void setItem(@Nullable EditRoomSelectedView.ViewData item);

    @Nullable
    public EditRoomSelectedView.ViewData getItem() {
        return mItem;
    }

    @NonNull
    public static EditRoomSelectedContentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditRoomSelectedContentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns its binding. The cast requires that binding to be this class.
        return (EditRoomSelectedContentCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_room_selected_content_card_view, root, attachToRoot, component);
    }

    public EditRoomSelectedView.ClickListenerProvider getListener() {
        return mListener;
    }
}
