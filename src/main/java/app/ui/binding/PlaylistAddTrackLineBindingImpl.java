/*
 * Binds one track line of a playlist-editing list to a TrackLineState whose thirteen observables
 * each get a local slot from 0 to 12: colors, flags, alpha, texts, artwork and a param.
 * executeBindings reads only the parts flagged dirty, registers each observable in its slot, then
 * pushes the values into the icons, texts, cover image and preview player. When a registered
 * observable changes, onFieldChange routes its slot to a handler that ORs the matching bit and
 * returns true, so a rebind follows. Two PositionClickListeners send clicks through onItemClick to
 * the TrackLineListener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.player.preview.PreviewPlayerLineViewKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.edit_playlist.add.EditPlaylistAddTrackLineView;
import fm.awa.liverpool.ui.player.preview.PreviewPlayerLineView;

public class PlaylistAddTrackLineBindingImpl
extends EditPlaylistAddTrackLineBinding3
implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Source id 1 leads to onAddClick; executeBindings attaches this listener to divider.
     */
    public final View.OnClickListener firstClickListener;
    /**
     * Source id 2 leads to onRemoveClick; executeBindings attaches this listener to leftIcon.
     */
    public final View.OnClickListener secondClickListener;
    /**
     * Slot 0 of the bindings array, kept here because the parent class receives no field for the
     * root layout.
     */
    public final ConstraintLayout constraintRoot;
    /**
     * Bits 1 to 4096 mirror slots 0 to 12. 8192 is the listener, 16384 the view data and 32768 a
     * full invalidation. 65536 and 131072 are added in executeBindings to record whether
     * inPlaylist was false or true.
     */
    public long mDirtyFlags = -1;

    static {
        // Slots 10 to 13 of the bindings array are views with ids but no expressions;
        // bindings[13], the barrier, is passed to the parent like the others.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trackArea, 10);
        sViewsWithIds.put(R.id.textTopSpace, 11);
        sViewsWithIds.put(R.id.textBottomSpace, 12);
        sViewsWithIds.put(R.id.bottomBarrier, 13);
    }

    public PlaylistAddTrackLineBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public PlaylistAddTrackLineBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots. The array has 14 entries, and entry 0 is the root
        // ConstraintLayout stored in constraintRoot below.
        super(dataBindingComponent, root, 13, (ImageView)bindings[9], (ColorDrawableSupportRoundedImageView)bindings[1], (Barrier)bindings[13], (ImageView)bindings[5], (Space)bindings[6], (ImageView)bindings[4], (PreviewPlayerLineView)bindings[8], (View)bindings[2], (TextView)bindings[7], (Space)bindings[12], (Space)bindings[11], (TextView)bindings[3], (Space)bindings[10]);
        this.leftIcon.setTag(null);
        this.coverImage.setTag(null);
        this.rightIcon.setTag(null);
        this.leftSpace.setTag(null);
        this.constraintRoot = (ConstraintLayout)bindings[0];
        this.constraintRoot.setTag(null);
        this.playIcon.setTag(null);
        this.previewPlayer.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        PlaylistAddTrackLineBindingImpl playlistAddTrackLineBindingImpl = this;
        synchronized (playlistAddTrackLineBindingImpl) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        PlaylistAddTrackLineBindingImpl playlistAddTrackLineBindingImpl = this;
        synchronized (playlistAddTrackLineBindingImpl) {
            // 32768 is part of every mask executeBindings tests except the 65536 re-read. Setting
            // only this bit therefore refreshes every view and re-registers every observable.
            this.mDirtyFlags = 32768;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to the bit of the observable that executeBindings registered in it. For
        // example, slot 0 (subtitle color) gives bit 1 and slot 9 (alpha) gives bit 512; an
        // unknown slot returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeTrackCount((ObservableInt)object, fieldId);
            }
            case 1: {
                return this.onChangeTrackPosition((ObservableInt)object, fieldId);
            }
            case 2: {
                return this.onChangeIsSelected((ObservableBoolean)object, fieldId);
            }
            case 3: {
                return this.onChangeTitleData((androidx.databinding.ObservableField)object, fieldId);
            }
            case 4: {
                return this.onChangeIsEnabled((ObservableBoolean)object, fieldId);
            }
            case 5: {
                return this.onChangeIsPlaying((ObservableBoolean)object, fieldId);
            }
            case 6: {
                return this.onChangeImageRequest((DistinctMutableLiveData)object, fieldId);
            }
            case 7: {
                return this.onChangeIsVisible((ObservableBoolean)object, fieldId);
            }
            case 8: {
                return this.onChangeIsLoading((ObservableBoolean)object, fieldId);
            }
            case 9: {
                return this.onChangeAlpha((ObservableFloat)object, fieldId);
            }
            case 10: {
                return this.onChangeSubtitle((DistinctStringLiveData)object, fieldId);
            }
            case 11: {
                return this.onChangeTitle((DistinctStringLiveData)object, fieldId);
            }
            // case 12 leaves the switch and falls to the final return, so slot 12, the active
            // flag, reaches onChangeIsDraggable and sets bit 4096.
            case 12: 
        }
        return this.onChangeIsDraggable((ObservableBoolean)object, fieldId);
    }

    public final boolean onChangeTrackCount(ObservableInt observableInt, int fieldId) {
        // Only fieldId 0 marks the bit; any other property id returns false, so no rebind is
        // requested. Every handler below follows this pattern with its own bit.
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        PlaylistAddTrackLineBindingImpl playlistAddTrackLineBindingImpl = this;
        synchronized (playlistAddTrackLineBindingImpl) {
            // Bit 1 leads to the color applied to titleText (mask 49153).
            this.mDirtyFlags = 1 | this.mDirtyFlags;
            return true;
        }
    }

    public final boolean onChangeTrackPosition(ObservableInt observableInt, int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        PlaylistAddTrackLineBindingImpl playlistAddTrackLineBindingImpl = this;
        synchronized (playlistAddTrackLineBindingImpl) {
            // Bit 2 leads to the color applied to subtitleText (mask 49154).
            this.mDirtyFlags = 2 | this.mDirtyFlags;
            return true;
        }
    }

    public final boolean onChangeIsSelected(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        PlaylistAddTrackLineBindingImpl playlistAddTrackLineBindingImpl = this;
        synchronized (playlistAddTrackLineBindingImpl) {
            // Bit 4 drives the preview player's animated visibility through the highlighted value.
            this.mDirtyFlags = 4 | this.mDirtyFlags;
            return true;
        }
    }

    public final boolean onChangeTitleData(androidx.databinding.ObservableField<EditPlaylistAddTrackLineView.TrackLineParam> observableValue, int fieldId) {
        // Same rule as the other handlers, written as an if: fieldId 0 sets bit 8, which makes the
        // preview player receive the new param.
        if (fieldId == 0) {
            PlaylistAddTrackLineBindingImpl playlistAddTrackLineBindingImpl = this;
            synchronized (playlistAddTrackLineBindingImpl) {
                this.mDirtyFlags = 8 | this.mDirtyFlags;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsEnabled(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        PlaylistAddTrackLineBindingImpl playlistAddTrackLineBindingImpl = this;
        synchronized (playlistAddTrackLineBindingImpl) {
            // Bit 16 is in mask 49168 for rightIcon and in 49424 for leftSpace, so a selectable
            // change updates both.
            this.mDirtyFlags = 16 | this.mDirtyFlags;
            return true;
        }
    }

    public final boolean onChangeIsPlaying(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        PlaylistAddTrackLineBindingImpl playlistAddTrackLineBindingImpl = this;
        synchronized (playlistAddTrackLineBindingImpl) {
            // Bit 32 changes the cover image's visibility through the selected value.
            this.mDirtyFlags = 32 | this.mDirtyFlags;
            return true;
        }
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        PlaylistAddTrackLineBindingImpl playlistAddTrackLineBindingImpl = this;
        synchronized (playlistAddTrackLineBindingImpl) {
            // Bit 64 reloads the cover image from the new request.
            this.mDirtyFlags = 64 | this.mDirtyFlags;
            return true;
        }
    }

    public final boolean onChangeIsVisible(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        PlaylistAddTrackLineBindingImpl playlistAddTrackLineBindingImpl = this;
        synchronized (playlistAddTrackLineBindingImpl) {
            // Bit 128 re-applies the divider click listener with the new enabled value.
            this.mDirtyFlags = 128 | this.mDirtyFlags;
            return true;
        }
    }

    public final boolean onChangeIsLoading(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        PlaylistAddTrackLineBindingImpl playlistAddTrackLineBindingImpl = this;
        synchronized (playlistAddTrackLineBindingImpl) {
            // Bit 256 updates playIcon and, through 49424, the leftSpace decision.
            this.mDirtyFlags = 256 | this.mDirtyFlags;
            return true;
        }
    }

    public final boolean onChangeAlpha(ObservableFloat observableFloat, int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        PlaylistAddTrackLineBindingImpl playlistAddTrackLineBindingImpl = this;
        synchronized (playlistAddTrackLineBindingImpl) {
            // Bit 512 re-applies alpha to the cover, right icon and play icon together.
            this.mDirtyFlags = 512 | this.mDirtyFlags;
            return true;
        }
    }

    public final boolean onChangeSubtitle(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        PlaylistAddTrackLineBindingImpl playlistAddTrackLineBindingImpl = this;
        synchronized (playlistAddTrackLineBindingImpl) {
            // Bit 1024 sets the text of titleText.
            this.mDirtyFlags = 1024 | this.mDirtyFlags;
            return true;
        }
    }

    public final boolean onChangeTitle(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        PlaylistAddTrackLineBindingImpl playlistAddTrackLineBindingImpl = this;
        synchronized (playlistAddTrackLineBindingImpl) {
            // Bit 2048 sets the text of subtitleText.
            this.mDirtyFlags = 2048 | this.mDirtyFlags;
            return true;
        }
    }

    public final boolean onChangeIsDraggable(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        PlaylistAddTrackLineBindingImpl playlistAddTrackLineBindingImpl = this;
        synchronized (playlistAddTrackLineBindingImpl) {
            // Bit 4096, from slot 12, changes leftIcon visibility.
            this.mDirtyFlags = 4096 | this.mDirtyFlags;
            return true;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The listener is read at click time; if it is null, either source id does nothing, and
        // unknown ids are ignored.
        switch (sourceId) {
            case 1: {
                EditPlaylistAddTrackLineView.TrackLineListener trackLineListener = this.mTrackLineListener;
                boolean hasListener = trackLineListener != null;
                if (!hasListener) break;
                trackLineListener.onAddClick();
                break;
            }
            case 2: {
                EditPlaylistAddTrackLineView.TrackLineListener trackLineListener = this.mTrackLineListener;
                boolean hasListener = trackLineListener != null;
                if (!hasListener) break;
                trackLineListener.onRemoveClick();
            }
        }
    }

    @Override
    public void setTrackLineListener(EditPlaylistAddTrackLineView.TrackLineListener trackLineListener) {
        this.mTrackLineListener = trackLineListener;
        PlaylistAddTrackLineBindingImpl playlistAddTrackLineBindingImpl = this;
        synchronized (playlistAddTrackLineBindingImpl) {
            // Only mask 40960 tests bit 8192, and the read block's mask 57343 leaves it out, so a
            // listener change only re-sets the preview player's listener.
            this.mDirtyFlags = 8192 | this.mDirtyFlags;
        }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setTrackLineViewData(EditPlaylistAddTrackLineView.TrackLineState trackLineState) {
        this.mTrackLineViewData = trackLineState;
        PlaylistAddTrackLineBindingImpl playlistAddTrackLineBindingImpl = this;
        synchronized (playlistAddTrackLineBindingImpl) {
            // Bit 16384 is in every read mask, so a new state re-reads and re-registers all
            // thirteen slots; a null state clears them and falls back to 0, false or null values.
            this.mDirtyFlags = 16384 | this.mDirtyFlags;
        }
        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        PlaylistAddTrackLineBindingImpl playlistAddTrackLineBindingImpl = this;
        // Copies and clears the flags in one locked step, so an observable change during binding
        // schedules another pass instead of being lost.
        synchronized (playlistAddTrackLineBindingImpl) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EditPlaylistAddTrackLineView.TrackLineListener trackLineListener = this.mTrackLineListener;
        EditPlaylistAddTrackLineView.TrackLineState trackLineState = this.mTrackLineViewData;
        boolean inPlaylist;
        boolean selected;
        float alpha;
        EditPlaylistAddTrackLineView.TrackLineParam trackLineParam;
        boolean highlighted;
        boolean enabled;
        boolean active;
        EntityImageRequest entityImageRequest;
        ObservableBoolean selectableObservable;
        String title;
        boolean selectable;
        int titleColor;
        String subtitle;
        int subtitleColor;
        // 57343 covers slots 0 to 12, the view data and full invalidation but not bit 8192. With
        // only the listener dirty, every read below is skipped.
        if ((57343 & dirtyFlags) != 0) {
            // Each read mask is 49152 (view data or full invalidation) plus one slot bit, for
            // example 49153 = 49152 + 1 for slot 0.
            if ((49153 & dirtyFlags) != 0) {
                ObservableInt observableInt = trackLineState != null ? trackLineState.getSubtitleColor() : null;
                // Re-registering points slot 0 at the state's current observable, so changes to a
                // replaced observable are no longer followed.
                this.updateRegistration(0, observableInt);
                subtitleColor = observableInt != null ? observableInt.get() : 0;
            } else {
                subtitleColor = 0;
            }
            if ((49154 & dirtyFlags) != 0) {
                ObservableInt observableInt = trackLineState != null ? trackLineState.getTitleColor() : null;
                this.updateRegistration(1, observableInt);
                titleColor = observableInt != null ? observableInt.get() : 0;
            } else {
                titleColor = 0;
            }
            if ((49156 & dirtyFlags) != 0) {
                ObservableBoolean observableBoolean = trackLineState != null ? trackLineState.getHighlighted() : null;
                this.updateRegistration(2, observableBoolean);
                highlighted = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                highlighted = false;
            }
            if ((49160 & dirtyFlags) != 0) {
                androidx.databinding.ObservableField<EditPlaylistAddTrackLineView.TrackLineParam> observableValue = trackLineState != null ? trackLineState.getParam() : null;
                this.updateRegistration(3, observableValue);
                trackLineParam = observableValue != null ? observableValue.get() : null;
            } else {
                trackLineParam = null;
            }
            // selectableObservable is kept outside this block because the leftSpace step below may
            // need to register it again.
            if ((49168 & dirtyFlags) != 0) {
                selectableObservable = trackLineState != null ? trackLineState.getSelectable() : null;
                this.updateRegistration(4, selectableObservable);
                selectable = selectableObservable != null ? selectableObservable.get() : false;
            } else {
                selectableObservable = null;
                selectable = false;
            }
            if ((49184 & dirtyFlags) != 0) {
                ObservableBoolean observableBoolean = trackLineState != null ? trackLineState.getSelected() : null;
                this.updateRegistration(5, observableBoolean);
                selected = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                selected = false;
            }
            if ((49216 & dirtyFlags) != 0) {
                androidx.databinding.ObservableField observableValue = trackLineState != null ? trackLineState.getArtwork() : null;
                this.updateRegistration(6, observableValue);
                entityImageRequest = observableValue != null ? (EntityImageRequest)observableValue.get() : null;
            } else {
                entityImageRequest = null;
            }
            if ((49280 & dirtyFlags) != 0) {
                ObservableBoolean observableBoolean = trackLineState != null ? trackLineState.getEnabled() : null;
                this.updateRegistration(7, observableBoolean);
                enabled = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                enabled = false;
            }
            // 49424 = 49152 + 256 + 16, so this also runs when selectable changes, since leftSpace
            // depends on both values.
            long inPlaylistDirty = 49424 & dirtyFlags;
            if (inPlaylistDirty != 0) {
                ObservableBoolean observableBoolean = trackLineState != null ? trackLineState.getInPlaylist() : null;
                this.updateRegistration(8, observableBoolean);
                inPlaylist = observableBoolean != null ? observableBoolean.get() : false;
                if (inPlaylistDirty != 0) {
                    // Records which input leftSpace needs: 131072 when in the playlist, 65536
                    // otherwise, and only the 65536 case is acted on below.
                    dirtyFlags = inPlaylist ? (dirtyFlags | 131072) : (dirtyFlags | 65536);
                }
            } else {
                inPlaylist = false;
            }
            if ((49664 & dirtyFlags) != 0) {
                ObservableFloat observableFloat = trackLineState != null ? trackLineState.getAlpha() : null;
                this.updateRegistration(9, observableFloat);
                alpha = observableFloat != null ? observableFloat.get() : 0.0f;
            } else {
                alpha = 0.0f;
            }
            if ((50176 & dirtyFlags) != 0) {
                androidx.databinding.ObservableField observableValue = trackLineState != null ? trackLineState.getSubtitle() : null;
                this.updateRegistration(10, observableValue);
                subtitle = observableValue != null ? (String)observableValue.get() : null;
            } else {
                subtitle = null;
            }
            if ((51200 & dirtyFlags) != 0) {
                androidx.databinding.ObservableField observableValue = trackLineState != null ? trackLineState.getTitle() : null;
                this.updateRegistration(11, observableValue);
                title = observableValue != null ? (String)observableValue.get() : null;
            } else {
                title = null;
            }
            if ((53248 & dirtyFlags) != 0) {
                ObservableBoolean observableBoolean = trackLineState != null ? trackLineState.getActive() : null;
                this.updateRegistration(12, observableBoolean);
                active = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                active = false;
            }
        } else {
            // Only reached when at most the listener bit is set; each view block below is gated by
            // a mask that is then clear, so these defaults are never applied.
            active = false;
            title = null;
            enabled = false;
            alpha = 0.0f;
            highlighted = false;
            subtitleColor = 0;
            titleColor = 0;
            selected = false;
            trackLineParam = null;
            subtitle = null;
            inPlaylist = false;
            selectableObservable = null;
            selectable = false;
            entityImageRequest = null;
        }
        // when the track is not in the playlist, the left space follows the selectable state
        if ((65536 & dirtyFlags) != 0) {
            if (trackLineState != null) {
                selectableObservable = trackLineState.getSelectable();
            }
            // Covers a pass where the 49168 block did not run. For example, if only inPlaylist
            // changed to false (bit 256), selectable is still null and false here, so it is
            // re-read and slot 4 is registered again.
            this.updateRegistration(4, selectableObservable);
            if (selectableObservable != null) {
                selectable = selectableObservable.get();
            }
        }
        // The same mask as inPlaylistDirty, so leftSpace is recomputed exactly when inPlaylist,
        // selectable, the view data or everything changed.
        long leftSpaceDirty = 49424 & dirtyFlags;
        boolean leftSpaceVisible;
        if (leftSpaceDirty != 0) {
            // If inPlaylist is true, leftSpace is shown whatever selectable is. If inPlaylist is
            // false and selectable is true, it is shown; if both are false, it is hidden.
            leftSpaceVisible = inPlaylist ? true : selectable;
        } else {
            leftSpaceVisible = false;
        }
        // Mask 53248 = 49152 + 4096: leftIcon visibility follows the active value from slot 12.
        if ((53248 & dirtyFlags) != 0) {
            ViewExtKt.setVisible(this.leftIcon, active);
        }
        // Only a full invalidation attaches the remove listener, so it is set once rather than on
        // every state change.
        if ((32768 & dirtyFlags) != 0) {
            ViewExtKt.setOnClick(this.leftIcon, this.secondClickListener, null, null);
        }
        // The three views always share the slot 9 alpha; it is applied only when the build SDK int
        // is at least 11.
        if ((49664 & dirtyFlags) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.coverImage.setAlpha(alpha);
            this.rightIcon.setAlpha(alpha);
            this.playIcon.setAlpha(alpha);
        }
        // coverImage is shown or hidden by the selected value from slot 5.
        if ((49184 & dirtyFlags) != 0) {
            ViewExtKt.setVisible(this.coverImage, selected);
        }
        if ((49216 & dirtyFlags) != 0) {
            // The zero and null arguments are fixed; only the request from slot 6 varies.
            ImageViewExtKt.loadImageRequest(this.coverImage, entityImageRequest, 0, 0, null, null);
        }
        // rightIcon visibility follows the selectable value from slot 4.
        if ((49168 & dirtyFlags) != 0) {
            ViewExtKt.setVisible(this.rightIcon, selectable);
        }
        if (leftSpaceDirty != 0) {
            ViewExtKt.setVisible(this.leftSpace, leftSpaceVisible);
        }
        // 49408 = 49152 + 256: playIcon visibility follows inPlaylist alone.
        if ((49408 & dirtyFlags) != 0) {
            ViewExtKt.setVisible(this.playIcon, inPlaylist);
        }
        if ((49156 & dirtyFlags) != 0) {
            PreviewPlayerLineViewKt.animateVisibility(this.previewPlayer, highlighted);
        }
        // 40960 = 32768 + 8192: the listener is passed on after a full invalidation or a listener
        // change, and a null listener is passed as it is.
        if ((40960 & dirtyFlags) != 0) {
            this.previewPlayer.setListener(trackLineListener);
        }
        if ((49160 & dirtyFlags) != 0) {
            this.previewPlayer.setParam(trackLineParam);
        }
        if ((49280 & dirtyFlags) != 0) {
            // The enabled value from slot 7 is passed together with the add listener, so the
            // divider's clickability follows it.
            ViewExtKt.setOnClick(this.divider, this.firstClickListener, null, enabled);
        }
        // titleText takes its color from slot 0 and its text from slot 10, the state's subtitle;
        // subtitleText takes slot 1's color and slot 11's text, the state's title.
        if ((49153 & dirtyFlags) != 0) {
            TextViewExtKt.setTextColorRes(this.titleText, subtitleColor);
        }
        if ((50176 & dirtyFlags) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, subtitle, null);
        }
        if ((49154 & dirtyFlags) != 0) {
            TextViewExtKt.setTextColorRes(this.subtitleText, titleColor);
        }
        if ((51200 & dirtyFlags) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, title, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids match those used in notifyPropertyChanged; any other id returns false.
        if (70 == variableId) {
            setTrackLineListener((EditPlaylistAddTrackLineView.TrackLineListener) variable);
        }
        else if (146 == variableId) {
            setTrackLineViewData((EditPlaylistAddTrackLineView.TrackLineState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
