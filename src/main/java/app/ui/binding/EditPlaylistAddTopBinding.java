/*
 * Binds an edit-playlist "add" screen: a state view model supplies the listeners for the toolbar
 * and the content view, and its nested view model's observable "has changes" flag drives the
 * toolbar's done button. Setters and the observable callback only set dirty bits and request a
 * rebind. executeBindings then updates just the views whose bits are set. The bits are 0x1 for the
 * flag, 0x2 for a new state and 0x4 for a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.player.trackline.EditPlaylistAddViewModel;
import f.a.g.p.r.editplaylistaddtop.EditPlaylistAddTopViewModel;
import fm.awa.liverpool.ui.edit_playlist.add.top.PortEditPlaylistAddTopView;
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView;

public class EditPlaylistAddTopBinding extends AbstractEditPlaylistAddTopBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;
  
  public static final SparseIntArray viewsWithIds = null;
  
  public final PortEditPlaylistAddTopView addTopView;
  
  public final EditToolbarView editToolbar;
  
  public final LinearLayout linearLayout;
  
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;
  
  public EditPlaylistAddTopBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // The array has 3 entries: index 0 is the root layout, 1 the toolbar and 2 the content view.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, includes, viewsWithIds));
  }
  
  public EditPlaylistAddTopBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // 1 is the number of observable slots; slot 0 holds the "has changes" flag.
    super(paramDataBindingComponent, paramView, 1);
    this.linearLayout = (LinearLayout)paramArrayOfObject[0];
    this.linearLayout.setTag(null);
    this.editToolbar = (EditToolbarView)paramArrayOfObject[1];
    this.editToolbar.setTag(null);
    this.addTopView = (PortEditPlaylistAddTopView)paramArrayOfObject[2];
    this.addTopView.setTag(null);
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
      // This assigns rather than ORs. 0x4 is part of every mask executeBindings tests (0x7, 0x6,
      // 0x4), so on its own it forces every update.
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Only slot 0 is registered, so any other slot means nothing needs rebinding.
    if (paramInt1 != 0)
      return false; 
    return onChangeIsDone((ObservableBoolean)paramObject, paramInt2);
  }
  
  @Override
  public void executeBindings() {
    long l1;
    synchronized (this) {
      l1 = this.mDirtyFlags;
      // Reading and clearing under the lock means changes that arrive while binding set fresh bits
      // for the next pass instead of being lost.
      this.mDirtyFlags = 0L;
    } 
    EditPlaylistAddTopViewModel editPlaylistAddTopViewModel = this.state;
    boolean bool = false;
    ObservableBoolean observableBoolean = null;
    EditPlaylistAddViewModel editPlaylistAddViewModel = null;
    // 0x7 is a flag change, a new state or a full invalidation.
    long l2 = l1 & 0x7L;
    if (l2 != 0L) {
      if (editPlaylistAddTopViewModel != null) {
        editPlaylistAddViewModel = editPlaylistAddTopViewModel.getEditPlaylistAddViewModel();
      } else {
        editPlaylistAddViewModel = null;
      } 
      if (editPlaylistAddViewModel != null)
        observableBoolean = editPlaylistAddViewModel.getHasChanges(); 
      // This points slot 0 at the current observable, or clears it when null, so later flips reach
      // onFieldChange.
      updateRegistration(0, observableBoolean);
      // With no state, nested view model or flag, bool stays false and the done button is made
      // inactive.
      if (observableBoolean != null)
        bool = observableBoolean.get(); 
    } 
    if (l2 != 0L)
      this.editToolbar.setIsDoneActive(bool); 
    // Listeners are only reset for a new state or a full pass; a flag flip alone leaves them as
    // they are.
    if ((l1 & 0x6L) != 0L) {
      this.editToolbar.setListener(editPlaylistAddViewModel);
      this.addTopView.setListener(editPlaylistAddTopViewModel);
    } 
    // The title is a fixed string resource, so only a full invalidation sets it.
    if ((l1 & 0x4L) != 0L) {
      EditToolbarView editToolbarView = this.editToolbar;
      editToolbarView.setTitle(editToolbarView.getResources().getString(fm.awa.common.R.string.edit_playlist_add_top_title));
    } 
  }
  
  @Override
  public void setState(EditPlaylistAddTopViewModel paramEditPlaylistAddTopViewModel) {
    // The field is assigned before the bit is set, so the coming executeBindings reads the new
    // state.
    this.state = paramEditPlaylistAddTopViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(147);
    super.requestRebind();
  }
  
  public final boolean onChangeIsDone(ObservableBoolean paramObservableBoolean, int paramInt) {
    // Only id 0, the whole-object change, marks the flag dirty; any other property id returns
    // false.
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
    // Variable id 147 is the state; any other id is reported as not set.
    if (147 == variableId) {
      setState((EditPlaylistAddTopViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
