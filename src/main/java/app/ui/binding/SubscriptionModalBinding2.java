/*
 * Binds a subscription modal's views and routes four clicks to a SimpleSubscriptionModalListener.
 * The constructor receives 18 mapped views. It passes 17 of them to the base class, keeps the root
 * ScrollView, and builds one PositionClickListener per id. The full-rebind pass of executeBindings
 * attaches these listeners to the close button and three text views through ViewExtKt.setOnClick.
 * When a view is clicked, onItemClick reads subscriptionItem at that moment and calls the matching
 * handler. setVariable accepts only id 70.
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

/**
 * Binding for R.layout.simple_subscription_modal_part_type_e, laid out like part type D. Four
 * click listeners are created once and route through onItemClick by id. Bit 0x2 means
 * subscriptionItem was set and 0x4 means a full invalidate.
 */
public class SubscriptionModalBinding2 extends SubscriptionModalBindingBase2 implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block; it maps the ids of views with no binding expressions to slots 5
     * to 17 of the array mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener is built once in the constructor around a fixed id and never replaced, so
     * attaching them in the full-rebind pass is enough.
     */
    public final android.view.View.OnClickListener termsOfUseClickListener;
    public final android.view.View.OnClickListener purchaseNoticeClickListener;
    public final android.view.View.OnClickListener closeClickListener;
    public final android.view.View.OnClickListener privacyPolicyClickListener;
    /**
     * The root at slot 0, kept here because the base constructor does not take it.
     */
    public final ScrollView scrollView;
    // Bits of the bindings that still have to be executed
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any pending 0x2, which loses nothing because executeBindings only
            // tests 0x4.
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // The local field count is 0, so no observable reports here.
        return false;
    }

    // Dispatches a click by the id its PositionClickListener was created with
    @Override
    public final void onItemClick(final int n, final View view) {
        // These ids must match the ones given in the constructor: 1 close, 2 terms of use, 3
        // privacy policy, 4 purchase notice. subscriptionItem is read at click time, so a null view model
        // silently drops the click.
        switch (n) {
            case 1: {
                final SimpleSubscriptionModalListener viewModel = this.subscriptionItem;
                if (viewModel != null) {
                    viewModel.onCloseClicked();
                    return;
                }
                return;
            }
            case 2: {
                final SimpleSubscriptionModalListener viewModel2 = this.subscriptionItem;
                if (viewModel2 != null) {
                    viewModel2.onTermsOfUseClicked();
                    return;
                }
                return;
            }
            case 3: {
                final SimpleSubscriptionModalListener viewModel3 = this.subscriptionItem;
                if (viewModel3 != null) {
                    viewModel3.onPrivacyPolicyClicked();
                    return;
                }
                return;
            }
            case 4: {
                final SimpleSubscriptionModalListener viewModel4 = this.subscriptionItem;
                if (viewModel4 != null) {
                    viewModel4.onPurchaseNoticeClicked();
                    return;
                }
                return;
            }
            // Ids outside 1 to 4 are ignored.
            default: {
            }
        }
    }

    @Override
    public void setSubscriptionModel(final SimpleSubscriptionModalListener viewModel) {
        this.subscriptionItem = viewModel;
        synchronized (this) {
            // executeBindings tests only 0x4. The click listeners look up subscriptionItem when clicked,
            // so they need no re-attaching when it changes.
            this.dirtyFlags |= 0x2;
        }
        // Uses the same id, 70, that setVariable accepts.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setModalState(final PortSimpleSubscriptionModalView.ModalState listener) {
        this.modalItem = listener;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Setup view callbacks/listeners
        if ((dirtyFlags & 0x4L) != 0x0L) {
            ViewExtKt.setOnClick(this.closeButton, this.closeClickListener, null, null);
            ViewExtKt.setOnClick(this.priceText, this.purchaseNoticeClickListener, null, null);
            ViewExtKt.setOnClick(this.periodText, this.privacyPolicyClickListener, null, null);
            ViewExtKt.setOnClick(this.secondaryText, this.termsOfUseClickListener, null, null);
        }
    }

    public SubscriptionModalBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] objs) {
        // Slots are passed in the order of the base constructor's parameters, not in index order:
        // 1 to 4 are the tagged views and 5 to 17 come from the id table. Slot 0, the ScrollView,
        // is kept separately.
        super(bindingComponent, root, 0, (Space) objs[17], (ImageButton) objs[1], (ImageView) objs[7], (TextView) objs[15], (ImageView) objs[13], (TextView) objs[14], (TextView) objs[4], (TextView) objs[3], (Flow) objs[16], (TextView) objs[6], (TextView) objs[2], (Guideline) objs[9], (Guideline) objs[8], (TextView) objs[5], (TextView) objs[12], (ImageView) objs[10], (TextView) objs[11]);
        // Tags are cleared only on the views that carried binding markers: the close button, the
        // scroll view and the three clickable texts.
        this.closeButton.setTag(null);
        this.scrollView = (ScrollView) objs[0];
        this.scrollView.setTag(null);
        this.priceText.setTag(null);
        this.periodText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // These ids must match the cases in onItemClick; a mismatch would send a click to the
        // wrong handler.
        this.termsOfUseClickListener = new PositionClickListener(this, 2);
        this.purchaseNoticeClickListener = new PositionClickListener(this, 4);
        this.closeClickListener = new PositionClickListener(this, 1);
        this.privacyPolicyClickListener = new PositionClickListener(this, 3);
        // The first pass runs with 0x4 set, so the listeners are attached before the view is first
        // drawn.
        invalidateAll();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(fm.awa.common.R.id.title, 5);
        // The table continues after title at slot 5 and runs to bottomSpace at slot 17; each slot
        // must match the index the constructor casts.
        SubscriptionModalBinding2.sViewsWithIds.put(fm.awa.liverpool.R.id.subTitle, 6);
        SubscriptionModalBinding2.sViewsWithIds.put(fm.awa.liverpool.R.id.eyeCatch, 7);
        SubscriptionModalBinding2.sViewsWithIds.put(fm.awa.liverpool.R.id.textGuidelineStart, 8);
        SubscriptionModalBinding2.sViewsWithIds.put(fm.awa.liverpool.R.id.textGuidelineEnd, 9);
        SubscriptionModalBinding2.sViewsWithIds.put(fm.awa.liverpool.R.id.unlimitedIcon, 10);
        SubscriptionModalBinding2.sViewsWithIds.put(fm.awa.liverpool.R.id.unlimitedTitle, 11);
        SubscriptionModalBinding2.sViewsWithIds.put(fm.awa.liverpool.R.id.unlimitedDescription, 12);
        SubscriptionModalBinding2.sViewsWithIds.put(fm.awa.liverpool.R.id.fullPlaybackIcon, 13);
        SubscriptionModalBinding2.sViewsWithIds.put(fm.awa.liverpool.R.id.fullPlaybackTitle, 14);
        SubscriptionModalBinding2.sViewsWithIds.put(fm.awa.liverpool.R.id.fullPlaybackDescription, 15);
        SubscriptionModalBinding2.sViewsWithIds.put(fm.awa.liverpool.R.id.remarks, 16);
        SubscriptionModalBinding2.sViewsWithIds.put(fm.awa.liverpool.R.id.bottomSpace, 17);
    }

    public SubscriptionModalBinding2(final DataBindingComponent bindingComponent, final View root) {
        // 18 is the total slot count, 0 to 17, covering the tagged views and every entry in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, SubscriptionModalBinding2.sIncludes, SubscriptionModalBinding2.sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable is not handled here.
        if (70 == variableId) {
            setSubscriptionModel((SimpleSubscriptionModalListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
