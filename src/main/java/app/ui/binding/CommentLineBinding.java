/*
 * Holds the views of one comment row, together with the item data and listener bound to it. Each
 * view reference is final and is assigned once in the constructor, so the set of views stays fixed
 * for the life of the binding. The item data and listener stay mutable and change only through the
 * abstract setters that subclasses supply. The getters read those two fields directly and return
 * null until something assigns them.
 */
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
 * Abstract because pushing values into the views is left to subclasses; this class only stores
 * references and reads the two bound objects back.
 */
public abstract class CommentLineBinding extends ViewDataBinding {

    public final ExpandableCommentTextView commentText;
    public final Space spacer;
    public final ImageView avatarImage;
    public final View bottomSelectedIndicator;
    public final ConstraintLayout contentLayout;
    public final TextView nameText;
    public final View contentClickableMergeView;
    public final TextView dislikeText;
    public final ImageView menuButton;
    /**
     * The constructor leaves this null, so any write here has to come from a subclass's
     * setItemData.
     */
    public CommentLineView.CommentLineViewData mItemData;
    /**
     * Follows the same pattern as mItemData: the constructor leaves it unset, and getItemListener
     * reads it back.
     */
    public CommentLineView.CommentLineListener mItemListener;
    public final Barrier barrier;
    public final CommentLineHeaderView headerView;
    public final View leftSelectedIndicator;
    public final TextView likeCountText;
    public final Space replySpacer;
    public final ImageView likeIconView;
    public final ImageView editView;
    public final TextView likesText;
    public final View dislikeButton;
    public final ImageView dislikeIcon;
    public final ConstraintLayout mostBottomLayout;
    public final ImageView moreButton;
    public final View likeMarkerGuideView;
    public final View likesTextGuideView;
    public final UserImageView userImageView;

    /**
     * The parameter order differs from the field declaration order: barrier comes right after
     * menuButton, for example. Callers must follow this parameter list, not the field list.
     */
    public CommentLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandableCommentTextView commentText
        , Space spacer
        , ImageView avatarImage
        , View bottomSelectedIndicator
        , ConstraintLayout contentLayout
        , TextView nameText
        , View contentClickableMergeView
        , TextView dislikeText
        , ImageView menuButton
        , Barrier barrier
        , CommentLineHeaderView headerView
        , View leftSelectedIndicator
        , TextView likeCountText
        , Space replySpacer
        , ImageView likeIconView
        , ImageView editView
        , TextView likesText
        , View dislikeButton
        , ImageView dislikeIcon
        , ConstraintLayout mostBottomLayout
        , ImageView moreButton
        , View likeMarkerGuideView
        , View likesTextGuideView
        , UserImageView userImageView
    ) {
        // Hands the root view and the observable field count to ViewDataBinding. Every argument
        // after that is stored unchanged, so a null passed for a view leaves that final field null
        // for good.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentText = commentText;
        this.spacer = spacer;
        this.avatarImage = avatarImage;
        this.bottomSelectedIndicator = bottomSelectedIndicator;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.contentClickableMergeView = contentClickableMergeView;
        this.dislikeText = dislikeText;
        this.menuButton = menuButton;
        this.barrier = barrier;
        this.headerView = headerView;
        this.leftSelectedIndicator = leftSelectedIndicator;
        this.likeCountText = likeCountText;
        this.replySpacer = replySpacer;
        this.likeIconView = likeIconView;
        this.editView = editView;
        this.likesText = likesText;
        this.dislikeButton = dislikeButton;
        this.dislikeIcon = dislikeIcon;
        this.mostBottomLayout = mostBottomLayout;
        this.moreButton = moreButton;
        this.likeMarkerGuideView = likeMarkerGuideView;
        this.likesTextGuideView = likesTextGuideView;
        this.userImageView = userImageView;
    }

    /**
     * Accepts null; how a null listener is reflected in mItemListener and in the views is up to
     * the implementing subclass.
     */
    public abstract void setItemListener(@Nullable CommentLineView.CommentLineListener ItemListener);

    /**
     * Returns the field with no copy and no null check, so a caller must handle null until the
     * data has been assigned.
     */
    public CommentLineView.CommentLineViewData getItemData() {
        return mItemData;
    }

    /**
     * Nullable, like the listener setter; whether null clears the row's views is decided by the
     * subclass.
     */
    public abstract void setItemData(@Nullable CommentLineView.CommentLineViewData ItemData);

    public CommentLineView.CommentLineListener getItemListener() {
        return mItemListener;
    }
}
