/*
 * Keeps the room detail screen's views in step with a PortRoomDetailView.DetailState and forwards
 * six view clicks to a RoomEventListener. setViewData and setListener store their argument, set a
 * bit in mDirtyFlags and request a rebind. Each registered observable of the state sets its own
 * bit through onFieldChange when it reports a whole-object change. executeBindings takes and
 * clears the bits, reads and re-registers only the observables whose bits are set, and pushes
 * their values into visibility, text and image setters. Clicks come back from
 * PositionClickListener instances into onItemClick, which reads the current listener at click
 * time; every method that touches mDirtyFlags does so inside synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.room.child.RoomEventListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.BR;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.room.detail.PortRoomDetailView;

/**
 * Binds the room detail layout to a PortRoomDetailView.DetailState ("viewData") and a
 * RoomEventListener ("listener"). It also receives the six click callbacks itself through
 * PositionClickListener.ClickCallback.
 */
public class RoomLayoutBinding extends RoomDetailViewBinding implements PositionClickListener.ClickCallback
{
    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to their slots in the bindings array for views that are found by id. These are
     * slots 25 to 52, after slots 0 to 24, which hold the views whose tags the constructor clears.
     * The 53 passed to mapBindings is the array length that covers slots 0 to 52.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guidelineStart, 25);
        sViewsWithIds.put(R.id.guidelineEnd, 26);
        sViewsWithIds.put(R.id.guidelineTop, 27);
        sViewsWithIds.put(R.id.tapGuardView, 28);
        sViewsWithIds.put(R.id.titleCallView, 29);
        sViewsWithIds.put(R.id.noQueueBackground, 30);
        sViewsWithIds.put(R.id.noQueueTopMargin, 31);
        sViewsWithIds.put(R.id.noQueueMessage, 32);
        sViewsWithIds.put(R.id.noQueueBottomMargin, 33);
        sViewsWithIds.put(R.id.queueInfoBottomBarrier, 34);
        sViewsWithIds.put(R.id.bottomShadow, 35);
        sViewsWithIds.put(R.id.activityTopGuide, 36);
        sViewsWithIds.put(R.id.contentArea, 37);
        sViewsWithIds.put(R.id.actionVisualizerView, 38);
        sViewsWithIds.put(R.id.actionVisualizerViewHighPriority, 39);
        sViewsWithIds.put(R.id.reactionTapView, 40);
        sViewsWithIds.put(R.id.activityView, 41);
        sViewsWithIds.put(R.id.pinnedMessage, 42);
        sViewsWithIds.put(R.id.bottomControlLabelPlaceholder, 43);
        sViewsWithIds.put(R.id.trackButtonBarrier, 44);
        sViewsWithIds.put(R.id.requestLabel, 45);
        sViewsWithIds.put(R.id.trackManagementLabel, 46);
        sViewsWithIds.put(R.id.selectReactionMessage, 47);
        sViewsWithIds.put(R.id.selectReactionTitle, 48);
        sViewsWithIds.put(R.id.selectReactionDescription, 49);
        sViewsWithIds.put(R.id.reactionList, 50);
        sViewsWithIds.put(R.id.headerShadow, 51);
        sViewsWithIds.put(R.id.blockView, 52);
    }

    // OnClickListener
    public final android.view.View.OnClickListener mCallback4;
    /**
     * The six click listeners are built once in the constructor. Each is a PositionClickListener
     * holding this binding and a number from 1 to 6 that onItemClick switches on. They are final
     * and attached to views only in the full-invalidation pass.
     */
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback6;

    /**
     * Finds the 53 view slots under root using sIncludes and sViewsWithIds, then passes the filled
     * array to the three-argument constructor.
     */
    public RoomLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below takes one fixed slot of bindings for one view. If the layout's set of views
     * changes, these indices and the entries in sViewsWithIds must change together.
     */
    public RoomLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local observable registrations, matching ids 0 to 18 used by
        // updateRegistration in executeBindings and by the switch in onFieldChange.
        super(bindingComponent, root, 19
            , (fm.awa.liverpool.ui.room.action.visualizer.RoomActionVisualizerLayout) bindings[38]
            , (fm.awa.liverpool.ui.room.action.visualizer.RoomActionVisualizerLayout) bindings[39]
            , (android.widget.Space) bindings[36]
            , (fm.awa.liverpool.ui.room.activity.RoomActivityView) bindings[41]
            , (fm.awa.liverpool.ui.room.block.RoomBlockView) bindings[52]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[35]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (fm.awa.liverpool.ui.room.description.RoomDescriptionView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.view.View) bindings[51]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (fm.awa.liverpool.ui.lyrics.LyricsLiveView) bindings[1]
            , (fm.awa.liverpool.ui.room.error.RoomNetworkErrorView) bindings[24]
            , (android.view.View) bindings[30]
            , (android.widget.Space) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.Space) bindings[31]
            , (fm.awa.liverpool.ui.room.detail.RoomPinnedMessageView) bindings[42]
            , (fm.awa.liverpool.ui.room.mini_player.RoomMiniPlayerView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) bindings[50]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[12]
            , (androidx.emoji.widget.EmojiTextView) bindings[15]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.view.View) bindings[28]
            , (fm.awa.liverpool.ui.room.title_call.RoomTitleCallView) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[44]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (fm.awa.liverpool.ui.room.RoomVisualizerView) bindings[2]
            );
        // Clears the tags of the 25 views taken from slots 0 to 24, once they have been located.
        this.badgeImage.setTag(null);
        this.constraintLayout.setTag(null);
        this.groupControls.setTag(null);
        this.groupExtra.setTag(null);
        this.groupFooter.setTag(null);
        this.coverImage.setTag(null);
        this.dimView.setTag(null);
        this.descriptionView.setTag(null);
        this.spacerBottom.setTag(null);
        this.spacerEnd.setTag(null);
        this.countText.setTag(null);
        this.overlayView.setTag(null);
        this.lyricsView.setTag(null);
        this.networkErrorView.setTag(null);
        this.durationText.setTag(null);
        this.groupHeader.setTag(null);
        this.miniPlayerView.setTag(null);
        this.hintText.setTag(null);
        this.iconImage.setTag(null);
        this.emojiText.setTag(null);
        this.groupPlayer.setTag(null);
        this.playImage.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.visualizerView.setTag(null);
        // Stores this binding on root's tag, so the binding can be reached from its root view.
        setRootTag(root);
        // listeners
        mCallback4 = new app.ui.listener.PositionClickListener(this, 4);
        // The second argument is the number onItemClick receives: 1 for overlayView, 2 for
        // iconImage, 3 for playImage, 4 for emojiText, 5 for badgeImage and 6 for subtitleText, as
        // attached in executeBindings.
        mCallback5 = new app.ui.listener.PositionClickListener(this, 5);
        mCallback2 = new app.ui.listener.PositionClickListener(this, 2);
        mCallback3 = new app.ui.listener.PositionClickListener(this, 3);
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        mCallback6 = new app.ui.listener.PositionClickListener(this, 6);
        // Called last, after the callbacks exist, because the first pass attaches them to views.
        // It also replaces the all-ones starting value of mDirtyFlags with flag 21 alone.
        invalidateAll();
    }

    /**
     * Assigns 0x200000 instead of OR-ing it in. Flag 21 is inside every block mask in
     * executeBindings except the flag 22 re-read, which the pass reaches by itself, so this single
     * bit is enough for a full pass that reads all 19 observables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including bits set by observable changes that no pass has
     * bound yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only descriptionView and networkErrorView take listener in executeBindings, so flag 19 alone
     * refreshes just those two. Click callbacks need no update, because onItemClick reads
     * this.listener when each click arrives.
     */
    @Override
    public void setListener(RoomEventListener ViewData) {
        this.listener = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // 70 is the property id announced for listener to outer observers.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Flag 20 is in every observable block mask. A new viewData therefore makes the next pass read
     * and re-register all 19 observables from it, moving registrations off the previous state. A
     * null viewData is accepted, and the views then receive false, null or 0.
     */
    @Override
    public void setViewData(PortRoomDetailView.DetailState RoomDetailHandler) {
        this.viewData = RoomDetailHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // 146 is the property id announced for viewData.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Routes a change from the observable registered under localFieldId to the handler that sets
     * bit 1 << localFieldId, for ids 0 to 18. Any other id returns false. A true result means a
     * dirty bit was set and a rebind is due.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRoomDetailHandlerShowChatInput((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRoomDetailHandlerTotalReactions((DistinctStringLiveData) object, fieldId);
            case 2 :
                return onChangeRoomDetailHandlerLyricsShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeRoomDetailHandlerIsPaused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRoomDetailHandlerShowNoTracksNotice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeRoomDetailHandlerShowReactionPicker((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeRoomDetailHandlerSubtitleText((DistinctStringLiveData) object, fieldId);
            case 7 :
                return onChangeRoomDetailHandlerShowVisualizer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeRoomDetailHandlerVisualizerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeRoomDetailHandlerUnreadRequestCount((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeRoomDetailHandlerMiniPlayerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeRoomDetailHandlerHasTrack((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeRoomDetailHandlerShowQueueHint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeRoomDetailHandlerShowOwnerPanel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeRoomDetailHandlerShowDefaultPanel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeRoomDetailHandlerHasNetworkError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeRoomDetailHandlerEmojiText((DistinctStringLiveData) object, fieldId);
            case 17 :
                return onChangeRoomDetailHandlerReactionLabel((DistinctStringLiveData) object, fieldId);
            case 18 :
                return onChangeRoomDetailHandlerOwnerImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks flag 0, and any other fieldId returns false with
     * no bit set. The 18 handlers below follow the same rule with their own bit. Flag 0 drives
     * spacerBottom's visibility.
     */
    public final boolean onChangeRoomDetailHandlerShowChatInput(androidx.databinding.ObservableBoolean RoomDetailHandlerShowChatInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 refreshes hintText through setTextAndSize.
     */
    public final boolean onChangeRoomDetailHandlerTotalReactions(DistinctStringLiveData RoomDetailHandlerTotalReactions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 drives subtitleText's visibility. The observable behind it comes from
     * getLyricsPanelVisible.
     */
    public final boolean onChangeRoomDetailHandlerLyricsShown(androidx.databinding.ObservableBoolean RoomDetailHandlerLyricsShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 drives groupHeader's visibility. It also re-runs the showReactionPicker block, so the
     * combined value for coverImage and dimView is recomputed.
     */
    public final boolean onChangeRoomDetailHandlerIsPaused(androidx.databinding.ObservableBoolean RoomDetailHandlerIsPaused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 drives groupPlayer's visibility.
     */
    public final boolean onChangeRoomDetailHandlerShowNoTracksNotice(androidx.databinding.ObservableBoolean RoomDetailHandlerShowNoTracksNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 decides, in the next pass, whether isPaused is needed for coverImage and dimView,
     * through flags 22 and 23.
     */
    public final boolean onChangeRoomDetailHandlerShowReactionPicker(androidx.databinding.ObservableBoolean RoomDetailHandlerShowReactionPicker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 refreshes countText. The observable behind it comes from getUnreadCountText.
     */
    public final boolean onChangeRoomDetailHandlerSubtitleText(DistinctStringLiveData RoomDetailHandlerSubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 drives visualizerView's visibility. The observable behind it comes from
     * getShowOwnerBadge.
     */
    public final boolean onChangeRoomDetailHandlerShowVisualizer(androidx.databinding.ObservableBoolean RoomDetailHandlerShowVisualizer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 8 drives spacerEnd's visibility. The observable behind it comes from getShowOwnerHint.
     */
    public final boolean onChangeRoomDetailHandlerVisualizerVisible(androidx.databinding.ObservableBoolean RoomDetailHandlerVisualizerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 9 refreshes durationText through setTextRes, using the int from getNoQueueDescription.
     */
    public final boolean onChangeRoomDetailHandlerUnreadRequestCount(androidx.databinding.ObservableInt RoomDetailHandlerUnreadRequestCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 10 drives miniPlayerView's visibility. The observable behind it comes from
     * getTracksPanelVisible.
     */
    public final boolean onChangeRoomDetailHandlerMiniPlayerVisible(androidx.databinding.ObservableBoolean RoomDetailHandlerMiniPlayerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 11 drives groupFooter's visibility.
     */
    public final boolean onChangeRoomDetailHandlerHasTrack(androidx.databinding.ObservableBoolean RoomDetailHandlerHasTrack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 12 drives groupExtra's visibility.
     */
    public final boolean onChangeRoomDetailHandlerShowQueueHint(androidx.databinding.ObservableBoolean RoomDetailHandlerShowQueueHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 13 drives groupControls' visibility.
     */
    public final boolean onChangeRoomDetailHandlerShowOwnerPanel(androidx.databinding.ObservableBoolean RoomDetailHandlerShowOwnerPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 14 drives networkErrorView's visibility. The observable registered under id 14 comes
     * from getHasNetworkError.
     */
    public final boolean onChangeRoomDetailHandlerShowDefaultPanel(androidx.databinding.ObservableBoolean RoomDetailHandlerShowDefaultPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 15 drives lyricsView's visibility. The observable registered under id 15 comes from
     * getShowDefaultPanel.
     */
    public final boolean onChangeRoomDetailHandlerHasNetworkError(androidx.databinding.ObservableBoolean RoomDetailHandlerHasNetworkError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 16 refreshes emojiText's text. The observable behind it comes from getDraftMessage.
     */
    public final boolean onChangeRoomDetailHandlerEmojiText(DistinctStringLiveData RoomDetailHandlerEmojiText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 17 refreshes both titleText's text and its visibility.
     */
    public final boolean onChangeRoomDetailHandlerReactionLabel(DistinctStringLiveData RoomDetailHandlerReactionLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 18 reloads coverImage's image without touching its visibility.
     */
    public final boolean onChangeRoomDetailHandlerOwnerImageRequest(DistinctMutableLiveData<EntityImageRequest> RoomDetailHandlerOwnerImageRequest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass from a snapshot of the dirty bits, cleared under the lock, so changes that
     * arrive during the pass set bits for the next pass instead of being lost. Each observable
     * block runs when its own bit or flag 20 or 21 is set. It fetches the observable from
     * viewData, re-registers it under its fixed id so later changes reach onFieldChange, and reads
     * its value. Views are written only for the bits that were set, so one changed field leaves
     * the other views untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals hold the listener and the state fixed for the whole pass, even if a setter
        // replaces the fields meanwhile.
        RoomEventListener listener = this.listener;
        PortRoomDetailView.DetailState viewData = this.viewData;
        // These starting values are what the views receive when viewData or one of its observables
        // is null: false for visibility, null for text and image, and 0 for the text resource.
        boolean roomDetailHandlerShowVisualizerGet = false;
        boolean roomDetailHandlerShowChatInputGet = false;
        boolean roomDetailHandlerHasTrackGet = false;
        java.lang.String roomDetailHandlerEmojiTextGet = null;
        EntityImageRequest roomDetailHandlerOwnerImageRequestGet = null;
        ObservableBoolean roomDetailHandlerIsPaused = null;
        java.lang.String roomDetailHandlerSubtitleTextGet = null;
        boolean roomDetailHandlerVisualizerVisibleGet = false;
        boolean roomDetailHandlerShowQueueHintGet = false;
        boolean roomDetailHandlerShowReactionPickerGet = false;
        boolean roomDetailHandlerHasNetworkErrorGet = false;
        boolean roomDetailHandlerShowOwnerPanelGet = false;
        boolean roomDetailHandlerShowNoTracksNoticeGet = false;
        boolean roomDetailHandlerLyricsShownGet = false;
        java.lang.String roomDetailHandlerTotalReactionsGet = null;
        boolean roomDetailHandlerMiniPlayerVisibleGet = false;
        boolean roomDetailHandlerIsPausedGet = false;
        int roomDetailHandlerUnreadRequestCountGet = 0;
        boolean roomDetailHandlerShowDefaultPanelGet = false;
        java.lang.String roomDetailHandlerReactionLabelGet = null;
        // showReactionPicker ? true : isPaused
        boolean roomDetailHandlerShowReactionPickerOrIsPaused = false;

        // 0x37ffff covers flags 0 to 18, 20 and 21 but leaves out 19. A pass caused only by
        // setListener (0x80000) skips every handler read below.
        if ((dirtyFlags & 0x37ffffL) != 0) {

            // updateRegistration runs even when the observable is null, so id 0 stops tracking the
            // old observable when viewData is null or returns null.
            if ((dirtyFlags & 0x300001L) != 0) {
                ObservableBoolean roomDetailHandlerShowChatInput = null;
                if (viewData != null) {
                    // read viewData.showChatInput
                    roomDetailHandlerShowChatInput = viewData.getShowChatInput();
                }
                updateRegistration(0, roomDetailHandlerShowChatInput);
                if (roomDetailHandlerShowChatInput != null) {
                    roomDetailHandlerShowChatInputGet = roomDetailHandlerShowChatInput.get();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                ObservableField<String> roomDetailHandlerTotalReactions = null;
                if (viewData != null) {
                    // read viewData.totalReactions
                    roomDetailHandlerTotalReactions = viewData.getTotalReactions();
                }
                updateRegistration(1, roomDetailHandlerTotalReactions);
                if (roomDetailHandlerTotalReactions != null) {
                    roomDetailHandlerTotalReactionsGet = roomDetailHandlerTotalReactions.get();
                }
            }
            // The lyricsShown value is read from getLyricsPanelVisible, and it drives subtitleText
            // further down.
            if ((dirtyFlags & 0x300004L) != 0) {
                ObservableBoolean roomDetailHandlerLyricsShown = null;
                if (viewData != null) {
                    // read viewData.lyricsShown
                    roomDetailHandlerLyricsShown = viewData.getLyricsPanelVisible();
                }
                updateRegistration(2, roomDetailHandlerLyricsShown);
                if (roomDetailHandlerLyricsShown != null) {
                    roomDetailHandlerLyricsShownGet = roomDetailHandlerLyricsShown.get();
                }
            }
            // The isPaused local is declared before the outer block, because the flag 22 block
            // below may fill it again.
            if ((dirtyFlags & 0x300008L) != 0) {
                if (viewData != null) {
                    // read viewData.isPaused
                    roomDetailHandlerIsPaused = viewData.isPaused();
                }
                updateRegistration(3, roomDetailHandlerIsPaused);
                if (roomDetailHandlerIsPaused != null) {
                    roomDetailHandlerIsPausedGet = roomDetailHandlerIsPaused.get();
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                ObservableBoolean roomDetailHandlerShowNoTracksNotice = null;
                if (viewData != null) {
                    // read viewData.showNoTracksNotice
                    roomDetailHandlerShowNoTracksNotice = viewData.getShowNoTracksNotice();
                }
                updateRegistration(4, roomDetailHandlerShowNoTracksNotice);
                if (roomDetailHandlerShowNoTracksNotice != null) {
                    roomDetailHandlerShowNoTracksNoticeGet = roomDetailHandlerShowNoTracksNotice.get();
                }
            }
            // This mask includes bit 3 as well as bit 5, so a change to isPaused also re-reads
            // showReactionPicker and the combined value is rebuilt from both.
            if ((dirtyFlags & 0x300028L) != 0) {
                ObservableBoolean roomDetailHandlerShowReactionPicker = null;
                if (viewData != null) {
                    // read viewData.showReactionPicker
                    roomDetailHandlerShowReactionPicker = viewData.getShowReactionPicker();
                }
                updateRegistration(5, roomDetailHandlerShowReactionPicker);
                if (roomDetailHandlerShowReactionPicker != null) {
                    roomDetailHandlerShowReactionPickerGet = roomDetailHandlerShowReactionPicker.get();
                }
                // Chooses which term of the combined value the pass needs. Flag 23 means the
                // picker is shown and the result is true, so isPaused is not read. Flag 22 means
                // it is hidden and the result is isPaused. For example, a picker change to false
                // gives dirtyFlags 0x20; this step adds 0x400000, the block below reads isPaused,
                // and the 0x300028 write passes that value to both views.
                if ((dirtyFlags & 0x300028L) != 0) {
                    if (roomDetailHandlerShowReactionPickerGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                ObservableField<String> roomDetailHandlerSubtitleText = null;
                if (viewData != null) {
                    // read viewData.subtitleText
                    roomDetailHandlerSubtitleText = viewData.getUnreadCountText();
                }
                updateRegistration(6, roomDetailHandlerSubtitleText);
                if (roomDetailHandlerSubtitleText != null) {
                    roomDetailHandlerSubtitleTextGet = roomDetailHandlerSubtitleText.get();
                }
            }
            // visualizerView's visibility comes from the observable returned by getShowOwnerBadge.
            if ((dirtyFlags & 0x300080L) != 0) {
                ObservableBoolean roomDetailHandlerShowVisualizer = null;
                if (viewData != null) {
                    // read viewData.showVisualizer
                    roomDetailHandlerShowVisualizer = viewData.getShowOwnerBadge();
                }
                updateRegistration(7, roomDetailHandlerShowVisualizer);
                if (roomDetailHandlerShowVisualizer != null) {
                    roomDetailHandlerShowVisualizerGet = roomDetailHandlerShowVisualizer.get();
                }
            }
            // spacerEnd's visibility comes from the observable returned by getShowOwnerHint.
            if ((dirtyFlags & 0x300100L) != 0) {
                ObservableBoolean roomDetailHandlerVisualizerVisible = null;
                if (viewData != null) {
                    // read viewData.visualizerVisible
                    roomDetailHandlerVisualizerVisible = viewData.getShowOwnerHint();
                }
                updateRegistration(8, roomDetailHandlerVisualizerVisible);
                if (roomDetailHandlerVisualizerVisible != null) {
                    roomDetailHandlerVisualizerVisibleGet = roomDetailHandlerVisualizerVisible.get();
                }
            }
            // getNoQueueDescription supplies an ObservableInt whose int later goes to setTextRes.
            // If viewData or the observable is null, 0 is passed.
            if ((dirtyFlags & 0x300200L) != 0) {
                ObservableInt roomDetailHandlerUnreadRequestCount = null;
                if (viewData != null) {
                    // read viewData.unreadRequestCount
                    roomDetailHandlerUnreadRequestCount = viewData.getNoQueueDescription();
                }
                updateRegistration(9, roomDetailHandlerUnreadRequestCount);
                if (roomDetailHandlerUnreadRequestCount != null) {
                    roomDetailHandlerUnreadRequestCountGet = roomDetailHandlerUnreadRequestCount.get();
                }
            }
            // miniPlayerView's visibility comes from the observable returned by
            // getTracksPanelVisible.
            if ((dirtyFlags & 0x300400L) != 0) {
                ObservableBoolean roomDetailHandlerMiniPlayerVisible = null;
                if (viewData != null) {
                    // read viewData.miniPlayerVisible
                    roomDetailHandlerMiniPlayerVisible = viewData.getTracksPanelVisible();
                }
                updateRegistration(10, roomDetailHandlerMiniPlayerVisible);
                if (roomDetailHandlerMiniPlayerVisible != null) {
                    roomDetailHandlerMiniPlayerVisibleGet = roomDetailHandlerMiniPlayerVisible.get();
                }
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                ObservableBoolean roomDetailHandlerHasTrack = null;
                if (viewData != null) {
                    // read viewData.hasTrack
                    roomDetailHandlerHasTrack = viewData.getHasTrack();
                }
                updateRegistration(11, roomDetailHandlerHasTrack);
                if (roomDetailHandlerHasTrack != null) {
                    roomDetailHandlerHasTrackGet = roomDetailHandlerHasTrack.get();
                }
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                ObservableBoolean roomDetailHandlerShowQueueHint = null;
                if (viewData != null) {
                    // read viewData.showQueueHint
                    roomDetailHandlerShowQueueHint = viewData.getShowQueueHint();
                }
                updateRegistration(12, roomDetailHandlerShowQueueHint);
                if (roomDetailHandlerShowQueueHint != null) {
                    roomDetailHandlerShowQueueHintGet = roomDetailHandlerShowQueueHint.get();
                }
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                ObservableBoolean roomDetailHandlerShowOwnerPanel = null;
                if (viewData != null) {
                    // read viewData.showOwnerPanel
                    roomDetailHandlerShowOwnerPanel = viewData.getShowOwnerPanel();
                }
                updateRegistration(13, roomDetailHandlerShowOwnerPanel);
                if (roomDetailHandlerShowOwnerPanel != null) {
                    roomDetailHandlerShowOwnerPanelGet = roomDetailHandlerShowOwnerPanel.get();
                }
            }
            // The ShowDefaultPanel local is filled from getHasNetworkError, and it drives
            // networkErrorView below.
            if ((dirtyFlags & 0x304000L) != 0) {
                ObservableBoolean roomDetailHandlerShowDefaultPanel = null;
                if (viewData != null) {
                    // read viewData.showDefaultPanel
                    roomDetailHandlerShowDefaultPanel = viewData.getHasNetworkError();
                }
                updateRegistration(14, roomDetailHandlerShowDefaultPanel);
                if (roomDetailHandlerShowDefaultPanel != null) {
                    roomDetailHandlerShowDefaultPanelGet = roomDetailHandlerShowDefaultPanel.get();
                }
            }
            // The HasNetworkError local is filled from getShowDefaultPanel, and it drives
            // lyricsView below.
            if ((dirtyFlags & 0x308000L) != 0) {
                ObservableBoolean roomDetailHandlerHasNetworkError = null;
                if (viewData != null) {
                    // read viewData.hasNetworkError
                    roomDetailHandlerHasNetworkError = viewData.getShowDefaultPanel();
                }
                updateRegistration(15, roomDetailHandlerHasNetworkError);
                if (roomDetailHandlerHasNetworkError != null) {
                    roomDetailHandlerHasNetworkErrorGet = roomDetailHandlerHasNetworkError.get();
                }
            }
            // emojiText's text comes from the field returned by getDraftMessage.
            if ((dirtyFlags & 0x310000L) != 0) {
                ObservableField<String> roomDetailHandlerEmojiText = null;
                if (viewData != null) {
                    // read viewData.emojiText
                    roomDetailHandlerEmojiText = viewData.getDraftMessage();
                }
                updateRegistration(16, roomDetailHandlerEmojiText);
                if (roomDetailHandlerEmojiText != null) {
                    roomDetailHandlerEmojiTextGet = roomDetailHandlerEmojiText.get();
                }
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                ObservableField<String> roomDetailHandlerReactionLabel = null;
                if (viewData != null) {
                    // read viewData.reactionLabel
                    roomDetailHandlerReactionLabel = viewData.getReactionLabel();
                }
                updateRegistration(17, roomDetailHandlerReactionLabel);
                if (roomDetailHandlerReactionLabel != null) {
                    roomDetailHandlerReactionLabelGet = roomDetailHandlerReactionLabel.get();
                }
            }
            // The image request is read here and applied later on its own flag, separate from
            // coverImage's visibility.
            if ((dirtyFlags & 0x340000L) != 0) {
                ObservableField<EntityImageRequest> roomDetailHandlerOwnerImageRequest = null;
                if (viewData != null) {
                    // read viewData.ownerImageRequest
                    roomDetailHandlerOwnerImageRequest = viewData.getOwnerImageRequest();
                }
                updateRegistration(18, roomDetailHandlerOwnerImageRequest);
                if (roomDetailHandlerOwnerImageRequest != null) {
                    roomDetailHandlerOwnerImageRequestGet = roomDetailHandlerOwnerImageRequest.get();
                }
            }
        }
        // isPaused is only needed when showReactionPicker is false
        if ((dirtyFlags & 0x400000L) != 0) {

                // Registration id 3 is refreshed here as well. When bit 3, 20 or 21 already caused
                // the earlier read in this pass, the same observable is fetched and registered a
                // second time.
                if (viewData != null) {
                    // read viewData.isPaused
                    roomDetailHandlerIsPaused = viewData.isPaused();
                }
                updateRegistration(3, roomDetailHandlerIsPaused);
                if (roomDetailHandlerIsPaused != null) {
                    roomDetailHandlerIsPausedGet = roomDetailHandlerIsPaused.get();
                }
        }

        // Uses the same mask that chose flag 22 or 23, so the picker value was always read in this
        // pass. isPaused was read either by its own block or by the flag 22 block whenever the
        // picker is false.
        if ((dirtyFlags & 0x300028L) != 0) {
                roomDetailHandlerShowReactionPickerOrIsPaused = ((roomDetailHandlerShowReactionPickerGet) ? (true) : (roomDetailHandlerIsPausedGet));
        }
        // batch finished
        if ((dirtyFlags & 0x200000L) != 0) {
                    // Only the full-invalidation pass attaches the six click listeners and sets
                    // miniPlayerView's editing state to false. Passes caused by setViewData or
                    // field changes leave both as they are.
                    ViewExtKt.setOnClick(this.badgeImage, this.mCallback5, null, null);
                    ViewExtKt.setOnClick(this.overlayView, this.mCallback1, null, null);
                    this.miniPlayerView.setEditing(false);
                    ViewExtKt.setOnClick(this.iconImage, this.mCallback2, null, null);
                    ViewExtKt.setOnClick(this.emojiText, this.mCallback4, null, null);
                    ViewExtKt.setOnClick(this.playImage, this.mCallback3, null, null);
                    ViewExtKt.setOnClick(this.subtitleText, this.mCallback6, null, null);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
                    // groupControls follows showOwnerPanel directly, with false when viewData is
                    // null.
                    ViewExtKt.setVisible(this.groupControls, roomDetailHandlerShowOwnerPanelGet);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
                    ViewExtKt.setVisible(this.groupExtra, roomDetailHandlerShowQueueHintGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
                    ViewExtKt.setVisible(this.groupFooter, roomDetailHandlerHasTrackGet);
        }
        // Both views take one shared value, so they show together when showReactionPicker is true,
        // or otherwise when isPaused is true.
        if ((dirtyFlags & 0x300028L) != 0) {
                    ViewExtKt.setVisible(this.coverImage, roomDetailHandlerShowReactionPickerOrIsPaused);
                    ViewExtKt.setVisible(this.dimView, roomDetailHandlerShowReactionPickerOrIsPaused);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
                    // coverImage's visibility above and its image here use separate flags. A new
                    // owner image request therefore reloads the image without changing visibility,
                    // and a null request is passed when viewData or the field is null.
                    ImageViewExtKt.loadImageRequest(this.coverImage, roomDetailHandlerOwnerImageRequestGet, 0, 0, null, null);
        }
        // 0x280000 is listener plus full invalidation. Swapping the handler does not re-send the
        // listener, because these views only hold listener.
        if ((dirtyFlags & 0x280000L) != 0) {
                    // Both views receive the listener held for the whole pass, which may be null
                    // if setListener has not been called.
                    this.descriptionView.setListener(listener);
                    this.networkErrorView.setListener(listener);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
                    ViewExtKt.setVisible(this.spacerBottom, roomDetailHandlerShowChatInputGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
                    ViewExtKt.setVisible(this.spacerEnd, roomDetailHandlerVisualizerVisibleGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
                    // countText receives the string from getUnreadCountText, or null when viewData
                    // or the field is null.
                    TextViewExtKt.setTextAndSize(this.countText, roomDetailHandlerSubtitleTextGet, null);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
                    ViewExtKt.setVisible(this.lyricsView, roomDetailHandlerHasNetworkErrorGet);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
                    ViewExtKt.setVisible(this.networkErrorView, roomDetailHandlerShowDefaultPanelGet);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
                    // The int from getNoQueueDescription is used as a text resource id, and it is
                    // 0 when no observable was read.
                    TextViewExtKt.setTextRes(this.durationText, roomDetailHandlerUnreadRequestCountGet);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
                    ViewExtKt.setVisible(this.groupHeader, roomDetailHandlerIsPausedGet);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
                    ViewExtKt.setVisible(this.miniPlayerView, roomDetailHandlerMiniPlayerVisibleGet);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
                    // hintText receives the totalReactions string through the same setter
                    // countText uses.
                    TextViewExtKt.setTextAndSize(this.hintText, roomDetailHandlerTotalReactionsGet, null);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
                    // emojiText shows the draft message string and is also the view wired to
                    // feature 4 in the full pass.
                    TextViewBindingAdapter.setText(this.emojiText, roomDetailHandlerEmojiTextGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
                    ViewExtKt.setVisible(this.groupPlayer, roomDetailHandlerShowNoTracksNoticeGet);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
                    ViewExtKt.setVisible(this.subtitleText, roomDetailHandlerLyricsShownGet);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
                    // The same string goes to setText and then setVisibleIfNotEmpty, so
                    // titleText's visibility follows the label's content rather than a separate
                    // flag.
                    TextViewBindingAdapter.setText(this.titleText, roomDetailHandlerReactionLabelGet);
                    ViewExtKt.setVisibleIfNotEmpty(this.titleText, roomDetailHandlerReactionLabelGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
                    // visualizerView's visibility follows the getShowOwnerBadge value read under
                    // flag 7.
                    ViewExtKt.setVisible(this.visualizerView, roomDetailHandlerShowVisualizerGet);
        }
    }

    /**
     * Receives the number of the PositionClickListener that fired and calls one RoomEventListener
     * method. The listener is read from the field at click time, so a click before setListener, or
     * after it is set to null, does nothing. Numbers outside 1 to 6 match no case.
     */
    @Override
    public final void onItemClick(int feature, View view) {
            switch(feature) {
                // Feature 1 is attached to overlayView.
                case 1: {
                    // listener != null
                    boolean viewDataJavaLangObjectNull = false;
                    // listener
                    RoomEventListener listener = this.listener;
                    viewDataJavaLangObjectNull = (listener) != (null);
                    if (viewDataJavaLangObjectNull) {
                        // listener.onMessagesCleared()
                        listener.onMessagesCleared();
                    }
                    break;
                }
                // Feature 2 is attached to iconImage.
                case 2: {
                    // listener != null
                    boolean viewDataJavaLangObjectNull = false;
                    // listener
                    RoomEventListener listener = this.listener;
                    viewDataJavaLangObjectNull = (listener) != (null);
                    if (viewDataJavaLangObjectNull) {
                        // listener.onReconnect()
                        listener.onReconnect();
                    }
                    break;
                }
                // Feature 3 is attached to playImage.
                case 3: {
                    // listener != null
                    boolean viewDataJavaLangObjectNull = false;
                    // listener
                    RoomEventListener listener = this.listener;
                    viewDataJavaLangObjectNull = (listener) != (null);
                    if (viewDataJavaLangObjectNull) {
                        // listener.onOverlayHidden()
                        listener.onOverlayHidden();
                    }
                    break;
                }
                // Feature 4 is attached to emojiText.
                case 4: {
                    // listener != null
                    boolean viewDataJavaLangObjectNull = false;
                    // listener
                    RoomEventListener listener = this.listener;
                    viewDataJavaLangObjectNull = (listener) != (null);
                    if (viewDataJavaLangObjectNull) {
                        // listener.onInputDismissed()
                        listener.onInputDismissed();
                    }
                    break;
                }
                // Feature 5 is attached to badgeImage.
                case 5: {
                    // listener != null
                    boolean viewDataJavaLangObjectNull = false;
                    // listener
                    RoomEventListener listener = this.listener;
                    viewDataJavaLangObjectNull = (listener) != (null);
                    if (viewDataJavaLangObjectNull) {
                        // listener.onCallStarted()
                        listener.onCallStarted();
                    }
                    break;
                }
                // Feature 6 is attached to subtitleText.
                case 6: {
                    // listener != null
                    boolean viewDataJavaLangObjectNull = false;
                    // listener
                    RoomEventListener listener = this.listener;
                    viewDataJavaLangObjectNull = (listener) != (null);
                    if (viewDataJavaLangObjectNull) {
                        // listener.onRoomClosed()
                        listener.onRoomClosed();
                    }
                    break;
                }
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData.showChatInput
        flag 1 (0x2L): viewData.totalReactions
        flag 2 (0x4L): viewData.lyricsShown
        flag 3 (0x8L): viewData.isPaused
        flag 4 (0x10L): viewData.showNoTracksNotice
        flag 5 (0x20L): viewData.showReactionPicker
        flag 6 (0x40L): viewData.subtitleText
        flag 7 (0x80L): viewData.showVisualizer
        flag 8 (0x100L): viewData.visualizerVisible
        flag 9 (0x200L): viewData.unreadRequestCount
        flag 10 (0x400L): viewData.miniPlayerVisible
        flag 11 (0x800L): viewData.hasTrack
        flag 12 (0x1000L): viewData.showQueueHint
        flag 13 (0x2000L): viewData.showOwnerPanel
        flag 14 (0x4000L): viewData.showDefaultPanel
        flag 15 (0x8000L): viewData.hasNetworkError
        flag 16 (0x10000L): viewData.emojiText
        flag 17 (0x20000L): viewData.reactionLabel
        flag 18 (0x40000L): viewData.ownerImageRequest
        flag 19 (0x80000L): listener
        flag 20 (0x100000L): viewData
        flag 21 (0x200000L): null
        flag 22 (0x400000L): viewData.showReactionPicker.get() ? true : viewData.isPaused.get() (showReactionPicker false)
        flag 23 (0x800000L): viewData.showReactionPicker.get() ? true : viewData.isPaused.get() (showReactionPicker true)
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by the property ids the setters announce: 70 for listener and 146 for
        // viewData. A value of the wrong type throws ClassCastException at the cast. Any other id
        // returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((RoomEventListener) variable);
        }
        else if (146 == variableId) {
            setViewData((PortRoomDetailView.DetailState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
