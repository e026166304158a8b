/*
 * Keeps the toolbar view in a public final field and its state in a protected menuState field.
 * getMenuState returns that field, which is null until a subclass's setMenuState runs.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.room.queue.add.content.QuaraTiaAddUserDetailViewModel;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

/**
 * Holds the toolbar view, with a QuaraTiaAddUserDetailViewModel as its state. Subclasses supply
 * the setter.
 */
public abstract class SubTitleWithCloseMenuBinding extends ViewDataBinding {

    public final SubTitleWithCloseToolbarView toolbarView;

    /**
     * Holds a QuaraTiaAddUserDetailViewModel, which is only readable through getMenuState or by
     * subclasses.
     */
    protected QuaraTiaAddUserDetailViewModel menuState;

    public SubTitleWithCloseMenuBinding(Object obj, View view, int i, SubTitleWithCloseToolbarView subTitleWithCloseToolbarView) {
        super(obj, view, i);
        this.toolbarView = subTitleWithCloseToolbarView;
    }

    public abstract void setMenuState(QuaraTiaAddUserDetailViewModel quaraTiaAddUserDetailViewModel);

    public QuaraTiaAddUserDetailViewModel getMenuState() {
        return menuState;
    }
}
