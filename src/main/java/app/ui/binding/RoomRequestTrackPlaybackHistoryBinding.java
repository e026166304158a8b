/*
 * Pairs a room request track playback history view with a SubTitleWithCloseToolbarView, binding
 * both to one RoomRequestHistoryViewModel. getHistoryModel returns that model, which is null until
 * a subclass assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.roomrequest.history.RoomRequestHistoryViewModel;
import fm.awa.liverpool.ui.room.request.playback_history.track.PortRoomRequestTrackPlaybackHistoryView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public abstract class RoomRequestTrackPlaybackHistoryBinding extends ViewDataBinding {

    public final PortRoomRequestTrackPlaybackHistoryView playbackHistoryView;

    public final SubTitleWithCloseToolbarView toolbar;

    protected RoomRequestHistoryViewModel historyModel;

    /**
     * Arguments arrive as the playback history view, then the toolbar; the int is
     * ViewDataBinding's local field count.
     */
    public RoomRequestTrackPlaybackHistoryBinding(Object obj, View view, int i2, PortRoomRequestTrackPlaybackHistoryView portRoomRequestTrackPlaybackHistoryView, SubTitleWithCloseToolbarView subTitleWithCloseToolbarView) {
        super(obj, view, i2);
        this.playbackHistoryView = portRoomRequestTrackPlaybackHistoryView;
        this.toolbar = subTitleWithCloseToolbarView;
    }

    public abstract void setHistoryModel(RoomRequestHistoryViewModel roomRequestHistoryViewModel);

    public RoomRequestHistoryViewModel getHistoryModel() {
        return historyModel;
    }
}
