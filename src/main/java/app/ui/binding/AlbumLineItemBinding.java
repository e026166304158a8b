/*
 * Binds one album row. Eight observable fields of MultipleAlbumLineItemView.ViewData and two click
 * listeners drive the row's texts, jacket image, icon visibility, background colour and title
 * colour. Setters and observer callbacks only OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the sources
 * whose bits are set, moves the matching observer slot onto them and pushes the values to the
 * views. The new-ViewData bit 0x100 and the full-refresh bit 0x800 are part of every
 * ViewData-driven mask, so either one refreshes all of them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.album.MultipleAlbumLineItemView;

/**
 * Dirty bits: 0x1 getTitleColor, 0x2 getArtistText, 0x4 getTrackCountColor, 0x8 getPlayableFlag,
 * 0x10 getImageRequest, 0x20 getActiveFlag, 0x40 getTitleText, 0x80 getSubtitleText, 0x100
 * viewData, 0x200 clickListener, 0x400 secondClickListener and 0x800 full refresh. 0x1000 and
 * 0x2000 are set only in the local copy inside executeBindings, to record which side of the
 * selected branch applies.
 */
public class AlbumLineItemBinding extends MultipleAlbumLineItemBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are views that have an id but no binding expression; backgroundFilterView is stored at
     * slot 9 of the bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundFilterView, 9);
    }
    // pending bindings
    public long mDirtyFlags = -1L;


    public AlbumLineItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array: slot 0 is the root ConstraintLayout, slots 1 to 8 are
        // the bound views and slot 9 is backgroundFilterView, matching the casts in the next
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AlbumLineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observer slots, matching cases 0 to 7 in onFieldChange. Each view
        // argument is taken from the array by index, so this order has to stay aligned with the
        // layout.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Space) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.durationText.setTag(null);
        this.subtitleText.setTag(null);
        this.jacketImage.setTag(null);
        this.clickableArea.setTag(null);
        this.selectedIcon.setTag(null);
        this.playingIcon.setTag(null);
        this.iconSpace.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues the first full bind; hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x800 alone is in every view-update mask of
                // executeBindings, so the next pass refreshes all views and re-registers every
                // observer slot.
                mDirtyFlags = 0x800L;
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
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setSecondClickListener(View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setViewData(fm.awa.liverpool.ui.album.MultipleAlbumLineItemView.ViewData ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration in executeBindings; an unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemTitle((DistinctStringLiveData) object, fieldId);
            case 2 :
                return onChangeItemIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 5 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeItemBadge((DistinctStringLiveData) object, fieldId);
            case 7 :
                return onChangeItemSubtitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 marks the bit. Returning true tells the base class a
     * rebind is needed; any other id returns false and leaves the flags untouched.
     */
    public final boolean onChangeItemTitle(DistinctStringLiveData ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemSubtitle(DistinctStringLiveData ItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemIndex(androidx.databinding.ObservableInt ItemIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemImageRequest(DistinctMutableLiveData<EntityImageRequest> ItemImageRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemPlaying(androidx.databinding.ObservableBoolean ItemPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemBadge(DistinctStringLiveData ItemBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemCount(androidx.databinding.ObservableInt ItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives mid-pass then sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCountGet = 0;
        String itemTitleGet = null;
        int itemIndexGet = 0;
        ObservableBoolean itemPlaying = null;
        boolean itemPlayingGet = false;
        EntityImageRequest itemImageRequestGet = null;
        boolean itemSelectedGet = false;
        String itemBadgeGet = null;
        String itemSubtitleGet = null;
        // Fields are read once; a setter called during this pass affects only the next pass.
        MultipleAlbumLineItemView.ViewData viewData = mViewData;
        View.OnClickListener secondClickListener = mSecondClickListener;
        View.OnClickListener clickListener = mClickListener;

        // 0x9ff is every bit except the two listener bits, so a change to a listener alone skips
        // all of the reads below.
        if ((dirtyFlags & 0x9ffL) != 0) {


            // Example: when only getTitleColor's observable fires, dirtyFlags is 0x1. Of the
            // reads, only this block matches (0x1 & 0x901 is non-zero), and of the view updates
            // only setTextColorRes on titleText runs.
            if ((dirtyFlags & 0x901L) != 0) {
                ObservableInt itemCount = null;
                if (viewData != null) {
                    // read viewData.itemCount
                    itemCount = viewData.getTitleColor();
                }
                // Moves observer slot 0 onto the current observable, or onto nothing when viewData
                // is null; later changes arrive as onFieldChange case 0. With no observable the
                // value stays 0.
                updateRegistration(0, itemCount);


                if (itemCount != null) {
                    // read viewData.itemCount.get()
                    itemCountGet = itemCount.get();
                }
            }
            if ((dirtyFlags & 0x902L) != 0) {
                ObservableField<?> itemTitle = null;
                if (viewData != null) {
                    // read viewData.itemTitle
                    itemTitle = viewData.getArtistText();
                }
                updateRegistration(1, itemTitle);

                if (itemTitle != null) {
                    // read viewData.itemTitle.get()
                    itemTitleGet = (String) itemTitle.get();
                }
            }
            if ((dirtyFlags & 0x904L) != 0) {
                ObservableInt itemIndex = null;
                if (viewData != null) {
                    // read viewData.itemIndex
                    itemIndex = viewData.getTrackCountColor();
                }
                updateRegistration(2, itemIndex);

                if (itemIndex != null) {
                    // read viewData.itemIndex.get()
                    itemIndexGet = itemIndex.get();
                }
            }
            if ((dirtyFlags & 0x908L) != 0) {

                if (viewData != null) {
                    // read viewData.itemPlaying
                    itemPlaying = viewData.getPlayableFlag();
                }
                updateRegistration(3, itemPlaying);

                if (itemPlaying != null) {
                    // read viewData.itemPlaying.get()
                    itemPlayingGet = itemPlaying.get();
                }
            }
            if ((dirtyFlags & 0x910L) != 0) {
                ObservableField<?> itemImageRequest = null;
                if (viewData != null) {
                    // read viewData.itemImageRequest
                    itemImageRequest = viewData.getImageRequest();
                }
                updateRegistration(4, itemImageRequest);

                if (itemImageRequest != null) {
                    // read viewData.itemImageRequest.get()
                    itemImageRequestGet = (EntityImageRequest) itemImageRequest.get();
                }
            }
            // This mask holds the playing bit 0x8 as well as the selected bit 0x20, so a change in
            // playing also re-reads the selection that iconSpace depends on.
            if ((dirtyFlags & 0x928L) != 0) {
                ObservableBoolean itemSelected = null;
                if (viewData != null) {
                    // read viewData.itemSelected
                    itemSelected = viewData.getActiveFlag();
                }
                updateRegistration(5, itemSelected);

                if (itemSelected != null) {
                    // read viewData.itemSelected.get()
                    itemSelectedGet = itemSelected.get();
                }
                // Records which side of "selected ? true : playing" applies. Only the not-selected
                // side (0x1000) needs the playing value.
                if((dirtyFlags & 0x928L) != 0) {
                    if(itemSelectedGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x940L) != 0) {
                ObservableField<?> itemBadge = null;
                if (viewData != null) {
                    // read viewData.itemBadge
                    itemBadge = viewData.getTitleText();
                }
                updateRegistration(6, itemBadge);

                if (itemBadge != null) {
                    // read viewData.itemBadge.get()
                    itemBadgeGet = (String) itemBadge.get();
                }
            }
            if ((dirtyFlags & 0x980L) != 0) {
                ObservableField<?> itemSubtitle = null;
                if (viewData != null) {
                    // read viewData.itemSubtitle
                    itemSubtitle = viewData.getSubtitleText();
                }
                updateRegistration(7, itemSubtitle);

                if (itemSubtitle != null) {
                    // read viewData.itemSubtitle.get()
                    itemSubtitleGet = (String) itemSubtitle.get();
                }
            }
        }

        // not selected: the playing state decides the space visibility
        if ((dirtyFlags & 0x1000L) != 0) {

                // When only the selection changed, the 0x908 block above was skipped, so playing
                // is read here and slot 3 re-registered; when that block did run, this repeats the
                // same read.
                if (viewData != null) {
                    // read viewData.itemPlaying
                    itemPlaying = viewData.getPlayableFlag();
                }
            updateRegistration(3, itemPlaying);

                if (itemPlaying != null) {
                    // read viewData.itemPlaying.get()
                    itemPlayingGet = itemPlaying.get();
                }
        }

        // viewData.itemSelected ? true : viewData.itemPlaying
        boolean itemSelectedItemPlaying = ((dirtyFlags & 0x928L) != 0) ? ((itemSelectedGet) ? (true) : (itemPlayingGet)) : false;
        // durationText shows the string from getArtistText, or null when viewData or the field is
        // null.
        if ((dirtyFlags & 0x902L) != 0) {

            TextViewExtKt.setTextAndSize(this.durationText, itemTitleGet, null);
        }
        if ((dirtyFlags & 0x980L) != 0) {

            TextViewExtKt.setTextAndSize(this.subtitleText, itemSubtitleGet, null);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            ImageViewExtKt.loadImageRequest(this.jacketImage, itemImageRequestGet, 0, 0, null, null);
        }
        // 0xa00 is the full-refresh bit plus the clickListener bit, so a new ViewData does not
        // re-attach the listener.
        if ((dirtyFlags & 0xa00L) != 0) {

            ViewExtKt.setOnClick(this.jacketImage, clickListener, null, null);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            ViewExtKt.setOnClick(this.clickableArea, secondClickListener, null, null);
        }
        // selectedIcon follows the selection alone (0x920), while iconSpace below (0x928) also
        // follows playing.
        if ((dirtyFlags & 0x920L) != 0) {

            ViewExtKt.setVisible(this.selectedIcon, itemSelectedGet);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            ViewExtKt.setVisible(this.playingIcon, itemPlayingGet);
        }
        if ((dirtyFlags & 0x928L) != 0) {

            // Example: selected false and playing true takes the 0x1000 side with itemPlayingGet
            // true, so the space is visible. With selected true it is visible whatever playing is;
            // with both false it is hidden.
            ViewExtKt.setVisible(this.iconSpace, itemSelectedItemPlaying);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            // The background colour is the int from getTrackCountColor, or 0 when no ViewData is
            // set.
            ViewExtKt.setBackgroundColorValue(this.rootLayout, itemIndexGet);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // titleText takes its colour from getTitleColor here and its text from getTitleText
            // below; each is applied only when its own bit or a full refresh is set.
            TextViewExtKt.setTextColorRes(this.titleText, itemCountGet);
        }
        if ((dirtyFlags & 0x940L) != 0) {

            TextViewExtKt.setTextAndSize(this.titleText, itemBadgeGet, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a variable id to its setter; an undeclared id returns false and changes nothing.
        boolean variableSet = true;
        if (88 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (100 == variableId) {
            setSecondClickListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setViewData((fm.awa.liverpool.ui.album.MultipleAlbumLineItemView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
