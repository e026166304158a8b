/*
 * Keeps the queue view of a management screen and one QuaraTiaManagementViewModel variable, which
 * a subclass stores through setQueueItem and getQueueItem reads back.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.room.queue.management.QuaraTiaManagementViewModel;
import fm.awa.liverpool.ui.room.queue.management.PortQuaraTiaManagementView;

public abstract class QuaraTiaBinding extends ViewDataBinding {
    public final PortQuaraTiaManagementView queueView;
    // variables
    public QuaraTiaManagementViewModel mQueueItem;

    public QuaraTiaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PortQuaraTiaManagementView queueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.queueView = queueView;
    }
    public abstract void setQueueItem(QuaraTiaManagementViewModel queueItem);

    public QuaraTiaManagementViewModel getQueueItem() {
        return mQueueItem;
    }
}
