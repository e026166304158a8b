/*
 * Binds a comment reply menu dialog by keeping the dialog view and holding a listener and a view
 * model. Each has a getter, while the matching setter is left abstract for a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.comment.reply_menu.PortCommentReplyMenuDialogView;
import app.comment.replymenu.CommentReplyMenuListener;
import app.comment.replymenu.CommentReplyMenuViewModel;

public abstract class CommentReplyMenuBinding extends ViewDataBinding {
    public final PortCommentReplyMenuDialogView menuView;
    public CommentReplyMenuListener mListener;
    public CommentReplyMenuViewModel mViewModel;

    /**
     * Only the dialog view is captured; obj, the root view and the int pass to ViewDataBinding
     * unchanged.
     */
    public CommentReplyMenuBinding(Object obj, View view, int i, PortCommentReplyMenuDialogView portCommentReplyMenuDialogView) {
        super(obj, view, i);
        this.menuView = portCommentReplyMenuDialogView;
    }

    public abstract void setListener(CommentReplyMenuListener commentReplyMenuListener);

    public abstract void setViewModel(CommentReplyMenuViewModel commentReplyMenuViewModel);

    public CommentReplyMenuListener getListener() {
        return mListener;
    }

    public CommentReplyMenuViewModel getViewModel() {
        return mViewModel;
    }
}
