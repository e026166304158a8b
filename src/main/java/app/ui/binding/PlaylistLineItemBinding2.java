/*
 * Binds one playlist row to an ItemViewData and two click listeners. Six observable properties of
 * the item (subtitle, mark color, text color, artwork, selected, title) each own an observed slot
 * and a dirty bit, so a change to one refreshes only the views that depend on it. The item, each
 * listener and the one-time setup have bits of their own. Setters and onChange callbacks only
 * raise bits and request a rebind; executeBindings later reads the bits, re-reads what they cover,
 * re-registers the observers and pushes the values to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.playlist.MultiplePlaylistLineItemView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public class PlaylistLineItemBinding2 extends PlaylistLineItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The background filter view has no expressions; it is only found by id and passed to the
        // base class from slot 6.
        sViewsWithIds.put(fm.awa.liverpool.R.id.backgroundFilterView, 6);
    }

    public PlaylistLineItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    public PlaylistLineItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed-field slots, matching the six cases in onFieldChange; slot 0
        // of the bindings array is the row's root layout.
        super(bindingComponent, root, 6
                , (View) bindings[6]
                , (View) bindings[1]
                , (ImageView) bindings[4]
                , (PlaylistImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.secondView.setTag(null);
        this.artworkImage.setTag(null);
        this.playlistImage.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, the one-time bit; every group mask in executeBindings includes
                // it, so a full invalidate refreshes every view.
                mDirtyFlags = 0x200L;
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
    public void setItem(MultiplePlaylistLineItemView.ItemViewData Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x40 is part of every item-property mask, so a new item re-reads all six
            // properties and moves their registrations to it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setLongClickListener(View.OnClickListener PlaylistClickListener) {
        this.longClickListener = PlaylistClickListener;
        synchronized(this) {
            // Bit 0x80 drives only the playlist image's click handler (mask 0x280).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x100 drives only the second view's click handler (mask 0x300).
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so the cast in
        // each case must fit the property registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewDataSubtitle((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeItemViewDataMarkColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemViewDataTextColor((ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemViewDataArtwork((DistinctMutableLiveData<EntityImageRequest.ForPlaylist>) object, fieldId);
            case 4 :
                return onChangeItemViewDataSelected((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemViewDataTitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemViewDataSubtitle(DistinctStringLiveData ItemViewDataSubtitle, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the subtitle bit; other ids are
        // reported as unhandled and cause no rebind work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemViewDataMarkColor(ObservableInt ItemViewDataMarkColor, int fieldId) {
        // Bit 0x2 makes the next pass re-read markColor and recolor the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemViewDataTextColor(ObservableInt ItemViewDataTextColor, int fieldId) {
        // Bit 0x4 refreshes the row's background, which takes the textColor value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemViewDataArtwork(DistinctMutableLiveData<EntityImageRequest.ForPlaylist> ItemViewDataArtwork, int fieldId) {
        // Bit 0x8 refreshes the playlist image request.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemViewDataSelected(ObservableBoolean ItemViewDataSelected, int fieldId) {
        // Bit 0x10 refreshes the artwork image's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemViewDataTitle(DistinctStringLiveData ItemViewDataTitle, int fieldId) {
        // Bit 0x20 refreshes only the title's text, not its color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits inside the lock keeps any bits raised during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        MultiplePlaylistLineItemView.ItemViewData item = this.item;
        View.OnClickListener playlistClickListener = longClickListener;
        View.OnClickListener clickListener = this.clickListener;
        // Defaults used when the item or one of its fields is null; they reach a view only if that
        // view's group bit is set.
        int typeMarkColor = 0;
        java.lang.String typeSubtitle = null;
        java.lang.String typeTitle = null;
        EntityImageRequest.ForPlaylist typeArtwork = null;
        boolean typeSelected = false;
        int typeTextColor = 0;

        // 0x27f is bits 0 to 6 plus the one-time bit, which covers every reason to read from the
        // item.
        if ((dirtyFlags & 0x27fL) != 0) {
            // Each read group tests its own bit plus 0x40 (item) and 0x200 (invalidate). Example:
            // a title change sets 0x20; 0x20 & 0x241 is 0 but 0x20 & 0x260 is 0x20, so only the
            // title is re-read and only titleText's text is set.
            if ((dirtyFlags & 0x241L) != 0) {
                    ObservableField itemSubtitle = null;
                    // read item.subtitle
                    if (item != null) {
                        itemSubtitle = item.getSubtitle();
                    }
                    // Registering even when null drops an observer left on a previous item's
                    // subtitle; slot 0 here matches case 0 in onFieldChange.
                    updateRegistration(0, itemSubtitle);
                    if (itemSubtitle != null) {
                        typeSubtitle = (String) itemSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                    ObservableInt itemMarkColor = null;
                    // read item.markColor
                    if (item != null) {
                        itemMarkColor = item.getMarkColor();
                    }
                    updateRegistration(1, itemMarkColor);
                    if (itemMarkColor != null) {
                        typeMarkColor = itemMarkColor.get();
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {
                    ObservableInt itemTextColor = null;
                    // read item.textColor
                    if (item != null) {
                        itemTextColor = item.getTextColor();
                    }
                    updateRegistration(2, itemTextColor);
                    if (itemTextColor != null) {
                        typeTextColor = itemTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x248L) != 0) {
                    ObservableField itemArtwork = null;
                    // read item.artwork
                    if (item != null) {
                        itemArtwork = item.getArtwork();
                    }
                    // Slot 3 holds the artwork field; the value read from it is cast to the
                    // playlist image request that playlistImage accepts.
                    updateRegistration(3, itemArtwork);
                    if (itemArtwork != null) {
                        typeArtwork = (EntityImageRequest.ForPlaylist) itemArtwork.get();
                    }
            }
            if ((dirtyFlags & 0x250L) != 0) {
                    ObservableBoolean itemSelected = null;
                    // read item.selected
                    if (item != null) {
                        itemSelected = item.getSelected();
                    }
                    updateRegistration(4, itemSelected);
                    if (itemSelected != null) {
                        typeSelected = itemSelected.get();
                    }
            }
            if ((dirtyFlags & 0x260L) != 0) {
                    ObservableField itemTitle = null;
                    // read item.title
                    if (item != null) {
                        itemTitle = item.getTitle();
                    }
                    updateRegistration(5, itemTitle);
                    if (itemTitle != null) {
                        typeTitle = (String) itemTitle.get();
                    }
            }
        }
        // The listener stored by setLongClickListener is attached to the playlist image through
        // the same setOnClick helper as the plain click listener.
        long playlistClickDirty = dirtyFlags & 0x280L;
        // The two listeners are independent: the click listener goes to secondView and the other
        // one to playlistImage.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewExtKt.setOnClick(this.secondView, clickListener, null, null);
        }
        // Each view is written only when its group bit is set, so defaults left in groups that
        // were not read never overwrite the view.
        if ((dirtyFlags & 0x250L) != 0) {
            ViewExtKt.setVisible(this.artworkImage, typeSelected);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            this.playlistImage.setPlaylistImageRequest(typeArtwork);
        }
        if (playlistClickDirty != 0) {
            ViewExtKt.setOnClick(this.playlistImage, playlistClickListener, null, null);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            // The value read from item.textColor becomes the root layout's background color, not a
            // text color.
            ViewExtKt.setBackgroundColorValue(this.rootLayout, typeTextColor);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, typeSubtitle, null);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // The markColor value reaches titleText as a color resource id through
            // setTextColorRes.
            TextViewExtKt.setTextColorRes(this.titleText, typeMarkColor);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            // titleText receives both its color (mask 0x242) and its text (mask 0x260); each is
            // updated on its own.
            TextViewExtKt.setTextAndSize(this.titleText, typeTitle, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.subtitle
        flag 1 (0x2L): item.markColor
        flag 2 (0x4L): item.textColor
        flag 3 (0x8L): item.artwork
        flag 4 (0x10L): item.selected
        flag 5 (0x20L): item.title
        flag 6 (0x40L): item
        flag 7 (0x80L): playlistClickListener
        flag 8 (0x100L): clickListener
        flag 9 (0x200L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 146, 88 and 100 are the same ones each setter passes to notifyPropertyChanged.
        if (146 == variableId) {
            setItem((MultiplePlaylistLineItemView.ItemViewData) variable);
        }
        else if (88 == variableId) {
            setLongClickListener((View.OnClickListener) variable);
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
