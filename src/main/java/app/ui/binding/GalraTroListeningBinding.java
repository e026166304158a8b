/*
 * Connects a listening view model to the listening view. The model itself becomes the view's
 * listener, and its volume observable sets the view's volume. setListeningState and volume changes
 * each set a dirty bit and request a rebind, and executeBindings clears the flags under the lock
 * and pushes only what those bits cover.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import app.music.recognition.listening.GalraTroListeningViewModel;
import fm.awa.liverpool.ui.music_recognition.listening.PortGalraTroListeningView;

/**
 * Binds a GalraTroListeningViewModel to the root PortGalraTroListeningView. Dirty
 * bits: 1 = volume value, 2 = view model replaced, 4 = full rebind.
 */
public class GalraTroListeningBinding extends PortGalraTroListeningBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    public GalraTroListeningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: objs[0] is the root, which is also listeningView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public GalraTroListeningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objs) {
        // One observable slot, used for the volume.
        super(bindingComponent, root, 1, (PortGalraTroListeningView) objs[0]);
        this.mDirtyFlags = -1;
        this.listeningView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0:
                return onChangeVolume((ObservableFloat) object, i);
            default:
                return false;
        }
    }

    public final boolean onChangeVolume(ObservableFloat checkable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        float f;
        ObservableFloat observableFloat;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Stays 0.0f when no bit in 7 is set, and in that case the volume is not pushed at all.
        float f2 = 0.0f;
        GalraTroListeningViewModel galraTroListeningViewModel = this.listeningState;
        // 7 = 4|2|1, so a new model, a full rebind or a volume change all re-read the volume.
        // Example: a volume change gives flags 1, which enters this branch and the setVolume step
        // but skips setListener, because 1 & 6 is 0.
        if ((dirtyFlags & 7) != 0) {
            if (galraTroListeningViewModel != null) {
                observableFloat = galraTroListeningViewModel.getVolume();
            } else {
                observableFloat = null;
            }
            // Re-registering moves slot 0 to the new model's volume. A null model clears the slot
            // and the volume becomes 0.0f.
            updateRegistration(0, observableFloat);
            if (observableFloat != null) {
                f = observableFloat.get();
            } else {
                f = 0.0f;
            }
            f2 = f;
        }
        if ((dirtyFlags & 6) != 0) {
            // 6 = 4|2: the listener changes only on a new model or a full rebind, and a null model
            // is passed as it is.
            this.listeningView.setListener(galraTroListeningViewModel);
        }
        if ((dirtyFlags & 7) != 0) {
            this.listeningView.setVolume(f2);
        }
    }

    @Override
    public void setListeningState(GalraTroListeningViewModel galraTroListeningViewModel) {
        this.listeningState = galraTroListeningViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Reports variable 147 as changed before the rebind is requested.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setListeningState((GalraTroListeningViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
