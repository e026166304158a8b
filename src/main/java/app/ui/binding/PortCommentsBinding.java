/*
 * Declares a data-binding class pairing a PortCommentsView with a TitleToolbarView, fed by one
 * CommentViewModel input named commentsState. A concrete subclass implements the abstract setter
 * to carry it to the views; getCommentsState returns the stored field, null if unassigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.comment.detail2.CommentViewModel;
import fm.awa.liverpool.ui.comment.list.PortCommentsView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class PortCommentsBinding extends ViewDataBinding {
    public PortCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, PortCommentsView commentsView, TitleToolbarView titleToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentsView = commentsView;
        this.titleToolbar = titleToolbar;
    }

    @NonNull
    public final PortCommentsView commentsView;

    @NonNull
    public final TitleToolbarView titleToolbar;

    public abstract void setCommentsState(CommentViewModel value);

    protected CommentViewModel commentsState;

    public CommentViewModel getCommentsState() {
        return commentsState;
    }
}
