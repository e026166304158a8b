/*
 * Binds a lyrics panel to a JacketViewModel and a JacketView. The view model's observable values
 * (player state, a getLoading flag, position, lyrics mode, image request, track metadata, lyrics
 * error, live lyrics, timed lyrics, a getFullscreen flag) are each registered under their own
 * local id, 1–10. The view model itself is registered under id 0. Each change sets its own bit in
 * mDirtyFlags through onFieldChange. executeBindings takes the bits, reads only the values whose
 * masks match, combines the loading flag with the lyrics mode and fullscreen flag to decide
 * visibility, and sends the results to the child views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import f.a.e.m1.lyricsmodel.LyricsLive;
import f.a.e.m1.lyricsmodel.TimedLyrics;
import app.events.DistinctMutableLiveData;
import app.lyrics.card.LyricsErrorType;
import app.player.artwork.JacketView;
import app.player.artwork.JacketViewModel;
import app.playback.track.TrackMetadata;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.media_player.dto.LyricsMode;
import fm.awa.data.media_player.dto.PlayerState;
import fm.awa.liverpool.ui.lyrics.LyricsErrorView;
import fm.awa.liverpool.ui.lyrics.LyricsLiveView;
import fm.awa.liverpool.ui.player.detail.jacket.PlayerDetailLyricsView;

public class PlayerDetailLyricsBinding extends LyricsBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor with this binding as its ClickCallback and id 1;
     * executeBindings attaches it to dividerView.
     */
    public final View.OnClickListener callback;
    public final ConstraintLayout lyricsContainer;
    /**
     * Guarded by this object's lock. Setters and onChange handlers only OR bits in, while
     * executeBindings reads and zeroes them in one step.
     */
    public long mDirtyFlags;

    public PlayerDetailLyricsBinding(DataBindingComponent dataBindingComponent, View root) {
        // 10 is the number of views mapBindings collects from the layout, indexes 0–9.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4096 is set. Each mask in executeBindings includes it directly or through
            // the bits it triggers, so one pass refreshes every view and re-registers every field.
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the view model itself, registered in setLyricsStateModel; ids
                // 1–10 are its fields, registered in executeBindings.
                return onChangeViewModel((JacketViewModel) object, fieldId);
            case 1:
                return onChangePlayerState((ObservableField) object, fieldId);
            case 2:
                return onChangeShouldShow((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeCurrentPosition((ObservableLong) object, fieldId);
            case 4:
                return onChangeLyricsMode((ObservableField) object, fieldId);
            case 5:
                return onChangeImageRequest((DistinctMutableLiveData) object, fieldId);
            case 6:
                return onChangeTrackAuthor((ObservableField) object, fieldId);
            case 7:
                return onChangeLyricsError((ObservableField) object, fieldId);
            case 8:
                return onChangeLyricsLive((ObservableField) object, fieldId);
            case 9:
                return onChangeLyrics((ObservableField) object, fieldId);
            case 10:
                return onChangeCanAnimate((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * The position and view arguments are ignored; with no JacketView set, a click does nothing.
     */
    @Override
    public final void onItemClick(int position, View responseView) {
        JacketView jacketView = this.mLyricsModel;
        if (jacketView != null) {
            jacketView.onPaused();
        }
    }

    @Override
    public void setLyricsModel(JacketView LyricsModel) {
        this.mLyricsModel = LyricsModel;
        synchronized (this) {
            // The JacketView is not observed, so it is never registered; bit 2048 reaches only the
            // click binding.
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLyricsStateModel(JacketViewModel LyricsStateModel) {
        // Registering the view model itself means its own change notifications set bit 1. Bit 1 is
        // in every field mask, so a new or changed view model re-reads every field and moves every
        // registration.
        updateRegistration(0, LyricsStateModel);
        this.mLyricsStateModel = LyricsStateModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeViewModel(JacketViewModel jacketViewModel, int fieldId) {
        // Each onChange handler follows the same rule: only field id 0, the whole-object change,
        // marks its bit; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangePlayerState(ObservableField<PlayerState> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeShouldShow(ObservableBoolean observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 reaches the loading-dependent masks 4117, 5125 and 4101 through mask 5141.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeCurrentPosition(ObservableLong observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeLyricsMode(ObservableField<LyricsMode> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeTrackAuthor(ObservableField<TrackMetadata> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeLyricsError(ObservableField<LyricsErrorType> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeLyricsLive(ObservableField<LyricsLive> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    public final boolean onChangeLyrics(ObservableField<TimedLyrics> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    public final boolean onChangeCanAnimate(ObservableBoolean observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        PlayerState playerState;
        boolean isLoading2;
        boolean is_loading;
        long currentPosition;
        ObservableField<LyricsMode> lyricsModePlayerState;
        LyricsMode lyricsMode;
        boolean is_live;
        EntityImageRequest entityImageRequest;
        TrackMetadata displayType;
        LyricsErrorType lyricsError;
        LyricsLive lyricsLive;
        TimedLyrics lyricsTrack;
        ObservableBoolean canAnimateObservableBoolean;
        boolean resizeFlg;
        // Because the flags are read and zeroed under the lock, a change that arrives during this
        // pass is kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        JacketViewModel lyricsBtmFullViewModel = this.mLyricsStateModel;
        JacketView jacketView = this.mLyricsModel;
        // Bits 0-10 follow the observed fields, bit 11 the click handler, bit 12 a full rebind;
        // the higher bits select which branch values are still needed.
        if ((dirtyFlags & 6143) != 0) {
            // Mask 4099 is bits 1, 2 and 4096. The other field masks have the same shape: the
            // field's own bit, bit 1 for a new view model and 4096 for a full rebind.
            if ((dirtyFlags & 4099) != 0) {
                ObservableField<PlayerState> playerStatePlayerState;
                if (lyricsBtmFullViewModel != null) {
                    playerStatePlayerState = lyricsBtmFullViewModel.getPlayerState();
                } else {
                    playerStatePlayerState = null;
                }
                // updateRegistration moves the listener for local id 1 to the current view model's
                // field. With no view model it receives null, and the old listener is dropped.
                updateRegistration(1, playerStatePlayerState);
                if (playerStatePlayerState != null) {
                    playerState = playerStatePlayerState.get();
                } else {
                    playerState = null;
                }
            } else {
                playerState = null;
            }
            // Mask 5141 covers every mask that needs the loading flag: 4117 for the fades, 5125
            // for switch and title, and 4101 for cover and divider.
            if ((dirtyFlags & 5141) != 0) {
                ObservableBoolean loading;
                if (lyricsBtmFullViewModel != null) {
                    loading = lyricsBtmFullViewModel.getLoading();
                } else {
                    loading = null;
                }
                updateRegistration(2, loading);
                if (loading != null) {
                    isLoading2 = loading.get();
                } else {
                    isLoading2 = false;
                }
                // A true flag sets 16384 and 65536, which make the 81920 block read the lyrics
                // mode for the live and text checks. A false flag leaves both fade values false
                // without reading the mode.
                if ((dirtyFlags & 4117) != 0) {
                    if (isLoading2) {
                        dirtyFlags |= 16384 | 65536;
                    } else {
                        dirtyFlags |= 8192 | 32768;
                    }
                }
                // The same applies to the fullscreen flag: only a true loading flag sets 262144,
                // which makes the block below read it again.
                if ((dirtyFlags & 5125) != 0) {
                    if (isLoading2) {
                        dirtyFlags |= 262144;
                    } else {
                        dirtyFlags |= 131072;
                    }
                }
                if ((dirtyFlags & 4101) != 0) {
                    // Divider visibility is the inverse of the loading flag, while cover
                    // visibility follows the flag itself.
                    is_loading = !isLoading2;
                } else {
                    is_loading = false;
                }
            } else {
                isLoading2 = false;
                is_loading = false;
            }
            if ((dirtyFlags & 4105) != 0) {
                ObservableLong position;
                if (lyricsBtmFullViewModel != null) {
                    position = lyricsBtmFullViewModel.getPositionState();
                } else {
                    position = null;
                }
                updateRegistration(3, position);
                if (position != null) {
                    currentPosition = position.get();
                } else {
                    // With no view model or position field, the position is 0.
                    currentPosition = 0;
                }
            } else {
                currentPosition = 0;
            }
            if ((dirtyFlags & 4113) != 0) {
                if (lyricsBtmFullViewModel != null) {
                    lyricsModePlayerState = lyricsBtmFullViewModel.getLyricsModeState();
                } else {
                    lyricsModePlayerState = null;
                }
                updateRegistration(4, lyricsModePlayerState);
                if (lyricsModePlayerState != null) {
                    lyricsMode = lyricsModePlayerState.get();
                } else {
                    lyricsMode = null;
                }
                // Only LyricsMode.LIVE counts as live; a null mode or any other value gives false.
                if (lyricsMode == LyricsMode.LIVE) {
                    is_live = true;
                } else {
                    is_live = false;
                }
            } else {
                lyricsModePlayerState = null;
                lyricsMode = null;
                is_live = false;
            }
            if ((dirtyFlags & 4129) != 0) {
                ObservableField imageViewData;
                if (lyricsBtmFullViewModel != null) {
                    imageViewData = lyricsBtmFullViewModel.getImageRequestState();
                } else {
                    imageViewData = null;
                }
                updateRegistration(5, imageViewData);
                if (imageViewData != null) {
                    entityImageRequest = (EntityImageRequest) imageViewData.get();
                } else {
                    entityImageRequest = null;
                }
            } else {
                entityImageRequest = null;
            }
            if ((dirtyFlags & 4161) != 0) {
                ObservableField<TrackMetadata> trackAuthor;
                if (lyricsBtmFullViewModel != null) {
                    trackAuthor = lyricsBtmFullViewModel.getLyricsTrackState();
                } else {
                    trackAuthor = null;
                }
                updateRegistration(6, trackAuthor);
                if (trackAuthor != null) {
                    displayType = trackAuthor.get();
                } else {
                    displayType = null;
                }
            } else {
                displayType = null;
            }
            if ((dirtyFlags & 4225) != 0) {
                ObservableField<LyricsErrorType> replaceFragment;
                if (lyricsBtmFullViewModel != null) {
                    replaceFragment = lyricsBtmFullViewModel.getLyricsProcessState();
                } else {
                    replaceFragment = null;
                }
                updateRegistration(7, replaceFragment);
                if (replaceFragment != null) {
                    lyricsError = replaceFragment.get();
                } else {
                    lyricsError = null;
                }
            } else {
                lyricsError = null;
            }
            if ((dirtyFlags & 4353) != 0) {
                ObservableField<LyricsLive> modelLyricsLive;
                if (lyricsBtmFullViewModel != null) {
                    modelLyricsLive = lyricsBtmFullViewModel.getSharedViewsState();
                } else {
                    modelLyricsLive = null;
                }
                updateRegistration(8, modelLyricsLive);
                if (modelLyricsLive != null) {
                    lyricsLive = modelLyricsLive.get();
                } else {
                    lyricsLive = null;
                }
            } else {
                lyricsLive = null;
            }
            if ((dirtyFlags & 4609) != 0) {
                ObservableField<TimedLyrics> modelLyrics;
                if (lyricsBtmFullViewModel != null) {
                    modelLyrics = lyricsBtmFullViewModel.getLyricsState();
                } else {
                    modelLyrics = null;
                }
                updateRegistration(9, modelLyrics);
                if (modelLyrics != null) {
                    lyricsTrack = modelLyrics.get();
                } else {
                    lyricsTrack = null;
                }
            } else {
                lyricsTrack = null;
            }
            if ((dirtyFlags & 5121) != 0) {
                if (lyricsBtmFullViewModel != null) {
                    canAnimateObservableBoolean = lyricsBtmFullViewModel.getFullscreen();
                } else {
                    canAnimateObservableBoolean = null;
                }
                updateRegistration(10, canAnimateObservableBoolean);
                if (canAnimateObservableBoolean != null) {
                    resizeFlg = canAnimateObservableBoolean.get();
                } else {
                    resizeFlg = false;
                }
            } else {
                canAnimateObservableBoolean = null;
                resizeFlg = false;
            }
        } else {
            // If only the JacketView bit (2048) is dirty, no view-model field is read or
            // registered, and all values take these empty defaults.
            lyricsLive = null;
            lyricsTrack = null;
            displayType = null;
            lyricsError = null;
            playerState = null;
            isLoading2 = false;
            currentPosition = 0;
            lyricsMode = null;
            is_loading = false;
            is_live = false;
            resizeFlg = false;
            canAnimateObservableBoolean = null;
            lyricsModePlayerState = null;
            entityImageRequest = null;
        }
        // Mask 6144 is the JacketView bit plus the full-rebind bit.
        long clickDirty = dirtyFlags & 6144;
        boolean exitToolboxAlpha = false;
        // exitToolboxAlpha, the fourth setOnClick argument, is true only when those bits are set
        // and a JacketView is bound.
        if (clickDirty != 0 && jacketView != null) {
            exitToolboxAlpha = true;
        }
        boolean isTextMode;
        // Mask 81920 is bits 16384 and 65536, which are set above only when the loading flag is
        // true. The mode is read again here, and its listener is re-registered under id 4.
        if ((dirtyFlags & 81920) != 0) {
            // Without a view model this falls back to the field from the 4113 block, which is then
            // null as well.
            ObservableField<LyricsMode> observeFragment = lyricsBtmFullViewModel != null ? lyricsBtmFullViewModel.getLyricsModeState() : lyricsModePlayerState;
            updateRegistration(4, observeFragment);
            if (observeFragment != null) {
                lyricsMode = observeFragment.get();
            }
            if ((dirtyFlags & 16384) != 0) {
                if (lyricsMode == LyricsMode.LIVE) {
                    is_live = true;
                } else {
                    is_live = false;
                }
            }
            if ((dirtyFlags & 65536) != 0) {
                // isTextMode is computed only here, so it is false whenever the loading flag was
                // false or not read.
                isTextMode = lyricsMode == LyricsMode.TEXT;
            } else {
                isTextMode = false;
            }
        } else {
            isTextMode = false;
        }
        if ((dirtyFlags & 262144) != 0) {
            // The fullscreen flag is re-read under id 10 because the 5121 block is skipped when
            // only the loading flag changed (bit 4 is not in 5121).
            ObservableBoolean observeMediaList2Lyrics = lyricsBtmFullViewModel != null ? lyricsBtmFullViewModel.getFullscreen() : canAnimateObservableBoolean;
            updateRegistration(10, observeMediaList2Lyrics);
            if (observeMediaList2Lyrics != null) {
                resizeFlg = observeMediaList2Lyrics.get();
            }
        }
        // Mask 4117 is bits 1, 4, 16 and 4096. For example, when the loading flag turns true (bit
        // 4), the mode is re-read. With LIVE the live view fades in and the detail view fades out,
        // and with TEXT the reverse happens.
        long fadeDirty = dirtyFlags & 4117;
        boolean showLyricsList;
        boolean isLiveMode;
        if (fadeDirty != 0) {
            showLyricsList = isLoading2 ? isTextMode : false;
            isLiveMode = isLoading2 ? is_live : false;
        } else {
            isLiveMode = false;
            showLyricsList = false;
        }
        long switchDirty = dirtyFlags & 5125;
        boolean animation;
        if (switchDirty != 0) {
            // Switch and title are shown only while the loading flag and the fullscreen flag are
            // both true.
            animation = isLoading2 ? resizeFlg : false;
        } else {
            animation = false;
        }
        if ((dirtyFlags & 4113) != 0) {
            ViewExtKt.setVisible(this.container, is_live);
            this.errorView.setLyricsMode(lyricsMode);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, is_live);
        }
        if ((dirtyFlags & 4609) != 0) {
            this.errorView.setLyrics(lyricsTrack);
            this.detailView.setLyrics(lyricsTrack);
        }
        if ((4225 & dirtyFlags) != 0) {
            this.errorView.setLyricsError(lyricsError);
        }
        if ((4353 & dirtyFlags) != 0) {
            this.errorView.setLyricsLive(lyricsLive);
            this.liveView.setLyricsLive(lyricsLive);
        }
        // Mask 4101 (bits 1, 4 and 4096) leaves out the mode and fullscreen bits, so cover and
        // divider change only with the loading flag or the view model.
        if ((dirtyFlags & 4101) != 0) {
            this.errorView.setShouldLyricsShown(isLoading2);
            ViewExtKt.setVisible(this.coverView, isLoading2);
            ViewExtKt.setVisible(this.dividerView, is_loading);
        }
        if (switchDirty != 0) {
            ViewExtKt.setVisible(this.switchView, animation);
            ViewExtKt.setVisible(this.titleView, animation);
        }
        // A fullscreen change alone (bit 1024) reaches both this call and the switch block,
        // because 5141 and 5125 also include 1024.
        if ((dirtyFlags & 5121) != 0) {
            this.liveView.setCanAnimation(resizeFlg);
        }
        if ((dirtyFlags & 4105) != 0) {
            this.liveView.setCurrentPosition(currentPosition);
            this.detailView.setCurrentPosition(currentPosition);
        }
        if ((dirtyFlags & 4129) != 0) {
            this.liveView.setImageRequest(entityImageRequest);
            this.detailView.setImageRequest(entityImageRequest);
            // All three image consumers receive the same request, including null.
            ImageViewExtKt.loadImageRequest(this.iconView, entityImageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 4099) != 0) {
            this.liveView.setPlayerState(playerState);
        }
        if (fadeDirty != 0) {
            this.liveView.setVisibleWithFade(isLiveMode);
            this.detailView.setVisibleWithFade(showLyricsList);
        }
        // Track metadata goes only to detailView; mask 4161 is bits 1, 64 and 4096.
        if ((4161 & dirtyFlags) != 0) {
            this.detailView.setTrackAuthor(displayType);
        }
        if (clickDirty != 0) {
            ViewExtKt.setOnClick(this.dividerView, this.callback, null, exitToolboxAlpha);
        }
    }

    public PlayerDetailLyricsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the count of observed local ids, 0–10, handled in onFieldChange.
        super(bindingComponent, root, 11, (View) bindings[5], (LyricsErrorView) bindings[4], (ImageView) bindings[8], (SwitchCompat) bindings[7], (TextView) bindings[6], (LyricsLiveView) bindings[3], (PlayerDetailLyricsView) bindings[2], (View) bindings[9], (ImageView) bindings[1]);
        this.mDirtyFlags = -1;

        this.container.setTag(null);
        this.errorView.setTag(null);
        this.coverView.setTag(null);
        this.switchView.setTag(null);
        this.titleView.setTag(null);
        this.liveView.setTag(null);
        this.detailView.setTag(null);
        this.lyricsContainer = (ConstraintLayout) bindings[0];
        this.lyricsContainer.setTag(null);
        this.dividerView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // The callback is assigned before invalidateAll, so it exists when a pass attaches it to
        // dividerView.
        this.callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 146 match the ones the two setters pass to notifyPropertyChanged; any other
        // id returns false.
        if (70 == variableId) {
            setLyricsModel((JacketView) variable);
        }
        else if (146 == variableId) {
            setLyricsStateModel((JacketViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
