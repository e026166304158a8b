/*
 * Holds a comment menu dialog view and two variables, a CommentMenuViewModel and a
 * CommentMenuListener. Subclasses store both through the abstract setters, and the getters return
 * the stored values.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.comment.menu.CommentMenuListener;
import app.comment.menu.CommentMenuViewModel;
import fm.awa.liverpool.ui.comment.menu.PortCommentMenuDialogView;

public abstract class PortCommentMenuDialogBinding extends ViewDataBinding {
    public final PortCommentMenuDialogView menuView;

    /**
     * Set by a subclass's setMenuItemState, despite holding the view model rather than an item.
     */
    protected CommentMenuViewModel menuItemState;

    /**
     * Set by a subclass's setMenuState and holds the CommentMenuListener; both fields are null
     * until their setters run.
     */
    protected CommentMenuListener menuState;

    public PortCommentMenuDialogBinding(Object obj, View view, int i, PortCommentMenuDialogView portCommentMenuDialogView) {
        super(obj, view, i);
        this.menuView = portCommentMenuDialogView;
    }

    public abstract void setMenuItemState(CommentMenuViewModel commentMenuViewModel);

    public abstract void setMenuState(CommentMenuListener commentMenuListener);

    public CommentMenuViewModel getMenuItemState() {
        return menuItemState;
    }

    public CommentMenuListener getMenuState() {
        return menuState;
    }
}
