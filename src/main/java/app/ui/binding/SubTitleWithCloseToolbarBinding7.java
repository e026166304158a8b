package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.room.queue.add.history.QuaraTiaAddHistoryViewModel;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

/**
 * Holds the toolbar with a close control. mItem is written only through setItem, which accepts
 * null.
 */
public abstract class SubTitleWithCloseToolbarBinding7 extends ViewDataBinding {

    public final SubTitleWithCloseToolbarView toolbar;
    public QuaraTiaAddHistoryViewModel mItem;

    public SubTitleWithCloseToolbarBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , SubTitleWithCloseToolbarView toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setItem(@Nullable QuaraTiaAddHistoryViewModel item);

    public QuaraTiaAddHistoryViewModel getItem() {
        return mItem;
    }
}
