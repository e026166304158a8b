/*
 * Holds a thumbnail row's views together with a click handler and thumbnail data, which a subclass
 * must bind by implementing the two setters. The static inflate methods load the layout through
 * the data binding library and cast the result to this type. The three-argument form uses the
 * default binding component. The getters return whatever the fields hold, which is null until set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.notification.thumb.EntityImageNameView;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public abstract class NotificationThumbPlaylistBinding extends ViewDataBinding {

    public View.OnClickListener mClickHandler;

    public EntityImageNameView.ViewData mThumbData;
    public final View root;
    public final ColorDrawableSupportRoundedImageView thumbImage;
    public final TextView titleText;

    public NotificationThumbPlaylistBinding(Object obj, View view, int i, View view2, ColorDrawableSupportRoundedImageView colorDrawableSupportRoundedImageView, TextView textView) {
        super(obj, view, i);
        this.root = view2;
        this.thumbImage = colorDrawableSupportRoundedImageView;
        this.titleText = textView;
    }

    public static NotificationThumbPlaylistBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationThumbPlaylistBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The last argument is passed through as the binding component, and z decides whether the
        // inflated view is attached to viewGroup.
        return (NotificationThumbPlaylistBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.notification_thumb_playlist_view, viewGroup, z, obj);
    }

    public EntityImageNameView.ViewData getThumbData() {
        return this.mThumbData;
    }

    public abstract void setClickHandler(View.OnClickListener onClickListener);

    public abstract void setThumbData(EntityImageNameView.ViewData viewData);

    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
}
