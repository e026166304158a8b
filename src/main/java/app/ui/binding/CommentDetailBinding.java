/*
 * Holds the comment detail view and title toolbar from its layout and one bound
 * CommentDetailViewModel; subclasses implement its setter, and getViewData returns the stored
 * field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.comment.detail.CommentDetailViewModel;
import fm.awa.liverpool.ui.comment.detail.PortCommentDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class CommentDetailBinding extends ViewDataBinding {

    public final PortCommentDetailView detailView;
    public final TitleToolbarView toolbar;

    /**
     * Null until a subclass stores a value; getViewData returns it unchanged.
     */
    protected CommentDetailViewModel viewData; // DATA BINDING

    public CommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, PortCommentDetailView detailView, TitleToolbarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.detailView = detailView;
        this.toolbar = toolbar;
    }

    public abstract void setViewData(CommentDetailViewModel viewData);

    public CommentDetailViewModel getViewData() {
        return viewData;
    }
}
