/*
 * Binds a room title-call layout to the RoomDefaultTitleCallView.ViewData held in callListener:
 * two image requests, a background colour int and a title string. setCallListener, a change in one
 * of the four observed fields, or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, reads and re-registers only the affected fields
 * under local ids 0 to 3, and applies them to artworkImage, backgroundView, artistImage and
 * titleText.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.room.title_call.RoomDefaultTitleCallView;

public class RoomTitleCallBinding3 extends RoomDefaultTitleCallBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * The overlay view is found by its resource id and stored at index 5 of the views array; it
     * goes to the superclass but is never bound to a value here.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Dirty bits: 1 image request, 2 background colour, 4 artist image request, 8 title, 16
     * callListener replaced, 32 full invalidation.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.vibrantOverlay, 5);
    }

    public RoomTitleCallBinding3(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Six view slots are mapped: the root at index 0, and the overlay at index 5, which is
        // filled through VIEW_IDS.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    /**
     * Local id 0 holds the ViewData image request, so this handler marks bit 1, which reloads
     * artworkImage; only fieldId 0 is handled.
     */
    public final boolean onChangeArtistObservable(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 holds the background colour; bit 2 rebinds backgroundView.
     */
    public final boolean onChangeCountObservable(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 holds the artist image request; bit 4 reloads artistImage.
     */
    public final boolean onChangeImageObservable(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 holds the title; bit 8 rebinds titleText.
     */
    public final boolean onChangeTitleObservable(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int backgroundColor;
        String title;
        EntityImageRequest imageRequest;
        EntityImageRequest artistImageRequest;
        synchronized (this) {
            // Taking and clearing the bits under the lock leaves changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RoomDefaultTitleCallView.ViewData viewData = this.callListener;
        // Only the values whose dirty bits are set are read and rebound.
        if ((63 & dirtyFlags) != 0) {
            if ((dirtyFlags & 49) != 0) {
                // A null ViewData gives null fields and drops earlier observers through
                // updateRegistration. The views then receive null image requests, a colour of 0
                // and a null title.
                androidx.databinding.ObservableField imageField = viewData != null ? viewData.getImageRequest() : null;
                updateRegistration(0, imageField);
                imageRequest = imageField != null ? (EntityImageRequest) imageField.get() : null;
            } else {
                imageRequest = null;
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableInt colorField = viewData != null ? viewData.getBackgroundColor() : null;
                updateRegistration(1, colorField);
                backgroundColor = colorField != null ? colorField.get() : 0;
            } else {
                backgroundColor = 0;
            }
            if ((dirtyFlags & 52) != 0) {
                androidx.databinding.ObservableField artistImageField = viewData != null ? viewData.getArtistImageRequest() : null;
                updateRegistration(2, artistImageField);
                artistImageRequest = artistImageField != null ? (EntityImageRequest) artistImageField.get() : null;
            } else {
                artistImageRequest = null;
            }
            if ((dirtyFlags & 56) != 0) {
                androidx.databinding.ObservableField titleField = viewData != null ? viewData.getTitle() : null;
                updateRegistration(3, titleField);
                title = titleField != null ? (String) titleField.get() : null;
            } else {
                title = null;
            }
        } else {
            // These defaults only satisfy definite assignment; every view update below needs a bit
            // inside 63, so none of them runs.
            title = null;
            imageRequest = null;
            artistImageRequest = null;
            backgroundColor = 0;
        }
        if ((dirtyFlags & 52) != 0) {
            ImageViewExtKt.loadImageRequest(this.artistImage, artistImageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, title, null);
        }
        if ((dirtyFlags & 49) != 0) {
            ImageViewExtKt.loadImageRequest(this.artworkImage, imageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 50) != 0) {
            ViewExtKt.setBackgroundColorValue(this.backgroundView, backgroundColor);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Any set bit counts as a pending binding.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeArtistObservable((DistinctMutableLiveData) object, fieldId);
            case 1:
                return onChangeCountObservable((ObservableInt) object, fieldId);
            case 2:
                return onChangeImageObservable((DistinctMutableLiveData) object, fieldId);
            case 3:
                return onChangeTitleObservable((DistinctStringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override // app.ui.binding.RoomDefaultTitleCallBinding
    public void setCallListener(RoomDefaultTitleCallView.ViewData viewData) {
        this.callListener = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public RoomTitleCallBinding3(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] views) {
        // super receives 4 observed fields and the views at fixed positions, including the overlay
        // at index 5.
        super(dataBindingComponent, root, 4, (ArtistImageView) views[3], (TextView) views[2], (ColorDrawableSupportRoundedImageView) views[4], (View) views[1], (View) views[5]);
        this.mDirtyFlags = -1L;
        // Bound views have their tags cleared; the overlay is located by id and is left untouched.
        this.artistImage.setTag(null);
        this.titleText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.artworkImage.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 with 32, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setCallListener((RoomDefaultTitleCallView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
