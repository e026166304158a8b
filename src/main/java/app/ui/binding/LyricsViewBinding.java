/*
 * Binds a LyricsViewState to the lyrics screen views, turning each of its observables into
 * visibility, text, images and calls on the live and error views. Each observable read from the
 * state is registered in one of 14 slots. A change in slot n sets bit 1<<n in mDirtyFlags,
 * replacing the state sets bit 32768, and a full invalidate sets bit 65536. executeBindings takes
 * and clears the flags under the lock, re-reads only the observables whose masks match, and
 * updates only the views those values feed. The LyricsCallbacks item is never pushed into views;
 * it is read only when the more icon is clicked, through onItemClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import f.a.e.m1.lyricsmodel.LyricsLive;
import f.a.e.m1.lyricsmodel.TimedLyrics;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.lyrics.card.LyricsErrorType;
import app.player.lyrics2.LyricsCallbacks;
import app.player.lyrics2.LyricsViewState;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.media_player.dto.LyricsMode;
import fm.awa.data.media_player.dto.PlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.lyrics.LyricsErrorView;
import fm.awa.liverpool.ui.lyrics.LyricsLiveView;

/**
 * Implements ClickCallback so that the one PositionClickListener built in the constructor, with id
 * 1, routes clicks back to onItemClick here.
 */
public class LyricsViewBinding extends LyricsBinding3 implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 17 to 22 of the bindings array, so
     * mapBindings fills those slots as well and the superclass can receive those views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0, which is not among the views passed to the superclass
     * constructor, so it is kept in this field.
     */
    public final ConstraintLayout mContainer;
    /**
     * Created once in the constructor and attached to moreIcon only when bit 65536 is set, so it
     * is attached on the first binding pass and again after each invalidateAll.
     */
    public final View.OnClickListener mCallback;

    /**
     * Bits 0 to 13 mark observable slots, 16384 the callbacks, 32768 the state, 65536 a full
     * rebind; bit 131072 is only ever added to the local copy inside executeBindings.
     */
    public long mDirtyFlags;

    @Override
    public final void onItemClick(int position, View v) {
        // The presenter is read at click time, so one set after binding is still used; with no
        // presenter set the click does nothing, and the position and view are ignored.
        LyricsCallbacks lyricsCallbacks = this.lyricsItem;
        if ((lyricsCallbacks != null ? 1 : 0) != 0) {
            lyricsCallbacks.onRefresh();
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.backgroundMask, 17);
        sparseIntArray.put(R.id.topShadowBottomPadding, 18);
        sparseIntArray.put(R.id.headerArea, 19);
        sparseIntArray.put(R.id.textTopSpace, 20);
        sparseIntArray.put(R.id.textBottomSpace, 21);
        sparseIntArray.put(R.id.bottomBarrier, 22);
        sViewsWithIds = sparseIntArray;
    }

    public LyricsViewBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into a 23-slot array: slots 0 to 16 hold bound views and
        // 17 to 22 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    public LyricsViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching localFieldId 0 to 13 in onFieldChange;
        // the views are cast in the order the superclass constructor takes them.
        super(bindingComponent, root, 14, (ColorDrawableSupportRoundedImageView) bindings[5], (View) bindings[1], (View) bindings[17], (Barrier) bindings[22], (View) bindings[4], (LyricsErrorView) bindings[12], (ImageView) bindings[8], (Space) bindings[19], (Space) bindings[9], (TextView) bindings[15], (SwitchCompat) bindings[14], (TextView) bindings[13], (LyricsLiveView) bindings[2], (ImageView) bindings[7], (SharedViewPoolRecyclerView) bindings[11], (ImageView) bindings[16], (TextView) bindings[10], (Space) bindings[21], (Space) bindings[20], (TextView) bindings[6], (View) bindings[3], (Space) bindings[18]);
        // Marks every bit dirty until invalidateAll below narrows the flags to 65536.
        this.mDirtyFlags = -1;
        // Clears the tags mapBindings used to locate bound views, so the views carry no leftover
        // tag.
        this.coverImage.setTag(null);
        this.topDivider.setTag(null);
        this.loadingOverlay.setTag(null);
        this.errorView.setTag(null);
        this.playIcon.setTag(null);
        this.spaceBottom.setTag(null);
        this.titleText.setTag(null);
        this.lyricsSwitch.setTag(null);
        this.subtitleText.setTag(null);
        this.liveView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mContainer = constraintLayout;
        constraintLayout.setTag(null);
        this.shareIcon.setTag(null);
        this.lyricsList.setTag(null);
        this.moreIcon.setTag(null);
        this.timeText.setTag(null);
        this.footerText.setTag(null);
        this.footerDivider.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Must exist before invalidateAll so the first binding pass has a listener to attach to
        // moreIcon.
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 65536 already covers whatever bits were
            // pending.
            this.mDirtyFlags = 65536L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAnimatingObservable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangePositionObservable((ObservableLong) object, fieldId);
            case 2:
                return onChangeVisibleObservable((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeRequestObservable((DistinctMutableLiveData) object, fieldId);
            case 4:
                return onChangeLyricsErrorObservable((ObservableField) object, fieldId);
            case 5:
                return onChangeFadeObservable((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeEnabledObservable((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeIntObservable((ObservableInt) object, fieldId);
            case 8:
                return onChangePlayerStateObservable((ObservableField) object, fieldId);
            case 9:
                return onChangeModeObservable((ObservableField) object, fieldId);
            case 10:
                return onChangeRequestHolder((DistinctStringLiveData) object, fieldId);
            case 11:
                return onChangeLyricsLiveObservable((ObservableField) object, fieldId);
            case 12:
                return onChangeLyricsObservable((ObservableField) object, fieldId);
            case 13:
                return onChangeTitleHolder((DistinctStringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each onChange method has the same shape: only fieldId 0, a change of the whole value, sets
     * the slot's bit (here 512, slot 9); any other field id returns false and schedules nothing.
     */
    public final boolean onChangeModeObservable(ObservableField<LyricsMode> o, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    public final boolean onChangePositionObservable(ObservableLong observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeIntObservable(ObservableInt o, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeEnabledObservable(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeTitleHolder(DistinctStringLiveData stringHolder, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    public final boolean onChangeRequestObservable(DistinctMutableLiveData<EntityImageRequest> entityImageRequestMutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeLyricsErrorObservable(ObservableField<LyricsErrorType> lyricsErrorTypeMutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangePlayerStateObservable(ObservableField<PlayerState> o, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    public final boolean onChangeLyricsObservable(ObservableField<TimedLyrics> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    public final boolean onChangeLyricsLiveObservable(ObservableField<LyricsLive> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    public final boolean onChangeRequestHolder(DistinctStringLiveData stringHolder, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    public final boolean onChangeAnimatingObservable(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeVisibleObservable(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeFadeObservable(ObservableBoolean onLive, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so a change arriving while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once per pass; with a null state every observable below is null, every slot is
        // unregistered, and views get false, 0 or null.
        LyricsViewState viewModel = this.lyricsState;
        ObservableBoolean explicitVisible;
        boolean visibleGet;
        long positionMillis;
        boolean hasTextLyrics;
        EntityImageRequest request;
        LyricsErrorType lyricsError;
        boolean playableVisible;
        boolean loading;
        int placeholderColor;
        PlayerState playerState;
        LyricsMode lyricsMode;
        boolean live;
        boolean text;
        String trackTitle;
        LyricsLive lyricsLive;
        TimedLyrics currentLyrics;
        String artistName;
        // 114687 is 98304 plus 16383, that is bits 0 to 13, the state bit and the full-rebind bit;
        // only 16384 is left out, so replacing the callbacks alone reads no observable.
        if ((dirtyFlags & 114687) != 0) {
            // Each mask is 98304 (state replaced or full rebind) plus one slot bit; 98305 = 65536
            // + 32768 + 1 reruns this block for slot 0.
            if ((dirtyFlags & 98305) != 0) {
                explicitVisible = viewModel != null ? viewModel.isExplicit() : null;
                // Registering a null observable removes the listener for the slot, so an old state
                // stops triggering rebinds.
                updateRegistration(0, explicitVisible);
                visibleGet = explicitVisible != null ? explicitVisible.get() : false;
            } else {
                explicitVisible = null;
                visibleGet = false;
            }
            if ((dirtyFlags & 98306) != 0) {
                ObservableLong positionObservable = viewModel != null ? viewModel.getPositionMillis() : null;
                updateRegistration(1, positionObservable);
                positionMillis = positionObservable != null ? positionObservable.get() : 0L;
            } else {
                positionMillis = 0L;
            }
            if ((dirtyFlags & 98308) != 0) {
                ObservableBoolean hasTextLyricsObservable = viewModel != null ? viewModel.getHasTextLyrics() : null;
                updateRegistration(2, hasTextLyricsObservable);
                hasTextLyrics = hasTextLyricsObservable != null ? hasTextLyricsObservable.get() : false;
            } else {
                hasTextLyrics = false;
            }
            if ((dirtyFlags & 98312) != 0) {
                ObservableField requestObservable = viewModel != null ? viewModel.getImageRequest() : null;
                updateRegistration(3, requestObservable);
                request = requestObservable != null ? (EntityImageRequest) requestObservable.get() : null;
            } else {
                request = null;
            }
            if ((dirtyFlags & 98320) != 0) {
                ObservableField<LyricsErrorType> lyricsErrorObservable = viewModel != null ? viewModel.getLyricsSize() : null;
                updateRegistration(4, lyricsErrorObservable);
                lyricsError = lyricsErrorObservable != null ? lyricsErrorObservable.get() : null;
            } else {
                lyricsError = null;
            }
            // 98337 holds bit 0 and bit 5, because the clickable value depends on both the slot 5
            // and the slot 0 observables.
            long playableFlags = dirtyFlags & 98337;
            if (playableFlags != 0) {
                ObservableBoolean playableVisibleObservable = viewModel != null ? viewModel.isLocalOrOffline() : null;
                updateRegistration(5, playableVisibleObservable);
                playableVisible = playableVisibleObservable != null ? playableVisibleObservable.get() : false;
                if (playableFlags != 0) {
                    // When playableVisible is false, bit 131072 is added to the local flags so the
                    // branch after this block reads the slot 0 value that clickable then needs.
                    if (playableVisible) {
                        dirtyFlags |= 262144;
                    } else {
                        dirtyFlags |= 131072;
                    }
                }
            } else {
                playableVisible = false;
            }
            if ((dirtyFlags & 98368) != 0) {
                ObservableBoolean loadingObservable = viewModel != null ? viewModel.getLoadingState() : null;
                updateRegistration(6, loadingObservable);
                loading = loadingObservable != null ? loadingObservable.get() : false;
            } else {
                loading = false;
            }
            if ((dirtyFlags & 98432) != 0) {
                ObservableInt placeholderColorObservable = viewModel != null ? viewModel.getPlaceholderColor() : null;
                updateRegistration(7, placeholderColorObservable);
                placeholderColor = placeholderColorObservable != null ? placeholderColorObservable.get() : 0;
            } else {
                placeholderColor = 0;
            }
            if ((dirtyFlags & 98560) != 0) {
                ObservableField<PlayerState> playerStateObservable = viewModel != null ? viewModel.getPlayerState() : null;
                updateRegistration(8, playerStateObservable);
                playerState = playerStateObservable != null ? playerStateObservable.get() : null;
            } else {
                playerState = null;
            }
            if ((dirtyFlags & 98816) != 0) {
                ObservableField<LyricsMode> lyricsModeObservable = viewModel != null ? viewModel.getLyricsMode() : null;
                updateRegistration(9, lyricsModeObservable);
                lyricsMode = lyricsModeObservable != null ? lyricsModeObservable.get() : null;
                // A null mode makes both live and text false, which hides the live views and the
                // list alike.
                live = lyricsMode == LyricsMode.LIVE;
                text = lyricsMode == LyricsMode.TEXT;
            } else {
                lyricsMode = null;
                live = false;
                text = false;
            }
            // 99328 is 98304 + 1024, slot 10.
            if ((dirtyFlags & 99328) != 0) {
                ObservableField trackTitleObservable = viewModel != null ? viewModel.getTrackTitle() : null;
                updateRegistration(10, trackTitleObservable);
                trackTitle = trackTitleObservable != null ? (String) trackTitleObservable.get() : null;
            } else {
                trackTitle = null;
            }
            if ((dirtyFlags & 100352) != 0) {
                ObservableField<LyricsLive> lyricsLiveObservable = viewModel != null ? viewModel.getSharedViewItems() : null;
                updateRegistration(11, lyricsLiveObservable);
                lyricsLive = lyricsLiveObservable != null ? lyricsLiveObservable.get() : null;
            } else {
                lyricsLive = null;
            }
            if ((dirtyFlags & 102400) != 0) {
                ObservableField<TimedLyrics> lyricsObservable = viewModel != null ? viewModel.getCurrentLyrics() : null;
                updateRegistration(12, lyricsObservable);
                currentLyrics = lyricsObservable != null ? lyricsObservable.get() : null;
            } else {
                currentLyrics = null;
            }
            // 106496 is 98304 + 8192, slot 13.
            if ((dirtyFlags & 106496) != 0) {
                ObservableField artistNameObservable = viewModel != null ? viewModel.getArtistName() : null;
                updateRegistration(13, artistNameObservable);
                artistName = artistNameObservable != null ? (String) artistNameObservable.get() : null;
            } else {
                artistName = null;
            }
        } else {
            explicitVisible = null;
            visibleGet = false;
            positionMillis = 0L;
            hasTextLyrics = false;
            request = null;
            lyricsError = null;
            playableVisible = false;
            loading = false;
            placeholderColor = 0;
            playerState = null;
            lyricsMode = null;
            live = false;
            text = false;
            trackTitle = null;
            lyricsLive = null;
            currentLyrics = null;
            artistName = null;
        }
        // The explicit-visible value is only needed when playableVisible is false
        if ((dirtyFlags & 131072) != 0) {
            // If only slot 5 changed (flags 32), the 98305 block was skipped and visibleGet is
            // still false; this fetch gives clickable the real slot 0 value, so playableVisible
            // false with slot 0 true still yields true.
            if (viewModel != null) {
                explicitVisible = viewModel.isExplicit();
            }
            updateRegistration(0, explicitVisible);
            if (explicitVisible != null) {
                visibleGet = explicitVisible.get();
            }
        }
        long clickableFlags = dirtyFlags & 98337;
        // clickable is playableVisible OR the slot 0 value; it is computed only when bit 0 or 5
        // (or the state or full-rebind bit) is dirty.
        boolean clickable = clickableFlags != 0 ? (playableVisible ? true : visibleGet) : false;
        if ((dirtyFlags & 98312) != 0) {
            // coverImage and liveView get the same request, so both show the same image source.
            ImageViewExtKt.loadImageRequest(this.coverImage, request, 0, 0, null, null);
            this.liveView.setImageRequest(request);
        }
        if ((dirtyFlags & 98432) != 0) {
            // The slot 7 int becomes a color drawable background; with no state it is 0.
            ViewBindingAdapter.setBackground(this.topDivider, Converters.convertColorToDrawable(placeholderColor));
        }
        // Mode LIVE shows loadingOverlay, liveView and footerDivider and checks the switch while
        // hiding lyricsList; TEXT shows only lyricsList; null or any other mode hides them all.
        if ((dirtyFlags & 98816) != 0) {
            ViewExtKt.setVisible(this.loadingOverlay, live);
            this.errorView.setLyricsMode(lyricsMode);
            CompoundButtonBindingAdapter.setChecked(this.lyricsSwitch, live);
            this.liveView.setVisibleWithFade(live);
            ViewExtKt.setVisible(this.lyricsList, text);
            ViewExtKt.setVisible(this.footerDivider, live);
        }
        if ((dirtyFlags & 102400) != 0) {
            this.errorView.setLyrics(currentLyrics);
        }
        if ((dirtyFlags & 98320) != 0) {
            this.errorView.setLyricsError(lyricsError);
        }
        if ((dirtyFlags & 100352) != 0) {
            this.errorView.setLyricsLive(lyricsLive);
            this.liveView.setLyricsLive(lyricsLive);
        }
        // Runs only on a full rebind, since no setter or field change sets 65536.
        if ((dirtyFlags & 65536) != 0) {
            this.errorView.setShouldLyricsShown(true);
            ViewExtKt.setOnClick(this.moreIcon, this.mCallback, null, null);
        }
        if ((dirtyFlags & 98305) != 0) {
            ViewExtKt.setVisible(this.playIcon, visibleGet);
        }
        // Uses the same 98337 mask that guarded the clickable computation, so the value is never a
        // stale default when applied.
        if (clickableFlags != 0) {
            ViewExtKt.setVisible(this.spaceBottom, clickable);
        }
        if ((dirtyFlags & 98308) != 0) {
            ViewExtKt.setVisible(this.titleText, hasTextLyrics);
        }
        // One slot 6 boolean drives both view visibilities and whether liveView may animate.
        if ((dirtyFlags & 98368) != 0) {
            ViewExtKt.setVisible(this.lyricsSwitch, loading);
            ViewExtKt.setVisible(this.subtitleText, loading);
            this.liveView.setCanAnimation(loading);
        }
        if ((dirtyFlags & 98306) != 0) {
            this.liveView.setCurrentPosition(positionMillis);
        }
        if ((98560 & dirtyFlags) != 0) {
            this.liveView.setPlayerState(playerState);
        }
        // 98336 lacks bit 0 because shareIcon depends only on slot 5, unlike spaceBottom.
        if ((98336 & dirtyFlags) != 0) {
            ViewExtKt.setVisible(this.shareIcon, playableVisible);
        }
        if ((106496 & dirtyFlags) != 0) {
            // Slot 13 text goes to timeText; a null value comes from a null state or observable.
            TextViewExtKt.setTextAndSize(this.timeText, artistName, null);
        }
        if ((dirtyFlags & 99328) != 0) {
            TextViewExtKt.setTextAndSize(this.footerText, trackTitle, null);
        }
    }

    @Override // app.ui.binding.LyricsBinding3
    public void setLyricsItem(LyricsCallbacks presenter) {
        this.lyricsItem = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        // Tells property observers that variable 70 changed.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override // app.ui.binding.LyricsBinding3
    public void setLyricsState(LyricsViewState viewModel) {
        this.lyricsState = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setLyricsItem((LyricsCallbacks) variable);
        }
        else if (146 == variableId) {
            setLyricsState((LyricsViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
