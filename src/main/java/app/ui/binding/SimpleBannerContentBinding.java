/*
 * Binds a failure view whose label and value text views act as retry and skip buttons. Two
 * PositionClickListener instances carry ids 1 and 2 with this binding as their callback. The
 * full-rebind pass attaches them once. On a click, onItemClick reads the current item and calls
 * onRetry or onSkip. setItem stores the item, sets bit 0x1 and requests a rebind; the item is
 * looked up only at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.startdiscovery.failure.StartDiscoveryFailureActions;
import app.ui.listener.PositionClickListener;

/**
 * Binding for R.layout.start_discovery_failure_view: bindings[0] root, [1] label, [2] value, [3]
 * title, [4] subtitle. The label retries and the value skips, both through item. Bits: 0x1 item,
 * 0x2 full rebind.
 */
public class SimpleBannerContentBinding extends TrackInfoBindingBase implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The root ConstraintLayout is kept here because the base class takes only the four text
     * views.
     */
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    // dirty flag
    public long mDirtyFlags = -1;

    public SimpleBannerContentBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 to 4, matching the index casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SimpleBannerContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // These ids must agree with the branches in onItemClick; swapping them would swap retry
        // and skip.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        // The first pass runs with bit 0x2 set, which is what attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so only a full invalidate re-attaches the
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(StartDiscoveryFailureActions item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed here is the same one setVariable routes to this setter.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setItem((StartDiscoveryFailureActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        StartDiscoveryFailureActions item = this.item;
        // A click before any item is set, or after it is set to null, does nothing.
        if (item == null) {
            return;
        }
        // Any id other than 1 or 2 falls through with no action.
        if (sourceId == 1) {
            item.onRetry();
        } else if (sourceId == 2) {
            item.onSkip();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bit 0x1 from setItem is cleared here without effect, since no view reads item during
            // the pass.
            mDirtyFlags = 0;
        }
        // The listeners read item when clicked, so only the first pass attaches them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.labelView.setOnClickListener(mCallback1);
            this.valueView.setOnClickListener(mCallback2);
        }
    }
}
