/*
 * Declares the data-binding class for a comment action menu: a block item, edit, delete and report
 * action items inside a ConstraintLayout, with two Space views for spacing. Two inputs drive it, a
 * PortCommentMenuDialogView.MenuState and a CommentMenuListener, each stored by an abstract setter
 * of a concrete subclass and read back through a getter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.comment.menu.CommentMenuListener;
import fm.awa.liverpool.ui.block.UserBlockActionMenuItemView;
import fm.awa.liverpool.ui.comment.menu.PortCommentMenuDialogView;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;

public abstract class UserBlockMenuBinding extends ViewDataBinding {
    public UserBlockMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, UserBlockActionMenuItemView blockMenuItem, Space spacer, ActionMenuItemView editItem, ActionMenuItemView deleteItem, ConstraintLayout itemContainer, ActionMenuItemView reportItem, Space bottomSpacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockMenuItem = blockMenuItem;
        this.spacer = spacer;
        this.editItem = editItem;
        this.deleteItem = deleteItem;
        this.itemContainer = itemContainer;
        this.reportItem = reportItem;
        this.bottomSpacer = bottomSpacer;
    }

    @NonNull
    public final UserBlockActionMenuItemView blockMenuItem;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ActionMenuItemView editItem;

    @NonNull
    public final ActionMenuItemView deleteItem;

    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final ActionMenuItemView reportItem;

    @NonNull
    public final Space bottomSpacer;

    /**
     * setMenuListener takes the MenuState and setMenuItem the CommentMenuListener; the field and
     * getter names follow the setters, so menuListener holds the state and menuItem holds the
     * listener.
     */
    public abstract void setMenuListener(PortCommentMenuDialogView.MenuState value);

    public abstract void setMenuItem(CommentMenuListener value);

    /**
     * Both fields stay null until the concrete subclass's setters assign them.
     */
    protected PortCommentMenuDialogView.MenuState menuListener;
    protected CommentMenuListener menuItem;

    public PortCommentMenuDialogView.MenuState getMenuListener() {
        return menuListener;
    }

    public CommentMenuListener getMenuItem() {
        return menuItem;
    }
}
