/*
 * Binds a simple subscription modal layout to two variables: a modal state whose title feeds the
 * subtitle text, and a subscription listener that receives taps. The title observable is
 * registered in slot 0, and its changes set a dirty bit that refreshes only the subtitle. Four
 * PositionClickListeners, each with its own id, are attached on the full-rebind pass. onItemClick
 * then maps each id to one listener method, reading the listener at tap time.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.player.binder.x1.g.SimpleSubscriptionModalListener;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.subscription.modal_simple.PortSimpleSubscriptionModalView;

public class SimpleSubscriptionModalBinding2 extends SubscriptionModalBindingBase implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 6 to 18 are views found by id. Slots 0 to 5 come from layout tags, and together they
     * fill the 19 slots requested from mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(fm.awa.liverpool.R.id.textGuidelineBegin, 6);
        VIEW_IDS.put(fm.awa.liverpool.R.id.textGuidelineEnd, 7);
        VIEW_IDS.put(fm.awa.liverpool.R.id.fullPlaybackIcon, 8);
        VIEW_IDS.put(fm.awa.liverpool.R.id.fullPlaybackTitle, 9);
        VIEW_IDS.put(fm.awa.liverpool.R.id.fullPlaybackDescription, 10);
        VIEW_IDS.put(fm.awa.liverpool.R.id.downloadIcon, 11);
        VIEW_IDS.put(fm.awa.liverpool.R.id.downloadTitle, 12);
        VIEW_IDS.put(fm.awa.liverpool.R.id.downloadDescription, 13);
        VIEW_IDS.put(fm.awa.liverpool.R.id.unlimitedIcon, 14);
        VIEW_IDS.put(fm.awa.liverpool.R.id.unlimitedTitle, 15);
        VIEW_IDS.put(fm.awa.liverpool.R.id.unlimitedDescription, 16);
        VIEW_IDS.put(fm.awa.liverpool.R.id.remarks, 17);
        VIEW_IDS.put(fm.awa.liverpool.R.id.bottomSpace, 18);
    }
    public final ScrollView scrollView;
    public final View.OnClickListener confirmClickListener;
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener subscribeClickListener;
    public final View.OnClickListener dismissClickListener;
    /**
     * Bits are 1 title, 2 modal state, 4 subscription listener and 8 full rebind.
     */
    public long dirtyFlags = -1L;


    public SimpleSubscriptionModalBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
    }

    public SimpleSubscriptionModalBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (Space) bindings[18]
                , (ImageButton) bindings[1]
                , (TextView) bindings[13]
                , (ImageView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (Flow) bindings[17]
                , (TextView) bindings[3]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[16]
                , (ImageView) bindings[14]
                , (TextView) bindings[15]
        );
        // Clears the layout tags on the six tagged views once they are held in fields.
        this.actionText.setTag(null);
        this.closeButton.setTag(null);
        this.footerText.setTag(null);
        this.featureText.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Each number is the sourceId that onItemClick switches on. The listeners are built once
        // here and attached in the bit-8 pass.
        this.dismissClickListener = new PositionClickListener(this, 4);
        this.subscribeClickListener = new PositionClickListener(this, 2);
        this.cancelClickListener = new PositionClickListener(this, 3);
        this.confirmClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of both masks, so this refreshes the title and re-attaches all four
            // click listeners.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the title, is registered; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(DistinctStringLiveData observable, int fieldId) {
        // Only fieldId 0 sets bit 1; any other id returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Every case reads this.viewModel at tap time, so a listener set after binding still gets
        // taps, and a null listener makes the tap do nothing. An unknown sourceId falls through
        // with no action.
        switch (sourceId) {
            case 1: {
                SimpleSubscriptionModalListener listener = this.viewModel;
                boolean hasListener = false;

                hasListener = (listener) != (null);
                if (hasListener) {

                    listener.onCloseClicked();
                }
                break;
            }
            case 2: {
                SimpleSubscriptionModalListener listener = this.viewModel;
                boolean hasListener = false;

                hasListener = (listener) != (null);
                if (hasListener) {

                    listener.onTermsOfUseClicked();
                }
                break;
            }
            case 3: {
                SimpleSubscriptionModalListener listener = this.viewModel;
                boolean hasListener = false;

                hasListener = (listener) != (null);
                if (hasListener) {

                    listener.onPrivacyPolicyClicked();
                }
                break;
            }
            case 4: {
                SimpleSubscriptionModalListener listener = this.viewModel;
                boolean hasListener = false;

                hasListener = (listener) != (null);
                if (hasListener) {

                    listener.onPurchaseNoticeClicked();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Taken and cleared under the lock so bits set during the pass are kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modalPresenterTitleValue = null;
        // modalPresenter is the base-class field set by setModalState.
        PortSimpleSubscriptionModalView.ModalState modalPresenter = this.modalPresenter;
        ObservableField<String> modalPresenterTitle = null;

        // 11 is 8, 2 and 1. Bit 4 is left out because the subscription listener is only read
        // inside onItemClick.
        if ((dirtyFlags & 11L) != 0) {


            if (modalPresenter != null) {
                // read modalPresenter.title
                modalPresenterTitle = modalPresenter.getTitle();
            }
            // Follows the current modal state's title observable, null included, so title changes
            // arrive as slot 0.
            updateRegistration(0, modalPresenterTitle);


            if (modalPresenterTitle != null) {
                // read modalPresenter.title.get()
                modalPresenterTitleValue = modalPresenterTitle.get();
            }
        }
        // Bit 8 comes only from invalidateAll, so the click listeners are attached once per full
        // rebind.
        if ((dirtyFlags & 8L) != 0) {

            ViewExtKt.setOnClick(this.actionText, this.confirmClickListener, null, null);
            ViewExtKt.setOnClick(this.closeButton, this.dismissClickListener, null, null);
            ViewExtKt.setOnClick(this.footerText, this.cancelClickListener, null, null);
            ViewExtKt.setOnClick(this.featureText, this.subscribeClickListener, null, null);
        }
        if ((dirtyFlags & 11L) != 0) {

            // Receives null when there is no modal state or the title holds no value.
            TextViewExtKt.setTextAndSize(this.subtitleText, modalPresenterTitleValue, null);
        }
    }

    @Override
    public void setSubscriptionModel(SimpleSubscriptionModalListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in no executeBindings mask; the pass it triggers changes no view.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setModalState(PortSimpleSubscriptionModalView.ModalState ModalPresenter) {
        this.modalPresenter = ModalPresenter;
        synchronized (this) {
            // Bit 2 falls inside mask 11, so a new modal state re-reads and re-registers its
            // title.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 selects the subscription listener and 146 the modal state; other ids return false.
        if (70 == variableId) {
            setSubscriptionModel((SimpleSubscriptionModalListener) variable);
        }
        else if (146 == variableId) {
            setModalState((PortSimpleSubscriptionModalView.ModalState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
