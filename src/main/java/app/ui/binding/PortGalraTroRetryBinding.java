/*
 * Keeps a retry screen and its title toolbar in step with a view model. setViewModel and changes
 * to the registered mini-player state set bits in mDirtyFlags, requestRebind schedules a pass, and
 * executeBindings takes and clears those bits under the lock before touching any view. The view
 * model becomes the retry view's listener and, through getTitleToolbarViewModel, the toolbar's
 * listener and data. The observable from getMiniPlayerState is registered at local index 0, so its
 * later changes come back through onFieldChange. Views are written only for the bits that were
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.music.recognition.retry.GalraTroRetryViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.music_recognition.retry.PortGalraTroRetryView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

/**
 * Binds the retry screen and its title toolbar to a GalraTroRetryViewModel. Bit 0x1 is the
 * mini-player state, 0x2 the view model and 0x4 the full first pass.
 */
public class PortGalraTroRetryBinding extends app.ui.binding.StateBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final FrameLayout rootLayout;
    public final PortGalraTroRetryView galraTroRetryView;
    public final TitleToolbarView titleToolbar;

    public PortGalraTroRetryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are mapped, and sViewsWithIds is null, so each one is found through its
        // binding tag rather than by resource id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PortGalraTroRetryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which updateRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.galraTroRetryView = (PortGalraTroRetryView) bindings[1];
        this.galraTroRetryView.setTag(null);
        this.titleToolbar = (TitleToolbarView) bindings[2];
        this.titleToolbar.setTag(null);
        setRootTag(root);
        // The field initializer for mDirtyFlags runs after super returns and before this body, so
        // this call narrows its all-ones start value to 0x4 once every view field is assigned.
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x4. That bit is inside both masks in executeBindings(), so the first pass sets
     * the listener, the toolbar and the state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only registered slot, so any other id returns false and nothing
                // is rebound.
                return onChangeState((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeState(androidx.databinding.ObservableField<MiniPlayerState> state, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and returning true lets the base class schedule a rebind.
        // Any other id returns false and leaves the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means a bit set by another thread during the
            // pass stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GalraTroRetryViewModel viewModel = mViewModel;
        TitleToolbarViewModel titleToolbarViewModel = null;
        long stateFlags = dirtyFlags & 0x7L;
        MiniPlayerState stateGet;

        // The toolbar model is read only when the view model or a full pass is pending. For a
        // state-only change it stays null, but the block that uses it is skipped.
        if (stateFlags != 0L) {
                // read viewModel.titleToolbarViewModel
                titleToolbarViewModel = ((dirtyFlags & 0x6L) != 0L && viewModel != null) ? viewModel.getTitleToolbarViewModel() : null;

                androidx.databinding.ObservableField<MiniPlayerState> state = null;
                if (viewModel != null) {
                    // read viewModel.state
                    state = viewModel.getMiniPlayerState();
                }
                // Registering on every pass moves the observer to the current view model's state.
                // A null view model registers null, which stops watching the previous one.
                updateRegistration(0, state);


                // read viewModel.state.get()
                stateGet = state != null ? state.get() : null;
        } else {
                stateGet = null;
        }
        // For example, after setViewModel the flags are 0x2, so this block and the state block
        // both run. After a state change they are 0x1, so only setMiniPlayerState below runs.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.galraTroRetryView.setListener(viewModel);
            this.titleToolbar.setListener(titleToolbarViewModel);
            this.titleToolbar.setViewData(titleToolbarViewModel);
        }
        if (stateFlags != 0L) {
            this.galraTroRetryView.setMiniPlayerState(stateGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // ViewModel setter
    @Override
    public void setViewModel(GalraTroRetryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 147 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is handled. Any other id returns false, so the caller can tell the variable
        // was not set.
        if (147 == variableId) {
            setViewModel((GalraTroRetryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
