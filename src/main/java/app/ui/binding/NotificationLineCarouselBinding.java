/*
 * Binding for a notification line shown with a carousel: it holds the carousel, the line content
 * view and a content view, plus a click listener and a thumbs state as bound values. The static
 * inflate methods build it from the notification_line_carousel_view layout. Applying the two
 * values is left to a subclass through the abstract setters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.listener.NotificationLineView2.ThumbsState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.CarouselView;
import fm.awa.liverpool.ui.notification.NotificationLineContentView;

public abstract class NotificationLineCarouselBinding extends ViewDataBinding {

    public final CarouselView carousel;

    public final View contentView;

    public final NotificationLineContentView lineContent;

    public View.OnClickListener mClickListener;

    public ThumbsState mLineData;

    /**
     * lineContent comes before contentView in the argument list, unlike the field order, so
     * callers must follow this signature.
     */
    public NotificationLineCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, CarouselView carousel, NotificationLineContentView lineContent, View contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carousel = carousel;
        this.lineContent = lineContent;
        this.contentView = contentView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setLineData(ThumbsState lineData);

    public ThumbsState getLineData() {
        return mLineData;
    }

    public static NotificationLineCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationLineCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the layout's binding is of another class.
        return (NotificationLineCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_line_carousel_view, root, attachToRoot, bindingComponent);
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
