/*
 * Binds a comment-input lead row: a title, a divider and a user image, driven by two variables, a
 * click listener and a lead view-data object. Callers create it through inflate, which hands the
 * comment_input_lead_view layout to the data binding runtime and casts the result to this class.
 * The setters are abstract, so a concrete subclass decides how values reach the views, while the
 * getters only return the stored fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.comment.CommentInputLeadView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class CommentInputLeadBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final View divider;

    @NonNull
    public final UserImageView userImage;

    @Nullable
    public View.OnClickListener mClickListener;

    @Nullable
    public CommentInputLeadView.CommentInputViewData mLead;

    public CommentInputLeadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, View divider, UserImageView userImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.divider = divider;
        this.userImage = userImage;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setLead(@Nullable CommentInputLeadView.CommentInputViewData object);

    @Nullable
    public CommentInputLeadView.CommentInputViewData getLead() {
        return mLead;
    }

    @NonNull
    public static CommentInputLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentInputLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if that layout's binding class is this type; otherwise Java
        // throws ClassCastException here.
        return (CommentInputLeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.comment_input_lead_view, root, attachToRoot, component);
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
