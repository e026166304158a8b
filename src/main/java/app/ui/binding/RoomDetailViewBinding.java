/*
 * Binds the room_detail_view layout. It gathers typed references to the room screen's children:
 * visualizer, lyrics, activity, pinned message and mini player views, plus texts, images, shadows,
 * spacers and the ConstraintLayout helpers that place them. It holds a
 * PortRoomDetailView.DetailState and a RoomEventListener, whose setters are abstract so a subclass
 * decides how they reach the views. The static inflate methods create an instance from the layout.
 * All view fields are final and filled once by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import app.room.child.RoomEventListener;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.lyrics.LyricsLiveView;
import fm.awa.liverpool.ui.room.RoomVisualizerView;
import fm.awa.liverpool.ui.room.action.visualizer.RoomActionVisualizerLayout;
import fm.awa.liverpool.ui.room.activity.RoomActivityView;
import fm.awa.liverpool.ui.room.block.RoomBlockView;
import fm.awa.liverpool.ui.room.description.RoomDescriptionView;
import fm.awa.liverpool.ui.room.detail.PortRoomDetailView;
import fm.awa.liverpool.ui.room.detail.RoomPinnedMessageView;
import fm.awa.liverpool.ui.room.error.RoomNetworkErrorView;
import fm.awa.liverpool.ui.room.mini_player.RoomMiniPlayerView;
import fm.awa.liverpool.ui.room.title_call.RoomTitleCallView;

/**
 * The class is abstract, so inflate returns a concrete subclass that implements setViewData and
 * setListener.
 */
public abstract class RoomDetailViewBinding extends ViewDataBinding {


    /**
     * Two fields share the RoomActionVisualizerLayout type and differ only by name, so pick the
     * right one when wiring either.
     */
    public final RoomActionVisualizerLayout actionVisualizerView;


    public final RoomActionVisualizerLayout actionVisualizerViewHighPriority;


    public final View bottomShadow;


    public final ImageView badgeImage;


    public final RoomActivityView activityView;


    public final RoomBlockView blockView;


    public final TextView bottomControlLabelPlaceholder;


    public final ImageView coverImage;


    public final TextView countText;


    public final View dimView;


    public final View headerShadow;


    public final RoomDescriptionView descriptionView;


    public final TextView durationText;


    /**
     * emojiText is an EmojiTextView from androidx.emoji, the only emoji-capable text field here.
     */
    public final EmojiTextView emojiText;


    public final TextView noQueueMessage;


    public final TextView hintText;


    public final ImageView iconImage;


    public final TextView requestLabel;


    public final LyricsLiveView lyricsView;


    public final TextView selectReactionDescription;


    public final View overlayView;


    public final RoomNetworkErrorView networkErrorView;


    public final ImageView playImage;


    public final View noQueueBackground;


    public final RoomPinnedMessageView pinnedMessage;


    public final TextView selectReactionTitle;


    /**
     * activityTopGuide is a Space, not one of the Guideline fields further down.
     */
    public final Space activityTopGuide;


    public final Space spacerBottom;


    public final Space spacerEnd;


    public final Space noQueueBottomMargin;


    public final Space noQueueTopMargin;


    public final TextView subtitleText;


    public final TextView trackManagementLabel;


    public final View tapGuardView;


    public final RoomTitleCallView titleCallView;


    public final TextView titleText;


    public final RoomVisualizerView visualizerView;


    /**
     * constraintLayout and contentArea are two separate ConstraintLayouts. The Barrier, Group and
     * Guideline fields below are ConstraintLayout helpers.
     */
    public final ConstraintLayout constraintLayout;


    public final ConstraintLayout contentArea;


    /**
     * A Barrier draws nothing. It sits at the outer edge of the views it references, so views
     * constrained to it move when those views change size.
     */
    public final Barrier queueInfoBottomBarrier;


    public final Barrier trackButtonBarrier;


    /**
     * Setting visibility or elevation on a Group applies it to every view the Group references, so
     * these five fields switch whole sets of views together.
     */
    public final Group groupControls;


    public final Group groupExtra;


    public final Group groupFooter;


    public final Group groupHeader;


    public final Group groupPlayer;


    /**
     * Guidelines are invisible positioning lines inside a ConstraintLayout.
     */
    public final Guideline guidelineEnd;


    public final Guideline guidelineStart;


    public final Guideline guidelineTop;


    public final View reactionTapView;


    public final LinearLayout selectReactionMessage;


    /**
     * reactionList is a SharedViewPoolRecyclerView, the same recycler type several other bindings
     * in this package use.
     */
    public final SharedViewPoolRecyclerView reactionList;


    public final RoomMiniPlayerView miniPlayerView;


    /**
     * This is what getViewData returns. It is null until a value is stored.
     */
    protected PortRoomDetailView.DetailState viewData;


    /**
     * Subclasses implement setListener.
     */
    protected RoomEventListener listener;


    /**
     * Parameters follow the layout's order, not the order of the fields above: activityTopGuide
     * comes third and visualizerView last. Many share a type (TextView, ImageView, View, Space,
     * Group), so a swapped pair compiles and then binds the wrong view without any error.
     */
    public RoomDetailViewBinding(Object bindingComponent, View root, int localFieldCount, RoomActionVisualizerLayout actionVisualizerView, RoomActionVisualizerLayout actionVisualizerViewHighPriority, Space activityTopGuide, RoomActivityView activityView, RoomBlockView blockView, TextView bottomControlLabelPlaceholder, View bottomShadow, ImageView badgeImage, ConstraintLayout constraintLayout, ConstraintLayout contentArea, Group groupControls, Group groupExtra, Group groupFooter, ImageView coverImage, View dimView, RoomDescriptionView descriptionView, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop, View headerShadow, Space spacerBottom, Space spacerEnd, TextView countText, View overlayView, LyricsLiveView lyricsView, RoomNetworkErrorView networkErrorView, View noQueueBackground, Space noQueueBottomMargin, TextView durationText, Group groupHeader, TextView noQueueMessage, Space noQueueTopMargin, RoomPinnedMessageView pinnedMessage, RoomMiniPlayerView miniPlayerView, Barrier queueInfoBottomBarrier, TextView hintText, SharedViewPoolRecyclerView reactionList, View reactionTapView, TextView requestLabel, ImageView iconImage, EmojiTextView emojiText, TextView selectReactionDescription, Group groupPlayer, LinearLayout selectReactionMessage, TextView selectReactionTitle, View tapGuardView, RoomTitleCallView titleCallView, Barrier trackButtonBarrier, ImageView playImage, TextView trackManagementLabel, TextView subtitleText, TextView titleText, RoomVisualizerView visualizerView) {
        super(bindingComponent, root, localFieldCount);
        this.actionVisualizerView = actionVisualizerView;
        this.actionVisualizerViewHighPriority = actionVisualizerViewHighPriority;
        this.activityTopGuide = activityTopGuide;
        this.activityView = activityView;
        this.blockView = blockView;
        this.bottomControlLabelPlaceholder = bottomControlLabelPlaceholder;
        this.bottomShadow = bottomShadow;
        this.badgeImage = badgeImage;
        this.constraintLayout = constraintLayout;
        this.contentArea = contentArea;
        this.groupControls = groupControls;
        this.groupExtra = groupExtra;
        this.groupFooter = groupFooter;
        this.coverImage = coverImage;
        this.dimView = dimView;
        this.descriptionView = descriptionView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.headerShadow = headerShadow;
        this.spacerBottom = spacerBottom;
        this.spacerEnd = spacerEnd;
        this.countText = countText;
        this.overlayView = overlayView;
        this.lyricsView = lyricsView;
        this.networkErrorView = networkErrorView;
        this.noQueueBackground = noQueueBackground;
        this.noQueueBottomMargin = noQueueBottomMargin;
        this.durationText = durationText;
        this.groupHeader = groupHeader;
        this.noQueueMessage = noQueueMessage;
        this.noQueueTopMargin = noQueueTopMargin;
        this.pinnedMessage = pinnedMessage;
        this.miniPlayerView = miniPlayerView;
        this.queueInfoBottomBarrier = queueInfoBottomBarrier;
        this.hintText = hintText;
        this.reactionList = reactionList;
        this.reactionTapView = reactionTapView;
        this.requestLabel = requestLabel;
        this.iconImage = iconImage;
        this.emojiText = emojiText;
        this.selectReactionDescription = selectReactionDescription;
        this.groupPlayer = groupPlayer;
        this.selectReactionMessage = selectReactionMessage;
        this.selectReactionTitle = selectReactionTitle;
        this.tapGuardView = tapGuardView;
        this.titleCallView = titleCallView;
        this.trackButtonBarrier = trackButtonBarrier;
        this.playImage = playImage;
        this.trackManagementLabel = trackManagementLabel;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.visualizerView = visualizerView;
    }

    /**
     * Passes DataBindingUtil's default component on to the four-argument overload.
     */
    public static RoomDetailViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static RoomDetailViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The binding built for room_detail_view is cast to this abstract type, so that layout
        // must map to a subclass of it.
        return (RoomDetailViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.room_detail_view, root, attachToRoot, bindingComponent);
    }


    /**
     * Returns the field as it is, with no lock and no rebind.
     */
    public PortRoomDetailView.DetailState getViewData() {
        return this.viewData;
    }

    /**
     * The getter reads the protected viewData field, so a subclass must store the value there for
     * getViewData to see it.
     */
    public abstract void setViewData(PortRoomDetailView.DetailState viewData);

    /**
     * Same contract as setViewData: getListener only returns what an implementation put into
     * listener.
     */
    public abstract void setListener(RoomEventListener listener);

    public RoomEventListener getListener() {
        return listener;
    }
}
