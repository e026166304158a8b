/*
 * Abstract data-binding base for the notification "more" thumbnail layout, holding a click
 * listener and a MoreThumbViewData that a subclass binds. Its static inflate methods build the
 * concrete binding from the layout resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.main.ui.feature.notification.thumb.more.MoreThumbViewData;
import fm.awa.liverpool.R;

public abstract class NotificationThumbPlaylistMoreBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    public final View root;
    protected MoreThumbViewData viewData;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setViewData(MoreThumbViewData viewData2);

    public static NotificationThumbPlaylistMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component registered with DataBindingUtil, which may be null
        // when none was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationThumbPlaylistMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast holds only if the binding class created for this layout extends this class.
        // attachToParent decides whether the inflated root is added to parent.
        return (NotificationThumbPlaylistMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_thumb_playlist_more_view, parent, attachToParent, component);
    }

    /**
     * root2 is the binding's root, handed to the superclass, while root3 is stored in the public
     * root field; the two need not be the same view.
     */
    public NotificationThumbPlaylistMoreBinding(Object component, View root2, int localFieldCount, View root3) {
        super(component, root2, localFieldCount);
        this.root = root3;
    }

    public MoreThumbViewData getViewData() {
        return this.viewData;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
