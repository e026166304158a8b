/*
 * Exposes the icon, name, title and root layout of a comment mention target row, plus two bindable
 * variables: a ViewData and a listener. The static inflate methods build an instance from the
 * comment_mention_target_view layout. A concrete subclass implements the two setters, and the
 * getters hand back the stored fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.comment.input.CommentMentionTargetView;

public abstract class CommentMentionTargetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    public CommentMentionTargetView.ViewData mMentionTarget;

    public CommentMentionTargetView.CommentMentionTargetListener mMentionAction;

    public CommentMentionTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, TextView nameView, ConstraintLayout rootLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    /**
     * Abstract, so the subclass decides how a new ViewData reaches the views; getMentionTarget
     * only returns mMentionTarget.
     */
    public abstract void setMentionTarget(@Nullable CommentMentionTargetView.ViewData mentionTarget);

    @Nullable
    public CommentMentionTargetView.ViewData getMentionTarget() {
        return mMentionTarget;
    }

    public abstract void setMentionAction(@Nullable CommentMentionTargetView.CommentMentionTargetListener mentionAction);

    /**
     * Delegates to the four-argument overload and passes DataBindingUtil's default component.
     */
    @NonNull
    public static CommentMentionTargetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentMentionTargetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaches it only when attachToRoot is
        // true, and returns its binding; the cast expects that binding to be this class or a
        // subclass.
        return (CommentMentionTargetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.comment_mention_target_view, root, attachToRoot, component);
    }

    public CommentMentionTargetView.CommentMentionTargetListener getMentionAction() {
        return mMentionAction;
    }
}
