/*
 * An abstract data-binding holder for a room detail screen that keeps the countdown view and the
 * room detail view. It exposes a RoomDetailViewModel through getViewModel, which returns null
 * until the field is set, and leaves setViewModel abstract.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.room.detail.pager.RoomDetailViewModel;
import fm.awa.liverpool.ui.room.detail.PortRoomDetailView;
import fm.awa.liverpool.ui.room.detail.RoomDetailCountdownView;

public abstract class RoomDetailBinding extends ViewDataBinding {

    public final RoomDetailCountdownView countdownView;

    public final PortRoomDetailView roomDetailView;

    protected RoomDetailViewModel viewModel;

    public RoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RoomDetailCountdownView countdownView, PortRoomDetailView roomDetailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownView = countdownView;
        this.roomDetailView = roomDetailView;
    }

    public abstract void setViewModel(RoomDetailViewModel viewModel);

    public RoomDetailViewModel getViewModel() {
        return viewModel;
    }
}
