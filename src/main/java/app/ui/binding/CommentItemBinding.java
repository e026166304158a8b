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

/**
 * Base binding for a comment reply row with thirty view references. View fields are final. The
 * viewData and presenter variables change only through the abstract setters.
 */
public abstract class CommentItemBinding extends ViewDataBinding {
    public final ExpandableCommentTextView commentText;
    public final Space spaceTop;
    public final Space spaceBottom;
    public final View divider;
    public final TextView nameText;
    public final ImageView avatar;
    public final TextView likesText;
    public final TextView dislikesText;
    public final View mentionDivider;
    public final TextView mentionText;
    public final Space spaceMiddle;
    public final ImageView likeIcon;
    public final ImageView dislikeIcon;
    public final TextView mentionSubtitleText;
    public final View actionsDivider;
    public final Barrier actionsBarrier;
    public final TextView replyText;
    public final Space spaceEnd;
    public final Group pinnedGroup;
    public final Space spaceStart;
    public final TextView badgeText;
    public final ImageView pinIcon;
    public final ImageView blockedIcon;
    public final TextView highlightText;
    public final View highlightView;
    public final ImageView badgeIcon;
    public final View leftDivider;
    public final View rightDivider;
    public final UserImageView userImage;
    public final TextView nameSuffixText;
    protected ReplyViewState viewData;
    protected ReplyListener presenter;

    /**
     * Returns null until setViewData has been called.
     */
    public ReplyViewState getViewData() {
        return this.viewData;
    }

    public abstract void setPresenter(ReplyListener commentReplyListener);

    public abstract void setViewData(ReplyViewState commentReplyLineViewReplyViewState);

    /**
     * Subclasses must pass the thirty views in exactly this order. Several parameters share a
     * type, for example the Space, TextView, ImageView and plain View groups, so swapping two of
     * them compiles but binds the wrong view. Arguments are stored as given without null checks.
     * Barrier, Group and the Space views carry no content and are kept as references only.
     */
    public CommentItemBinding(Object bindingComponent, View root, int localFieldCount, ExpandableCommentTextView commentText, Space spaceTop, Space spaceBottom, View divider, TextView nameText, ImageView avatar, TextView likesText, TextView dislikesText, View mentionDivider, TextView mentionText, Space spaceMiddle, ImageView likeIcon, ImageView dislikeIcon, TextView mentionSubtitleText, View actionsDivider, Barrier actionsBarrier, TextView replyText, Space spaceEnd, Group pinnedGroup, Space spaceStart, TextView badgeText, ImageView pinIcon, ImageView blockedIcon, TextView highlightText, View highlightView, ImageView badgeIcon, View leftDivider, View rightDivider, UserImageView userImage, TextView nameSuffixText) {
        super(bindingComponent, root, localFieldCount);
        this.commentText = commentText;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.divider = divider;
        this.nameText = nameText;
        this.avatar = avatar;
        this.likesText = likesText;
        this.dislikesText = dislikesText;
        this.mentionDivider = mentionDivider;
        this.mentionText = mentionText;
        this.spaceMiddle = spaceMiddle;
        this.likeIcon = likeIcon;
        this.dislikeIcon = dislikeIcon;
        this.mentionSubtitleText = mentionSubtitleText;
        this.actionsDivider = actionsDivider;
        this.actionsBarrier = actionsBarrier;
        this.replyText = replyText;
        this.spaceEnd = spaceEnd;
        this.pinnedGroup = pinnedGroup;
        this.spaceStart = spaceStart;
        this.badgeText = badgeText;
        this.pinIcon = pinIcon;
        this.blockedIcon = blockedIcon;
        this.highlightText = highlightText;
        this.highlightView = highlightView;
        this.badgeIcon = badgeIcon;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.userImage = userImage;
        this.nameSuffixText = nameSuffixText;
    }

    public ReplyListener getPresenter() {
        return presenter;
    }
}
