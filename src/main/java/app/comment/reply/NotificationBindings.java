package app.comment.reply;

import app.comment.likesusers.CommentLikesUsersFragment;
import e.a.b_2;

/**
 * Only fixes CommentLikesUsersFragment as the type argument of b_2.
 */
public interface NotificationBindings extends b_2<CommentLikesUsersFragment> {
}
