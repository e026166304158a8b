/*
 * Binds an overlay-thumbnail layout to two variables: a holder whose observable request field
 * decides which image loads into the overlay, and a listener that is called when the foreground
 * view is clicked. The setters and the observer callback only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits and touches only the views whose
 * bits are set. The request field is registered again as local observable 0 on each relevant pass,
 * so swapping the holder moves the observation to the new field. The listener is read at click
 * time, so changing it needs no view update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.search.photo.failure.injector.SampleImageCardView;
import app.ui.listener.PositionClickListener;
import app.events.DistinctMutableLiveData;
import fm.awa.data.entity_image.dto.EntityImageRequest;

public class EntityImageBinding3 extends ThumbnailOverlayBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks the request field changed, 0x2 the holder, 0x4 the listener and 0x8 a full
     * rebind; starting at -1 leaves every bit set until invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    public EntityImageBinding3(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings collects three views from the root list into an array indexed by their
        // binding tags; there are no id-only views or includes here.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, INCLUDES, sViewsWithIds));
    }
    public EntityImageBinding3(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The literal 1 is the count of local observable slots, matching the single request field
        // registered in executeBindings.
        super(bindingComponent, roots[0], 1
                , (View) bindings[1]
                , (ImageView) bindings[0]
                , (View) bindings[2]
        );
        this.backgroundView.setTag(null);
        this.overlayImage.setTag(null);
        this.foregroundView.setTag(null);
        setRootTag(roots);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-rebind bit is enough because every mask tested in
                // executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(SampleImageCardView.CardListener Model) {
        this.model = Model;
        synchronized(this) {
            // No mask in executeBindings tests 0x4, so this only schedules a pass; the new
            // listener takes effect at the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setDetailModel(SampleImageCardView.ParamHolder DetailModel) {
        this.detailModel = DetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0, meaning the whole value changed, marks the request dirty; returning true
     * makes the base class schedule a rebind, and any other id is ignored.
     */
    public final boolean onChangeRequest(DistinctMutableLiveData<EntityImageRequest> Request, int fieldId) {
        switch (fieldId) {
            case 0: {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SampleImageCardView.ParamHolder detailModel = this.detailModel;
        EntityImageRequest request;

        // Mask 0xb covers the request, the holder and a full rebind; for example, flags 0x2 after
        // setDetailModel enter this block, while flags 0x4 from setModel alone skip it.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField requestField;
            if (detailModel != null) {
                requestField = detailModel.getRequests();
            } else {
                requestField = null;
            }
            // Registering null clears the earlier observation, so a null holder leaves no observer
            // on the old field and loads a null request.
            updateRegistration(0, requestField);
            if (requestField != null) {
                request = (EntityImageRequest) requestField.get();
            } else {
                request = null;
            }
        } else {
            request = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ImageViewExtKt.loadImageRequest(this.overlayImage, request, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is attached only on a full rebind because the listener object is
            // final and never changes.
            ViewExtKt.setOnClick(this.foregroundView, clickListener, null, null);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        SampleImageCardView.CardListener model = this.model;
        boolean modelJavaLangObjectNull = false;

        // A null listener turns the click into a no-op instead of throwing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (70 == variableId) {
            setModel((SampleImageCardView.CardListener) variable);
        }
        else if (146 == variableId) {
            setDetailModel((SampleImageCardView.ParamHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
