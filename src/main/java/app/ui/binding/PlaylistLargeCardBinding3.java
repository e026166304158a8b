/*
 * Binds a large playlist card to PlaylistLargeCardContentView.ViewState. Eight observables on the
 * state supply the artwork request, tooltip content, two visibility flags, owner name, background
 * colour, play state and title, and executeBindings pushes them into the artwork, text, mark, pop,
 * tooltip and play-pause views. Observable handlers and setters OR bits into dirtyFlags;
 * executeBindings takes and clears them under the lock, then re-reads, re-registers and applies
 * only what those bits select. Clicks on the owner name go through a PositionClickListener to
 * onItemClick, which forwards to the content listener read at click time. Bit 256 marks a new
 * state, 512 a new listener and 1024 a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.adapter.PlayPauseButtonKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.ContentShadowView;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.playlist.EssentialsMarkView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;
import fm.awa.liverpool.ui.playlist.PlaylistLargeCardContentView;
import fm.awa.liverpool.ui.pop.PopView;
import fm.awa.liverpool.ui.tooltips.PlaybackTooltipsView;

public class PlaylistLargeCardBinding3 extends PlaylistLargeCardBinding2 implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten views are found by id; the numbers are their slots 8 to 17 in the eighteen-slot array
     * that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A single listener instance created in the constructor. Clicks on ownerView arrive at
     * onItemClick.
     */
    public final View.OnClickListener clickCallback;
    /**
     * Pending-change mask guarded by synchronized(this); the all-ones start is replaced by 1024
     * when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.gradation, 8);
        sViewsWithIds.put(R.id.topSpace, 9);
        sViewsWithIds.put(R.id.imageTopSpace, 10);
        sViewsWithIds.put(R.id.contentShadowGuideSpace, 11);
        sViewsWithIds.put(R.id.contentShadow, 12);
        sViewsWithIds.put(R.id.contentRippleView, 13);
        sViewsWithIds.put(R.id.footerTopBarrier, 14);
        sViewsWithIds.put(R.id.playPauseTapGuard, 15);
        sViewsWithIds.put(R.id.footerBottomBarrier, 16);
        sViewsWithIds.put(R.id.bottomSpace, 17);
    }

    public PlaylistLargeCardBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is included in every mask in executeBindings and is the only bit that attaches
            // the click callback, so a full refresh is what wires the owner-name click.
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration slot: 0 artwork request, 1 tooltip content, 2 liked-visible flag,
        // 3 owner name, 4 background colour, 5 pop-visible flag, 6 play state, 7 title. Each
        // handler accepts only i2 == 0, a change of the whole value.
        switch (i) {
            case 0:
                return onChangePlaylist((DistinctMutableLiveData<EntityImageRequest.ForPlaylist>) ((DistinctMutableLiveData) obj), i2);
            case 1:
                return onChangeTooltip((ObservableField<PlaybackTooltipsView.Content>) (ObservableField) obj, i2);
            case 2:
                return onChangeFocused((ObservableBoolean) obj, i2);
            case 3:
                return onChangeImage((DistinctStringLiveData) obj, i2);
            case 4:
                return onChangeIndex((ObservableInt) obj, i2);
            case 5:
                return onChangeFocusedFlag((ObservableBoolean) obj, i2);
            case 6:
                return onChangePlayState((ObservableField<PlayPauseButton.PlayState>) (ObservableField) obj, i2);
            case 7:
                return onChangeSubtitle((DistinctStringLiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The listener is looked up on every click, so setCardContentViewData takes effect without
        // a rebind. The position and view arguments are ignored, and a null listener makes the
        // click do nothing.
        PlaylistLargeCardContentView.Listener listener = this.mCardContentViewData;
        if (listener != null) {
            listener.onContentClicked();
        }
    }

    @Override
    public void setCardContentViewData(PlaylistLargeCardContentView.Listener listener) {
        this.mCardContentViewData = listener;
        synchronized (this) {
            // No view block in executeBindings tests bit 512; the listener is read only in
            // onItemClick.
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setCardViewData(PlaylistLargeCardContentView.ViewState viewState) {
        this.mCardViewData = viewState;
        synchronized (this) {
            // Bit 256 is in every observable mask, so a new state re-reads and re-registers all
            // eight observables. A null state feeds null, false or 0 to every view.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeIndex(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 4 holds the background colour, so bit 16 re-runs only the container background
            // update.
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeFocused(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 2 holds the liked-visible flag; bit 4 re-runs the essentials mark visibility.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Take and clear under the lock so that changes arriving during the pass set new bits
            // and trigger a later pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlaylistLargeCardContentView.ViewState viewState = this.mCardViewData;
        EntityImageRequest.ForPlaylist forPlaylist;
        PlaybackTooltipsView.Content content;
        String str;
        int i;
        PlayPauseButton.PlayState playState;
        String str2;
        boolean z;
        boolean z3;
        boolean z4;
        // 1535 is bits 0 to 8 plus full refresh. A change to the content listener (512) alone
        // skips every read, and since no view block tests 512, nothing is written.
        if ((j & 1535) != 0) {
            if ((j & 1281) != 0) {
                ObservableField liveData;
                if (viewState != null) {
                    liveData = viewState.getPlaylistImageRequest();
                } else {
                    liveData = null;
                }
                // Re-registering moves slot 0 onto the current state's observable, so a previous
                // state's artwork changes no longer mark this binding.
                updateRegistration(0, liveData);
                if (liveData != null) {
                    forPlaylist = (EntityImageRequest.ForPlaylist) liveData.get();
                } else {
                    forPlaylist = null;
                }
            } else {
                forPlaylist = null;
            }
            if ((j & 1282) != 0) {
                ObservableField<PlaybackTooltipsView.Content> observableValue;
                if (viewState != null) {
                    observableValue = viewState.getTooltipContent();
                } else {
                    observableValue = null;
                }
                z = true;
                updateRegistration(1, observableValue);
                if (observableValue != null) {
                    content = observableValue.get();
                } else {
                    content = null;
                }
                // The tooltip is shown only while it has content
                if (content == null) {
                    z = false;
                }
            } else {
                content = null;
                z = false;
            }
            if ((j & 1284) != 0) {
                ObservableBoolean observableBoolean;
                if (viewState != null) {
                    observableBoolean = viewState.getLikedVisible();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(2, observableBoolean);
                if (observableBoolean != null) {
                    z3 = observableBoolean.get();
                } else {
                    z3 = false;
                }
            } else {
                z3 = false;
            }
            if ((j & 1288) != 0) {
                ObservableField observableValue2;
                if (viewState != null) {
                    observableValue2 = viewState.getOwnerName();
                } else {
                    observableValue2 = null;
                }
                updateRegistration(3, observableValue2);
                if (observableValue2 != null) {
                    str = (String) observableValue2.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 1296) != 0) {
                ObservableInt observableInt;
                if (viewState != null) {
                    observableInt = viewState.getBackgroundColor();
                } else {
                    observableInt = null;
                }
                updateRegistration(4, observableInt);
                if (observableInt != null) {
                    i = observableInt.get();
                } else {
                    // With no state or no observable, 0 is passed to the background setter below.
                    i = 0;
                }
            } else {
                i = 0;
            }
            if ((j & 1312) != 0) {
                ObservableBoolean observableBoolean2;
                if (viewState != null) {
                    observableBoolean2 = viewState.getPopVisible();
                } else {
                    observableBoolean2 = null;
                }
                updateRegistration(5, observableBoolean2);
                if (observableBoolean2 != null) {
                    z4 = observableBoolean2.get();
                } else {
                    z4 = false;
                }
            } else {
                z4 = false;
            }
            if ((j & 1344) != 0) {
                ObservableField<PlayPauseButton.PlayState> observableValue3;
                if (viewState != null) {
                    observableValue3 = viewState.getPlayState();
                } else {
                    observableValue3 = null;
                }
                updateRegistration(6, observableValue3);
                if (observableValue3 != null) {
                    playState = observableValue3.get();
                } else {
                    playState = null;
                }
            } else {
                playState = null;
            }
            if ((j & 1408) != 0) {
                ObservableField observableValue4;
                if (viewState != null) {
                    observableValue4 = viewState.getTitle();
                } else {
                    observableValue4 = null;
                }
                updateRegistration(7, observableValue4);
                if (observableValue4 != null) {
                    str2 = (String) observableValue4.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
        } else {
            str2 = null;
            forPlaylist = null;
            content = null;
            z4 = false;
            str = null;
            i = 0;
            playState = null;
            z3 = false;
            z = false;
        }
        if ((j & 1284) != 0) {
            // The essentials mark's visibility comes from the state's liked-visible flag.
            ViewExtKt.setVisible(this.essentialsMarkView, z3);
        }
        if ((j & 1344) != 0) {
            // A null play state, from a missing state or an empty observable, is passed to the
            // helper as it is.
            PlayPauseButtonKt.setState(this.playPauseButton, playState);
        }
        if ((j & 1281) != 0) {
            this.artworkImage.setPlaylistImageRequest(forPlaylist);
        }
        if ((j & 1408) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, str2, null);
        }
        if ((j & 1024) != 0) {
            // clickCallback is final, so attaching it once per full refresh is enough.
            ViewExtKt.setOnClick(this.ownerNameText, this.clickCallback, null, null);
        }
        if ((j & 1288) != 0) {
            TextViewExtKt.setTextAndSize(this.ownerNameText, str, null);
        }
        if ((j & 1312) != 0) {
            ViewExtKt.setVisible(this.popView, z4);
        }
        if ((j & 1296) != 0) {
            ViewExtKt.setBackgroundColorValue(this.container, i);
        }
        if ((j & 1282) != 0) {
            // Content is set even when it is null, and visibility is applied after it, so an empty
            // tooltip is both cleared and hidden.
            this.tooltipsView.setContent(content);
            ViewExtKt.setVisible(this.tooltipsView, z);
        }
    }

    public final boolean onChangeFocusedFlag(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 5 holds the pop-visible flag; bit 32 re-runs the popView visibility.
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangePlayState(ObservableField<PlayPauseButton.PlayState> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 6 holds the play state; bit 64 re-runs the play-pause button update.
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangePlaylist(DistinctMutableLiveData<EntityImageRequest.ForPlaylist> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 0 holds the artwork request; bit 1 re-runs setPlaylistImageRequest on the
            // artwork view.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeSubtitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 7 holds the title; bit 128 re-runs the title text update.
            this.dirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeImage(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 3 holds the owner name; bit 8 re-runs the owner name text, not its click
            // listener.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeTooltip(ObservableField<PlaybackTooltipsView.Content> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 1 holds the tooltip content; bit 2 re-runs both the tooltip content and its
            // visibility.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public PlaylistLargeCardBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 8 is the number of observable slots. The objArr indices 0 to 7 come from tagged views
        // and 8 to 17 from sViewsWithIds, passed in the order the parent constructor takes them.
        super(dataBindingComponent, view, 8, (Space) objArr[17], (View) objArr[13], (ContentShadowView) objArr[12],
                (Space) objArr[11], (EssentialsMarkView) objArr[3], (Barrier) objArr[16], (Barrier) objArr[14],
                (View) objArr[8], (Space) objArr[10], (PlayPauseButton) objArr[4], (View) objArr[15],
                (PlaylistImageView) objArr[2], (TextView) objArr[5], (TextView) objArr[6], (PopView) objArr[1],
                (ConstraintLayout) objArr[0], (PlaybackTooltipsView) objArr[7], (Space) objArr[9]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.essentialsMarkView.setTag(null);
        this.playPauseButton.setTag(null);
        this.artworkImage.setTag(null);
        this.titleText.setTag(null);
        this.ownerNameText.setTag(null);
        this.popView.setTag(null);
        this.container.setTag(null);
        this.tooltipsView.setTag(null);
        setRootTag(view);
        // Created after setRootTag and before invalidateAll, so the final field is assigned before
        // the first executeBindings reads it.
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 and 146 are the ids that setCardContentViewData and setCardViewData announce; other
        // ids return false.
        if (70 == variableId) {
            setCardContentViewData((PlaylistLargeCardContentView.Listener) variable);
        }
        else if (146 == variableId) {
            setCardViewData((PlaylistLargeCardContentView.ViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
