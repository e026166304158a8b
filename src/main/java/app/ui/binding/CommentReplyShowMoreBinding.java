/*
 * Binds a "show more replies" row of a container, an icon and a label to an item and a listener.
 * The static inflate methods build the binding from its layout resource. The short overload
 * supplies DataBindingUtil's default component to the deprecated overload, which does the work
 * through ViewDataBinding.inflateInternal. Both setters are abstract and are implemented by
 * subclasses.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.comment.CommentReplyShowMoreView;

public abstract class CommentReplyShowMoreBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView icon;
    public final TextView label;
    /**
     * Both bound objects start null and are only read back here by the getters.
     */
    public CommentReplyShowMoreView.CommentReplyShowMoreViewData mItem;
    public CommentReplyShowMoreView.CommentReplyShowMoreListener mItemListener;

    public CommentReplyShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ImageView icon
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    public abstract void setItem(@Nullable CommentReplyShowMoreView.CommentReplyShowMoreViewData Item);

    public CommentReplyShowMoreView.CommentReplyShowMoreViewData getItem() {
        return mItem;
    }

    public abstract void setItemListener(@Nullable CommentReplyShowMoreView.CommentReplyShowMoreListener ItemListener);

    @NonNull
    public static CommentReplyShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentReplyShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that inflateInternal produces this binding type for the layout
        // resource; any other binding class for that layout would fail here with a
        // ClassCastException.
        return (CommentReplyShowMoreBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.comment_reply_show_more_view, root, attachToRoot, component);
    }

    public CommentReplyShowMoreView.CommentReplyShowMoreListener getItemListener() {
        return mItemListener;
    }
}
