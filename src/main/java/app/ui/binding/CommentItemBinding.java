/*
 * Abstract binding for a comment reply row, keeping thirty view references plus a
 * CommentReplyLineView.ReplyViewState and a ReplyListener as variables. A subclass supplies every
 * view through the constructor and implements both setters. getViewData and getPresenter read the
 * protected fields as stored, so they give null until an implementation writes them. No field is
 * checked for null, so a view absent from the inflated layout stays null here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.comment.reply.CommentReplyLineView.ReplyListener;
import app.comment.reply.CommentReplyLineView.ReplyViewState;
import fm.awa.liverpool.ui.comment.ExpandableCommentTextView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class CommentItemBinding extends ViewDataBinding {
    public final ExpandableCommentTextView commentText;
    public final Space spaceTop;
    /**
     * The declared types, not the names, tell what each field supports: moreView is a Space,
     * mentionText and likeText are ImageViews, and mentionNameText, nameView, replyView,
     * dislikeView and dislikeButton are plain Views, so none of these has a text setter.
     */
    public final Space moreView;
    public final View mentionNameText;
    public final TextView footerText;
    public final ImageView mentionText;
    public final TextView badgeView;
    public final TextView countText;
    public final View replyView;
    public final TextView subtitleText;
    public final Space spaceMiddle;
    public final ImageView rankImage;
    public final ImageView likeView;
    public final TextView likesText;
    public final View dislikeView;
    /**
     * actionsBarrier is a ConstraintLayout Barrier and only positions other views; it shows no
     * content of its own.
     */
    public final Barrier actionsBarrier;
    public final TextView timeText;
    public final Space spaceEnd;
    /**
     * pinnedView is a ConstraintLayout Group, so changing its visibility also changes the
     * visibility of every view the Group references.
     */
    public final Group pinnedView;
    public final Space spaceStart;
    public final TextView titleText;
    public final ImageView likeButton;
    public final ImageView iconImage;
    public final TextView bodyText;
    public final View highlightView;
    public final ImageView likeText;
    public final View nameView;
    public final View dislikeButton;
    public final UserImageView avatarImage;
    public final TextView deleteText;
    /**
     * Row state read back by getViewData without a copy; null until setViewData is implemented to
     * store it here.
     */
    protected ReplyViewState viewData;
    /**
     * Listener read back by getPresenter; null until an implementation of setPresenter writes it.
     */
    protected ReplyListener presenter;

    public ReplyViewState getViewData() {
        return this.viewData;
    }

    /**
     * The concrete binding decides how this listener reaches the row's views; the base class only
     * declares the field that getPresenter returns.
     */
    public abstract void setPresenter(ReplyListener commentReplyListener);

    public abstract void setViewData(ReplyViewState commentReplyLineViewReplyViewState);

    /**
     * Arguments must arrive in exactly this order, because several neighbouring parameters share a
     * type (for example spaceTop and moreView, or likeView and likeButton). A swap compiles but
     * wires the wrong view.
     */
    public CommentItemBinding(Object bindingComponent, View root, int localFieldCount, ExpandableCommentTextView commentText, Space spaceTop, Space moreView, View mentionNameText, TextView footerText, ImageView mentionText, TextView badgeView, TextView countText, View replyView, TextView subtitleText, Space spaceMiddle, ImageView rankImage, ImageView likeView, TextView likesText, View dislikeView, Barrier actionsBarrier, TextView timeText, Space spaceEnd, Group pinnedView, Space spaceStart, TextView titleText, ImageView likeButton, ImageView iconImage, TextView bodyText, View highlightView, ImageView likeText, View nameView, View dislikeButton, UserImageView avatarImage, TextView deleteText) {
        super(bindingComponent, root, localFieldCount);
        this.commentText = commentText;
        this.spaceTop = spaceTop;
        this.moreView = moreView;
        this.mentionNameText = mentionNameText;
        this.footerText = footerText;
        this.mentionText = mentionText;
        this.badgeView = badgeView;
        this.countText = countText;
        this.replyView = replyView;
        this.subtitleText = subtitleText;
        this.spaceMiddle = spaceMiddle;
        this.rankImage = rankImage;
        this.likeView = likeView;
        this.likesText = likesText;
        this.dislikeView = dislikeView;
        this.actionsBarrier = actionsBarrier;
        this.timeText = timeText;
        this.spaceEnd = spaceEnd;
        this.pinnedView = pinnedView;
        this.spaceStart = spaceStart;
        this.titleText = titleText;
        this.likeButton = likeButton;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.highlightView = highlightView;
        this.likeText = likeText;
        this.nameView = nameView;
        this.dislikeButton = dislikeButton;
        this.avatarImage = avatarImage;
        this.deleteText = deleteText;
    }

    public ReplyListener getPresenter() {
        return presenter;
    }
}
