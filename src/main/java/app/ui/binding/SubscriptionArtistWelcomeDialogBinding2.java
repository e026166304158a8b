/*
 * Concrete binding for a welcome dialog layout that shows a message from the presenter in the
 * subtitle text and routes taps on the title text to a dismiss callback. setPresenter and
 * setViewData store a variable, set a change bit and request a rebind. The message field is also
 * observed, so its own changes set bit 1. executeBindings takes and clears the bits under the
 * lock, re-registers the observed message and writes the subtitle only when bit 1, 2 or 8 is set.
 * A click goes through the PositionClickListener into onItemClick, which reads the view data at
 * that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.ViewExtKt;
import app.player.binder.x1.e.o.DismissCallback;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.subscription.artist.welcome.PortSubscriptionArtistWelcomeDialogView;

public class SubscriptionArtistWelcomeDialogBinding2 extends SubscriptionArtistWelcomeDialogBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener clickListener;
    public final ConstraintLayout container;
    // Pending change bits: 1 = message, 2 = presenter, 4 = view data, 8 = full rebind.
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression are still collected by mapBindings; the
        // description view lands at index 3 of the bindings array.
        sViewsWithIds.put(fm.awa.liverpool.R.id.description, 3);
    }

    public SubscriptionArtistWelcomeDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are collected: index 0 is the container, and 1 to 3 are the text views passed
        // to the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SubscriptionArtistWelcomeDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // -1 marks every bit pending; invalidateAll() below narrows it to the full-rebind bit 8.
        this.mDirtyFlags = -1;
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Created once here; a full rebind in executeBindings() attaches this same instance again.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings().
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the message registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeData((DistinctStringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeData(DistinctStringLiveData data, int fieldId) {
        // Only a whole-value change (fieldId 0) is handled. Bit 1 then makes the next pass re-read
        // the message text.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewData(DismissCallback viewData) {
        this.viewData = viewData;
        synchronized (this) {
            // Bit 4 is outside mask 11, which executeBindings() checks, so a new view data updates no view;
            // onItemClick reads the field at click time.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setPresenter(PortSubscriptionArtistWelcomeDialogView.WelcomeMessageState presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String presenterMessageGetValue;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PortSubscriptionArtistWelcomeDialogView.WelcomeMessageState presenter = this.presenter;
        androidx.databinding.ObservableField presenterMessage = null;
        // Mask 11 is bits 1, 2 and 8. Registering even a null field releases the one observed
        // before, so swapping presenters stops updates from the old message. Example: a new
        // presenter with a null message sets bit 2, 2 & 11 = 2, and the subtitle is set to null.
        if ((11 & dirtyFlags) != 0) {
            if (presenter != null) {
                presenterMessage = presenter.getMessage();
            }
            updateRegistration(0, presenterMessage);
            if (presenterMessage != null) {
                presenterMessageGetValue = (String) presenterMessage.get();
            } else {
                presenterMessageGetValue = null;
            }
        } else {
            presenterMessageGetValue = null;
        }
        if ((8 & dirtyFlags) != 0) {
            // Attached only on a full rebind, since the listener object never changes after
            // construction.
            ViewExtKt.setOnClick(this.titleText, this.clickListener, null, null);
        }
        if ((11 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, presenterMessageGetValue);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position argument, fixed at 1 by the constructor, is ignored; with no view data a
        // tap does nothing.
        DismissCallback viewData = this.viewData;
        if (viewData != null) {
            viewData.onDismiss();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setViewData((DismissCallback) variable);
        }
        else if (146 == variableId) {
            setPresenter((PortSubscriptionArtistWelcomeDialogView.WelcomeMessageState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
