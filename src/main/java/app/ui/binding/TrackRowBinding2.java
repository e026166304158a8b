/*
 * Binds one track row of a queue list: two bound variables, a listener object and a per-row data
 * object, feed fifteen observable values into the text, images, click handlers and visibility of
 * the row's views. Setters and observable callbacks only set bits in mDirtyFlags under the
 * instance lock and ask for a rebind. executeBindings later snapshots and clears those bits,
 * rereads just the observables whose bits are set, re-registers listeners on them, and pushes the
 * results to the matching views. Each observable owns the low bit given by its local field id, the
 * two variables own 0x8000 and 0x10000, and 0x20000 forces everything. Some view states combine
 * several observables, so a pass sets extra branch bits above 0x20000 to pull in values that the
 * triggering bit alone would not have read.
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
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.room.queue.management.TrackItemView;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.user.UserImageView;

/**
 * Holds the two views that are not passed to the superclass constructor and the dirty-bit state
 * shared by every setter, change callback and executeBindings.
 */
public class TrackRowBinding2 extends QuaraTiaManagementTrackLineBinding {

    /**
     * Null here tells mapBindings that this layout has no included sub-layouts to bind.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives five views found by resource id fixed slots 17 to 21 in the bindings array, so the
     * constructor can hand the swipeable content, both barriers, the user icon anchor and the name
     * wrapper to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.swipeAbleContent, 17);
        sViewsWithIds.put(fm.awa.liverpool.R.id.thumbnailStartBarrier, 18);
        sViewsWithIds.put(fm.awa.liverpool.R.id.userIconAnchor, 19);
        sViewsWithIds.put(fm.awa.liverpool.R.id.trackNameWrapper, 20);
        sViewsWithIds.put(fm.awa.liverpool.R.id.iconEndBarrier, 21);
    }

    public final UserImageView userImageView;
    public final ConstraintLayout rootLayout;

    // One bit per observed field and bound variable; 0x20000 requests a full rebind.
    public long mDirtyFlags = -1L;

    public TrackRowBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an array of 22 slots, indices 0 to
        // 21, which the second constructor casts to the concrete view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public TrackRowBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 15 is the number of local observable ids, 0 to 14, that onFieldChange dispatches
            // and executeBindings registers; the remaining arguments are view slots in the
            // superclass's parameter order.
            super(bindingComponent, root, 15
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (ImageView) bindings[9]
            , (Space) bindings[3]
            , (Barrier) bindings[21]
            , (Space) bindings[11]
            , (ImageView) bindings[15]
            , (TextView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[17]
            , (ColorDrawableSupportRoundedImageView) bindings[4]
            , (Barrier) bindings[18]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[20]
            , (Space) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            );
        // Clears the tag each bound view carried so mapBindings could find it.
        this.artistNameText.setTag(null);
        this.actionIcon.setTag(null);
        this.dragIcon.setTag(null);
        this.explicitIcon.setTag(null);
        this.iconSpace.setTag(null);
        this.startSpace.setTag(null);
        // Slot 0 is the layout's root view and slot 5 the user avatar; both are kept in this
        // class's own fields.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userImageView = (UserImageView) bindings[5];
        this.userImageView.setTag(null);
        this.menuIcon.setTag(null);
        this.durationText.setTag(null);
        this.playingIcon.setTag(null);
        this.requestIcon.setTag(null);
        this.artworkImage.setTag(null);
        this.requesterText.setTag(null);
        this.titleText.setTag(null);
        this.trackNumberText.setTag(null);
        this.userNameText.setTag(null);
        // Links the root view to this binding object so it can be found from the view later.
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first pass, so
        // the first executeBindings reads every observable.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough, because every mask tested in executeBindings
        // includes 0x20000, so any bits pending before are covered.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including only the listener bit 0x8000, counts as pending work.
            return mDirtyFlags != 0;
        }
    }

    /**
     * The id is the local field id passed to updateRegistration in executeBindings; case N ORs in
     * bit 1 << N, so id 0 sets 0x1 and id 14 sets 0x4000. An unknown id returns false and changes
     * nothing.
     */
    @Override
    public boolean onFieldChange(int id, Object component, int fieldId) {
        switch (id) {
            case 0 :
                return onChangeIsPlaying((ObservableBoolean) component, fieldId);
            case 1 :
                return onChangeIsSelected((ObservableBoolean) component, fieldId);
            case 2 :
                return onChangeTrackTitle((DistinctStringLiveData) component, fieldId);
            case 3 :
                return onChangeArtistName((DistinctStringLiveData) component, fieldId);
            case 4 :
                return onChangeIconLabel((DistinctStringLiveData) component, fieldId);
            case 5 :
                return onChangeIsFavorite((ObservableBoolean) component, fieldId);
            case 6 :
                return onChangeAvatarRequest((DistinctMutableLiveData<EntityImageRequest>) component, fieldId);
            case 7 :
                return onChangeIsEnabled((ObservableBoolean) component, fieldId);
            case 8 :
                return onChangeIsVisible((ObservableBoolean) component, fieldId);
            case 9 :
                return onChangeIsLoading((ObservableBoolean) component, fieldId);
            case 10 :
                return onChangeIsPlayable((ObservableBoolean) component, fieldId);
            case 11 :
                return onChangeThumbnailRequest((DistinctMutableLiveData<EntityImageRequest>) component, fieldId);
            case 12 :
                return onChangeTitle((DistinctStringLiveData) component, fieldId);
            case 13 :
                return onChangeSubtitle((DistinctStringLiveData) component, fieldId);
            case 14 :
                return onChangeDuration((DistinctStringLiveData) component, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the row dirty and returns true; any other field id returns false and
     * leaves the flags unchanged. The fourteen methods below follow the same rule, each with its
     * own bit.
     */
    public final boolean onChangeIsPlaying(ObservableBoolean LiveDataObj1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeIsSelected(ObservableBoolean LiveDataObj1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    public final boolean onChangeTrackTitle(DistinctStringLiveData LiveDataObj1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    public final boolean onChangeArtistName(DistinctStringLiveData LiveDataObj1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    public final boolean onChangeIconLabel(DistinctStringLiveData LiveDataObj1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    public final boolean onChangeIsFavorite(ObservableBoolean LiveDataObj1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Same rule as the other change callbacks, written with the check inverted; a fieldId of 0
     * sets 0x40, the avatar image bit.
     */
    public final boolean onChangeAvatarRequest(DistinctMutableLiveData<EntityImageRequest> LiveDataObj1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsEnabled(ObservableBoolean LiveDataObj1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        return true;
    }
    public final boolean onChangeIsVisible(ObservableBoolean LiveDataObj1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x100L;
        }
        return true;
    }
    public final boolean onChangeIsLoading(ObservableBoolean LiveDataObj1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x200L;
        }
        return true;
    }
    public final boolean onChangeIsPlayable(ObservableBoolean LiveDataObj1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x400L;
        }
        return true;
    }
    /**
     * A fieldId of 0 sets 0x800, the bit tested before the artwork image is reloaded.
     */
    public final boolean onChangeThumbnailRequest(DistinctMutableLiveData<EntityImageRequest> LiveDataObj1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(DistinctStringLiveData LiveDataObj1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    public final boolean onChangeSubtitle(DistinctStringLiveData LiveDataObj1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    public final boolean onChangeDuration(DistinctStringLiveData LiveDataObj1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4000L;
        }
        return true;
    }

    /**
     * Bit 0x8000 appears only in the 0x28000 mask, so a new listener object rebinds just the click
     * handlers of actionIcon and menuIcon and rereads no observable.
     */
    @Override
    public void setTrackLineModel(TrackItemView.TrackListener trackLineModel) {
        this.trackLineModel = trackLineModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is part of every 0x3xxxx mask, so a new data object makes the next pass reread
     * and re-register all fifteen observables and refresh every view except the click handlers.
     */
    @Override
    public void setTrackLineHandler(final TrackItemView.ItemViewData trackLineHandler) {
        this.trackLineHandler = trackLineHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the same lock the setters use; bits set by callbacks
        // while the rest of this pass runs stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one pair even if
        // a setter runs meanwhile.
        TrackItemView.TrackListener trackLineModel = this.trackLineModel;
        TrackItemView.ItemViewData trackLineHandler = this.trackLineHandler;
        View.OnClickListener paramClickListener;
        View.OnClickListener mediaPlayingStateClickListener;
        // Listeners are fetched only when 0x8000 or 0x20000 is set, the same mask that applies
        // them below; actionIcon receives getMoveUpListener and menuIcon receives
        // getMoveDownListener, and a null model leaves both null.
        if ((dirtyFlags & 0x28000L) != 0L && trackLineModel != null) {
            paramClickListener = trackLineModel.getMoveDownListener();
            mediaPlayingStateClickListener = trackLineModel.getMoveUpListener();
        } else {
            mediaPlayingStateClickListener = null;
            paramClickListener = null;
        }
        ObservableBoolean isLoadingObservable;
        boolean notPlayable;
        boolean isPlaying;
        String iconLabel;
        boolean isPlayable;
        EntityImageRequest thumbnailRequest;
        boolean isSelected;
        boolean isEnabled;
        String duration;
        EntityImageRequest avatarRequest;
        ObservableBoolean isFavoriteObservable;
        ObservableBoolean isVisibleObservable;
        boolean isVisible;
        boolean isLoading;
        String subtitle;
        String title;
        boolean isFavorite;
        String artistName;
        String trackTitle;
        // 0x37fff covers all fifteen field bits plus the data-object and full bits. If none is
        // set, for example dirty 0x8000 after only setTrackLineModel, no observable is read and
        // every value takes its default from the else branch.
        if ((0x37fffL & dirtyFlags) != 0L) {
            // Each value block follows one pattern: read when its own bit, 0x10000 or 0x20000 is
            // set; a null data object or observable gives false or null; updateRegistration moves
            // the listener for that local id onto the current observable.
            if ((dirtyFlags & 0x30001L) != 0L) {
                ObservableBoolean isPlayingObservable;
                if (trackLineHandler != null) {
                    isPlayingObservable = trackLineHandler.getSortable();
                } else {
                    isPlayingObservable = null;
                }
                // isPlaying comes from getSortable and later drives menuIcon's visibility.
                updateRegistration(0, isPlayingObservable);
                if (isPlayingObservable != null) {
                    isPlaying = isPlayingObservable.get();
                } else {
                    isPlaying = false;
                }
            } else {
                isPlaying = false;
            }
            // 0x30222 joins the selected (0x2), favorite (0x20) and loading (0x200) bits because
            // startSpace depends on all three, so selection is reread when any of them changes.
            long selectedFlags = dirtyFlags & 0x30222L;
            if (selectedFlags != 0L) {
                ObservableBoolean isSelectedObservable;
                if (trackLineHandler != null) {
                    isSelectedObservable = trackLineHandler.getOtherUser();
                } else {
                    isSelectedObservable = null;
                }
                updateRegistration(1, isSelectedObservable);
                if (isSelectedObservable != null) {
                    isSelected = isSelectedObservable.get();
                } else {
                    isSelected = false;
                }
                // Records the branch taken: 0x80000 when selected, 0x40000 when not; only the
                // not-selected case needs favorite to be read further down.
                if (selectedFlags != 0L) {
                    if (isSelected) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                isSelected = false;
            }
            if ((dirtyFlags & 0x30004L) != 0L) {
                androidx.databinding.ObservableField trackTitleObservable;
                if (trackLineHandler != null) {
                    trackTitleObservable = trackLineHandler.getPreFixText();
                } else {
                    trackTitleObservable = null;
                }
                updateRegistration(2, trackTitleObservable);
                if (trackTitleObservable != null) {
                    trackTitle = (String) trackTitleObservable.get();
                } else {
                    trackTitle = null;
                }
            } else {
                trackTitle = null;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                androidx.databinding.ObservableField artistNameObservable;
                if (trackLineHandler != null) {
                    artistNameObservable = trackLineHandler.getSuffixText();
                } else {
                    artistNameObservable = null;
                }
                updateRegistration(3, artistNameObservable);
                if (artistNameObservable != null) {
                    artistName = (String) artistNameObservable.get();
                } else {
                    artistName = null;
                }
            } else {
                artistName = null;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                androidx.databinding.ObservableField iconLabelObservable;
                if (trackLineHandler != null) {
                    iconLabelObservable = trackLineHandler.getNumber();
                } else {
                    iconLabelObservable = null;
                }
                updateRegistration(4, iconLabelObservable);
                if (iconLabelObservable != null) {
                    iconLabel = (String) iconLabelObservable.get();
                } else {
                    iconLabel = null;
                }
            } else {
                iconLabel = null;
            }
            // isFavoriteObservable stays in scope outside this block so the later favorite re-read
            // can fall back to it when there is no data object.
            if ((dirtyFlags & 0x30020L) != 0L) {
                if (trackLineHandler != null) {
                    isFavoriteObservable = trackLineHandler.getSelf();
                } else {
                    isFavoriteObservable = null;
                }
                updateRegistration(5, isFavoriteObservable);
                if (isFavoriteObservable != null) {
                    isFavorite = isFavoriteObservable.get();
                } else {
                    isFavorite = false;
                }
            } else {
                isFavoriteObservable = null;
                isFavorite = false;
            }
            if ((dirtyFlags & 0x30040L) != 0L) {
                androidx.databinding.ObservableField avatarRequestObservable;
                if (trackLineHandler != null) {
                    avatarRequestObservable = trackLineHandler.getUserImage();
                } else {
                    avatarRequestObservable = null;
                }
                updateRegistration(6, avatarRequestObservable);
                if (avatarRequestObservable != null) {
                    avatarRequest = (EntityImageRequest) avatarRequestObservable.get();
                } else {
                    avatarRequest = null;
                }
            } else {
                avatarRequest = null;
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                ObservableBoolean isEnabledObservable;
                if (trackLineHandler != null) {
                    isEnabledObservable = trackLineHandler.getDragHandleVisible();
                } else {
                    isEnabledObservable = null;
                }
                updateRegistration(7, isEnabledObservable);
                if (isEnabledObservable != null) {
                    isEnabled = isEnabledObservable.get();
                } else {
                    isEnabled = false;
                }
            } else {
                isEnabled = false;
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                if (trackLineHandler != null) {
                    isVisibleObservable = trackLineHandler.getPlaying();
                } else {
                    isVisibleObservable = null;
                }
                updateRegistration(8, isVisibleObservable);
                if (isVisibleObservable != null) {
                    isVisible = isVisibleObservable.get();
                } else {
                    isVisible = false;
                }
            } else {
                isVisible = false;
                isVisibleObservable = null;
            }
            // isLoadingObservable is likewise kept for the loading re-read that happens when the
            // row is neither selected nor favorite.
            if ((dirtyFlags & 0x30200L) != 0L) {
                if (trackLineHandler != null) {
                    isLoadingObservable = trackLineHandler.getFirstRequest();
                } else {
                    isLoadingObservable = null;
                }
                updateRegistration(9, isLoadingObservable);
                if (isLoadingObservable != null) {
                    isLoading = isLoadingObservable.get();
                } else {
                    isLoading = false;
                }
            } else {
                isLoadingObservable = null;
                isLoading = false;
            }
            // isPlayable is also reread when visibility (0x100) changes, since both feed the
            // iconSpace visibility.
            long playableFlags = dirtyFlags & 0x30500L;
            if (playableFlags != 0L) {
                ObservableBoolean isPlayableObservable;
                if (trackLineHandler != null) {
                    isPlayableObservable = trackLineHandler.getShowNumber();
                } else {
                    isPlayableObservable = null;
                }
                updateRegistration(10, isPlayableObservable);
                if (isPlayableObservable != null) {
                    isPlayable = isPlayableObservable.get();
                } else {
                    isPlayable = false;
                }
                // notPlayable chooses branch bit 0x800000 or 0x400000; only 0x800000 leads to
                // visibility being reread below.
                notPlayable = !isPlayable;
                if (playableFlags != 0L) {
                    if (notPlayable) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                isPlayable = false;
                notPlayable = false;
            }
            // The artwork request is read under bit 0x800 and later handed to artworkImage
            // unchanged, null included.
            if ((dirtyFlags & 0x30800L) != 0L) {
                androidx.databinding.ObservableField thumbnailRequestObservable;
                if (trackLineHandler != null) {
                    thumbnailRequestObservable = trackLineHandler.getArtwork();
                } else {
                    thumbnailRequestObservable = null;
                }
                updateRegistration(11, thumbnailRequestObservable);
                if (thumbnailRequestObservable != null) {
                    thumbnailRequest = (EntityImageRequest) thumbnailRequestObservable.get();
                } else {
                    thumbnailRequest = null;
                }
            } else {
                thumbnailRequest = null;
            }
            if ((dirtyFlags & 0x31000L) != 0L) {
                androidx.databinding.ObservableField titleObservable;
                if (trackLineHandler != null) {
                    titleObservable = trackLineHandler.getTitle();
                } else {
                    titleObservable = null;
                }
                updateRegistration(12, titleObservable);
                if (titleObservable != null) {
                    title = (String) titleObservable.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x32000L) != 0L) {
                androidx.databinding.ObservableField subtitleObservable;
                if (trackLineHandler != null) {
                    subtitleObservable = trackLineHandler.getSubtitle();
                } else {
                    subtitleObservable = null;
                }
                updateRegistration(13, subtitleObservable);
                if (subtitleObservable != null) {
                    subtitle = (String) subtitleObservable.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // The string read from getArtistName is held in duration, registered under id 14, and
            // ends up in artistNameText.
            if ((dirtyFlags & 0x34000L) != 0L) {
                androidx.databinding.ObservableField durationObservable;
                if (trackLineHandler != null) {
                    durationObservable = trackLineHandler.getArtistName();
                } else {
                    durationObservable = null;
                }
                updateRegistration(14, durationObservable);
                if (durationObservable != null) {
                    duration = (String) durationObservable.get();
                } else {
                    duration = null;
                }
            } else {
                duration = null;
            }
        } else {
            // When no relevant bit is set, these defaults are never applied: every later view
            // update tests a mask containing only bits that are also absent, and no branch bit was
            // set.
            duration = null;
            isPlayable = false;
            title = null;
            subtitle = null;
            isEnabled = false;
            avatarRequest = null;
            isVisibleObservable = null;
            isSelected = false;
            artistName = null;
            trackTitle = null;
            isFavoriteObservable = null;
            isVisible = false;
            isFavorite = false;
            isLoadingObservable = null;
            isLoading = false;
            thumbnailRequest = null;
            notPlayable = false;
            isPlaying = false;
            iconLabel = null;
        }
        // Branch bits set above decide which observables still have to be read.
        if ((dirtyFlags & 0x40000L) != 0L) {
            // Not selected: favorite may not have been read above, for example with dirty 0x2
            // only, since the 0x30020 mask then fails. It is read and registered here; with no
            // data object the observable from the block above is reused.
            ObservableBoolean favoriteObservable = trackLineHandler != null ? trackLineHandler.getSelf() : isFavoriteObservable;
            updateRegistration(5, favoriteObservable);
            if (favoriteObservable != null) {
                isFavorite = favoriteObservable.get();
            }
        }
        boolean notPlayableNorVisible;
        // Set only when the row is not playable. With dirty 0x400 alone, visibility was not read
        // above because the 0x30100 mask fails, so it is fetched and registered here, and
        // iconSpace can show only if it is false.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (trackLineHandler != null) {
                isVisibleObservable = trackLineHandler.getPlaying();
            }
            updateRegistration(8, isVisibleObservable);
            if (isVisibleObservable != null) {
                isVisible = isVisibleObservable.get();
            }
            notPlayableNorVisible = !isVisible;
        } else {
            notPlayableNorVisible = false;
        }
        long selectedFlags = dirtyFlags & 0x30222L;
        boolean selectedOrFavorite;
        // Selected wins outright; otherwise favorite decides. The branch bit 0x100000 records that
        // neither holds, which is the only case where loading must be read.
        if (selectedFlags != 0L) {
            if (isSelected) {
                selectedOrFavorite = true;
            } else {
                selectedOrFavorite = isFavorite;
            }
            if (selectedFlags != 0L) {
                if (selectedOrFavorite) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            selectedOrFavorite = false;
        }
        long playableFlags = dirtyFlags & 0x30500L;
        // Forces false unless playability was part of this pass and the row is not playable. With
        // the block above, iconSpace shows only when isPlayable and isVisible are both false:
        // false and false shows it, false and true hides it, and true for isPlayable always hides
        // it.
        if (playableFlags == 0L || !notPlayable) {
            notPlayableNorVisible = false;
        }
        // With dirty 0x2 alone the loading block above is skipped, so loading is read and
        // registered here when the row is neither selected nor favorite.
        if ((dirtyFlags & 0x100000L) != 0L) {
            ObservableBoolean loadingObservable = trackLineHandler != null ? trackLineHandler.getFirstRequest() : isLoadingObservable;
            updateRegistration(9, loadingObservable);
            if (loadingObservable != null) {
                isLoading = loadingObservable.get();
            }
        }
        long indicatorFlags = dirtyFlags & 0x30222L;
        boolean selectedFavoriteOrLoading;
        if (indicatorFlags != 0L) {
            // startSpace shows when the row is selected, favorite or loading.
            selectedFavoriteOrLoading = selectedOrFavorite ? true : isLoading;
        } else {
            selectedFavoriteOrLoading = false;
        }
        // Each view update below runs only when a bit feeding it is set, so an unchanged view is
        // not touched during a partial pass.
        if ((dirtyFlags & 0x34000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistNameText, duration);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            ViewExtKt.setVisible(this.actionIcon, isVisible);
        }
        // Applied under the same 0x28000 mask used to fetch the listeners, so the locals are never
        // left at their null defaults by mistake when this runs.
        if ((dirtyFlags & 0x28000L) != 0L) {
            ViewExtKt.setOnClick(this.actionIcon, mediaPlayingStateClickListener, null, null);
            ViewExtKt.setOnClick(this.menuIcon, paramClickListener, null, null);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            ViewExtKt.setVisible(this.dragIcon, isEnabled);
        }
        // explicitIcon follows isSelected, which comes from getOtherUser.
        if ((0x30002L & dirtyFlags) != 0L) {
            ViewExtKt.setVisible(this.explicitIcon, isSelected);
        }
        // Uses the 0x30500 mask, so iconSpace is refreshed when either visibility or playability
        // changes.
        if (playableFlags != 0L) {
            ViewExtKt.setVisible(this.iconSpace, notPlayableNorVisible);
        }
        if (indicatorFlags != 0L) {
            ViewExtKt.setVisible(this.startSpace, selectedFavoriteOrLoading);
        }
        // The avatar is reloaded only when its request or the data object changed; a null request
        // is passed through as is.
        if ((dirtyFlags & 0x30040L) != 0L) {
            ImageViewExtKt.loadImageRequest(this.userImageView, avatarRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            ViewExtKt.setVisible(this.menuIcon, isPlaying);
        }
        // durationText gets its text from getNumber under bit 0x10 and its visibility from
        // getShowNumber under bit 0x400, so either can change without touching the other.
        if ((dirtyFlags & 0x30010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, iconLabel);
        }
        if ((0x30400L & dirtyFlags) != 0L) {
            ViewExtKt.setVisible(this.durationText, isPlayable);
        }
        if ((0x30200L & dirtyFlags) != 0L) {
            ViewExtKt.setVisible(this.playingIcon, isLoading);
        }
        // requestIcon follows isFavorite, read from getSelf either in the value block or in the
        // re-read for a row that is not selected.
        if ((dirtyFlags & 0x30020L) != 0L) {
            ViewExtKt.setVisible(this.requestIcon, isFavorite);
        }
        if ((0x30800L & dirtyFlags) != 0L) {
            ImageViewExtKt.loadImageRequest(this.artworkImage, thumbnailRequest, 0, 0, null, null);
        }
        // requesterText shows the getTitle string, titleText the getSubtitle string,
        // trackNumberText the getPreFixText string and userNameText the getSuffixText string.
        if ((0x31000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requesterText, title);
        }
        if ((0x32000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackNumberText, trackTitle);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, artistName);
        }
    }

    /**
     * Routes the two known variable ids to their typed setters and returns false for any other id,
     * so a caller can tell the variable is not part of this layout; a value of the wrong type for
     * id 70 or 146 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setTrackLineModel((TrackItemView.TrackListener) variable);
        }
        else if (146 == variableId) {
            setTrackLineHandler((TrackItemView.ItemViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
