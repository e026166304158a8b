/*
 * Declares the view references and inflate helpers for the quoted comment line layout, and leaves
 * the two setters abstract. inflate resolves R.layout.quoted_comment_line_view through
 * ViewDataBinding.inflateInternal and casts the result to this type. A concrete subclass supplies
 * the final view fields through the constructor, and the getters return mViewModel and mPresenter
 * as last assigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.comment.QuotedCommentLineView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class QuotedCommentLineBinding extends ViewDataBinding {
    /**
     * Returned as is by getViewModel; null until assigned.
     */
    public QuotedCommentLineView.QuotedCommentViewData mViewModel;
    public QuotedCommentLineView.QuotedCommentClickListeners mPresenter;
    public final TextView commentText;
    public final ConstraintLayout contentLayout;
    public final Space bottomSpacer;
    public final ImageView avatarImage;
    public final Space spacer;
    public final UserImageView userImage;
    public final Group group;
    public final TextView nameText;
    public final TextView timeText;
    public final View divider;
    public final View rootDivider;

    /**
     * Views must be passed in this parameter order, which differs from the field order; i is the
     * observer slot count handed to ViewDataBinding.
     */
    public QuotedCommentLineBinding(Object obj, View view, int i, TextView commentText, Space spacer, Group group, ImageView avatarImage, View divider, View rootDivider, ConstraintLayout contentLayout, TextView nameText, UserImageView userImage, TextView timeText, Space bottomSpacer) {
        super(obj, view, i);
        this.commentText = commentText;
        this.spacer = spacer;
        this.group = group;
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.rootDivider = rootDivider;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.userImage = userImage;
        this.timeText = timeText;
        this.bottomSpacer = bottomSpacer;
    }

    public static QuotedCommentLineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuotedCommentLineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object component) {
        // The cast relies on the binding class registered for this layout extending this type.
        return (QuotedCommentLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quoted_comment_line_view, parent, attachToRoot, component);
    }

    public QuotedCommentLineView.QuotedCommentViewData getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implemented by the subclass, which decides how the value reaches the views.
     */
    public abstract void setPresenter(QuotedCommentLineView.QuotedCommentClickListeners quotedCommentClickListeners);

    public abstract void setViewModel(QuotedCommentLineView.QuotedCommentViewData quotedCommentViewData);

    public QuotedCommentLineView.QuotedCommentClickListeners getPresenter() {
        return mPresenter;
    }
}
