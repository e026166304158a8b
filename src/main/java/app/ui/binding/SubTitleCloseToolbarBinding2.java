/*
 * Abstract binding base holding a SubTitleWithCloseToolbarView and a
 * QuaraTiaAddSearchDetailViewModel state. A subclass implements setState, and getState returns the
 * stored state, or null before any set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.room.queue.add.search.detail.QuaraTiaAddSearchDetailViewModel;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public abstract class SubTitleCloseToolbarBinding2 extends ViewDataBinding {
    public final SubTitleWithCloseToolbarView toolbar;
    public QuaraTiaAddSearchDetailViewModel mState;

    public SubTitleCloseToolbarBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, SubTitleWithCloseToolbarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setState(QuaraTiaAddSearchDetailViewModel state);

    public QuaraTiaAddSearchDetailViewModel getState() {
        return mState;
    }
}
