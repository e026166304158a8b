/*
 * Keeps a five-view album thumbnail row in step with an AlbumThumbView.ViewData item and a click
 * listener. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings() later takes those bits, re-reads only the parts of the item whose bits are
 * set, re-registers the three observables it got from the item, and pushes the values into the
 * views. The image request goes to thumbImage, one boolean sets the visibility of both text views,
 * one string becomes subtitleText's text, and the listener is attached to backgroundView.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.notification.thumb.AlbumThumbView;
import fm.awa.data.entity_image.dto.EntityImageRequest;

/**
 * Binds an AlbumThumbView.ViewData item and a click listener onto a five-view layout. The
 * mDirtyFlags bits are 0x1 request, 0x2 showLoading, 0x4 model, 0x8 item, 0x10 clickListener and
 * 0x20 for a full pass.
 */
public class ImageTextItemBinding2 extends NotificationThumbAlbumBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mboundView0;

    public ImageTextItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the five bound views under root and returns them in an array that the
        // next constructor reads by slot. It has no included layouts and no extra view ids to
        // consider, because both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ImageTextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2. These ids must match the
        // cases in onFieldChange and the updateRegistration calls in executeBindings().
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing each view's tag removes the marker mapBindings used to find it, so the marker
        // does not stay on as the view's tag.
        this.mboundView0.setTag(null);
        backgroundView.setTag(null);
        thumbImage.setTag(null);
        subtitleText.setTag(null);
        titleText.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even if no setter is ever called.
        // Anything still unset at that point is bound as null or false.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is due, including the 0x20 that the constructor leaves
            // until the first executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing, so 0x20 on its own hits every mask in executeBindings() (0x29,
            // 0x2a, 0x2c and 0x30).
            mDirtyFlags = 0x20L;
        }
        // requestRebind() only schedules executeBindings(). Nothing is bound synchronously here.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings(), and an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 1 :
                return onChangeShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModel((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRequest(DistinctMutableLiveData<EntityImageRequest> Request, int fieldId) {
        // fieldId 0 means the whole observed object changed, and it is the only case that marks
        // the request bit. A change reported for any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowLoading(androidx.databinding.ObservableBoolean ShowLoading, int fieldId) {
        // Same rule as onChangeRequest. Bit 0x2 re-runs the 0x2a block, which sets the visibility
        // of both text views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModel(DistinctStringLiveData Model, int fieldId) {
        // Same rule again. Bit 0x4 re-runs the 0x2c block, which sets subtitleText's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(AlbumThumbView.ViewData Item) {
        // The item is stored before its bit is set, so any pass that sees 0x8 reads the new item.
        // 0x8 lies in the masks 0x29, 0x2a and 0x2c, so a new item re-reads and re-registers all
        // three observables.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 146 is the id that setVariable maps back to setItem. Notifying it lets property
        // listeners on this binding see the change.
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x10 meets only the mask 0x30. Swapping the listener therefore re-attaches the click
            // handler without re-reading the item.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared inside one lock. A change that arrives while the
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the item or one of its observables is null: no
        // request, false, and null text.
        EntityImageRequest request = null;
        AlbumThumbView.ViewData item = this.item;
        boolean showLoading = false;
        java.lang.String model = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        androidx.databinding.ObservableBoolean item_showLoading = null;
        androidx.databinding.ObservableField<EntityImageRequest> item_request = null;
        androidx.databinding.ObservableField<java.lang.String> item_model = null;

        // 0x2f is every bit except the listener bit 0x10, so a change to the listener alone skips
        // reading the item.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x29 covers request, item or full pass. For example, a fresh setItem gives
            // dirtyFlags 0x8, and 0x8 & 0x29 = 0x8, so this block runs.
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.request
                    item_request = item.getImageRequest();
                }
                // Slot 0 is registered on every pass, null included, which replaces whatever was
                // observed there before. Only the current item's object can then trigger
                // onChangeRequest.
                updateRegistration(0, item_request);

                if (item_request != null) {
                    request = item_request.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (item != null) {
                    // read item.showLoading
                    item_showLoading = item.getHasName();
                }
                updateRegistration(1, item_showLoading);

                if (item_showLoading != null) {
                    showLoading = item_showLoading.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (item != null) {
                    // read item.model
                    item_model = item.getName();
                }
                updateRegistration(2, item_model);

                if (item_model != null) {
                    model = item_model.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // This runs for a new listener (0x10) or a full pass (0x20). A null listener is passed
            // on as it is.
            app.ui.binding2.ViewExtKt.setOnClick(this.backgroundView, clickListener, null, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // request is null when the item or its request field is null, and it is passed to
            // loadImageRequest as null.
            app.ui.binding2.ImageViewExtKt.loadImageRequest(this.thumbImage, request, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Both text views take the same flag. When it is false, which includes a null item,
            // titleText and subtitleText both get false.
            app.ui.binding2.ViewExtKt.setVisible(this.subtitleText, showLoading);
            app.ui.binding2.ViewExtKt.setVisible(this.titleText, showLoading);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Only subtitleText receives text. This method never sets titleText's text.
            app.ui.binding2.TextViewExtKt.setTextAndSize(this.subtitleText, model, null);
        }
    }

    // one bit per observed field and variable that changed since the last executeBindings()
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that this binding has no such variable.
        if (146 == variableId) {
            setItem((AlbumThumbView.ViewData) variable);
        }
        else if (90 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
