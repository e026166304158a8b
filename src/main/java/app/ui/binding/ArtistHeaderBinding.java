/*
 * Keeps a header row of a title text, an artist image and a clickable thumbnail container in step
 * with a view model and a click listener. Setters and observable changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, reads the current
 * values and pushes only the affected ones into the views. Bit 0x1 tracks the image request
 * observable, 0x2 the name observable, 0x4 the view model, 0x8 the click listener and 0x10 a full
 * invalidation. Both observables are reached through the view model and re-registered on each pass
 * that touches them, so swapping the view model moves the subscriptions too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.notification.thumb.EntityImageSubtitleView;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.artist.ArtistImageView;

public class ArtistHeaderBinding extends NotificationThumbArtistMoreViewBinding {

    public ArtistHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views from the inflated layout into the array read by the
        // other constructor, at indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ArtistHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observable slots: slot 0 holds the image request and slot 1
        // the name, matching updateRegistration and onFieldChange below.
        super(bindingComponent, root, 2
                , (View) bindings[3]
                , (ArtistImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.thumbContainer.setTag(null);
        this.artistImage.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, which runs before this body.
        // invalidateAll replaces that value with 0x10, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a setter whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops the individual bits, which loses nothing because
            // 0x10 is inside every mask executeBindings tests.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot reports no change.
        switch (localFieldId) {
            case 0: return onChangeImageRequest((DistinctMutableLiveData) object, fieldId);
            case 1: return onChangeTitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> ImageRequest, int fieldId) {
        // Only a change reported with field id 0 marks the image bit. Any other id returns false
        // and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(DistinctStringLiveData Title, int fieldId) {
        // Same rule as onChangeImageRequest, marking the title bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // The listener is stored before the bit is set, so the pass triggered by the rebind
        // request reads the new value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setViewModel(EntityImageSubtitleView.ViewData ViewModel) {
        // 0x4 lies in both the image mask 0x15 and the title mask 0x16, so a new view model
        // re-reads and re-registers both observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        EntityImageSubtitleView.ViewData viewModel = this.mViewModel;
        androidx.databinding.ObservableField viewModelImageRequest = null;
        EntityImageRequest viewModelImageRequestGet = null;
        View.OnClickListener clickListener = this.mClickListener;
        androidx.databinding.ObservableField viewModelTitle = null;

            // 0x15 combines the invalidation, view model and image request bits. After only
            // setViewModel the flags are 0x4, and 0x4 & 0x15 is 0x4, so the image is reloaded.
            long viewModelDirtyFlags = dirtyFlags & 0x15L;
        if((viewModelDirtyFlags != 0)) {
                    viewModelImageRequest = ((viewModel != null) ? viewModel.getImageRequest() : null);
                    // Registering even a null observable points slot 0 at the current view model's
                    // field, or releases it, so changes on an earlier view model no longer reach
                    // this binding.
                    updateRegistration(0, viewModelImageRequest);
                    if (viewModelImageRequest != null) {
                        viewModelImageRequestGet = (EntityImageRequest) viewModelImageRequest.get();
                    }
        }

            // 0x16 combines the invalidation, view model and name bits. A null view model or name
            // leaves viewModelTitleGet null, and that null is passed to the text view as is.
            long viewModelTitleDirtyFlags = dirtyFlags & 0x16L;
        if((viewModelTitleDirtyFlags != 0)) {
                    viewModelTitle = ((viewModel != null) ? viewModel.getName() : null);
                    updateRegistration(1, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = (String) viewModelTitle.get();
                    }
        }
        if ((viewModelTitleDirtyFlags) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, viewModelTitleGet, null);
        }
        // 0x18 is invalidation or click listener, so a view model change alone (0x4) leaves the
        // click handler untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewExtKt.setOnClick(this.thumbContainer, clickListener, null, null);
        }
        if ((viewModelDirtyFlags) != 0) {
            // The request comes from the read above and is null when the view model or its
            // observable is null.
            ImageViewExtKt.loadImageRequest(this.artistImage, viewModelImageRequestGet, 0, 0, null, null);
        }
    }
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    /**
     * Overwritten in the constructor by invalidateAll before any pass can read it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable is not bound by this
        // layout.
        if (90 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setViewModel((EntityImageSubtitleView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
