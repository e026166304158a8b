/*
 * Binds a reply menu dialog. It references a block item, copy, delete and report items, a
 * container ConstraintLayout and two Space views, and holds replyMenuData, a
 * CommentReplyMenuListener, and replyHandler, a MenuState. Both setters are abstract, and the
 * getters return the protected fields as a subclass left them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.comment.replymenu.CommentReplyMenuListener;
import fm.awa.liverpool.ui.block.UserBlockActionMenuItemView;
import fm.awa.liverpool.ui.comment.reply_menu.PortCommentReplyMenuDialogView;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;

public abstract class ReplyMenuDialogBinding extends ViewDataBinding {


    public final UserBlockActionMenuItemView blockItem;


    public final ConstraintLayout containerLayout;


    public final ActionMenuItemView copyItem;


    public final ActionMenuItemView deleteItem;


    public final Space spacerBottom;


    public final Space spacer;


    public final ActionMenuItemView reportItem;


    protected CommentReplyMenuListener replyMenuData;


    protected PortCommentReplyMenuDialogView.MenuState replyHandler;


    /**
     * Arguments arrive in layout order rather than field order. copyItem, deleteItem and
     * reportItem share a type, so mixing them up still compiles.
     */
    public ReplyMenuDialogBinding(Object bindingComponent, View root, int localFieldCount, UserBlockActionMenuItemView blockItem, Space spacer, ActionMenuItemView copyItem, ActionMenuItemView deleteItem, ConstraintLayout containerLayout, ActionMenuItemView reportItem, Space spacerBottom) {
        super(bindingComponent, root, localFieldCount);
        this.blockItem = blockItem;
        this.spacer = spacer;
        this.copyItem = copyItem;
        this.deleteItem = deleteItem;
        this.containerLayout = containerLayout;
        this.reportItem = reportItem;
        this.spacerBottom = spacerBottom;
    }

    public PortCommentReplyMenuDialogView.MenuState getReplyHandler() {
        return this.replyHandler;
    }

    public abstract void setReplyHandler(PortCommentReplyMenuDialogView.MenuState replyHandler);

    /**
     * The listener goes in through this setter, and the MenuState through setReplyHandler.
     */
    public abstract void setReplyMenuData(CommentReplyMenuListener replyMenuData);

    public CommentReplyMenuListener getReplyMenuData() {
        return replyMenuData;
    }
}
