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
 * Binding for R.layout.room_detail_view. It holds every view of the room detail screen, plus a
 * detail state and an event listener as variables.
 */
public abstract class RoomDetailViewBinding extends ViewDataBinding {


    public final RoomActionVisualizerLayout actionVisualizerPrimary;


    public final RoomActionVisualizerLayout actionVisualizerSecondary;


    public final View backgroundView;


    public final ImageView badgeImage;


    public final RoomActivityView activityView;


    public final RoomBlockView blockView;


    public final TextView captionText;


    public final ImageView coverImage;


    public final TextView countText;


    public final View dimView;


    public final View dividerView;


    public final RoomDescriptionView descriptionView;


    public final TextView durationText;


    public final EmojiTextView emojiText;


    public final TextView footerText;


    public final TextView hintText;


    public final ImageView iconImage;


    public final TextView labelText;


    public final LyricsLiveView lyricsView;


    public final TextView nameText;


    public final View overlayView;


    public final RoomNetworkErrorView networkErrorView;


    public final ImageView playImage;


    public final View progressView;


    public final RoomPinnedMessageView pinnedMessageView;


    public final TextView statusText;


    public final Space spacer;


    public final Space spacerBottom;


    public final Space spacerEnd;


    public final Space spacerExtra;


    public final Space spacerStart;


    public final TextView subtitleText;


    public final TextView subText;


    public final View touchView;


    public final RoomTitleCallView titleCallView;


    public final TextView titleText;


    public final RoomVisualizerView visualizerView;


    public final ConstraintLayout contentLayout;


    public final ConstraintLayout footerLayout;


    public final Barrier barrierBottom;


    public final Barrier barrierTop;


    public final Group groupControls;


    public final Group groupExtra;


    public final Group groupFooter;


    public final Group groupHeader;


    public final Group groupPlayer;


    public final Guideline guidelineCenter;


    public final Guideline guidelineEnd;


    public final Guideline guidelineStart;


    public final View separatorView;


    public final LinearLayout actionsLayout;


    public final SharedViewPoolRecyclerView listRecyclerView;


    public final RoomMiniPlayerView miniPlayerView;


    /**
     * This is what getRoomDetailHandler returns. It is null until a value is stored.
     */
    protected PortRoomDetailView.DetailState roomDetailHandler;


    /**
     * There is no getter here. Subclasses implement setViewData.
     */
    protected RoomEventListener viewData;


    /**
     * The arguments come in a different order from the fields. Many share a type (Space, TextView,
     * View, Group, ImageView), so a swapped pair still compiles and binds the wrong view.
     */
    public RoomDetailViewBinding(Object bindingComponent, View root, int localFieldCount, RoomActionVisualizerLayout actionVisualizerPrimary, RoomActionVisualizerLayout actionVisualizerSecondary, Space spacer, RoomActivityView activityView, RoomBlockView blockView, TextView captionText, View backgroundView, ImageView badgeImage, ConstraintLayout contentLayout, ConstraintLayout footerLayout, Group groupControls, Group groupExtra, Group groupFooter, ImageView coverImage, View dimView, RoomDescriptionView descriptionView, Guideline guidelineCenter, Guideline guidelineEnd, Guideline guidelineStart, View dividerView, Space spacerBottom, Space spacerEnd, TextView countText, View overlayView, LyricsLiveView lyricsView, RoomNetworkErrorView networkErrorView, View progressView, Space spacerExtra, TextView durationText, Group groupHeader, TextView footerText, Space spacerStart, RoomPinnedMessageView pinnedMessageView, RoomMiniPlayerView miniPlayerView, Barrier barrierBottom, TextView hintText, SharedViewPoolRecyclerView listRecyclerView, View separatorView, TextView labelText, ImageView iconImage, EmojiTextView emojiText, TextView nameText, Group groupPlayer, LinearLayout actionsLayout, TextView statusText, View touchView, RoomTitleCallView titleCallView, Barrier barrierTop, ImageView playImage, TextView subText, TextView subtitleText, TextView titleText, RoomVisualizerView visualizerView) {
        // localFieldCount is the number of observable slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.actionVisualizerPrimary = actionVisualizerPrimary;
        this.actionVisualizerSecondary = actionVisualizerSecondary;
        this.spacer = spacer;
        this.activityView = activityView;
        this.blockView = blockView;
        this.captionText = captionText;
        this.backgroundView = backgroundView;
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.groupControls = groupControls;
        this.groupExtra = groupExtra;
        this.groupFooter = groupFooter;
        this.coverImage = coverImage;
        this.dimView = dimView;
        this.descriptionView = descriptionView;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.dividerView = dividerView;
        this.spacerBottom = spacerBottom;
        this.spacerEnd = spacerEnd;
        this.countText = countText;
        this.overlayView = overlayView;
        this.lyricsView = lyricsView;
        this.networkErrorView = networkErrorView;
        this.progressView = progressView;
        this.spacerExtra = spacerExtra;
        this.durationText = durationText;
        this.groupHeader = groupHeader;
        this.footerText = footerText;
        this.spacerStart = spacerStart;
        this.pinnedMessageView = pinnedMessageView;
        this.miniPlayerView = miniPlayerView;
        this.barrierBottom = barrierBottom;
        this.hintText = hintText;
        this.listRecyclerView = listRecyclerView;
        this.separatorView = separatorView;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.emojiText = emojiText;
        this.nameText = nameText;
        this.groupPlayer = groupPlayer;
        this.actionsLayout = actionsLayout;
        this.statusText = statusText;
        this.touchView = touchView;
        this.titleCallView = titleCallView;
        this.barrierTop = barrierTop;
        this.playImage = playImage;
        this.subText = subText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.visualizerView = visualizerView;
    }

    /**
     * Uses the process-wide default binding component from DataBindingUtil.
     */
    public static RoomDetailViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static RoomDetailViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RoomDetailViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.room_detail_view, root, attachToRoot, bindingComponent);
    }


    /**
     * Returns the field as stored, or null before any value is set.
     */
    public PortRoomDetailView.DetailState getRoomDetailHandler() {
        return this.roomDetailHandler;
    }

    public abstract void setRoomDetailHandler(PortRoomDetailView.DetailState roomDetailHandler);

    public abstract void setViewData(RoomEventListener viewData);

    public RoomEventListener getViewData() {
        return viewData;
    }
}
