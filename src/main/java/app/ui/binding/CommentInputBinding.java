/*
 * Abstract data binding for a comment input layout. It holds four view references fixed at
 * construction and a CommentInputViewModel in mState; setState is abstract, and getState returns
 * mState unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import comment.input.edit.CommentInputViewModel;

import fm.awa.liverpool.ui.comment.input.CommentEditView;
import fm.awa.liverpool.ui.comment.input.CommentInputContainerView;
import fm.awa.liverpool.ui.comment.input.CommentInputView;
import fm.awa.liverpool.ui.comment.input.CommentMentionTargetView;

public abstract class CommentInputBinding extends ViewDataBinding {

  public CommentInputViewModel mState;

  public final CommentEditView editView;

  public final CommentInputContainerView container;

  public final CommentInputView inputView;

  public final CommentMentionTargetView mentionTarget;

  /**
   * The parameter order (editView, inputView, mentionTarget, container) differs from the field
   * order, so callers must follow the parameters, not the fields.
   */
  public CommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentEditView editView, CommentInputView inputView,
      CommentMentionTargetView mentionTarget, CommentInputContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editView = editView;
    this.inputView = inputView;
    this.mentionTarget = mentionTarget;
    this.container = container;
  }

  public abstract void setState(CommentInputViewModel state);

    public CommentInputViewModel getState() {
        return mState;
    }
}
