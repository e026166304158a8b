/*
 * Pushes the values of an EditRoomSelectedView.ViewData item onto a content card: seven observable
 * fields of the item each feed one view, and a click-listener provider feeds the icon's click.
 * Setters and onFieldChange() only set bits in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings() later takes and clears those bits in one step, re-reads and
 * re-registers just the item fields whose mask matches, then writes only the matching views. The
 * constructor runs mapBindings() first, so every view slot is filled before invalidateAll()
 * schedules the first full pass.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.editroom.selected.EditRoomSelectedView;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

/**
 * Binds an edit-room selected content card. Bits 0x1 to 0x40 follow the cases of onFieldChange(): card image,
 * background, playlist, footer text, title, caption, footer colour. 0x80 is the item, 0x100 the
 * listener and 0x200 a full rebind.
 */
public class EntityImageBinding extends EditRoomSelectedContentCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 8 to 12 of the 13-slot array that mapBindings() fills hold views found by id
        // alone. The constructor's casts read these same slots, so a slot number here and its cast
        // must stay equal.
        sViewsWithIds.put(R.id.thumbnailMargin, 8);
        sViewsWithIds.put(R.id.thumbnailStartBarrier, 9);
        sViewsWithIds.put(R.id.thumbnailEndBarrier, 10);
        sViewsWithIds.put(R.id.thumbnailBottomBarrier, 11);
        sViewsWithIds.put(R.id.textGuide, 12);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts as -1L, every bit set, and the constructor's invalidateAll() then replaces it with
     * 0x200.
     */
    public long mDirtyFlags = -1L;

    public EntityImageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: 0 to 7 for the views the next constructor casts by position, 8 to
        // 12 for the id-only views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public EntityImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields. This count must match the cases in onFieldChange() and the indices passed to g0 in
        // executeBindings().
        super(bindingComponent, root, 7
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
                , (PlaylistImageView) bindings[4]
                , (TextView) bindings[12]
                , (Barrier) bindings[11]
                , (Barrier) bindings[10]
                , (Space) bindings[8]
                , (Barrier) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (ColorDrawableSupportRoundedImageView) bindings[3]
        );
        // Clearing each view's tag removes the marker mapBindings() used to find it.
        this.background.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        // Slot 0 is the root layout, which the superclass does not take, so this class keeps its
        // own field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        this.caption.setTag(null);
        this.footer.setTag(null);
        this.cardImage.setTag(null);
        // invalidateAll() comes last so the first pass runs with every view assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and change callbacks use, so a bit set on another
        // thread is seen here.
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
            // 0x200 is part of every mask in executeBindings(), so one pass rebuilds every view.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId chooses which bit is set, and each cast assumes the index order executeBindings() passes
        // to g0. Ids outside 0 to 6 report no change.
        switch (localFieldId) {
            case 0: {
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            }
            case 1: {
                return onChangeImageRequestState((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            }
            case 2: {
                return onChangePlaylistRequest((DistinctMutableLiveData<EntityImageRequest.ForPlaylist>) object, fieldId);
            }
            case 3: {
                return onChangeStateHolder((DistinctStringLiveData) object, fieldId);
            }
            case 4: {
                return onChangeListenerState((DistinctStringLiveData) object, fieldId);
            }
            case 5: {
                return onChangeLabelState((DistinctStringLiveData) object, fieldId);
            }
            case 6: {
                return onChangeColorObservable((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Local field 1, registered from getAlbumImage(), and bit 0x2 drives the background view.
     * fieldId 0 is the whole-value change notice. Any other property id leaves the flags as they
     * are and returns false, so no rebind follows.
     */
    public final boolean onChangeImageRequestState(DistinctMutableLiveData<EntityImageRequest> imageRequestState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4, the item's title text; bit 0x10 drives both the title and the icon.
     */
    public final boolean onChangeListenerState(DistinctStringLiveData listenerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, the playlist image request; bit 0x4 drives the playlist image view.
     */
    public final boolean onChangePlaylistRequest(DistinctMutableLiveData<EntityImageRequest.ForPlaylist> playlistRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5, the content number text; bit 0x20 drives the caption.
     */
    public final boolean onChangeLabelState(DistinctStringLiveData labelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3, the track count text; bit 0x8 drives the footer text.
     */
    public final boolean onChangeStateHolder(DistinctStringLiveData stateHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6, the background resource; bit 0x40 drives the footer background.
     */
    public final boolean onChangeColorObservable(ObservableInt colorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0, the track image; bit 0x1 drives the card image.
     */
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> imageRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable EditRoomSelectedView.ClickListenerProvider listener) {
        // The field is written before the bit is set, so a pass that sees 0x100 reads the new
        // provider. The id 70 sent below is the one setVariable() maps to this setter.
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable EditRoomSelectedView.ViewData item) {
        // Bit 0x80 is in every item mask of executeBindings(), so a new item re-reads and
        // re-registers all seven fields. The icon's click is left as it is, because 0x300 does not
        // include 0x80.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Item and listener are read once, after the flags, so the whole pass works from one
        // snapshot of each.
        EditRoomSelectedView.ViewData pItem = this.mItem;
        int labelStateValue = 0;
        EditRoomSelectedView.ClickListenerProvider pListener = this.mListener;
        boolean nullableTitleInt = false;
        String trackCount = null;
        EntityImageRequest.ForPlaylist playlistRequestGetValue = null;
        boolean nullableLabelStateValueInt = false;
        boolean nullabletrackCountInt = false;
        boolean nullablestateHolderValueInt = false;
        boolean nullableImageRequestStateValueInt = false;
        String labelState = null;
        View.OnClickListener nullableListenerGetClickListener = null;
        boolean nullablePlaylistRequestGetValueInt = false;
        String title = null;
        EntityImageRequest imageRequestGetValue = null;
        EntityImageRequest imageRequestStateGetValue = null;
        boolean isTitlePresent = false;
        // 0x2ff is every bit but the listener's 0x100, so a listener-only change skips all item
        // reads.
        if ((dirtyFlags & 0x2ffL) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                // With a null item every field resolves to null, and registering null for an index
                // drops the observer held there.
                androidx.databinding.ObservableField imageRequest = pItem != null ? pItem.getTrackImage() : null;
                // Index 0 pairs with case 0 in onFieldChange() and bit 0x1. Keep all three in step when adding
                // a field.
                updateRegistration(0, imageRequest);
                imageRequestGetValue = imageRequest != null ? (EntityImageRequest) imageRequest.get() : null;
                nullablestateHolderValueInt = imageRequestGetValue != null;
            }
            // Example: the album image field fires and onFieldChange() sets 0x2. Only 0x282
            // matches, so just this block and the background write below run, and the other six
            // fields are neither read nor re-registered.
            if ((dirtyFlags & 0x282L) != 0) {
                androidx.databinding.ObservableField imageRequestState = pItem != null ? pItem.getAlbumImage() : null;
                updateRegistration(1, imageRequestState);
                imageRequestStateGetValue = imageRequestState != null ? (EntityImageRequest) imageRequestState.get() : null;
                nullableImageRequestStateValueInt = imageRequestStateGetValue != null;
            }
            if ((dirtyFlags & 0x284L) != 0) {
                androidx.databinding.ObservableField playlistRequest = pItem != null ? pItem.getPlaylistImage() : null;
                updateRegistration(2, playlistRequest);
                playlistRequestGetValue = playlistRequest != null ? (EntityImageRequest.ForPlaylist) playlistRequest.get() : null;
                nullablePlaylistRequestGetValueInt = playlistRequestGetValue != null;
            }
            if ((dirtyFlags & 0x288L) != 0) {
                androidx.databinding.ObservableField stateHolder = pItem != null ? pItem.getTrackCountText() : null;
                updateRegistration(3, stateHolder);
                trackCount = stateHolder != null ? (String) stateHolder.get() : null;
                nullabletrackCountInt = trackCount != null;
            }
            if ((dirtyFlags & 0x290L) != 0) {
                androidx.databinding.ObservableField listenerState = pItem != null ? pItem.getTitleText() : null;
                updateRegistration(4, listenerState);
                labelState = listenerState != null ? (String) listenerState.get() : null;
                nullableLabelStateValueInt = labelState != null;
                // Title and icon take opposite visibility: non-null text shows the title and hides
                // the icon, while null text shows the icon.
                nullableTitleInt = labelState == null;
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                androidx.databinding.ObservableField labelStateHolder = pItem != null ? pItem.getContentNumberText() : null;
                updateRegistration(5, labelStateHolder);
                title = labelStateHolder != null ? (String) labelStateHolder.get() : null;
                isTitlePresent = title != null;
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                ObservableInt color = pItem != null ? pItem.getBackgroundRes() : null;
                updateRegistration(6, color);
                // A missing colour observable yields 0, and that 0 is still passed to
                // setBackgroundRes().
                labelStateValue = color != null ? color.get() : 0;
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Null when there is no listener provider, and that null is still handed to
            // setOnClick().
            nullableListenerGetClickListener = pListener != null ? pListener.getClickListener() : null;
        }
        // Each write block uses the same mask as the read block that filled its locals, so a view
        // never gets a default null or 0 from a read that was skipped. Changing one mask without
        // its twin breaks this.
        if ((dirtyFlags & 0x282L) != 0) {
            ViewExtKt.setVisible(this.background, ((nullableImageRequestStateValueInt)));
            // The request is passed on even when null; in that case the visibility call above has
            // already hidden the view.
            ImageViewExtKt.loadImageRequest(this.background, (imageRequestStateGetValue), (0), (0), (null), (null));
        }
        if ((dirtyFlags & 0x290L) != 0) {
            ViewExtKt.setVisible(this.icon, ((nullableTitleInt)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, (labelState));
            ViewExtKt.setVisible(this.title, ((nullableLabelStateValueInt)));
        }
        if ((dirtyFlags & 0x300L) != 0) {
            ViewExtKt.setOnClick(this.icon, (nullableListenerGetClickListener), (null), (null));
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.image.setPlaylistImageRequest(playlistRequestGetValue);
            ViewExtKt.setVisible(this.image, ((nullablePlaylistRequestGetValueInt)));
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, (title));
            ViewExtKt.setVisible(this.caption, ((isTitlePresent)));
        }
        if ((dirtyFlags & 0x288L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footer, (trackCount));
            ViewExtKt.setVisible(this.footer, ((nullabletrackCountInt)));
        }
        // The footer's text and its background come from two separate fields, so either can change
        // without redoing the other.
        if ((dirtyFlags & 0x2c0L) != 0) {
            ViewExtKt.setBackgroundRes(this.footer, labelStateValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            ViewExtKt.setVisible(this.cardImage, ((nullablestateHolderValueInt)));
            ImageViewExtKt.loadImageRequest(this.cardImage, (imageRequestGetValue), (0), (0), (null), (null));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 70 and 146 returns false, telling the caller this binding has no such
        // variable.
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((EditRoomSelectedView.ClickListenerProvider) variable);
        }
        else if (146 == variableId) {
            setItem((EditRoomSelectedView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
