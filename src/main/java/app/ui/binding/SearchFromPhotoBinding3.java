/*
 * Binds two stacked images and a FrameLayout found by id, under a FrameLayout root, to a
 * SearchFromPhotoViewModel. executeBindings watches three observables: the searching flag (slot
 * 0), the search target (slot 1) and the entity image request (slot 2). The flag cross-fades the
 * images by swapping their alphas between 0 and 1. The target is loaded into both images, and the
 * first image also uses the request. Setters, change callbacks and invalidateAll each set a bit of
 * mDirtyFlags, which executeBindings consumes under the lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.ui.binding2.ImageViewExtKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.image.dto.PhotoSearchTarget;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.search.photo.SearchFromPhotoViewModel;

public class SearchFromPhotoBinding3 extends SearchFromPhotoBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 searching flag, 2 search target, 4 image request, 8 view model, 16 full rebind.
     */
    public long mDirtyFlags;
    public final FrameLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 3 is found by this id. Slot 0 (root), slot 1 (first image) and slot 2 (second
        // image) are found by binding tags.
        sparseIntArray.put(R.id.fragmentContent, 3);
    }

    public SearchFromPhotoBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public SearchFromPhotoBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observable registrations, matching slots 0 to 2.
        super(dataBindingComponent, view, 3, (ImageView) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[3]);
        this.mDirtyFlags = -1;
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the searching flag, slot 1 the search target and slot 2 the image request. Any
        // other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return localFieldId != 2 ? false : onChangeRequestField((DistinctMutableLiveData) obj, fieldId);
            }
            return onChangeTargetField((ObservableField) obj, fieldId);
        }
        return onChangeLoadingState((ObservableBoolean) obj, fieldId);
    }

    @Override // app.ui.binding.SearchFromPhotoBinding2
    public void setViewModel(SearchFromPhotoViewModel searchFromPhotoViewModel) {
        this.mViewModel = searchFromPhotoViewModel;
        synchronized (this) {
            // Bit 8 appears in every mask (25, 30, 26), so a new view model re-reads all three
            // observables.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeLoadingState(ObservableBoolean observableBoolean, int i) {
        // Only field id 0 marks the bit. Other field ids return false and schedule no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeTargetField(ObservableField<PhotoSearchTarget> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeRequestField(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        PhotoSearchTarget photoSearchTarget;
        EntityImageRequest entityImageRequest;
        float firstImageAlpha;
        float secondImageAlpha;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchFromPhotoViewModel searchFromPhotoViewModel = this.mViewModel;
        if ((31 & dirtyFlags) != 0) {
            // 25 combines the searching bit, the view model bit and the full rebind bit.
            long searchingDirtyFlags = dirtyFlags & 25;
            if (searchingDirtyFlags != 0) {
                ObservableBoolean searchingFlag = searchFromPhotoViewModel != null ? searchFromPhotoViewModel.getSearchingFlag() : null;
                updateRegistration(0, searchingFlag);
                boolean searching = searchingFlag != null ? searchingFlag.get() : false;
                if (searchingDirtyFlags != 0) {
                    if (searching) {
                        dirtyFlags = dirtyFlags | 64 | 256;
                    } else {
                        dirtyFlags = dirtyFlags | 32 | 128;
                    }
                }
                // Example: searching true gives the first image alpha 0 and the second alpha 1,
                // and false gives 1 and 0, so only one image shows at a time. A null model or null
                // flag counts as false.
                if (searching) {
                    secondImageAlpha = 1.0f;
                } else {
                    secondImageAlpha = 0.0f;
                }
                if (searching) {
                    firstImageAlpha = 0.0f;
                } else {
                    firstImageAlpha = 1.0f;
                }
            } else {
                firstImageAlpha = 0.0f;
                secondImageAlpha = 0.0f;
            }
            // 30 covers the target, request, view model and full rebind bits. Both observables are
            // re-registered together even if only one of them changed.
            if ((dirtyFlags & 30) != 0) {
                ObservableField<PhotoSearchTarget> observableValue;
                ObservableField observableValue2;
                if (searchFromPhotoViewModel != null) {
                    observableValue = searchFromPhotoViewModel.getSearchTarget();
                    observableValue2 = searchFromPhotoViewModel.getEntityImageRequest();
                } else {
                    observableValue2 = null;
                    observableValue = null;
                }
                updateRegistration(1, observableValue);
                updateRegistration(2, observableValue2);
                if (observableValue != null) {
                    photoSearchTarget = observableValue.get();
                } else {
                    photoSearchTarget = null;
                }
                entityImageRequest = observableValue2 != null ? (EntityImageRequest) observableValue2.get() : null;
            } else {
                entityImageRequest = null;
                photoSearchTarget = null;
            }
        } else {
            photoSearchTarget = null;
            firstImageAlpha = 0.0f;
            secondImageAlpha = 0.0f;
            entityImageRequest = null;
        }
        // setAlpha needs API 11 or later, hence the SDK check. Both alphas are applied together.
        if ((dirtyFlags & 25) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.firstImage.setAlpha(firstImageAlpha);
            this.secondImage.setAlpha(secondImageAlpha);
        }
        // The first image reloads when either the target or the request changes, and it is passed
        // the request and false.
        if ((dirtyFlags & 30) != 0) {
            ImageViewExtKt.loadPhotoSearchTarget(this.firstImage, photoSearchTarget, entityImageRequest, false);
        }
        // 26 leaves out the request bit, so a request-only change does not reload the second
        // image, which is given a null request and true.
        if ((dirtyFlags & 26) != 0) {
            ImageViewExtKt.loadPhotoSearchTarget(this.secondImage, photoSearchTarget, null, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the view model id, and other ids return false.
        if (147 == variableId) {
            setViewModel((SearchFromPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
