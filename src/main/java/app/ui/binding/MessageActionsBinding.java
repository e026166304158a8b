/*
 * Binds a three-control message layout to a PermissionRationaleDialog.Listener. The title,
 * subtitle and icon each get a PositionClickListener built with this binding as its callback and
 * with its own id, and onItemClick forwards to the current view model. Construction maps five
 * views, clears their tags, builds the listeners and calls invalidateAll, so the first
 * executeBindings pass sees the full-rebind bit and installs the click handlers. Setting a new
 * view model only records a dirty bit and notifies property 70, because clicks read the field at
 * click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.ui.binding2.ViewExtKt;
import app.player.binder.x0.PermissionRationaleDialog;
import androidx.databinding.DataBindingComponent;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public class MessageActionsBinding extends DetailTextBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener titleClickListener;
    public final View.OnClickListener iconClickListener;
    public final View.OnClickListener subtitleClickListener;
    /**
     * Dirty bits: 1 view model, 2 full rebind. Starting at -1 sets every bit until the
     * constructor's invalidateAll() call replaces it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Puts messageTextView in slot 4 of the array that mapBindings fills; slot 0 holds the
        // root ConstraintLayout.
        sViewsWithIds.put(fm.awa.liverpool.R.id.messageTextView, 4);
    }

    public MessageActionsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public MessageActionsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 0 passed on is the count of observed fields. This binding registers no observables,
        // which is why onFieldChange always returns false.
        super(bindingComponent, view, 0, (TextView) objArr[3], (TextView) objArr[2], (ImageView) objArr[1], (CustomFontTextView) objArr[4]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Ids 3, 1 and 2 must match the cases in onItemClick: 1 calls onDismissed, 2 calls
        // onAllowed and 3 calls onRestartRequested.
        this.titleClickListener = new PositionClickListener(this, 3);
        this.iconClickListener = new PositionClickListener(this, 1);
        this.subtitleClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Reads mViewModel at click time, so a listener set after binding still receives clicks, and a
     * click with no view model is dropped. An id other than 1, 2 or 3 does nothing.
     */
    @Override
    public final void onItemClick(int i, View view) {
        boolean z = false;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    PermissionRationaleDialog.Listener listener = this.mViewModel;
                    if (listener != null) {
                        z = true;
                    }
                    if (z) {
                        listener.onRestartRequested();
                    }
                }
            } else {
                PermissionRationaleDialog.Listener listener2 = this.mViewModel;
                if (listener2 != null) {
                    z = true;
                }
                if (z) {
                    listener2.onAllowed();
                }
            }
        } else {
            PermissionRationaleDialog.Listener listener3 = this.mViewModel;
            if (listener3 != null) {
                z = true;
            }
            if (z) {
                listener3.onDismissed();
            }
        }
    }

    @Override
    public void setViewModel(@Nullable PermissionRationaleDialog.Listener listener) {
        this.mViewModel = listener;
        synchronized (this) {
            // executeBindings() only acts on bit 2, so this bit alone causes no view updates; the click
            // listeners read viewModel when clicked anyway.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the full-rebind bit installs handlers. The listener objects are final and look up
        // the view model lazily, so they are attached once and never replaced.
        if ((j & 2) != 0) {
            ViewExtKt.setOnClick(this.titleText, this.titleClickListener, null, null);
            ViewExtKt.setOnClick(this.subtitleText, this.subtitleClickListener, null, null);
            ViewExtKt.setOnClick(this.icon, this.iconClickListener, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 is the only variable this binding accepts; any other id returns false and leaves the
        // view model unchanged.
        if (70 == variableId) {
            setViewModel((PermissionRationaleDialog.Listener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
