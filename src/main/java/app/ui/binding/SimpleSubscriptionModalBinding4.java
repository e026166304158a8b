/*
 * Binds a simple subscription modal. mapBindings locates eighteen views, the superclass receives
 * them by slot, and this class wires four of them to one click callback. Each of the four
 * PositionClickListener objects carries its own index, and onItemClick routes that index to a
 * method on the current modal listener. The listener comes from setSubscriptionModel or from
 * setVariable with id 70. The click handlers are attached only when executeBindings sees the
 * full-rebind bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.player.binder.x1.g.SimpleSubscriptionModalListener;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.subscription.modal_simple.PortSimpleSubscriptionModalView;

public class SimpleSubscriptionModalBinding4 extends SimpleSubscriptionModalBinding3 implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 17 hold views that have ids but no binding expressions; slots 0 to 4 are the
     * scroll view root and the four views that get click handlers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener cancelListener;
    public final View.OnClickListener closeListener;
    public final View.OnClickListener dismissListener;
    /**
     * Bit set of pending work: 2 modal listener replaced, 4 full rebind.
     */
    public long mDirtyFlags;
    public final ScrollView scrollView;
    public final View.OnClickListener subscribeListener;

    // View ids mapped to their slots in the bindings array
    static {
        sViewsWithIds.put(fm.awa.common.R.id.title, 5);
        sViewsWithIds.put(fm.awa.liverpool.R.id.eyeCatch, 6);
        sViewsWithIds.put(fm.awa.liverpool.R.id.textGuidelineStart, 7);
        sViewsWithIds.put(fm.awa.liverpool.R.id.textGuidelineEnd, 8);
        sViewsWithIds.put(fm.awa.liverpool.R.id.unlimitedIcon, 9);
        sViewsWithIds.put(fm.awa.liverpool.R.id.unlimitedTitle, 10);
        sViewsWithIds.put(fm.awa.liverpool.R.id.unlimitedDescription, 11);
        sViewsWithIds.put(fm.awa.liverpool.R.id.downloadIcon, 12);
        sViewsWithIds.put(fm.awa.liverpool.R.id.downloadTitle, 13);
        sViewsWithIds.put(fm.awa.liverpool.R.id.downloadDescription, 14);
        sViewsWithIds.put(fm.awa.liverpool.R.id.note, 15);
        sViewsWithIds.put(fm.awa.liverpool.R.id.remarks, 16);
        sViewsWithIds.put(fm.awa.liverpool.R.id.bottomSpace, 17);
    }

    public SimpleSubscriptionModalBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public SimpleSubscriptionModalBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes seventeen views in its own parameter order, so each slot index here
        // must agree with sViewsWithIds and with the bound-view slots 1 to 4; a mismatch breaks
        // the casts.
        super(bindingComponent, root, 0, (Space) bindings[17], (ImageButton) bindings[1], (TextView) bindings[14], (ImageView) bindings[12], (TextView) bindings[13], (ImageView) bindings[6], (TextView) bindings[15], (TextView) bindings[4], (TextView) bindings[3], (Flow) bindings[16], (TextView) bindings[2], (Guideline) bindings[8], (Guideline) bindings[7], (TextView) bindings[5], (TextView) bindings[11], (ImageView) bindings[9], (TextView) bindings[10]);
        // Set to all ones, then replaced by the full-rebind bit 4 when invalidateAll runs at the
        // end of the constructor.
        this.mDirtyFlags = -1;
        this.closeButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.footerView.setTag(null);
        this.primaryButton.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        // Resulting wiring: the close button goes to index 1 (onCloseClicked), the caption view to
        // index 2 (onTermsOfUseClicked), the primary button to index 3 (onPrivacyPolicyClicked)
        // and the footer view to index 4 (onPurchaseNoticeClicked).
        this.dismissListener = new PositionClickListener(this, 4);
        this.subscribeListener = new PositionClickListener(this, 2);
        this.cancelListener = new PositionClickListener(this, 3);
        this.closeListener = new PositionClickListener(this, 1);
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
            // Overwrites instead of OR-ing, so a pending bit 2 is dropped; nothing in
            // executeBindings depends on bit 2.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int index, View view) {
        // The listener field is read at click time, so clicks are ignored before a listener is set
        // or after it is set to null. Indexes outside 1 to 4 do nothing.
        if (index == 1) {
            SimpleSubscriptionModalListener simpleSubscriptionModalListener = this.mViewModel;
            if (simpleSubscriptionModalListener != null) {
                simpleSubscriptionModalListener.onCloseClicked();
            }
        } else if (index == 2) {
            SimpleSubscriptionModalListener simpleSubscriptionModalListener = this.mViewModel;
            if (simpleSubscriptionModalListener != null) {
                simpleSubscriptionModalListener.onTermsOfUseClicked();
            }
        } else if (index == 3) {
            SimpleSubscriptionModalListener simpleSubscriptionModalListener = this.mViewModel;
            if (simpleSubscriptionModalListener != null) {
                simpleSubscriptionModalListener.onPrivacyPolicyClicked();
            }
        } else if (index == 4) {
            SimpleSubscriptionModalListener simpleSubscriptionModalListener = this.mViewModel;
            if (simpleSubscriptionModalListener != null) {
                simpleSubscriptionModalListener.onPurchaseNoticeClicked();
            }
        }
    }

    @Override
    public void setSubscriptionModel(SimpleSubscriptionModalListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 matches no condition in executeBindings, so the rebind requested here changes
            // no view; the new listener takes effect on the next click through onItemClick.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setModalState(PortSimpleSubscriptionModalView.ModalState subscriptionListener) {
        this.mSubscriptionListener = subscriptionListener;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together under the lock, so a bit set by a concurrent
        // setter survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Handlers are attached only on a full rebind: the first pass after construction, or any
        // pass after invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            ViewExtKt.setOnClick(this.closeButton, this.closeListener, null, null);
            ViewExtKt.setOnClick(this.footerView, this.dismissListener, null, null);
            ViewExtKt.setOnClick(this.primaryButton, this.cancelListener, null, null);
            ViewExtKt.setOnClick(this.captionView, this.subscribeListener, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 70 is accepted; any other id returns false and leaves the state unchanged.
        boolean variableSet = true;
        if (70 == variableId) {
            setSubscriptionModel((SimpleSubscriptionModalListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
