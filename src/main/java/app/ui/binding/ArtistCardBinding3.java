/*
 * Binds an artist card layout, made of an artist image, a subtitle text and a clickable root, to a
 * CardState holding two observables plus a click listener. Setters and observable callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and refreshes only the views whose bits are set. The image request and title
 * observables are registered as local fields 0 and 1, so their later changes come back through
 * onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.artist.ArtistCardView;
import fm.awa.liverpool.ui.artist.ArtistImageView;

public class ArtistCardBinding3 extends ArtistCardBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    // 0x1: image request, 0x2: title, 0x4: view data, 0x8: click listener, 0x10: rebind everything
    public long mDirtyFlags = -1L;

    static {
        // Maps the artistTitleArea id to slot 3 of the bindings array, so mapBindings places that
        // view at index 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.artistTitleArea, 3);
    }

    public ArtistCardBinding3(DataBindingComponent bindingComponent, View root) {
        // Collects four views into an array: root layout at 0, image at 1, subtitle at 2 and title
        // area at 3, which the next constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including the 0x10 bit that invalidateAll
        // leaves until executeBindings runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ArtistCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ArtistImageView) bindings[1])
                ;
        this.artistImage.setTag(null);
        this.subtitleText.setTag(null);
        ConstraintLayout bindings0 = (ConstraintLayout) bindings[0];
        this.rootLayout = bindings0;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: 0x10 alone lies inside every mask tested in
            // executeBindings (0x17, 0x15, 0x16, 0x18), so every view is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id passed to updateRegistration; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 1 :
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> object, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(DistinctStringLiveData object, int fieldId) {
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
        // The field is written before the bit is set, so the rebind that follows reads the new
        // listener; 119 is the same id setVariable maps to this setter.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setViewData(ArtistCardView.CardState ViewData) {
        this.viewData = ViewData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared in one locked step, so a change arriving during the rest of
        // this method sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArtistCardView.CardState viewData = this.viewData;
        View.OnClickListener clickListener = this.clickListener;
        EntityImageRequest imageRequestGet = null;
        String titleText_getValueStringNull = null;

        // A click-listener-only change (0x8) is outside 0x17, so it skips reading the observables.
        if ((dirtyFlags & 0x17L) != 0) {


            // Example: after setViewData, dirtyFlags is 0x4, which matches both 0x15 and 0x16, so
            // image and title are both re-read and re-registered.
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField imageRequest = null;

                    if (viewData != null) {
                        // read viewData.imageRequest
                        imageRequest = viewData.getImageRequest();
                    }
                // Moves the local field 0 listener to the current observable, or drops it when
                // there is none, so later changes arrive through onChangeImageRequest.
                updateRegistration(0, imageRequest);


                if (imageRequest != null) {
                    // read viewData.imageRequest.get()
                    imageRequestGet = (EntityImageRequest) imageRequest.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField title = null;

                    if (viewData != null) {
                        // read viewData.title
                        title = viewData.getTitle();
                    }
                updateRegistration(1, title);


                if (title != null) {
                    // read viewData.title.get()
                    titleText_getValueStringNull = (String) title.get();
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, titleText_getValueStringNull, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                    ImageViewExtKt.loadImageRequest(this.artistImage, imageRequestGet, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Only the listener and rebind-all bits reach this line; a new view data leaves the
            // click handler as it was.
            ViewExtKt.setOnClick(this.rootLayout, clickListener, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (119 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setViewData((ArtistCardView.CardState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
