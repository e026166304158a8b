/*
 * Binds a TextOnImageCardView.CardState to a header with a parallax image and two text views.
 * Observable callbacks and setCardState only OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-reads the observable fields whose bits are set,
 * re-registers on them, and passes the values to the image loader and the text views. Bit 0x1
 * tracks the subtitle, 0x2 the image request, 0x4 the title, 0x8 the card state and 0x10 a full
 * invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.adapter.TextOnImageCardView.CardState;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;

public class ParallaxImageBinding3 extends ParallaxHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The placeholder, gradation and ripple views have no binding tag, so they are found by id
        // and placed in slots 4 to 6; slots 0 to 3 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.placeholder, 4);
        sViewsWithIds.put(fm.awa.liverpool.R.id.gradationView, 5);
        sViewsWithIds.put(fm.awa.liverpool.R.id.rippleView, 6);
    }

    /**
     * Replaced with 0x10 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ParallaxImageBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root layout, 1 the parallax image, 2 and 3 the two text views, and
        // 4 to 6 the views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ParallaxImageBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, matching the three updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 3
            , (fm.awa.liverpool.ui.common.view.ParallaxImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.Space) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged views have their tags cleared; the placeholder, gradation and ripple
        // views found by id are left as they are.
        this.parallaxImage.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits. 0x10 is in every mask below, so the next pass
                // refreshes the image and both texts anyway.
                mDirtyFlags = 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the subtitle, 1 the image request and 2 the title, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeImageRequest((DistinctMutableLiveData) object, fieldId);
            case 2 :
                return onChangeIndexModel((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(DistinctStringLiveData Model, int fieldId) {
        // Only fieldId 0 counts here and in the two methods below; any other id returns false, so
        // no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> ImageRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIndexModel(DistinctStringLiveData IndexModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change made during the pass leaves
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once per pass. A null card state leaves the image request and both strings null,
        // and those nulls are still passed to the views whose bits are set.
        CardState item = mCardState;
        EntityImageRequest itemImageRequestStateGet = null;
        java.lang.String itemTitleStateGet = null;
        java.lang.String itemSubTitleStateGet = null;

        // 0x1f covers every bit, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1, so the subtitle is re-read on full invalidation, on a new
            // card state, or when it changes itself. If only the title changes (0x4), this block
            // and the image block are skipped; their locals stay null but are never applied.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read item.subTitleState
                    androidx.databinding.ObservableField itemSubTitleState = null;

                    if(item != null) {
                        itemSubTitleState = item.getSubTitleState();
                    }

                    // Moves observer slot 0 to the current subtitle field and drops the old one,
                    // so a replaced CardState stops notifying this binding.
                    updateRegistration(0, itemSubTitleState);


                    if (itemSubTitleState != null) {
                        itemSubTitleStateGet = (java.lang.String) itemSubTitleState.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read item.imageRequestState
                    androidx.databinding.ObservableField itemImageRequestState1 = null;

                    if(item != null) {
                        itemImageRequestState1 = item.getImageRequestState();
                    }

                    // Slot 1 follows the image request field, whose change sets bit 0x2.
                    updateRegistration(1, itemImageRequestState1);


                    if (itemImageRequestState1 != null) {
                        itemImageRequestStateGet = (EntityImageRequest) itemImageRequestState1.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read item.titleState
                    androidx.databinding.ObservableField itemTitleState = null;

                    if(item != null) {
                        itemTitleState = item.getTitleState();
                    }

                    updateRegistration(2, itemTitleState);


                    if (itemTitleState != null) {
                        itemTitleStateGet = (java.lang.String) itemTitleState.get();
                    }
            }
        }
        // The image is reloaded only when one of the 0x1a bits is set, so a title or subtitle
        // change never starts a new load.
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewExtKt.loadImageRequest(this.parallaxImage, itemImageRequestStateGet, 600, 480, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, itemSubTitleStateGet, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, itemTitleStateGet, null);
        }
    }

    @Override
    public void setCardState(CardState Item) {
        // 0x8 is in all three masks, so the next pass reads the new card state in full and moves
        // every observer to its fields.
        mCardState = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146 is the same id that setCardState notifies; any other id is reported as not set.
        if (146 == variableId) {
            setCardState((CardState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
