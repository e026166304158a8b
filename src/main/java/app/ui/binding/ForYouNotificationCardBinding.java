/*
 * Abstract data-binding holder for a notification card: it keeps the root constraint layout, a
 * rounded image view and three text views, and carries two bound variables, the card's ViewData
 * and its Listener. The static inflate overloads build an instance from the
 * for_you_notification_card_view layout through ViewDataBinding.inflateInternal and cast the
 * result; the three-argument form forwards to the four-argument one with the default component.
 * Both setters are abstract, so a subclass applies the variables to the views, while the getters
 * only return the stored fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.foryou.notification.NotificationCardView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public abstract class  ForYouNotificationCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ColorDrawableSupportRoundedImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;

    /**
     * Backing fields for getViewData and getListener; in this class they are only read, never
     * assigned.
     */
    public NotificationCardView.ViewData mItemViewData;
    public NotificationCardView.Listener mListener;

    public  ForYouNotificationCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ColorDrawableSupportRoundedImageView imageView
        , TextView titleText
        , TextView subtitleText
        , TextView detailText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @Nullable
            public NotificationCardView.ViewData getViewData() {
                return mItemViewData;
            }
    /**
     * Abstract; the concrete binding stores the listener and schedules its own rebind.
     */
    public abstract void setListener(@Nullable NotificationCardView.Listener Listener);
    /**
     * Abstract like setListener; a null view data is allowed by the annotation and must be handled
     * by the subclass.
     */
    public abstract void setViewData(@Nullable NotificationCardView.ViewData ItemViewData);

    @NonNull
            public static ForYouNotificationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
                // Same as the four-argument overload, with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component; that
                // overload is deprecated.
                return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
    @NonNull
            @Deprecated
            public static ForYouNotificationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
                // The cast throws ClassCastException if inflateInternal returns a binding of
                // another type for this layout.
                return (ForYouNotificationCardBinding)ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.for_you_notification_card_view, root, attachToRoot, bindingComponent);
            }

    public NotificationCardView.Listener getListener() {
        return mListener;
    }
}
