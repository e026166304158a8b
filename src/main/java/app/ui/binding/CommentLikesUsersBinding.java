/*
 * Abstract binding that keeps a final PortCommentLikesUsersView and one CommentLikesUsersViewModel
 * variable. setViewData is left to the subclass, and getViewData reads the protected field
 * directly, so it returns null until an implementation stores a model there.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.comment.likesusers.CommentLikesUsersViewModel;
import fm.awa.liverpool.ui.comment.likes_users.PortCommentLikesUsersView;

public abstract class CommentLikesUsersBinding extends ViewDataBinding {
    public final PortCommentLikesUsersView rootView;
    protected CommentLikesUsersViewModel viewData;

    public abstract void setViewData(CommentLikesUsersViewModel commentLikesUsersViewData);

    public CommentLikesUsersBinding(Object bindingComponent, View root, int localFieldCount, PortCommentLikesUsersView rootView) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
    }

    public CommentLikesUsersViewModel getViewData() {
        return viewData;
    }
}
