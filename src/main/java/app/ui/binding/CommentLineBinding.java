package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.comment.CommentLineHeaderView;
import fm.awa.liverpool.ui.comment.CommentLineView;
import fm.awa.liverpool.ui.comment.ExpandableCommentTextView;
import fm.awa.liverpool.ui.user.UserImageView;

/**
 * Holds every view of one comment line. mItemData and mItemListener are not constructor arguments;
 * they are set later through the setters.
 */
public abstract class CommentLineBinding extends ViewDataBinding {

    public final ExpandableCommentTextView commentText;
    public final Space spacer;
    public final ImageView avatarImage;
    public final View divider;
    public final ConstraintLayout contentLayout;
    public final TextView nameText;
    public final View separator;
    public final TextView timeText;
    public final ImageView menuIcon;
    public CommentLineView.CommentLineViewData mItemData;
    public CommentLineView.CommentLineListener mItemListener;
    public final Barrier barrier;
    public final CommentLineHeaderView headerView;
    public final View headerDivider;
    public final TextView replyText;
    public final Space replySpacer;
    public final ImageView likeIcon;
    public final ImageView dislikeIcon;
    public final TextView likesText;
    public final View likesDivider;
    public final ImageView replyIcon;
    public final ConstraintLayout replyLayout;
    public final ImageView moreIcon;
    public final View bottomDivider;
    public final View bottomSeparator;
    public final UserImageView userImage;

    /**
     * The parameter order differs from the field declaration order: barrier comes right after
     * menuIcon, for example. Callers must follow this parameter list, not the field list.
     */
    public CommentLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandableCommentTextView commentText
        , Space spacer
        , ImageView avatarImage
        , View divider
        , ConstraintLayout contentLayout
        , TextView nameText
        , View separator
        , TextView timeText
        , ImageView menuIcon
        , Barrier barrier
        , CommentLineHeaderView headerView
        , View headerDivider
        , TextView replyText
        , Space replySpacer
        , ImageView likeIcon
        , ImageView dislikeIcon
        , TextView likesText
        , View likesDivider
        , ImageView replyIcon
        , ConstraintLayout replyLayout
        , ImageView moreIcon
        , View bottomDivider
        , View bottomSeparator
        , UserImageView userImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentText = commentText;
        this.spacer = spacer;
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.separator = separator;
        this.timeText = timeText;
        this.menuIcon = menuIcon;
        this.barrier = barrier;
        this.headerView = headerView;
        this.headerDivider = headerDivider;
        this.replyText = replyText;
        this.replySpacer = replySpacer;
        this.likeIcon = likeIcon;
        this.dislikeIcon = dislikeIcon;
        this.likesText = likesText;
        this.likesDivider = likesDivider;
        this.replyIcon = replyIcon;
        this.replyLayout = replyLayout;
        this.moreIcon = moreIcon;
        this.bottomDivider = bottomDivider;
        this.bottomSeparator = bottomSeparator;
        this.userImage = userImage;
    }

    /**
     * Null is accepted. The subclass decides how a missing listener is bound.
     */
    public abstract void setItemListener(@Nullable CommentLineView.CommentLineListener ItemListener);

    /**
     * Returns the last stored data, or null until setItemData runs.
     */
    public CommentLineView.CommentLineViewData getItemData() {
        return mItemData;
    }

    public abstract void setItemData(@Nullable CommentLineView.CommentLineViewData ItemData);

    public CommentLineView.CommentLineListener getItemListener() {
        return mItemListener;
    }
}
