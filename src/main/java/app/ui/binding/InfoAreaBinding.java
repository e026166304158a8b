/*
 * Binds an ImageCardView.ViewData and a click listener to an info-area layout of two images
 * sharing one request, two texts, an icon, spaces, a background view and an overlay. Nine
 * observables get field ids 0 to 8 and dirty bits 1 to 256. setViewData adds 512, setClickListener
 * adds 1024 and invalidateAll sets 2048. Setters and change callbacks only set bits and request a
 * rebind. executeBindings takes and clears the bits under the lock, re-reads the observables whose
 * bits are set, and updates just the views tied to them.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.media.card.ImageCardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ViewBindingAdapter;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;

/**
 * The view fields and the mViewData and mClickListener variables are inherited from
 * FocusHeroCardBinding; this class adds the dirty-bit bookkeeping that applies them.
 */
public class InfoAreaBinding extends FocusHeroCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the ids of the two untagged views and their slots in the mapped array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Slot 0 of the mapped array is the layout root, kept here and not passed to the parent
     * constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    // One bit per observed field and variable whose bindings still have to be executed
    public long mDirtyFlags = -1;

    static {
        // Slots 11 and 12 follow the tagged views in slots 1 to 10, which gives the 13 slots
        // mapBindings is asked for.
        sViewsWithIds.put(R.id.infoAreaBackground, 11);
        sViewsWithIds.put(R.id.contentTopBarrier, 12);
    }

    public InfoAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    public InfoAreaBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The 9 passed up is the number of observed local fields and matches ids 0 to 8 used by
        // updateRegistration and onFieldChange. Each cast fixes a slot's view type, and a mismatch
        // throws ClassCastException.
        super(bindingComponent, view, 9, (ImageView) objs[1], (ImageView) objs[2], (Barrier) objs[12], (View) objs[11], (TextView) objs[7], (Space) objs[8], (Space) objs[6], (View) objs[10], (TextView) objs[9], (Space) objs[4], (ImageView) objs[5], (View) objs[3]);
        // Clears the tags of the views mapBindings has already located.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.titleView.setTag(null);
        this.spaceFirst.setTag(null);
        this.spaceSecond.setTag(null);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.backgroundView.setTag(null);
        this.subtitleView.setTag(null);
        this.spaceThird.setTag(null);
        this.iconImage.setTag(null);
        this.overlayView.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(view);
        // invalidateAll() replaces the starting value of -1 with 2048, so the first pass of executeBindings() runs every
        // block.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        boolean z;
        boolean isLoading;
        boolean z2;
        String str;
        boolean hasTitle;
        String title;
        boolean hasSecondary;
        EntityImageRequest secondary;
        Drawable overlay;
        EntityImageRequest primary;
        boolean z4;
        int titleMaxLines;
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so bits set during this pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ImageCardView.ViewData localViewData = this.mViewData;
        View.OnClickListener localClickListener = this.mClickListener;
        // 3071 is 2048 + 1023 and covers bits 0 to 9 and bit 11 but not the click bit 1024. A
        // click-listener change alone skips every observable read.
        if ((3071 & dirtyFlags) != 0) {
            // 2561 is 2048 + 512 + 1. The loading flag is re-read after invalidateAll, a new view
            // data or its own change.
            if ((dirtyFlags & 2561) != 0) {
                ObservableBoolean loading = localViewData != null ? localViewData.getLoading() : null;
                updateRegistration(0, loading);
                isLoading = loading != null ? loading.get() : false;
                // The negated loading flag later shows imageFirst while imageSecond gets the flag
                // itself, so exactly one of the two is visible each time that block runs.
                z = !isLoading;
            } else {
                isLoading = false;
                z = false;
            }
            if ((dirtyFlags & 2562) != 0) {
                ObservableField<Drawable> overlayDrawable = localViewData != null ? localViewData.getBackgroundDrawable() : null;
                updateRegistration(1, overlayDrawable);
                overlay = overlayDrawable != null ? overlayDrawable.get() : null;
            } else {
                overlay = null;
            }
            if ((dirtyFlags & 2564) != 0) {
                ObservableField localDataTitle = localViewData != null ? localViewData.getTitleText() : null;
                updateRegistration(2, localDataTitle);
                title = localDataTitle != null ? (String) localDataTitle.get() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 2568) != 0) {
                ObservableField localDataSecondaryImage = localViewData != null ? localViewData.getSecondaryImageRequest() : null;
                updateRegistration(3, localDataSecondaryImage);
                secondary = localDataSecondaryImage != null ? (EntityImageRequest) localDataSecondaryImage.get() : null;
            } else {
                secondary = null;
            }
            if ((dirtyFlags & 2576) != 0) {
                // Registering under id 4 sends later changes of getHasTitle to case 4 of
                // onFieldChange. A missing view data or observable counts as false.
                ObservableBoolean hasInfo = localViewData != null ? localViewData.getHasTitle() : null;
                updateRegistration(4, hasInfo);
                hasTitle = hasInfo != null ? hasInfo.get() : false;
                if ((dirtyFlags & 2576) != 0) {
                    dirtyFlags |= hasTitle ? 8192 : 4096;
                }
                // hasTitle true gives 2 max lines and false gives 3. The 0 set when this block is
                // skipped never reaches setMaxLines, which runs under the same mask.
                titleMaxLines = hasTitle ? 2 : 3;
            } else {
                hasTitle = false;
                titleMaxLines = 0;
            }
            if ((dirtyFlags & 2592) != 0) {
                ObservableField localDataImage = localViewData != null ? localViewData.getPrimaryImageRequest() : null;
                updateRegistration(5, localDataImage);
                primary = localDataImage != null ? (EntityImageRequest) localDataImage.get() : null;
            } else {
                primary = null;
            }
            if ((dirtyFlags & 2624) != 0) {
                ObservableField localDataSubtitle = localViewData != null ? localViewData.getSubtitleText() : null;
                updateRegistration(6, localDataSubtitle);
                str = localDataSubtitle != null ? (String) localDataSubtitle.get() : null;
            } else {
                str = null;
            }
            if ((dirtyFlags & 2688) != 0) {
                ObservableBoolean localDataPlaceholder = localViewData != null ? localViewData.getShowPlaceholder() : null;
                updateRegistration(7, localDataPlaceholder);
                z2 = localDataPlaceholder != null ? localDataPlaceholder.get() : false;
            } else {
                z2 = false;
            }
            if ((dirtyFlags & 2816) != 0) {
                ObservableBoolean localDataHasSecondary = localViewData != null ? localViewData.getHasSecondaryImage() : null;
                updateRegistration(8, localDataHasSecondary);
                hasSecondary = localDataHasSecondary != null ? localDataHasSecondary.get() : false;
                // spaceSecond later takes the opposite of hasSecondary, so it shows only while
                // spaceThird and iconImage are hidden.
                z4 = !hasSecondary;
            } else {
                z4 = false;
                hasSecondary = false;
            }
        } else {
            // With no read mask matching, all values keep their defaults, and no view block below
            // matches either.
            z4 = false;
            title = null;
            z = false;
            isLoading = false;
            secondary = null;
            hasTitle = false;
            titleMaxLines = 0;
            primary = null;
            str = null;
            z2 = false;
            hasSecondary = false;
            overlay = null;
        }
        // 3072 is 2048 + 1024, so the click listener is re-applied only after invalidateAll or
        // setClickListener.
        long j = dirtyFlags & 3072;
        if ((dirtyFlags & 2561) != 0) {
            ViewExtKt.setVisible(this.imageFirst, z);
            ViewExtKt.setVisible(this.imageSecond, isLoading);
        }
        if ((dirtyFlags & 2592) != 0) {
            // Both images load the same primary request, and only the loading-driven visibility
            // above decides which one is seen.
            ImageViewExtKt.loadImageRequest(this.imageFirst, primary, 0, 0, null, null);
            ImageViewExtKt.loadImageRequest(this.imageSecond, primary, 0, 0, null, null);
        }
        if ((dirtyFlags & 2576) != 0) {
            // The getHasTitle flag sets titleView's line limit and shows or hides subtitleView.
            this.titleView.setMaxLines(titleMaxLines);
            ViewExtKt.setVisible(this.subtitleView, hasTitle);
        }
        if ((dirtyFlags & 2624) != 0) {
            // titleView's text comes from getSubtitleText.
            TextViewExtKt.setTextAndSize(this.titleView, str, null);
        }
        if ((dirtyFlags & 2688) != 0) {
            // The getShowPlaceholder flag shows or hides spaceFirst.
            ViewExtKt.setVisible(this.spaceFirst, z2);
        }
        if ((dirtyFlags & 2816) != 0) {
            ViewExtKt.setVisible(this.spaceSecond, z4);
            ViewExtKt.setVisible(this.spaceThird, hasSecondary);
            ViewExtKt.setVisible(this.iconImage, hasSecondary);
        }
        if (j != 0) {
            // The click listener is attached to backgroundView.
            ViewExtKt.setOnClick(this.backgroundView, localClickListener, null, null);
        }
        if ((dirtyFlags & 2564) != 0) {
            // subtitleView's text comes from getTitleText.
            TextViewExtKt.setTextAndSize(this.subtitleView, title, null);
        }
        if ((dirtyFlags & 2568) != 0) {
            // iconImage is loaded from the secondary request, and its visibility comes from
            // getHasSecondaryImage above.
            ImageViewExtKt.loadImageRequest(this.iconImage, secondary, 0, 0, null, null);
        }
        if ((dirtyFlags & 2562) != 0) {
            // Puts the observed drawable on overlayView as its background; a null drawable leaves
            // the view with no background.
            ViewBindingAdapter.setBackground(this.overlayView, overlay);
        }
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces any bits with 2048 alone, which is in every mask of executeBindings, so the
        // next pass refreshes all views and the click listener.
        synchronized (this) {
            this.mDirtyFlags = 2048;
        }
        // requestRebind schedules the pass rather than running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFlagA((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelDrawable((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelHandlerB((DistinctStringLiveData) object, fieldId);
            case 3:
                return onChangeViewModelRequest((DistinctMutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelFlagB((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelRequestB((DistinctMutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelHandler((DistinctStringLiveData) object, fieldId);
            case 7:
                return onChangeViewModelFlagD((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelFlagC((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewData(@Nullable ImageCardView.ViewData LocalViewData) {
        // The object is stored before bit 512 is set, and 146 is the id setVariable uses for it.
        this.mViewData = LocalViewData;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener LocalClickListener) {
        // Bit 1024 appears only in mask 3072, so the next pass refreshes just the background's
        // click handler. 119 is this variable's id in setVariable.
        this.mClickListener = LocalClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    /**
     * Only property id 0 marks bit 1 for field 0, the loading flag. Other property ids return
     * false and cause no rebind.
     */
    public final boolean onChangeViewModelFlagA(ObservableBoolean localDataImage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Marks bit 2 for field 1, the overlay drawable.
     */
    public final boolean onChangeViewModelDrawable(ObservableField<Drawable> localDataDrawable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Marks bit 4 for field 2, the getTitleText value.
     */
    public final boolean onChangeViewModelHandlerB(DistinctStringLiveData localDataHandler, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Marks bit 8 for field 3, the secondary image request.
     */
    public final boolean onChangeViewModelRequest(DistinctMutableLiveData<EntityImageRequest> localDataRequest, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Marks bit 16 for field 4, the getHasTitle flag.
     */
    public final boolean onChangeViewModelFlagB(ObservableBoolean localDataHasInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Marks bit 32 for field 5, the primary image request.
     */
    public final boolean onChangeViewModelRequestB(DistinctMutableLiveData<EntityImageRequest> localDataSecondaryImage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Marks bit 64 for field 6, the getSubtitleText value.
     */
    public final boolean onChangeViewModelHandler(DistinctStringLiveData localDataSubtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Marks bit 128 for field 7, the placeholder flag.
     */
    public final boolean onChangeViewModelFlagD(ObservableBoolean localDataPlaceholder, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Marks bit 256 for field 8, the getHasSecondaryImage flag.
     */
    public final boolean onChangeViewModelFlagC(ObservableBoolean localDataHasSecondary, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setViewData((ImageCardView.ViewData) variable);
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
