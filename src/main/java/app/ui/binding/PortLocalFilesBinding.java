/*
 * Binds a LocalFilesViewModel to a screen made of a title toolbar and a PortLocalFilesView inside
 * a root LinearLayout. setViewModel and invalidateAll set dirty bits and request a rebind. The
 * view model's mini player observable is registered under local field id 0, and its changes reach
 * onChangeViewModelMiniPlayerState, which sets its bit. executeBindings then hands the toolbar its
 * own view model, wires the files view's listener and passes it the current mini player state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.localfiles.LocalFilesViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.local.PortLocalFilesView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

/**
 * Binding for R.layout.local_files_fragment: bindings[0] root layout, bindings[1] title toolbar,
 * bindings[2] local files view. Bits: 0x1 miniPlayerState, 0x2 viewModel, 0x4 full rebind.
 */
public class PortLocalFilesBinding extends AbstractItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public final TitleToolbarView mboundView1;
    public final PortLocalFilesView mboundView2;
    // dirty flag
    public long mDirtyFlags = -1;

    public PortLocalFilesBinding(DataBindingComponent bindingComponent, View root) {
        // Three bound views: the root and its two children, placed in the array by their layout
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PortLocalFilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field id: only the mini player state is watched.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TitleToolbarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (PortLocalFilesView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone suffices because every mask in executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(LocalFilesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Same variable id that setVariable maps to the view model.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((LocalFilesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // The cast holds because id 0 is registered only with the view model's mini player
            // field.
            return onChangeViewModelMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelMiniPlayerState(ObservableField<MiniPlayerState> miniPlayerState, int fieldId) {
        // Only whole-value changes (field id 0) mark bit 0x1; other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so changes during this pass set new bits instead
            // of being lost.
            mDirtyFlags = 0;
        }
        LocalFilesViewModel viewModel = this.viewModel;
        TitleToolbarViewModel viewModelTitleToolbar = null;
        MiniPlayerState viewModelMiniPlayerStateGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // The toolbar view model is read only for 0x2 or 0x4. A mini-player-only change (0x1)
            // leaves it null, and that null is never applied because the 0x6 check below is then
            // false.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelTitleToolbar = viewModel.getTitleToolbarViewModel();
                }
            }
            // Unlike the toolbar, the mini player field is re-read and re-registered on any dirty
            // bit; with no view model null is registered and the old listener dropped.
            ObservableField<MiniPlayerState> viewModelMiniPlayerState = viewModel != null ? viewModel.getMiniPlayerState() : null;
            updateRegistration(0, viewModelMiniPlayerState);
            if (viewModelMiniPlayerState != null) {
                viewModelMiniPlayerStateGet = viewModelMiniPlayerState.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The toolbar's single view model serves as both its listener and its displayed data.
            this.mboundView1.setListener(viewModelTitleToolbar);
            this.mboundView1.setViewData(viewModelTitleToolbar);
            this.mboundView2.setListener(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Null when there is no view model or the field holds null.
            this.mboundView2.setMiniPlayerState(viewModelMiniPlayerStateGet);
        }
    }
}
