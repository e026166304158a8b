/*
 * Concrete binding for an artist subscription welcome dialog, extending
 * ArtistWelcomeDialogBinding, with a single dialog view. It binds two variables: a DismissCallback
 * passed to the dialog as its listener, and an ArtistWelcomeViewModel whose observable string
 * field, read through getErrorState, is registered under local id 0 and handed to the dialog's
 * setPlanName. Setters and the observable set bits in mDirtyFlags (0x1 observable, 0x2 actions,
 * 0x4 state, 0x8 full), and executeBindings makes only the dialog calls whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.player.binder.x1.e.o.ArtistWelcomeViewModel;
import app.player.binder.x1.e.o.DismissCallback;
import fm.awa.liverpool.ui.subscription.artist.welcome.PortSubscriptionArtistWelcomeDialogView;

public class  SubscriptionWelcomeBinding extends ArtistWelcomeDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8 alone.
     */
    public long mDirtyFlags = -1L;

    public SubscriptionWelcomeBinding(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings fills a one-slot array holding the dialog view at index 0.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }

    public  SubscriptionWelcomeBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // A local field count of 1 matches the single observable registered under id 0.
        super(_bindingComponent, _root, 1
            , (PortSubscriptionArtistWelcomeDialogView) _bindings[0]
        );
        this.dialogView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks executeBindings tests, 0xd and 0xa, so both dialog calls
            // run.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, the field from getErrorState, is ever registered.
                return onChangeStateErrorState((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStateErrorState(DistinctStringLiveData StateErrorState, int fieldId) {
        switch (fieldId) {
            // any field of the observable
            case 0: {
                synchronized (this) {
                    // Bit 0x1 lies only in the 0xd mask, so a field change re-reads the value and
                    // sets the plan name again without touching the listener.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActions(@Nullable DismissCallback Actions) {
        this.actions = Actions;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 70 is the id setVariable routes here; notifying it lets observers of this binding see
        // the change.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable ArtistWelcomeViewModel State) {
        this.state = State;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 147 is the id setVariable routes here.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    // applies the pending bindings to the views
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a change during binding set fresh bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DismissCallback actions = this.actions;
        ArtistWelcomeViewModel state = this.state;
        String stateErrorStateValue = null;

        // Example: after only setState, dirtyFlags is 0x4; 0xd matches, so the field is
        // re-registered and read, while 0xa does not, so the listener is left as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableField stateErrorState;
                    if (state != null) {
                        stateErrorState = state.getErrorState();
                    } else {
                        stateErrorState = null;
                    }
            // Moves the id-0 registration to the current field, or drops it when state is null.
            updateRegistration(0, stateErrorState);


                        // With state null or no field, the value stays null and the dialog
                        // receives null.
                        if (stateErrorState != null) {
                            stateErrorStateValue = (String) stateErrorState.get();
                        }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.dialogView.setListener(actions);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The string read from getErrorState is what setPlanName receives.
            this.dialogView.setPlanName(stateErrorStateValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 70 and 147 are accepted; others return false.
        if (70 == variableId) {
            setActions((DismissCallback) variable);
        }
        else if (147 == variableId) {
            setState((ArtistWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
