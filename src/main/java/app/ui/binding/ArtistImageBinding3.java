/*
 * Binds a featured-artist row: a click listener on the container, an image request loaded into the
 * artist image, and a name shown in the text view. Two setters store their variable, set a dirty
 * bit and request a rebind. The two observable fields inside the view data are registered as local
 * slots 0 and 1, so their changes come back through onFieldChange and set their own bits.
 * executeBindings then snapshots and clears the bits and touches only the views whose inputs
 * changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.content.detail.presenter.FeaturedArtistView;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.artist.ArtistImageView;

public class ArtistImageBinding3 extends PlaylistFeaturedArtistBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 1 image request changed, 2 name changed, 4 artist item set, 8 click listener
     * set, 16 full invalidation. The constructor's -1 is replaced by 16 in invalidateAll, and
     * every mask below includes 16, so the first pass binds all three views.
     */
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        ObservableField imageRequestField;
        EntityImageRequest entityImageRequest;
        ObservableField artistNameField;
        String name;
        // Reading and clearing under the lock means a change that arrives while this pass runs
        // sets a fresh bit, which the next pass picks up instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FeaturedArtistView.ViewData viewData = this.mArtistItem;
        View.OnClickListener onClickListener = this.mClickListener;
        // 23 covers bits 16, 4, 2 and 1, so a pass caused only by the click listener (bit 8) skips
        // reading the view data.
        if ((23 & dirtyFlags) != 0) {
            // 21 is 16, 4 and 1. Re-registering slot 0 here moves the listener to the new view
            // data's field when the item is replaced, and registering null drops the old
            // registration.
            if ((dirtyFlags & 21) != 0) {
                if (viewData != null) {
                    imageRequestField = viewData.getImageRequest();
                } else {
                    imageRequestField = null;
                }
                updateRegistration(0, imageRequestField);
                if (imageRequestField != null) {
                    entityImageRequest = (EntityImageRequest) imageRequestField.get();
                } else {
                    entityImageRequest = null;
                }
            } else {
                entityImageRequest = null;
            }
            // 22 is 16, 4 and 2, handled like the image request but on slot 1.
            if ((dirtyFlags & 22) != 0) {
                if (viewData != null) {
                    artistNameField = viewData.getNameData();
                } else {
                    artistNameField = null;
                }
                updateRegistration(1, artistNameField);
                if (artistNameField != null) {
                    name = (String) artistNameField.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
        } else {
            name = null;
            entityImageRequest = null;
        }
        // 24 is 16 and 8. Example: after setArtistItem the flags are 4; 4 & 21 and 4 & 22 are
        // nonzero, so image and name are rebound, while 4 & 24 is 0 and the click listener is left
        // as it is.
        if ((dirtyFlags & 24) != 0) {
            ViewExtKt.setOnClick(this.container, onClickListener, null, null);
        }
        if ((dirtyFlags & 21) != 0) {
            ImageViewExtKt.loadImageRequest(this.artistImage, entityImageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 22) != 0) {
            TextViewExtKt.setTextAndSize(this.artistName, name, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Only field id 0, the id a whole-value change is reported with, marks bit 1; returning true
     * makes the base class schedule a rebind.
     */
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeArtistName(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeImageRequest((DistinctMutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeArtistName((DistinctStringLiveData) object, fieldId);
    }

    @Override // app.ui.binding.PlaylistFeaturedArtistBinding
    public void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override // app.ui.binding.PlaylistFeaturedArtistBinding
    public void setArtistItem(FeaturedArtistView.ViewData viewData) {
        this.mArtistItem = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public ArtistImageBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ArtistImageBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // mapBindings collected three views, in index order container, artist image, artist name;
        // the 2 passed up is the count of local observable slots, matching the two
        // updateRegistration calls.
        super(dataBindingComponent, view, 2, (LinearLayout) bindings[0], (ArtistImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.artistImage.setTag(null);
        this.artistName.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setArtistItem((FeaturedArtistView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
