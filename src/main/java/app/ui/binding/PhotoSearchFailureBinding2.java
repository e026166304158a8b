/*
 * Binds a SearchFromPhotoController, set as the single variable with id 147, onto a frame that
 * holds a TitleToolbarView and the superclass's failureView. Three observable fields of the
 * controller are registered under local ids 0 to 2, with dirty bits 0x1, 0x2 and 0x4. The
 * controller itself uses bit 0x8 and a full rebind uses 0x10. executeBindings clears the bits,
 * re-reads only the fields whose masks match, and pushes each value into the view that shows it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.search.photo.failure.injector.SearchFromPhotoController;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.image.dto.PhotoSearchTarget;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.data.search.dto.PhotoSearchResult;
import fm.awa.liverpool.ui.search.photo.failure.PortSearchFromPhotoFailureView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class PhotoSearchFailureBinding2 extends PhotoSearchFailureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    public long dirtyFlags = -1L;
    /**
     * This is the root view, from slot 0 of the mapped array.
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * This is the toolbar, from slot 2. It receives the toolbar view model as both its listener
     * and its view data.
     */
    @NonNull
    public final TitleToolbarView toolbarView;

    public PhotoSearchFailureBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PhotoSearchFailureBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots. Slot 1 is handed to the superclass constructor, which
        // holds it as failureView, so its tag is cleared only after super returns.
        super(bindingComponent, root, 3
            , (PortSearchFromPhotoFailureView) bindings[1]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.toolbarView = (TitleToolbarView) bindings[2];
        this.toolbarView.setTag(null);
        this.failureView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested (0x1f, 0x19, 0x18, 0x1a and 0x1c), so this one
                // bit refreshes every view.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFailureData(@Nullable SearchFromPhotoController FailureData) {
        this.mFailureData = FailureData;
        synchronized(this) {
            // 0x8 is in every setter mask, so a new controller re-reads all three fields, the
            // toolbar view model and the failure view listener.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 map to bits 0x1, 0x2 and 0x4. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTarget((ObservableField<PhotoSearchTarget>) object, fieldId);
            case 1 :
                return onChangeViewModelMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            case 2 :
                return onChangeViewModelFailure((ObservableField<PhotoSearchResult.Failure>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTarget(ObservableField<PhotoSearchTarget> ViewModelTarget, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the bit. Other property ids are ignored, and
        // the same rule holds in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMiniPlayerState(ObservableField<MiniPlayerState> ViewModelMiniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFailure(ObservableField<PhotoSearchResult.Failure> ViewModelFailure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts as null. A branch skipped, or a null controller, leaves its values
        // null, and the setters below use them only under the same masks as their branches.
        ObservableField<MiniPlayerState> viewModelMiniPlayerState = null;
        SearchFromPhotoController failureData = this.mFailureData;
        MiniPlayerState viewModelMiniPlayerStateGet = null;
        TitleToolbarViewModel viewModel = null;
        ObservableField<PhotoSearchResult.Failure> viewModelFailure = null;
        PhotoSearchResult.Failure viewModelFailureGet = null;
        ObservableField<PhotoSearchTarget> viewModelTarget = null;
        PhotoSearchTarget viewModelTargetGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {



            // Example: flags 0x1 gives 0x1 & 0x19 != 0, so the target is re-read. 0x1 & 0x18, 0x1a
            // and 0x1c are all zero, so only setTarget runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (failureData != null) {
                        // read failureData.target
                        viewModelTarget = failureData.getSampleImageTargets();
                    }


                    // The result of getSampleImageTargets is registered under id 0, so its changes
                    // come back as bit 0x1.
                    updateRegistration(0, viewModelTarget);


                    if (viewModelTarget != null) {
                        // read failureData.target.get()
                        viewModelTargetGet = viewModelTarget.get();
                    }
            }
            // The toolbar view model is never registered. Only a new controller or a full rebind
            // refreshes it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (failureData != null) {
                        // read failureData.toolbarViewModel
                        viewModel = failureData.getTitleToolbarViewModel();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (failureData != null) {
                        // read failureData.miniPlayerState
                        viewModelMiniPlayerState = failureData.getMiniPlayerState();
                    }


                    // getMiniPlayerState is registered under id 1, which sets bit 0x2.
                    updateRegistration(1, viewModelMiniPlayerState);


                    if (viewModelMiniPlayerState != null) {
                        // read failureData.miniPlayerState.get()
                        viewModelMiniPlayerStateGet = viewModelMiniPlayerState.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (failureData != null) {
                        // read failureData.failure
                        viewModelFailure = failureData.getFailureLiveData();
                    }


                    // getFailureLiveData is registered under id 2, which sets bit 0x4.
                    updateRegistration(2, viewModelFailure);


                    if (viewModelFailure != null) {
                        // read failureData.failure.get()
                        viewModelFailureGet = viewModelFailure.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbarView.setListener(viewModel);
            this.toolbarView.setViewData(viewModel);
            // failureView takes the controller itself as its listener, so the listener follows the
            // same 0x18 mask as the toolbar.
            this.failureView.setListener(failureData);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.failureView.setMiniPlayerState(viewModelMiniPlayerStateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.failureView.setResult(viewModelFailureGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.failureView.setTarget(viewModelTargetGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the only id accepted. Any other id returns false.
        if (147 == variableId) {
            setFailureData((SearchFromPhotoController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
