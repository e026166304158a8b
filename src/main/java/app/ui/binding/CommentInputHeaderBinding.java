/*
 * Abstract binding base holding three views of a comment screen header: an input lead view, a mini
 * header and a shared-pool RecyclerView, all passed in by a subclass constructor. mModel and
 * mIndex are storage for subclass implementations of setModel and setIndex. Only the model has a
 * getter here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.comment.detail2.CommentScreenCallback;
import fm.awa.liverpool.ui.comment.CommentInputLeadView;
import fm.awa.liverpool.ui.comment.list.CommentsHeaderMiniView;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class CommentInputHeaderBinding extends ViewDataBinding {
    public final CommentInputLeadView inputLead;
    public final CommentsHeaderMiniView headerView;
    public final SharedViewPoolRecyclerView recyclerView;
    public CommentScreenCallback mModel;
    public int mIndex;

    public CommentInputHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommentInputLeadView inputLead, CommentsHeaderMiniView headerView,
            SharedViewPoolRecyclerView recyclerView) {
        // _localFieldCount tells the base class how many observable local fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLead = inputLead;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(CommentScreenCallback model);

    public abstract void setIndex(int index);

    public CommentScreenCallback getModel() {
        return mModel;
    }
}
