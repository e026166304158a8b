/*
 * Exposes the five child views of a comment reply layout as public final fields. Each field is set
 * once by the constructor. No bound variables are declared, so the binding only carries view
 * references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.comment.CommentLineView;
import fm.awa.liverpool.ui.comment.CommentReplyShowMoreView;
import fm.awa.liverpool.ui.comment.QuotedCommentReplyLineView;

public abstract class CommentReplyBinding extends ViewDataBinding {

    public final Space spacer;

    public final CommentLineView commentView;

    public final QuotedCommentReplyLineView quotedReplyView;

    public final LinearLayout replyContainer;

    public final CommentReplyShowMoreView showMoreView;

    /**
     * Each view argument goes to one field, in argument order. The object, root view and int go
     * unchanged to the ViewDataBinding constructor, and nothing here triggers a bind.
     */
    public CommentReplyBinding(Object obj, View view, int i, Space space, CommentLineView commentLineView, QuotedCommentReplyLineView quotedCommentReplyLineView, LinearLayout linearLayout, CommentReplyShowMoreView commentReplyShowMoreView) {
        super(obj, view, i);
        this.spacer = space;
        this.commentView = commentLineView;
        this.quotedReplyView = quotedCommentReplyLineView;
        this.replyContainer = linearLayout;
        this.showMoreView = commentReplyShowMoreView;
    }
}
