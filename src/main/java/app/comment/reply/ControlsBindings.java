package app.comment.reply;

import comment.input.edit.CommentInputFragment;
import e.a.b_2;

/**
 * Fixes CommentInputFragment as the type argument of b_2 and declares no members.
 */
public interface ControlsBindings extends b_2<CommentInputFragment> {
}
