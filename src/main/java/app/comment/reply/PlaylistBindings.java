package app.comment.reply;

import app.comment.detail2.CommentsFragment;
import e.a.b_2;

/**
 * Declares nothing; CommentsFragment is the only type argument passed to b_2.
 */
public interface PlaylistBindings extends b_2<CommentsFragment> {
}
