/*
 * Binds an album thumbnail shown in notifications: a background view, a thumbnail image, and title
 * and subtitle texts. It also holds item data and a click listener that subclasses store through
 * the abstract setters. inflate supplies the default binding component to inflateWithComponent.
 * That method inflates notification_thumb_album_view and casts the result, and both methods are
 * annotated as never returning null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.notification.thumb.AlbumThumbView.ViewData;
import fm.awa.liverpool.R;

public abstract class NotificationThumbAlbumBinding extends ViewDataBinding {
    /**
     * Click handler returned by getClickListener. It is null until a subclass's setClickListener
     * assigns it.
     */
    protected View.OnClickListener clickListener;

    @NonNull
    public final View backgroundView;

    /**
     * Thumbnail data returned by getItem, null until setItem's implementation stores it.
     */
    protected ViewData item;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setItem(@Nullable ViewData viewData);

    /**
     * Argument order is background, thumbnail, title, then subtitle. The two TextViews share a
     * type, so swapping them compiles but exchanges the texts.
     */
    public NotificationThumbAlbumBinding(Object obj, View view, int i, View view2, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.backgroundView = view2;
        this.thumbImage = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @NonNull
    public static NotificationThumbAlbumBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationThumbAlbumBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (NotificationThumbAlbumBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.notification_thumb_album_view, viewGroup, z, obj);
    }

    @Nullable
    public ViewData getItem() {
        return this.item;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
