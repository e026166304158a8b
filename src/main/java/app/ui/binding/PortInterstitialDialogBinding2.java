/*
 * Binds an InterstitialViewModel and a DialogCallbacks to a single PortInterstitialDialogView. The
 * string from the view model's getLoadingState is observed in slot 0 and passed to the dialog's
 * setImageUrl, while the callbacks object goes to the dialog's setListener. Setters and the
 * observable callback set bits (0x1 loading string, 0x2 callbacks, 0x4 view model, 0x8 full
 * rebind) and request a rebind. executeBindings snapshots and clears them and updates only the
 * affected properties.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.player.injection.service.DialogCallbacks;
import app.player.injection.service.InterstitialViewModel;
import fm.awa.liverpool.ui.interstitial.PortInterstitialDialogView;

public class PortInterstitialDialogBinding2 extends PortInterstitialDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public PortInterstitialDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public PortInterstitialDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the loading-state field.
        super(bindingComponent, root, 1
            , (PortInterstitialDialogView) bindings[0]
            );
        this.dialogView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setControlsState(@Nullable DialogCallbacks ControlsState) {
        this.controlsState = ControlsState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 is only in mask 0xa, so new callbacks do not re-read the loading string.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setPlayerState(@Nullable InterstitialViewModel PlayerState) {
        this.playerState = PlayerState;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xd, so a new view model re-reads and re-registers the
            // loading string without touching the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, and other slot ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateFlag((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStateFlag(DistinctStringLiveData StateFlag, int fieldId) {
        // fieldId 0 sets bit 0x1 so the next pass re-reads the string.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogCallbacks controlsState = this.controlsState;
        ObservableField<String> stateFlag = null;
        InterstitialViewModel playerState = this.playerState;
        String imageUrlJavaLangStringGet = null;

        // 0xd is 0x8 | 0x4 | 0x1. Example: if only the string changed, the flags are 0x1, so the
        // image URL is refreshed, while 0x1 & 0xa is 0 and setListener is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                if (playerState != null) {
                    // read playerState.loadingState
                    stateFlag = playerState.getLoadingState();
                }
                updateRegistration(0, stateFlag);

                // With a null view model or field, null is passed to setImageUrl.
                if (stateFlag != null) {
                    // read playerState.loadingState.get()
                    imageUrlJavaLangStringGet = stateFlag.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.dialogView.setImageUrl(imageUrlJavaLangStringGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is 0x8 | 0x2, so this runs on a full rebind or on new callbacks. A null
            // callbacks object is passed through as null.
            this.dialogView.setListener(controlsState);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setControlsState((DialogCallbacks) variable);
        }
        else if (147 == variableId) {
            setPlayerState((InterstitialViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
