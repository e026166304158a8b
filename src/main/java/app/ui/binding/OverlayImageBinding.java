/*
 * Binds an image view and an overlay view to a ParamHolder view model and a click listener, and
 * redoes only the stale parts by tracking them in a bit mask. Setters and observable callbacks set
 * bits under the object's lock and request a rebind. executeBindings takes the mask and clears it,
 * reads the view model's image-loader observable, re-registers it in slot 0, and updates each view
 * only when its bits are set. Bit 0x1 is slot 0, 0x2 the view model, 0x4 the listener and 0x8 full
 * invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.player.binder.y1.h.TagCampaignLineView;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;

public class OverlayImageBinding extends ImageClickBinding2 {
    public long dirtyFlags;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = null;

    public OverlayImageBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] views) {
        // Finds two tagged views in the view array, with no included layouts and no id-based
        // lookups, then delegates to the main constructor.
        this(dataBindingComponent, views, mapBindings(dataBindingComponent, views, 2, INCLUDES, VIEW_IDS));
    }

    public OverlayImageBinding(DataBindingComponent dataBindingComponent, View[] root, Object[] bindings) {
        super(dataBindingComponent, root[0], 1
                , (ImageView) bindings[0]
                , (View) bindings[1]
        );
        // invalidateAll at the end of the constructor overwrites this with 0x8, so the first pass
        // still treats every input as changed.
        this.dirtyFlags = 0xffffffffffffffffL;

        this.imageView.setTag(null);
        this.overlayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemEnabled((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Called for slot 0, which executeBindings fills with the view model's image loader; only
     * fieldId 0 marks bit 0x1, and any other id returns false without touching the mask.
     */
    public final boolean onChangeItemEnabled(DistinctStringLiveData ItemEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TagCampaignLineView.ParamHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        java.lang.String viewModelItem = null;
        // local field declarations
        TagCampaignLineView.ParamHolder viewModel = this.mViewModel;
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Mask 0xb means full invalidation, a new view model or a changed image-loader value. A
        // null view model leaves the observable null, registering null drops any earlier observer
        // in slot 0, and loadImageUrl then gets a null URL.
        if ((dirtyFlags & 0xbL) != 0) {
                ObservableField<?> viewModelItem1 = null;
                if (viewModel != null) {
                    viewModelItem1 = viewModel.getImageLoader();
                }
                updateRegistration(0, viewModelItem1);

                if (viewModelItem1 != null) {
                    viewModelItem = (String) viewModelItem1.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ImageViewExtKt.loadImageUrl(this.imageView, viewModelItem);
        }
        // Mask 0xc reattaches the listener on full invalidation or after setClickListener; setting
        // only the listener gives mask 0x4, so the image is not reloaded.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewExtKt.setOnClick(this.overlayView, clickListener, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (119 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setViewModel((TagCampaignLineView.ParamHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
