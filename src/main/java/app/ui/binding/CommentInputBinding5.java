/*
 * Keeps the lead view, mini header and recycler list of a comment input area, carrying a
 * CommentInputListener and an unread count as bound variables set through abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.comment.detail.CommentInputListener;
import fm.awa.liverpool.ui.comment.CommentInputLeadView;
import fm.awa.liverpool.ui.comment.detail.CommentDetailHeaderMiniView;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class CommentInputBinding5 extends ViewDataBinding {
    public final CommentInputLeadView leadView;
    public final CommentDetailHeaderMiniView headerMiniView;
    public final SharedViewPoolRecyclerView recyclerView;
    // variables
    public int mUnreadCount;
    public CommentInputListener mCommentItem;

    public CommentInputBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , CommentInputLeadView leadView
        , CommentDetailHeaderMiniView headerMiniView
        , SharedViewPoolRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadView = leadView;
        this.headerMiniView = headerMiniView;
        this.recyclerView = recyclerView;
    }
    public abstract void setCommentItem(CommentInputListener commentItem);
    public abstract void setUnreadCount(int unreadCount);

    /**
     * Returns the stored listener without triggering any binding.
     */
    public CommentInputListener getCommentItem() {
        return mCommentItem;
    }
}
