/*
 * Binds a playlist row: it copies the observables of a PlaylistLineView.LineState onto the
 * artwork, shadow, badge, artwork background and two text views, and the three click listeners of
 * a PlaylistLineView.Listener onto three views. The setters and the onChange handlers only set
 * bits in dirtyFlags under the object's lock and request a rebind. executeBindings later takes and
 * clears those bits in one step and updates only the views whose bits are set. Each observable of
 * the state is registered under its own local field id from 0 to 8, so a change in it comes back
 * through onFieldChange and marks only its own bit. The constructor maps the views first and then
 * calls invalidateAll, which forces the first full bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;
import fm.awa.liverpool.ui.playlist.PlaylistLineView;

public class PlaylistLineBinding4 extends PlaylistLineBinding3 {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    public final ConstraintLayout rootLayout;

    /**
     * Index 3 of the bindings array; it receives the listener's getClickListener() during binding.
     */
    public final View clickableView;

    /**
     * Dirty flags: bits 0-8 for the observables of lineState, bit 9 for lineState,
     * bit 10 for lineItem, bit 11 for invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        // Left null, so mapBindings fills the bindings array only from the tagged views of the
        // layout.
        viewsWithIds = null;
    }

    public PlaylistLineBinding4(final DataBindingComponent bindingComponent, final View root) {
        // Nine is the length of the bindings array that mapBindings returns, one slot per bound
        // view at indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public PlaylistLineBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Indices 1, 2 and 4 to 8 go to superclass fields, and indices 0 and 3 are kept in this
        // class. The 9 passed up is the number of observable slots, matching the local field ids 0
        // to 8 used with updateRegistration.
        super(bindingComponent, root, 9, (FrameLayout) bindings[2], (ImageView) bindings[7], (ImageView) bindings[5], (PlaylistImageView) bindings[1], (TextView) bindings[4], (ImageView) bindings[8], (TextView) bindings[6]);

        // Each mapped view's tag is cleared once the view is held in a field; the root's tag is
        // set separately by setRootTag.
        this.rootFrame.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.clickableView = (View) bindings[3];
        this.clickableView.setTag(null);

        this.artworkBackground.setTag(null);

        this.shadow.setTag(null);

        this.artwork.setTag(null);

        this.titleText.setTag(null);

        this.badge.setTag(null);

        this.subtitleText.setTag(null);

        setRootTag(root);

        // Runs last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters write with. Any set bit counts as
        // pending, including the initial -1 and the 2048 from invalidateAll.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 = 2^11
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each cast
        // matches the observable registered in that slot. An unknown id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangePlaylist((DistinctMutableLiveData<EntityImageRequest.ForPlaylist>) object, fieldId);
            case 1:
                return onChangeAlpha((ObservableFloat) object, fieldId);
            case 2:
                return onChangeIsPlaying((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeIndex((ObservableInt) object, fieldId);
            case 4:
                return onChangeSubtitle((DistinctStringLiveData) object, fieldId);
            case 5:
                return onChangeIsShown((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeIsFocused((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeCount((ObservableInt) object, fieldId);
            case 8:
                return onChangeLineTitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLineItem(final PlaylistLineView.Listener listener) {
        // The field is written before the bit is set, so the executeBindings pass that the bit
        // triggers reads the new listener.
        this.lineItem = listener;
        synchronized (this) {
            // flag of 1024 = 2^10
            this.dirtyFlags |= 1024;
        }
        // 70 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLineState(final PlaylistLineView.LineState lineState) {
        this.lineState = lineState;
        synchronized (this) {
            // flag of 512 = 2^9
            this.dirtyFlags |= 512;
        }
        // 146 is the id that setVariable routes here. Bit 512 on its own passes every lineState
        // mask, so all nine observables are read again and re-registered against the new state.
        notifyPropertyChanged(146);
        super.requestRebind();
    }


    // alpha
    public final boolean onChangeAlpha(final ObservableFloat alpha, final int localFieldId) {
        // Only a fieldId of 0 sets the bit. Any other field id returns false and leaves the views
        // as they are.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    // subtitle
    public final boolean onChangeSubtitle(final DistinctStringLiveData subtitle, final int localFieldId) {
        // Bit 16 feeds mask 2576, which sets subtitleText's text and size.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
        }
        return false;
    }

    // index
    public final boolean onChangeIndex(final ObservableInt index, final int localFieldId) {
        // Bit 8 feeds mask 2568, which passes the int from getSubtitleTint() to subtitleText as
        // its color argument.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    // isPlaying
    public final boolean onChangeIsPlaying(final ObservableBoolean isPlaying, final int localFieldId) {
        // Bit 4 feeds mask 2564, which sets the badge's visibility from getExplicit().
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    // isShown
    public final boolean onChangeIsShown(final ObservableBoolean isShown, final int localFieldId) {
        // Bit 32 feeds mask 2592, which sets artworkBackground's visibility from getEnabled().
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
        }
        return false;
    }

    // isFocused
    public final boolean onChangeIsFocused(final ObservableBoolean isFocused, final int localFieldId) {
        // Bit 64 feeds mask 2624, which sets the shadow's visibility from getHidden().
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
        }
        return false;
    }


    // count
    public final boolean onChangeCount(final ObservableInt count, final int localFieldId) {
        // Bit 128 feeds mask 2688, which passes the int from getTint() to titleText as its color
        // argument.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
        }
        return false;
    }

    // title
    public final boolean onChangeLineTitle(final DistinctStringLiveData lineTitle, final int localFieldId) {
        // Bit 256 feeds mask 2816, which sets titleText's text from getTitle().
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
        }
        return false;
    }

    // playlist
    public final boolean onChangePlaylist(
            final DistinctMutableLiveData<EntityImageRequest.ForPlaylist> playlist,
            final int localFieldId) {
        // Bit 1 feeds mask 2561, which hands the image request from getImageRequest() to the
        // artwork.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means that a change arriving during the
        // bind sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass works with one state and one
        // listener even if a setter runs meanwhile.
        PlaylistLineView.LineState lineState = this.lineState;
        PlaylistLineView.Listener listener = this.lineItem;

        // These defaults are what reach the views when lineState or one of its observables is
        // null: a null image request, alpha 0, false visibility, 0 as the color and null text.
        EntityImageRequest.ForPlaylist lineStatePlaylistGet = null;
        float lineStateAlphaGet = 0.0F;
        boolean lineStateIsPlayingGet = false;
        int lineStateIndexGet = 0;
        String lineStateSubtitleGet = null;
        boolean lineStateIsShownGet = false;
        boolean lineStateIsFocusedGet = false;
        int lineStateCountGet = 0;
        String lineStateTitleGet = null;

        // any observable of lineState or lineState itself changed
        if ((dirtyFlags & 3071) != 0) {
            // Each mask is the observable's own bit plus 512 (new lineState) and 2048 (full bind).
            // For example, 2561 = 2048 + 512 + 1.
            if ((dirtyFlags & 2561) != 0) {
                ObservableField lineStatePlaylist = null;
                if (lineState != null) {
                    lineStatePlaylist = lineState.getImageRequest();
                }
                // Called even with null, which drops the old registration in slot 0, so an
                // observable of a replaced or cleared state stops reporting to this binding.
                updateRegistration(0, lineStatePlaylist);
                if (lineStatePlaylist != null) {
                    lineStatePlaylistGet = (EntityImageRequest.ForPlaylist) lineStatePlaylist.get();
                }
            }

            if ((dirtyFlags & 2562) != 0) {
                ObservableFloat lineStateAlpha = null;
                if (lineState != null) {
                    lineStateAlpha = lineState.getAlpha();
                }
                updateRegistration(1, lineStateAlpha);
                if (lineStateAlpha != null) {
                    lineStateAlphaGet = lineStateAlpha.get();
                }
            }
            if ((dirtyFlags & 2564) != 0) {
                ObservableBoolean lineStateIsPlaying = null;
                if (lineState != null) {
                    // Slot 2 holds the observable from getExplicit(); its boolean drives the
                    // badge's visibility below.
                    lineStateIsPlaying = lineState.getExplicit();
                }
                updateRegistration(2, lineStateIsPlaying);
                if (lineStateIsPlaying != null) {
                    lineStateIsPlayingGet = lineStateIsPlaying.get();
                }
            }
            if ((dirtyFlags & 2568) != 0) {
                ObservableInt lineStateIndex = null;
                if (lineState != null) {
                    lineStateIndex = lineState.getSubtitleTint();
                }
                updateRegistration(3, lineStateIndex);
                if (lineStateIndex != null) {
                    lineStateIndexGet = lineStateIndex.get();
                }
            }
            if ((dirtyFlags & 2576) != 0) {
                ObservableField lineStateSubtitle = null;
                if (lineState != null) {
                    lineStateSubtitle = lineState.getSubtitle();
                }
                updateRegistration(4, lineStateSubtitle);
                if (lineStateSubtitle != null) {
                    lineStateSubtitleGet = (String) lineStateSubtitle.get();
                }
            }
            if ((dirtyFlags & 2592) != 0) {
                ObservableBoolean lineStateIsShown = null;
                if (lineState != null) {
                    lineStateIsShown = lineState.getEnabled();
                }
                updateRegistration(5, lineStateIsShown);
                if (lineStateIsShown != null) {
                    lineStateIsShownGet = lineStateIsShown.get();
                }
            }
            if ((dirtyFlags & 2624) != 0) {
                ObservableBoolean lineStateIsFocused = null;
                if (lineState != null) {
                    lineStateIsFocused = lineState.getHidden();
                }
                updateRegistration(6, lineStateIsFocused);
                if (lineStateIsFocused != null) {
                    lineStateIsFocusedGet = lineStateIsFocused.get();
                }
            }
            if ((dirtyFlags & 2688) != 0) {
                ObservableInt lineStateCount = null;
                if (lineState != null) {
                    lineStateCount = lineState.getTint();
                }
                updateRegistration(7, lineStateCount);
                if (lineStateCount != null) {
                    lineStateCountGet = lineStateCount.get();
                }
            }
            if ((dirtyFlags & 2816) != 0) {
                ObservableField lineStateTitle = null;
                if (lineState != null) {
                    lineStateTitle = lineState.getTitle();
                }
                updateRegistration(8, lineStateTitle);
                if (lineStateTitle != null) {
                    lineStateTitleGet = (String) lineStateTitle.get();
                }
            }
        }

        // lineItem or invalidateAll
        long listenerFlags = dirtyFlags & 3072;
        View.OnClickListener rootFrameClickListener = null;
        View.OnClickListener artworkBackgroundClickListener = null;
        View.OnClickListener viewClickListener = null;
        // When a listener bit is set but the listener is null, the three locals stay null, and the
        // views below get null, which clears their click listeners.
        if (listenerFlags != 0 && listener != null) {
            rootFrameClickListener = listener.getRowClickListener();
            artworkBackgroundClickListener = listener.getMenuClickListener();
            viewClickListener = listener.getClickListener();
        }

        if (listenerFlags != 0) {
            // rootFrame gets the row listener, clickableView gets the plain click listener, and
            // artworkBackground gets the menu listener.
            ViewExtKt.setOnClick(this.rootFrame, rootFrameClickListener, null, null);
            ViewExtKt.setOnClick(this.clickableView, viewClickListener, null, null);
            ViewExtKt.setOnClick(this.artworkBackground, artworkBackgroundClickListener, null, null);
        }
        if ((dirtyFlags & 2592) != 0) {
            ViewExtKt.setVisible(this.artworkBackground, lineStateIsShownGet);
        }
        if ((dirtyFlags & 2624) != 0) {
            ViewExtKt.setVisible(this.shadow, lineStateIsFocusedGet);
        }

        if ((2562 & dirtyFlags) != 0) {
            // View.setAlpha arrived in API 11, so alpha is applied only when the reported SDK
            // level is at least 11; otherwise it is left unchanged.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.artwork.setAlpha(lineStateAlphaGet);
            }
        }
        if ((2561 & dirtyFlags) != 0) {
            // Runs on a new state or a full bind even when the request is null, so the artwork
            // always receives the current value.
            this.artwork.setPlaylistImageRequest(lineStatePlaylistGet);
        }

        if ((2688 & dirtyFlags) != 0) {
            TextViewExtKt.setTextColorRes(this.titleText, lineStateCountGet);
        }

        if ((2816 & dirtyFlags) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, lineStateTitleGet, null);
        }

        if ((2564 & dirtyFlags) != 0) {
            ViewExtKt.setVisible(this.badge, lineStateIsPlayingGet);
        }

        if ((2568 & dirtyFlags) != 0) {
            TextViewExtKt.setTextColorRes(this.subtitleText, lineStateIndexGet);
        }

        if ((dirtyFlags & 2576) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, lineStateSubtitleGet, null);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 70 and 146, which tells the caller that this binding
        // has no such variable.
        boolean variableSet = true;
        if (70 == variableId) {
            setLineItem((PlaylistLineView.Listener) variable);
        }
        else if (146 == variableId) {
            setLineState((PlaylistLineView.LineState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
