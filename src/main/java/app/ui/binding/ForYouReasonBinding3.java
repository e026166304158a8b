/*
 * Binds a ReasonViewData and a click listener to a constraint layout of spaces, images, two reason
 * text views, a title and a divider. Each observable the view data exposes gets a local field id
 * from 0 to 11 and the dirty bit at the same position. setViewData adds bit 4096, setClickListener
 * adds 8192 and invalidateAll sets 16384. Setters and change callbacks only set bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock, re-reads and
 * re-registers the observables whose bits are set, and updates only the views tied to those bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonTextView;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;

/**
 * The view fields and the mViewData and mClickListener variables are inherited from
 * ForYouReasonBinding2; this class adds the dirty-bit bookkeeping that decides when each of them
 * is applied.
 */
public class ForYouReasonBinding3 extends ForYouReasonBinding2 {
    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding tag to their slots in the array mapBindings
     * fills; the static block below fills it once per class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Slot 0 of the mapped array is the layout root, kept here instead of being passed to the
     * parent constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    // One bit per observed field and variable whose bindings still have to be executed
    public long mDirtyFlags = -1;

    static {
        // Slots 11 to 13 follow the tagged views in slots 1 to 10, which is why mapBindings is
        // asked for 14 slots.
        sViewsWithIds.put(R.id.guidelineEnd, 11);
        sViewsWithIds.put(R.id.placeHolderStart, 12);
        sViewsWithIds.put(R.id.imageEnd, 13);
    }

    public ForYouReasonBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated view and returns the array that the constructor below
        // unpacks by slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    public ForYouReasonBinding3(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The 12 passed up is the number of observed local fields and matches ids 0 to 11 used by
        // updateRegistration and onFieldChange. Each cast fixes which slot holds which view, and
        // it throws ClassCastException if a slot holds another view type.
        super(bindingComponent, view, 12, (Space) objs[4], (ImageView) objs[3], (Space) objs[2], (ArtistImageView) objs[1], (Guideline) objs[11], (Barrier) objs[13], (ForYouReasonTextView) objs[8], (ForYouReasonTextView) objs[9], (Space) objs[12], (View) objs[10], (TextView) objs[7], (Space) objs[6], (ColorDrawableSupportRoundedImageView) objs[5]);
        // Clears the tags of the views mapBindings has already located.
        this.spaceFirst.setTag(null);
        this.iconImage.setTag(null);
        this.spaceSecond.setTag(null);
        this.artistImage.setTag(null);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.reasonTextFirst.setTag(null);
        this.reasonTextSecond.setTag(null);
        this.dividerView.setTag(null);
        this.titleView.setTag(null);
        this.spaceFourth.setTag(null);
        this.artworkImage.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(view);
        // invalidateAll() replaces the starting value of -1 with 16384, so the first pass of executeBindings() runs every
        // block.
        invalidateAll();
    }

    /**
     * Applies pending changes to the views. Example: if only the getHasFirstRow observable fires,
     * its handler sets 2048. That passes the 24575 test, and only the 22528 read block matches, so
     * just that flag is read. The only view call that follows is the visibility of
     * reasonTextFirst. Every other value keeps its default, and no view block that would use those
     * defaults matches.
     */
    @Override
    public void executeBindings() {
        boolean z;
        ForYouReasonTextView.ReasonText reason1;
        ForYouReasonTextView.ReasonText reason2;
        EntityImageRequest request1;
        EntityImageRequest request2;
        EntityImageRequest request3;
        String title;
        boolean hasReason;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        long dirtyFlags;
        // Reads and clears the flags in one step under the lock the setters and callbacks use. A
        // bit set while this pass runs therefore stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Copies the two variables once so every block in this pass works on the same objects,
        // even if a setter runs meanwhile.
        ForYouReasonView.ReasonViewData localViewData = this.mViewData;
        View.OnClickListener localClick = this.mClickListener;
        // 24575 covers bits 0 to 12 and bit 14 but not the click bit 8192. A click-listener change
        // alone therefore skips all observable reads.
        if ((24575 & dirtyFlags) != 0) {
            // Each read mask is 16384 plus 4096 plus the field's own bit; 20481 is 16384 + 4096 +
            // 1 for field 0. A new view data or invalidateAll re-reads every observable, while a
            // field change re-reads only its own.
            if ((20481 & dirtyFlags) != 0) {
                ObservableField localDataImage3 = localViewData != null ? localViewData.getThirdImage() : null;
                // Registering under id 0 routes this observable's later changes to case 0 of
                // onFieldChange. With null view data or a null observable, the request falls back
                // to null.
                updateRegistration(0, localDataImage3);
                request3 = localDataImage3 != null ? (EntityImageRequest) localDataImage3.get() : null;
            } else {
                request3 = null;
            }
            if ((20482 & dirtyFlags) != 0) {
                ObservableField<ForYouReasonTextView.ReasonText> localDataTextB = localViewData != null ? localViewData.getSecondRow() : null;
                updateRegistration(1, localDataTextB);
                reason2 = localDataTextB != null ? localDataTextB.get() : null;
            } else {
                reason2 = null;
            }
            if ((20484 & dirtyFlags) != 0) {
                ObservableField localDataImage2 = localViewData != null ? localViewData.getFirstImage() : null;
                updateRegistration(2, localDataImage2);
                request1 = localDataImage2 != null ? (EntityImageRequest) localDataImage2.get() : null;
            } else {
                request1 = null;
            }
            if ((20488 & dirtyFlags) != 0) {
                ObservableBoolean localDataHasSecond = localViewData != null ? localViewData.getHasSecondImage() : null;
                updateRegistration(3, localDataHasSecond);
                // A missing view data or observable gives false here, and the views tied to this
                // flag are hidden.
                hasReason = localDataHasSecond != null ? localDataHasSecond.get() : false;
            } else {
                hasReason = false;
            }
            if ((20496 & dirtyFlags) != 0) {
                ObservableField<ForYouReasonTextView.ReasonText> localDataText = localViewData != null ? localViewData.getFirstRow() : null;
                updateRegistration(4, localDataText);
                reason1 = localDataText != null ? localDataText.get() : null;
            } else {
                reason1 = null;
            }
            if ((20512 & dirtyFlags) != 0) {
                ObservableBoolean localDataHasFirstImage = localViewData != null ? localViewData.getHasFirstImage() : null;
                updateRegistration(5, localDataHasFirstImage);
                z2 = localDataHasFirstImage != null ? localDataHasFirstImage.get() : false;
            } else {
                z2 = false;
            }
            if ((20544 & dirtyFlags) != 0) {
                ObservableField localDataSubText = localViewData != null ? localViewData.getSimpleText() : null;
                updateRegistration(6, localDataSubText);
                title = localDataSubText != null ? (String) localDataSubText.get() : null;
            } else {
                title = null;
            }
            if ((20608 & dirtyFlags) != 0) {
                ObservableBoolean localDataHasThirdImage = localViewData != null ? localViewData.getHasThirdImage() : null;
                updateRegistration(7, localDataHasThirdImage);
                if (localDataHasThirdImage != null) {
                    z4 = localDataHasThirdImage.get();
                } else {
                    z4 = false;
                }
            } else {
                z4 = false;
            }
            if ((20736 & dirtyFlags) != 0) {
                ObservableBoolean localDataHasSecond2 = localViewData != null ? localViewData.getHasSecondRow() : null;
                updateRegistration(8, localDataHasSecond2);
                z = localDataHasSecond2 != null ? localDataHasSecond2.get() : false;
            } else {
                z = false;
            }
            if ((20992 & dirtyFlags) != 0) {
                ObservableField localDataImage = localViewData != null ? localViewData.getSecondImage() : null;
                updateRegistration(9, localDataImage);
                if (localDataImage != null) {
                    request2 = (EntityImageRequest) localDataImage.get();
                } else {
                    request2 = null;
                }
            } else {
                request2 = null;
            }
            if ((21504 & dirtyFlags) != 0) {
                ObservableBoolean localDataIsSimpleText = localViewData != null ? localViewData.isSimpleText() : null;
                updateRegistration(10, localDataIsSimpleText);
                if (localDataIsSimpleText != null) {
                    z5 = localDataIsSimpleText.get();
                } else {
                    z5 = false;
                }
            } else {
                z5 = false;
            }
            if ((22528 & dirtyFlags) != 0) {
                ObservableBoolean localDataHasFirst = localViewData != null ? localViewData.getHasFirstRow() : null;
                updateRegistration(11, localDataHasFirst);
                if (localDataHasFirst != null) {
                    z3 = localDataHasFirst.get();
                } else {
                    z3 = false;
                }
            } else {
                z3 = false;
            }
        } else {
            // When no read mask matches, every value keeps its default. The view blocks below test
            // the same masks, so none of these defaults reaches a view.
            request1 = null;
            reason1 = null;
            reason2 = null;
            hasReason = false;
            request2 = null;
            z2 = false;
            title = null;
            z4 = false;
            z = false;
            z3 = false;
            z5 = false;
            request3 = null;
        }
        // 24576 is 16384 + 8192. The click listener is re-applied after invalidateAll or
        // setClickListener, never after an observable change.
        long j = dirtyFlags & 24576;
        // Each view block tests the same mask as the read that produced its value. The flag from
        // getHasSecondImage shows or hides spaceFirst and iconImage together.
        if ((dirtyFlags & 20488) != 0) {
            ViewExtKt.setVisible(this.spaceFirst, hasReason);
            ViewExtKt.setVisible(this.iconImage, hasReason);
        }
        if ((dirtyFlags & 20992) != 0) {
            // iconImage is loaded from the getSecondImage request, separately from its visibility
            // above.
            ImageViewExtKt.loadImageRequest(this.iconImage, request2, 0, 0, null, null);
        }
        if ((dirtyFlags & 20512) != 0) {
            // The getHasFirstImage flag shows or hides spaceSecond and artistImage together, and
            // artistImage is loaded from getFirstImage.
            ViewExtKt.setVisible(this.spaceSecond, z2);
            ViewExtKt.setVisible(this.artistImage, z2);
        }
        if ((dirtyFlags & 20484) != 0) {
            ImageViewExtKt.loadImageRequest(this.artistImage, request1, 0, 0, null, null);
        }
        if ((dirtyFlags & 20496) != 0) {
            // The row texts and their visibility sit in separate blocks with separate bits, so a
            // text can change without touching visibility and the reverse.
            this.reasonTextFirst.setParam(reason1);
        }
        if ((dirtyFlags & 20736) != 0) {
            ViewExtKt.setVisible(this.reasonTextSecond, z);
        }
        if ((dirtyFlags & 20482) != 0) {
            this.reasonTextSecond.setParam(reason2);
        }
        if ((dirtyFlags & 21504) != 0) {
            ViewExtKt.setVisible(this.titleView, z5);
        }
        if (j != 0) {
            // The click listener is attached to dividerView, not to the root.
            ViewExtKt.setOnClick(this.dividerView, localClick, null, null);
        }
        if ((dirtyFlags & 22528) != 0) {
            ViewExtKt.setVisible(this.reasonTextFirst, z3);
        }
        if ((dirtyFlags & 20544) != 0) {
            // titleView's text comes from getSimpleText, while its visibility comes from
            // isSimpleText in the block above.
            TextViewExtKt.setTextAndSize(this.titleView, title, null);
        }
        if ((dirtyFlags & 20608) != 0) {
            // The getHasThirdImage flag drives spaceFourth and artworkImage together, and the
            // image request comes from getThirdImage in the block below.
            ViewExtKt.setVisible(this.spaceFourth, z4);
            ViewExtKt.setVisible(this.artworkImage, z4);
        }
        if ((dirtyFlags & 20481) != 0) {
            ImageViewExtKt.loadImageRequest(this.artworkImage, request3, 0, 0, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets the flags to 16384 only. That bit alone enables every block in executeBindings().
        synchronized (this) {
            this.mDirtyFlags = 16384;
        }
        // requestRebind schedules a binding pass rather than running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRequest((DistinctMutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelTextB((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelRequestC((DistinctMutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelFlagB((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelTextA((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelFlagC((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelHandler((DistinctStringLiveData) object, fieldId);
            case 7:
                return onChangeViewModelFlagA((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelFlagD((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelRequestB((DistinctMutableLiveData) object, fieldId);
            case 10:
                return onChangeViewModelFlagE((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeViewModelFlagF((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewData(@Nullable ForYouReasonView.ReasonViewData LocalViewData) {
        // The object is stored before bit 4096 is set. Every read mask includes 4096, so the next
        // pass re-reads and re-registers all twelve observables against the new object. 146 is the
        // id setVariable dispatches on.
        this.mViewData = LocalViewData;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener LocalClick) {
        // Bit 8192 appears only in mask 24576, so the next pass refreshes just the divider's click
        // handler. 100 is the id setVariable uses for this variable.
        this.mClickListener = LocalClick;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    /**
     * Only a whole-value notification, property id 0, marks bit 1 for field 0, the getThirdImage
     * request. Other property ids are ignored and return false, so no rebind follows.
     */
    public final boolean onChangeViewModelRequest(DistinctMutableLiveData<EntityImageRequest> localDataImage3, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Marks bit 2 for field 1, the getSecondRow text, under the same property-id rule.
     */
    public final boolean onChangeViewModelTextB(ObservableField<ForYouReasonTextView.ReasonText> localDataTextB, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Marks bit 4 for field 2, the getFirstImage request.
     */
    public final boolean onChangeViewModelRequestC(DistinctMutableLiveData<EntityImageRequest> localDataImage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Marks bit 8 for field 3, the getHasSecondImage flag.
     */
    public final boolean onChangeViewModelFlagB(ObservableBoolean localDataHasSecond, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Marks bit 16 for field 4, the getFirstRow text.
     */
    public final boolean onChangeViewModelTextA(ObservableField<ForYouReasonTextView.ReasonText> localDataText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Marks bit 32 for field 5, the getHasFirstImage flag.
     */
    public final boolean onChangeViewModelFlagC(ObservableBoolean localDataHasFirstImage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Marks bit 64 for field 6, the getSimpleText value.
     */
    public final boolean onChangeViewModelHandler(DistinctStringLiveData localDataSubText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Marks bit 128 for field 7, the getHasThirdImage flag.
     */
    public final boolean onChangeViewModelFlagA(ObservableBoolean localDataHasThirdImage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Marks bit 256 for field 8, the getHasSecondRow flag.
     */
    public final boolean onChangeViewModelFlagD(ObservableBoolean localDataHasSecond2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Marks bit 512 for field 9, the getSecondImage request.
     */
    public final boolean onChangeViewModelRequestB(DistinctMutableLiveData<EntityImageRequest> localDataImage2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Marks bit 1024 for field 10, the isSimpleText flag.
     */
    public final boolean onChangeViewModelFlagE(ObservableBoolean localDataIsSimpleText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Marks bit 2048 for field 11, the getHasFirstRow flag.
     */
    public final boolean onChangeViewModelFlagF(ObservableBoolean localDataHasFirst, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setViewData((ForYouReasonView.ReasonViewData) variable);
        }
        else if (100 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
