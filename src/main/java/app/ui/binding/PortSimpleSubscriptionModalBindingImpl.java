/*
 * Binds the simple subscription modal: it wires click handling on four views and forwards the
 * clicks to a SimpleSubscriptionModalListener held as the view model. Each click listener is a
 * PositionClickListener carrying a numeric id, and it calls back into onItemClick, where that id
 * picks the listener method. executeBindings attaches the listeners only on a full invalidation
 * (bit 4), which the constructor triggers. Setting the view model raises bit 2 but changes no
 * view, since onItemClick reads mViewModel at click time. No observables are watched, so
 * onFieldChange always returns false.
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

import app.ui.listener.PositionClickListener;
import app.ui.binding2.ViewExtKt;
import app.player.binder.x1.g.SimpleSubscriptionModalListener;
import fm.awa.liverpool.ui.subscription.modal_simple.PortSimpleSubscriptionModalView;

public class PortSimpleSubscriptionModalBindingImpl extends SubscriptionModalBinding implements PositionClickListener.ClickCallback {

    public static final IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 5 to 16 of the array mapBindings fills; the constructor casts those
     * slots into the views it passes to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    public final View.OnClickListener closeClickListener;

    public final View.OnClickListener actionLabelClickListener;

    public final View.OnClickListener priceClickListener;

    public final View.OnClickListener periodClickListener;

    /**
     * Bits: 2 after setSubscriptionModel, 4 for a full invalidation.
     */
    public long mDirtyFlags;

    public final ScrollView rootScrollView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(fm.awa.common.R.id.title, 5);
        sViewsWithIds.put(fm.awa.liverpool.R.id.eyeCatch, 6);
        sViewsWithIds.put(fm.awa.liverpool.R.id.textGuidelineStart, 7);
        sViewsWithIds.put(fm.awa.liverpool.R.id.textGuidelineEnd, 8);
        sViewsWithIds.put(fm.awa.liverpool.R.id.unlimitedIcon, 9);
        sViewsWithIds.put(fm.awa.liverpool.R.id.unlimitedTitle, 10);
        sViewsWithIds.put(fm.awa.liverpool.R.id.unlimitedDescription, 11);
        sViewsWithIds.put(fm.awa.liverpool.R.id.downloadIcon, 12);
        sViewsWithIds.put(fm.awa.liverpool.R.id.downloadTitle, 13);
        sViewsWithIds.put(fm.awa.liverpool.R.id.downloadDescription, 14);
        sViewsWithIds.put(fm.awa.liverpool.R.id.remarks, 15);
        sViewsWithIds.put(fm.awa.liverpool.R.id.bottomSpace, 16);
    }

    public PortSimpleSubscriptionModalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: index 0 is the root scroll view, 1 to 4 are the close button and three text
        // views, and 5 to 16 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, the only bit executeBindings acts on.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setSubscriptionModel(SimpleSubscriptionModalListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is recorded and a rebind requested, but executeBindings tests only bit 4, so
            // no view changes; clicks pick up the new model through mViewModel.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setModalState(PortSimpleSubscriptionModalView.ModalState listener) {
        this.mModalListener = listener;
    }

    @Override
    public final void onItemClick(int type, View position) {
        boolean viewModelBoolean = false;
        // The type is the source id given to PositionClickListener: 1 close, 2 terms of use, 3 privacy
        // policy, 4 purchase notice. Other ids, and any click while no view model is set, do
        // nothing.
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type == 4) {
                        SimpleSubscriptionModalListener simpleSubscriptionModalListener = this.mViewModel;
                        if (simpleSubscriptionModalListener != null) {
                            viewModelBoolean = true;
                        }
                        if (viewModelBoolean) {
                            simpleSubscriptionModalListener.onPurchaseNoticeClicked();
                            return;
                        }
                        return;
                    }
                    return;
                }
                SimpleSubscriptionModalListener simpleSubscriptionModalListener2 = this.mViewModel;
                if (simpleSubscriptionModalListener2 != null) {
                    viewModelBoolean = true;
                }
                if (viewModelBoolean) {
                    simpleSubscriptionModalListener2.onPrivacyPolicyClicked();
                    return;
                }
                return;
            }
            SimpleSubscriptionModalListener simpleSubscriptionModalListener3 = this.mViewModel;
            if (simpleSubscriptionModalListener3 != null) {
                viewModelBoolean = true;
            }
            if (viewModelBoolean) {
                simpleSubscriptionModalListener3.onTermsOfUseClicked();
                return;
            }
            return;
        }
        SimpleSubscriptionModalListener simpleSubscriptionModalListener4 = this.mViewModel;
        if (simpleSubscriptionModalListener4 != null) {
            viewModelBoolean = true;
        }
        if (viewModelBoolean) {
            simpleSubscriptionModalListener4.onCloseClicked();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared together under the lock, so an invalidation arriving later
            // schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The listener objects are final and built once in the constructor, so attaching them
        // after invalidateAll is enough; bit 2 alone skips this block.
        if ((dirtyFlags & 4) != 0) {
            ViewExtKt.setOnClick(this.closeButton, this.closeClickListener, null, null);
            ViewExtKt.setOnClick(this.priceView, this.priceClickListener, null, null);
            ViewExtKt.setOnClick(this.periodView, this.periodClickListener, null, null);
            ViewExtKt.setOnClick(this.actionLabel, this.actionLabelClickListener, null, null);
        }
    }

    public PortSimpleSubscriptionModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views from their mapped slots; 0 is its count of observable
        // slots, which matches an onFieldChange that never reacts.
        super(bindingComponent, root, 0, (Space) bindings[16], (ImageButton) bindings[1], (TextView) bindings[14], (ImageView) bindings[12], (TextView) bindings[13], (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (Flow) bindings[15], (TextView) bindings[2], (Guideline) bindings[8], (Guideline) bindings[7], (TextView) bindings[5], (TextView) bindings[11], (ImageView) bindings[9], (TextView) bindings[10]);
        // All bits start set until invalidateAll below replaces them with 4.
        this.mDirtyFlags = -1;
        this.closeButton.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.rootScrollView = scrollView;
        scrollView.setTag(null);
        this.priceView.setTag(null);
        this.periodView.setTag(null);
        this.actionLabel.setTag(null);
        setRootTag(root);
        // The source ids select the branch taken in onItemClick
        this.closeClickListener = new PositionClickListener(this, 1);
        // With the ids in onItemClick, the action label leads to terms of use, the period view to
        // the privacy policy and the price view to the purchase notice.
        this.actionLabelClickListener = new PositionClickListener(this, 2);
        this.priceClickListener = new PositionClickListener(this, 4);
        this.periodClickListener = new PositionClickListener(this, 3);
        // Requests the first pass, which attaches the four listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 is the id setSubscriptionModel notifies; any other id returns false.
        if (70 == variableId) {
            setSubscriptionModel((SimpleSubscriptionModalListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
