package app.comment.reply;

import comment.input.edit.CommentInputFragment;
import dagger.android.AndroidInjector;

/**
 * Fixes CommentInputFragment as the type argument of AndroidInjector and declares no members.
 */
public interface ControlsBindings extends AndroidInjector<CommentInputFragment> {
}
