/*
 * Loads a blurred image into the artwork view from the image request held by a
 * PlayerDetailBackgroundView.ImageRequestData. setBackground and changes in that request's
 * observable each set a bit in dirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the object lock, re-registers observable slot 0 against the current request, and
 * passes the request, or null, to loadBlurredImage. The four mask views are looked up by id and
 * handed to the superclass, but no binding step here touches them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.ui.binding2.ImageViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.player.detail.background.PlayerDetailBackgroundView;

public class PlayerDetailBackgroundBinding extends PlayerBackgroundBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps four view ids to binding slots 2-5, so mapBindings places those views at the indexes
     * the second constructor casts.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ConstraintLayout constraintRoot;
    public long dirtyFlags;

    static {
        viewsWithIds.put(fm.awa.liverpool.R.id.blurThumbnailMask, 2);
        viewsWithIds.put(fm.awa.liverpool.R.id.blurThumbnailMask1, 3);
        viewsWithIds.put(fm.awa.liverpool.R.id.blurThumbnailMask2, 4);
        viewsWithIds.put(fm.awa.liverpool.R.id.blurThumbnailMask3, 5);
    }

    public PlayerDetailBackgroundBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Asks for 6 slots: 0 is the root layout, 1 is the artwork view, and 2-5 are the id-mapped
        // mask views.
        this(component, root, mapBindings(component, root, 6, includes, viewsWithIds));
    }

    public PlayerDetailBackgroundBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the image request, is ever
        // registered.
        super(component, root, 1, (ImageView) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5]);
        this.dirtyFlags = -1;
        this.artwork.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Narrows dirtyFlags from -1 to 4, so the first executeBindings loads the image.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind and falls inside the 7 mask checked in executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; any other id returns false and causes no rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeImageRequest((DistinctMutableLiveData) object, fieldId);
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int fieldId) {
        // Only fieldId 0 sets bit 1; any other id reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBackground(PlayerDetailBackgroundView.ImageRequestData backgroundViewData) {
        this.background = backgroundViewData;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Announces variable id 146, the same id that setVariable routes to this setter.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        androidx.databinding.ObservableField liveData;
        EntityImageRequest request;
        synchronized (this) {
            // Copying and zeroing the bits under the lock keeps a change that lands during the
            // image load for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlayerDetailBackgroundView.ImageRequestData backgroundViewData = this.background;
        // 7 = 1 | 2 | 4, meaning the request changed, a new background was set, or a full rebind
        // was asked for. For example, setBackground(null) gives 2, registers slot 0 to null and
        // loads a null request.
        if ((dirtyFlags & 7) != 0) {
            if (backgroundViewData != null) {
                liveData = backgroundViewData.getImageRequests();
            } else {
                liveData = null;
            }
            // Moves the slot 0 listener from the previous request observable to this one, or drops
            // it when this one is null.
            updateRegistration(0, liveData);
            if (liveData != null) {
                request = (EntityImageRequest) liveData.get();
            } else {
                request = null;
            }
        } else {
            request = null;
        }
        if ((dirtyFlags & 7) != 0) {
            ImageViewExtKt.loadBlurredImage(this.artwork, request, 0, 0, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type for id 146 throws
        // ClassCastException at the cast.
        if (146 == variableId) {
            setBackground((PlayerDetailBackgroundView.ImageRequestData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
