/*
 * Abstract binding for the notification_thumb_user_view layout that exposes its root view and a
 * UserImageView and keeps two bound variables, user image data and a click listener. Both static
 * inflate overloads end in ViewDataBinding.inflateInternal with that layout id, so callers get a
 * binding tied to that layout; subclasses implement the setters that store and apply the two
 * variables.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.notification.thumb.EntityImageOnlyView;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class NotificationThumbUserBinding extends ViewDataBinding {

    public final View root;
    public final UserImageView userImage;

    protected EntityImageOnlyView.ViewData userModel;
    protected View.OnClickListener clickListener;

    public NotificationThumbUserBinding(Object obj, View view, int i, View view2, UserImageView userImageView) {
        super(obj, view, i);

        this.root = view2;
        this.userImage = userImageView;
    }

    @NonNull
    public static NotificationThumbUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Supplies DataBindingUtil's default component so callers without a custom
        // DataBindingComponent get the same path as the four-argument overload.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationThumbUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The boolean is passed through as inflateInternal's attach-to-parent flag; the result is
        // cast because inflateInternal is typed for any ViewDataBinding.
        return (NotificationThumbUserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.notification_thumb_user_view, viewGroup, z, obj);
    }

    public abstract void setUserModel(@Nullable EntityImageOnlyView.ViewData viewData);

    public EntityImageOnlyView.ViewData getUserModel() {
        return this.userModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
