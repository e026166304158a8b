/*
 * Binds an item made of an image view and an overlay view to a BannerViewState and a click
 * listener. Setters record which input changed as a bit in dirtyFlags. executeBindings clears
 * those bits and applies only the matching updates: the URL string in the state's observable field
 * goes to the image view, and the listener goes to the overlay. The field is registered in slot 0,
 * so a new URL marks bit 1 through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.notification.ui.banner.BannerView;

public class ImageClickItemBinding extends ImageClickBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is the URL field, 2 a new state, 4 a new listener, and 8 a full rebind; guarded by
     * synchronized(this).
     */
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is in both masks, 11 and 12, so a full pass loads the image and sets the click
            // listener.
            this.dirtyFlags = 8;
        }
        requestRebind();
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

    public ImageClickItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root layout, the image view and the overlay view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ImageClickItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; only slot 0 is used.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (View) bindings[2]);
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onClickableStateChanged((DistinctStringLiveData) object, fieldId);
    }

    public final boolean onClickableStateChanged(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        // Only whole-value changes (field id 0) mark bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long currentFlags;
        synchronized (this) {
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BannerView.BannerViewState bannerViewState = this.imageState;
        View.OnClickListener onClickListener = this.clickListener;
        // 11 is 8|2|1: the image reloads on a full bind, a new state, or a new URL in the field.
        long imageFlags = currentFlags & 11;
        String imageUrl;
        if (imageFlags != 0) {
            ObservableField state = bannerViewState != null ? bannerViewState.getState() : null;
            // Points slot 0 at the current field, or releases it when the state or field is null.
            updateRegistration(0, state);
            if (state != null) {
                imageUrl = (String) state.get();
            } else {
                // A missing state or field still calls loadImageUrl, with null.
                imageUrl = null;
            }
        } else {
            imageUrl = null;
        }
        // 12 is 8|4: the overlay's listener is reset only on a full bind or through
        // setClickListener.
        long clickFlags = currentFlags & 12;
        if (imageFlags != 0) {
            ImageViewExtKt.loadImageUrl(this.imageView, imageUrl);
        }
        if (clickFlags != 0) {
            ViewExtKt.setOnClick(this.overlayView, onClickListener, null, null);
        }
    }

    @Override
    public void setImageState(BannerView.BannerViewState imageState) {
        this.imageState = imageState;
        synchronized (this) {
            // Bit 2 also rereads the field, so the slot 0 registration follows the new state.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setImageState((BannerView.BannerViewState) variable);
        }
        else if (119 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
