/*
 * Binds two variables to the layout: the image request from an image model is loaded into the
 * artist image view, and a click listener is attached to the placeholder view. Setters and change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes the bits
 * once and updates only the views whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.notification.thumb.EntityImageSimpleView;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.artist.ArtistImageView;

public class ArtistImageBinding2 extends ArtistThumbBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits are 1 for a change in the observed image request, 2 for a new image model, 4 for
     * a new click listener and 8 for a full rebind. The field is guarded by this object's lock.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public ArtistImageBinding2(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            // Only the full-rebind bit is set, and both masks in executeBindings include it, so
            // every view is refreshed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the image request field that executeBindings registers.
                return onRequestChanged((DistinctMutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setImageModel(EntityImageSimpleView.ViewData ImageModel) {
        this.mImageModel = ImageModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onRequestChanged(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int fieldId) {
        // Only a whole-value change (field id 0) marks the request dirty; any other property id is
        // reported as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ObservableField imageViewData2;
        EntityImageRequest entityImageRequest;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EntityImageSimpleView.ViewData viewData = this.mImageModel;
        View.OnClickListener onClickListener = this.mClickListener;
        // Mask 11 is bits 1, 2 and 8. For example, after setImageModel alone the flags are 2: 2 &
        // 11 reloads the image, while 2 & 12 is zero, so the click listener is not touched.
        if ((dirtyFlags & 11) == 0) {
            entityImageRequest = null;
        } else {
            if (viewData != null) {
                imageViewData2 = viewData.getImageRequest();
            } else {
                imageViewData2 = null;
            }
            // Registering here moves the change listener to the current model's request field, so
            // later changes come back through onFieldChange as local field 0. Passing null drops
            // the old listener.
            updateRegistration(0, imageViewData2);
            if (imageViewData2 != null) {
                entityImageRequest = (EntityImageRequest) imageViewData2.get();
            } else {
                entityImageRequest = null;
            }
        }
        if ((dirtyFlags & 12) != 0) {
            ViewExtKt.setOnClick(this.placeholderView, onClickListener, null, null);
        }
        if ((11 & dirtyFlags) != 0) {
            // A null model or field passes a null request to loadImageRequest.
            ImageViewExtKt.loadImageRequest(this.artistImageView, entityImageRequest, 0, 0, null, null);
        }
    }

    public ArtistImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the artist image view and index 2 the placeholder; the 1 is the number of
        // observed local fields.
        super(bindingComponent, root, 1, (View) bindings[2], (ArtistImageView) bindings[1]);
        // -1 marks everything dirty until invalidateAll below narrows it to the full-rebind bit.
        this.mDirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.placeholderView.setTag(null);
        this.artistImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setImageModel((EntityImageSimpleView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
