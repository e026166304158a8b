/*
 * Binds a single clickable LinearLayout root to a DownloadAllView.Listener. Clicks on the
 * container go through a position click handler to the listener's onClick. The listener is read at
 * click time, so setDownloadItem only stores it and marks bit 1, which executeBindings never
 * checks. Only the invalidate-all bit 2 attaches the click handler.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.download.status.DownloadAllView;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

public class LinearLayoutClickBinding extends DownloadItemBinding2 implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final LinearLayout container;
    public final View.OnClickListener clickCallback;
    public long dirtyFlags = -1;

    public LinearLayoutClickBinding(DataBindingComponent dataBindingComponent, View view) {
        // Only one view is mapped: the root container at index 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, includes, viewsWithIds));
    }

    public LinearLayoutClickBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange always returns false.
        super(dataBindingComponent, view, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.ui.listener.PositionClickListener.ClickCallback
    public final void onItemClick(int sourceId, View view) {
        // Reads the current listener on every click; when it is null the click does nothing.
        DownloadAllView.Listener listener = this.mDownloadView;
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override // app.ui.binding.DownloadItemBinding2
    public void setDownloadItem(DownloadAllView.Listener listener) {
        this.mDownloadView = listener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 70 is the id that setVariable routes back to this setter.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 is only set by invalidateAll, so the click listener is bound once
        if ((flags & 2) != 0) {
            // The same handler instance is attached each time, so a repeated full invalidation
            // does not create new listeners.
            ViewExtKt.setOnClick(this.container, this.clickCallback, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setDownloadItem((DownloadAllView.Listener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
