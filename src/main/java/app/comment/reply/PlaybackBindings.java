package app.comment.reply;

import app.comment.detail.CommentDetailFragment;
import dagger.android.AndroidInjector;

/**
 * Fixes CommentDetailFragment, from app.comment.detail, as the type argument of AndroidInjector and declares
 * nothing else.
 */
public interface PlaybackBindings extends AndroidInjector<CommentDetailFragment> {
}
