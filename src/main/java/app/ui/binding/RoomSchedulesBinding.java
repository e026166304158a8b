/*
 * Binds a room schedules screen. A state view model supplies an observable room list and an
 * observable mini-player state for the content view, plus a toolbar view model and itself as
 * listeners. The bits are 0x1 for the rooms (slot 0), 0x2 for the mini-player state (slot 1), 0x4
 * for a new state and 0x8 for a full invalidation. Setters and callbacks set bits; executeBindings
 * applies only what they mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.room.model.RoomMeta;
import app.roomschedule.RoomSchedulesViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.room.schedule.PortRoomSchedulesView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;
import io.realm.RealmResults;

public class RoomSchedulesBinding extends AbstractRoomSchedulesBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewsWithIds = null;
  
  public final FrameLayout frameLayout;
  
  public final PortRoomSchedulesView roomSchedulesView;
  
  public final TitleToolbarView titleToolbar;
  
  /**
   * Starts with all bits set until the constructor's invalidateAll replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;
  
  public RoomSchedulesBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Array index 0 is the root frame, 1 the schedules view and 2 the toolbar.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, includes, viewsWithIds));
  }
  
  public RoomSchedulesBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // 2 observable slots: the rooms and the mini-player state.
    super(paramDataBindingComponent, paramView, 2);
    this.frameLayout = (FrameLayout)paramArrayOfObject[0];
    this.frameLayout.setTag(null);
    this.roomSchedulesView = (PortRoomSchedulesView)paramArrayOfObject[1];
    this.roomSchedulesView.setTag(null);
    this.titleToolbar = (TitleToolbarView)paramArrayOfObject[2];
    this.titleToolbar.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is in every mask executeBindings tests, so it alone forces a full update.
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    switch (paramInt1) {
      default:
        return false;
      case 1:
        return onChangeMiniPlayerState((ObservableField<MiniPlayerState>)paramObject, paramInt2);
      case 0:
        break;
    } 
    // Slot 0 falls through to here; any slot above 1 returns false.
    return onChangeRooms((ObservableField<RealmResults<RoomMeta>>)paramObject, paramInt2);
  }
  
  @Override
  public void executeBindings() {
    long l1;
    synchronized (this) {
      l1 = this.mDirtyFlags;
      // Read and clear under the lock, so a change during binding waits for the next pass.
      this.mDirtyFlags = 0L;
    } 
    RoomSchedulesViewModel roomSchedulesViewModel = this.state;
    TitleToolbarViewModel titleToolbarViewModel = null;
    RealmResults<RoomMeta> rooms = null;
    MiniPlayerState miniPlayerState = null;
    if ((l1 & 0xFL) != 0L) {
      // 0xD is a full pass, a new state or a rooms change.
      if ((l1 & 0xDL) != 0L) {
        ObservableField<RealmResults<RoomMeta>> observableField;
        if (roomSchedulesViewModel != null) {
          observableField = roomSchedulesViewModel.getRoomSchedules();
        } else {
          observableField = null;
        } 
        updateRegistration(0, observableField);
        if (observableField != null)
          rooms = observableField.get(); 
      } 
      // The toolbar view model is not observed. It is re-read only on a new state or a full pass
      // (0xC), never on a slot change.
      if ((l1 & 0xCL) != 0L && roomSchedulesViewModel != null)
        titleToolbarViewModel = roomSchedulesViewModel.getTitleToolbarViewModel(); 
      // 0xE is a full pass, a new state or a mini-player change.
      if ((l1 & 0xEL) != 0L) {
        ObservableField<MiniPlayerState> observableField;
        if (roomSchedulesViewModel != null) {
          observableField = roomSchedulesViewModel.getMiniPlayerState();
        } else {
          observableField = null;
        } 
        updateRegistration(1, observableField);
        if (observableField != null)
          miniPlayerState = observableField.get(); 
      } 
    } 
    if ((l1 & 0xCL) != 0L) {
      // The state view model itself is the content view's listener. The toolbar view model is both
      // the toolbar's listener and its view data.
      this.roomSchedulesView.setListener(roomSchedulesViewModel);
      this.titleToolbar.setListener(titleToolbarViewModel);
      this.titleToolbar.setViewData(titleToolbarViewModel);
    } 
    if ((l1 & 0xEL) != 0L)
      this.roomSchedulesView.setMiniPlayerState(miniPlayerState); 
    // Without a state or rooms value, null is passed to setRooms.
    if ((l1 & 0xDL) != 0L)
      this.roomSchedulesView.setRooms(rooms); 
  }
  
  @Override
  public void setState(RoomSchedulesViewModel paramRoomSchedulesViewModel) {
    // The state is stored before bit 0x4 is set; variable id 147 is announced afterwards.
    this.state = paramRoomSchedulesViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(147);
    super.requestRebind();
  }
  
  public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> paramObservableField, int paramInt) {
    // Only id 0, the whole-object change, counts; this sets 0x2, slot 1.
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      } 
      return true;
    } 
    return false;
  }
  
  public final boolean onChangeRooms(ObservableField<RealmResults<RoomMeta>> paramObservableField, int paramInt) {
    // Sets 0x1, slot 0, for a rooms change; other property ids return false.
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (147 == variableId) {
      setState((RoomSchedulesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
