/*
 * Holds a user image and a divider for the notification user thumbnail, plus a bindable
 * EntityImageTitleView.ViewData and click listener. inflate supplies the default
 * DataBindingComponent to inflateWithComponent, which inflates
 * R.layout.notification_thumb_user_more_view and casts the result to this type, so that layout
 * must produce a NotificationUserMoreBinding. Setters are abstract; the getters read the protected
 * fields directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.notification.thumb.EntityImageTitleView;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class NotificationUserMoreBinding extends ViewDataBinding {

    @NonNull
    public final View rootDivider;

    @NonNull
    public final UserImageView userImage;

    @Bindable
    protected EntityImageTitleView.ViewData userState;

    @Bindable
    protected View.OnClickListener clickListener;

    public NotificationUserMoreBinding(Object dataBindingComponent, View root, int localFieldCount, View rootDivider, UserImageView userImage) {
        super(dataBindingComponent, root, localFieldCount);
        this.rootDivider = rootDivider;
        this.userImage = userImage;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener listener);

    public abstract void setUserState(@Nullable EntityImageTitleView.ViewData state);

    /**
     * Null while no user state has been stored.
     */
    @Nullable
    public EntityImageTitleView.ViewData getUserState() {
        return userState;
    }

    /**
     * attachToRoot follows LayoutInflater rules: when true and root is non-null the inflated view
     * is added to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static NotificationUserMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationUserMoreBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NotificationUserMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_thumb_user_more_view, root, attachToRoot, component);
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
