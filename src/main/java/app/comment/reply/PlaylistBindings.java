package app.comment.reply;

import app.comment.detail2.CommentsFragment;
import dagger.android.AndroidInjector;

/**
 * Declares nothing; CommentsFragment is the only type argument passed to AndroidInjector.
 */
public interface PlaylistBindings extends AndroidInjector<CommentsFragment> {
}
