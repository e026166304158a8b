package app.comment.reply;

import app.comment.likesusers.CommentLikesUsersFragment;
import dagger.android.AndroidInjector;

/**
 * Only fixes CommentLikesUsersFragment as the type argument of AndroidInjector.
 */
public interface NotificationBindings extends AndroidInjector<CommentLikesUsersFragment> {
}
