/*
 * Binds a TrackDetailStatView.ViewData to a constraint-layout row made of an icon and three text
 * views, and routes taps on the icon and the title to a TrackDetailStatViewListener. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, re-reads only the observable fields whose bits are set,
 * re-registers on them, and pushes their strings into the views. Bits 0x1, 0x2 and 0x4 track the
 * three observables, 0x8 the view data, 0x10 the listener and 0x20 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.trackdetail.TrackDetailStatView.TrackDetailStatViewListener;
import app.trackdetail.TrackDetailStatView.ViewData;

public class ItemBinding4 extends TrackDetailStatBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so there are no included layouts and no views found only by id;
     * mapBindings locates every bound view by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Starts at all ones, but the constructor's invalidateAll replaces it with 0x20 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public ItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array. Slot 0 is the root layout kept here, and slots 1 to
        // 4 go to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, matching the slots 0 to 2 that updateRegistration
        // uses in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags were needed only to locate views during mapping, so each one is cleared.
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Source ids 1 and 2 come back to onItemClick and tell which view was tapped:
        // executeBindings attaches 1 to the icon and 2 to the title text.
        mCallback2 = new PositionClickListener(this, 2);
        // Must come after the field assignments above, because the first binding pass uses these
        // views and callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are discarded. That is
                // harmless because 0x20 is in every mask executeBindings checks, so every view is
                // refreshed anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts as pending, including a listener-only 0x10 change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for release info, 1 for
        // favorites text and 2 for playback count text. Returning true tells the base class to
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeIconModel((DistinctStringLiveData) object, fieldId);
            case 2 :
                return onChangeSubtitleModel((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(DistinctStringLiveData Model, int fieldId) {
        // Only fieldId 0, the whole-value change, marks release info dirty; any other property id
        // returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIconModel(DistinctStringLiveData IconModel, int fieldId) {
        // Same pattern with bit 0x2, for the favorites text that feeds the title view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleModel(DistinctStringLiveData SubtitleModel, int fieldId) {
        // Same pattern with bit 0x4, for the playback count text that feeds the subtitle view.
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
        // The bits are read and cleared under the lock, so a change that arrives while the views
        // are updating sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass sees a single ViewData. A null item leaves all three
        // strings null, and those nulls are still applied to the views whose bits are set.
        ViewData item = mViewData;
        java.lang.String modelGet = null;
        java.lang.String modelGet1 = null;
        java.lang.String modelGet2 = null;

        // 0x2f is every bit except 0x10. A listener change alone reads nothing, because mListener
        // is only used at click time.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is 0x20, 0x8 and 0x1, so release info is re-read on full invalidation, on a new
            // ViewData, or when it changes itself. For example, a favorites text change sets only
            // 0x2, so this block and the count text update are both skipped.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read item.mReleaseInfo
                    androidx.databinding.ObservableField model3 = null;

                if(item != null) {
                        model3 = item.getReleaseInfo();
                }

                // Moves observer slot 0 from the previously tracked field to this one, or drops it
                // when null, so later changes reach onFieldChange with localFieldId 0.
                updateRegistration(0, model3);


                    if (model3 != null) {
                        modelGet = (java.lang.String) model3.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read item.favoritesText
                    androidx.databinding.ObservableField iconModel = null;

                    if(item != null) {
                        iconModel = item.getFavoritesText();
                    }

                    // Slot 1 follows the favorites text field of the current item.
                    updateRegistration(1, iconModel);


                    if (iconModel != null) {
                        modelGet2 = (java.lang.String) iconModel.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    // read item.playbackCountText
                    androidx.databinding.ObservableField subtitleModel = null;

                    if(item != null) {
                        subtitleModel = item.getPlaybackCountText();
                    }

                    // Slot 2 follows the playback count text field of the current item.
                    updateRegistration(2, subtitleModel);


                    if (subtitleModel != null) {
                        modelGet1 = (java.lang.String) subtitleModel.get();
                }
            }
        }
        // Listeners attach only on full invalidation and stay in place across setViewData and
        // setListener.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewExtKt.setOnClick(this.icon, mCallback1, null, null);
            ViewExtKt.setOnClick(this.titleText, mCallback2, null, null);
        }
        // The null defaults are applied only when the matching bits are set, so a view whose field
        // did not change keeps its current text.
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, modelGet2, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, modelGet1, null);
        }
        // Release info, the slot-0 field, ends up in countText.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewExtKt.setTextAndSize(this.countText, modelGet, null);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read at click time, so setListener takes effect without waiting for a
        // rebind; if no listener is set, the tap is dropped.
        TrackDetailStatViewListener handler1 = mListener;
        boolean handlerJavaLangObjectNull = (handler1) != (null);


        // Both source ids lead to the same onStatClick call, so tapping the icon and tapping the
        // title behave the same.
        switch(sourceId) {
            case 1: {
                if(handlerJavaLangObjectNull) {
                    handler1.onStatClick();
                }
                break;
            }
            case 2: {
                if(handlerJavaLangObjectNull) {
                    handler1.onStatClick();
                }
                break;
            }
        }
    }

    @Override
    public void setViewData(ViewData Item) {
        // Bit 0x8 is in every field mask, so the next pass re-reads all three fields from the new
        // item and moves each observer slot to them.
        mViewData = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setListener(TrackDetailStatViewListener Handler) {
        // Only 0x10 is set, and no view mask includes it, so the rebind requested here updates no
        // view.
        mListener = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146 and 70 are the same ids these setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (146 == variableId) {
            setViewData((ViewData) variable);
        }
        else if (70 == variableId) {
            setListener((TrackDetailStatViewListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
