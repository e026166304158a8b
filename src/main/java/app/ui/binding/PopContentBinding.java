/*
 * Binds a pop card layout to an album item listener and a view-data object whose fields are
 * observable, and keeps the views in step through a bitmask of dirty flags. setPopItem and
 * setAlbumItem store the variable, set its flag and request a rebind. onFieldChange sets the flag
 * of whichever registered observable reported a change. executeBindings takes and clears the flags
 * under the instance lock, re-reads and re-registers each dirty observable of popItem, then pushes
 * the values into image, text, color, visibility and play-state helpers, while onItemClick
 * forwards subtitle clicks to the album item's onDismiss.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.album.card.AlbumSquareView;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.R;

public class PopContentBinding extends AlbumLargeCardBinding2 implements PositionClickListener.ClickCallback {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that hold no binding expression fixed slots 7 to 12 in the binding array. Slots
     * 0 to 6 are the views that carry expressions, which the constructor clears of their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.popView, 7);
        sViewsWithIds.put(R.id.gradation, 8);
        sViewsWithIds.put(R.id.contentShadowGuideSpace, 9);
        sViewsWithIds.put(R.id.contentShadow, 10);
        sViewsWithIds.put(R.id.contentRippleView, 11);
        sViewsWithIds.put(R.id.playPauseTapGuard, 12);
    }
    // listeners
    public final View.OnClickListener mCallback;

    public PopContentBinding(DataBindingComponent bindingComponent, View root) {
        // Builds the 13-element view array that the second constructor unpacks by index, so these
        // sizes and indices must stay in step with sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PopContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching slots 0 to 5 used by
        // updateRegistration and onFieldChange. The casts pass the mapped views to the parent in
        // the parent's parameter order.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (fm.awa.liverpool.ui.common.view.ContentShadowView) bindings[10]
            , (android.widget.Space) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (fm.awa.liverpool.ui.common.view.PlayPauseButton) bindings[3]
            , (android.view.View) bindings[12]
            , (fm.awa.liverpool.ui.pop.FixedHeightPopView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags the layout used to locate expression views, so only the root tag set
        // next marks this view tree as bound.
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.contentLayout.setTag(null);
        this.artImage.setTag(null);
        this.playPauseButton.setTag(null);
        this.popContentLayout.setTag(null);
        setRootTag(root);
        // Built after the views are mapped, and before invalidateAll(), so the first pass can attach it.
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters, onFieldChange and executeBindings use.
        // It reports pending work if any bit is set, including 0x80, which updates no view.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the full-rebind bit 0x100, which every mask in executeBindings() includes, so the
                // next pass re-reads all values and reattaches the click listener.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings. The flag is written first, so the scheduled pass always sees
        // the full-rebind bit.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings(); each slot owns one dirty
        // bit, from 0x1 for slot 0 to 0x20 for slot 5.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeObservableIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeObservableFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeObservableImageRequest((DistinctMutableLiveData) object, fieldId);
            case 4 :
                return onChangeObservableAction((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelState((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, marks slot 0 dirty. Any other id returns false and
     * leaves the flags unchanged. The five handlers below follow the same pattern, each with its
     * own slot bit.
     */
    public final boolean onChangeViewModelTitle(DistinctStringLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelState(DistinctStringLiveData ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObservableIndex(androidx.databinding.ObservableInt ObservableIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObservableImageRequest(DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest> ObservableImageRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObservableFlag(androidx.databinding.ObservableBoolean ObservableFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObservableAction(androidx.databinding.ObservableField<fm.awa.liverpool.ui.common.view.PlayPauseButton.PlayState> ObservableAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, android.view.View view) {
        // item
        AlbumSquareView.Listener item = mAlbumItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.onDismiss();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popItem.albumName
        flag 1 (0x2L): popItem.trackCount
        flag 2 (0x4L): popItem.flagged
        flag 3 (0x8L): popItem.imageRequest
        flag 4 (0x10L): popItem.playState
        flag 5 (0x20L): popItem.subtitle
        flag 6 (0x40L): popItem
        flag 7 (0x80L): albumItem
        flag 8 (0x100L): null
    flag mapping end*/

    @Override
    public void setAlbumItem(AlbumSquareView.Listener albumItem) {
        // Stores the listener before raising the flag, so a pass triggered by requestRebind reads
        // the new value.
        this.mAlbumItem = albumItem;
        synchronized(this) {
            // Flag 7 is in no mask in executeBindings(), so this marks the change without updating any view.
            mDirtyFlags |= 0x80L;
        }
        // 70 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setPopItem(AlbumSquareView.ViewData popItem) {
        // Flag 0x40 is in every per-field mask below, so a new popItem makes the next pass re-read
        // and re-register all six observables.
        this.mPopItem = popItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // 146 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and zeroes them in one locked step. A change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when popItem or one of its observables is
        // null. For example, with popItem null, titleView gets null text, artImage gets false and
        // contentLayout gets 0.
        java.lang.String popItemAlbumNameG = null;
        java.lang.String popItemSubtitleG = null;
        androidx.databinding.ObservableField<fm.awa.data.entity_image.dto.EntityImageRequest> popItemImageRequest = null;
        fm.awa.liverpool.ui.common.view.PlayPauseButton.PlayState popItemPlayStateG = null;
        boolean popItemFlagged = false;
        int popItemTrackCount = 0;
        fm.awa.data.entity_image.dto.EntityImageRequest popItemImageRequestG = null;
        androidx.databinding.ObservableField<fm.awa.liverpool.ui.common.view.PlayPauseButton.PlayState> popItemPlayState = null;
        androidx.databinding.ObservableInt popItemTrackCount1 = null;
        AlbumSquareView.ViewData popItem = this.mPopItem;
        androidx.databinding.ObservableField<java.lang.String> popItemAlbumName = null;
        androidx.databinding.ObservableBoolean popItemFlagged1 = null;
        androidx.databinding.ObservableField<java.lang.String> popItemSubtitle = null;

        // 0x17f covers every bit except 0x80. A pass caused only by setAlbumItem skips all reads,
        // and the view-update blocks below also skip, because none of their masks include 0x80.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Each mask joins the full-rebind bit 0x100, the popItem bit 0x40 and one slot bit.
            // For 0x141, a change to albumName alone (0x1) re-reads only the title.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (popItem != null) {
                        // read popItem.albumName
                        popItemAlbumName = popItem.getAlbumName();
                    }
                    // Moves slot 0's observer onto the current observable, or drops it when null.
                    // Changes to the old popItem's field then no longer reach onFieldChange.
                    updateRegistration(0, popItemAlbumName);


                    if (popItemAlbumName != null) {
                        // read popItem.albumName.get()
                        popItemAlbumNameG = popItemAlbumName.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (popItem != null) {
                        // read popItem.trackCount
                        popItemTrackCount1 = popItem.getTrackCount();
                    }
                    // Slot 1 follows trackCount the same way, so an ObservableInt change sets 0x2
                    // through onChangeObservableIndex.
                    updateRegistration(1, popItemTrackCount1);


                    if (popItemTrackCount1 != null) {
                        // read popItem.trackCount.get()
                        popItemTrackCount = popItemTrackCount1.get();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (popItem != null) {
                        // read popItem.flagged
                        popItemFlagged1 = popItem.getFlagged();
                    }
                    updateRegistration(2, popItemFlagged1);


                    if (popItemFlagged1 != null) {
                        // read popItem.flagged.get()
                        popItemFlagged = popItemFlagged1.get();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (popItem != null) {
                        // read popItem.imageRequest
                        popItemImageRequest = popItem.getImageRequest();
                    }
                    // Slot 3 follows the image request, whose changes set 0x8 and trigger the
                    // image reload below.
                    updateRegistration(3, popItemImageRequest);


                    if (popItemImageRequest != null) {
                        // read popItem.imageRequest.get()
                        popItemImageRequestG = popItemImageRequest.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (popItem != null) {
                        // read popItem.playState
                        popItemPlayState = popItem.getPlayState();
                    }
                    updateRegistration(4, popItemPlayState);


                    if (popItemPlayState != null) {
                        // read popItem.playState.get()
                        popItemPlayStateG = popItemPlayState.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (popItem != null) {
                        // read popItem.subtitle
                        popItemSubtitle = popItem.getSubtitle();
                    }
                    updateRegistration(5, popItemSubtitle);


                    if (popItemSubtitle != null) {
                        // read popItem.subtitle.get()
                        popItemSubtitleG = popItemSubtitle.get();
                    }
            }
        }
        // The update blocks reuse the read masks, so a view is written only when the value it
        // shows was read in this pass.
        if ((dirtyFlags & 0x148L) != 0) {

            // The zeros and nulls are the remaining helper arguments, passed unchanged on every
            // call.
            app.ui.binding2.ImageViewExtKt.loadImageRequest(this.imageView, popItemImageRequestG, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            app.ui.binding2.TextViewExtKt.setTextAndSize(this.titleView, popItemAlbumNameG, null);
        }
        // Only the full-rebind bit attaches the listener. mCallback never changes, so attaching it
        // again on field changes would add nothing.
        if ((dirtyFlags & 0x100L) != 0) {

            app.ui.binding2.ViewExtKt.setOnClick(this.subtitleView, this.mCallback, null, null);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            app.ui.binding2.TextViewExtKt.setTextAndSize(this.subtitleView, popItemSubtitleG, null);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The int read from trackCount is passed as the content layout's background color
            // value.
            app.ui.binding2.ViewExtKt.setBackgroundColorValue(this.contentLayout, popItemTrackCount);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            app.ui.binding2.ViewExtKt.setVisible(this.artImage, popItemFlagged);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // Receives null when popItem or its playState is absent.
            app.ui.adapter.PlayPauseButtonKt.setState(this.playPauseButton, popItemPlayStateG);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 70 or 146, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (70 == variableId) {
            setAlbumItem((AlbumSquareView.Listener) variable);
        }
        else if (146 == variableId) {
            setPopItem((AlbumSquareView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
