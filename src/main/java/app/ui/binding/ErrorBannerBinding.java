/*
 * Binds a banner layout to a BillingInvoluntaryCancelDialog.Texts model by observing three
 * observable fields it exposes and copying their current values into an action button and two text
 * views. setViewModel and the observer callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-reads only the affected observables, re-registers
 * them in slots 0 to 2 and updates the matching views. No click handlers are attached.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.player.injection.ui.notification.BillingInvoluntaryCancelDialog;
import app.ui.adapter.RoundButtonExtKt;
import app.ui.binding2.TextViewExtKt;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.RoundButton;

public class ErrorBannerBinding extends RoundButtonBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The close and exclamationBackground views have ids but no bindings; they fill slots 4 and 5
     * and are only handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.close, 4);
        sViewsWithIds.put(fm.awa.liverpool.R.id.exclamationBackground, 5);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ErrorBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the bound views at 1 to 3 and the id-only views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ErrorBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots, one for each observable registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (CustomFontTextView) bindings[2]
            , (RoundButton) bindings[3]
            , (CustomFontTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // dirtyFlags starts with every bit set; this narrows it to 0x20, the full-pass bit that is
        // part of every view mask.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 the primary label, 1 the message
        // text, 2 the secondary label.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeMessage((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeIcon((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(DistinctStringLiveData Title, int fieldId) {
        // Only field id 0 on the observable counts as a change and sets 0x1; any other id returns
        // false, so no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMessage(ObservableField<java.lang.CharSequence> Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIcon(DistinctStringLiveData Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BillingInvoluntaryCancelDialog.Texts ViewModel) {
        // The model itself is not observed, only its three observables once executeBindings
        // registers them. Bit 0x8 is in all three masks, so replacing the model re-reads and
        // re-registers every observable.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so changes made during the pass are kept for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BillingInvoluntaryCancelDialog.Texts viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        ObservableField viewModelTitle = null;
        ObservableField viewModelIcon = null;
        java.lang.CharSequence viewModelMessageGet = null;
        java.lang.String viewModelIconGet = null;
        ObservableField<java.lang.CharSequence> viewModelMessage = null;

        if ((dirtyFlags & 0x2fL) != 0) {


            // Masks are 0x20 | 0x8 | one observable bit: 0x29 primary label, 0x2a message text,
            // 0x2c secondary label. Example: a message change sets 0x2, which matches 0x2a only,
            // so only titleText is redrawn.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getPrimaryLabel();
                    }
                // Runs even when the model is null, so slot 0 always follows the observable the
                // current model returns rather than a stale one.
                updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = (java.lang.String) viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessageText();
                    }
                updateRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getSecondaryLabel();
                    }
                updateRegistration(2, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = (java.lang.String) viewModelIcon.get();
                    }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The message text goes to titleText, the primary label to actionButton and the
            // secondary label to subtitleText; with a null model or observable each receives null.
            TextViewExtKt.setTextAndSize(this.titleText, viewModelMessageGet, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            RoundButtonExtKt.setText(this.actionButton, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, viewModelIconGet, null);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setViewModel((BillingInvoluntaryCancelDialog.Texts) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
