/*
 * Binds a layout that exposes no views as fields to a search presenter kept in the protected
 * viewData field. The concrete subclass implements setViewData, and getViewData returns the stored
 * presenter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.room.queue.add.search.result.QuaraTiaAddSearchPresenter;

public abstract class QueueItemBinding extends ViewDataBinding {

    protected QuaraTiaAddSearchPresenter viewData;

    public abstract void setViewData(QuaraTiaAddSearchPresenter quaraTiaAddSearchPresenter);

    public QueueItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public QuaraTiaAddSearchPresenter getViewData() {
        return viewData;
    }
}
