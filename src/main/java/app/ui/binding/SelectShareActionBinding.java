/*
 * Binds a share action selection view by pushing a dialog listener, a list of share actions and a
 * title from a view model into it. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings then copies and clears those bits under the lock and reads
 * or pushes only what changed. Actions and title are observed through registration slots 0 and 1,
 * so their changes come back through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.share.action.SelectShareActionDialog;
import app.share.action.SelectShareActionViewModel;
import fm.awa.liverpool.ui.share.select_action.PortSelectShareActionView;
import fm.awa.liverpool.ui.share.select_action.ShareAction;

import java.util.List;

public class SelectShareActionBinding extends EditSearchToolbarBase  {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  public final PortSelectShareActionView shareView;
  // dirty bits: 0x1 actions, 0x2 title, 0x4 listener, 0x8 view model, 0x10 rebind everything
  public long mDirtyFlags = -1L;

  public SelectShareActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public SelectShareActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 2 reserves the two local field slots that updateRegistration uses for actions and
    // title.
    super(bindingComponent, root, 2
        );
    this.shareView = (PortSelectShareActionView) bindings[0];
    this.shareView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Setting only 0x10 is enough, because every mask tested in executeBindings includes it,
        // so all three view setters run on the next pass.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateRegistration: 0 for actions and 1 for
    // title. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeShareActions((ObservableField<List<ShareAction>>) object, fieldId);
      case 1 :
        return onChangeShareData((DistinctStringLiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public void setSearchState(SelectShareActionDialog.DialogListener SearchState) {
    // Marks only bit 0x4. Since 0x4 lies outside masks 0x19 and 0x1a, the next pass calls
    // setListener and leaves actions and title untouched.
    this.searchState = SearchState;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  public void setSearchHandler(SelectShareActionViewModel SearchHandler) {
    // Marks bit 0x8, which lies in both 0x19 and 0x1a, so a new view model makes the next pass
    // re-read and re-register its actions and title. It lies outside 0x14, so the listener is not
    // set again.
    this.searchHandler = SearchHandler;
    synchronized (this) {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(147);
    super.requestRebind();
  }
  public final boolean onChangeShareActions(ObservableField<List<ShareAction>> ShareActions, int fieldId) {
    // fieldId 0 means the observed value itself changed, and only that case dirties bit 0x1; any
    // other field id returns false.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeShareData(DistinctStringLiveData ShareData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<ShareAction> searchHandlerActionsGet = null;
    SelectShareActionDialog.DialogListener searchState = this.searchState;
    String searchHandlerTitleGet = null;
    ObservableField<List<ShareAction>> searchHandlerActions = null;
    SelectShareActionViewModel searchHandler = this.searchHandler;
    ObservableField<String> searchHandlerTitle = null;

    // Example: a title change alone leaves 0x2. Both 0x2 & 0x1b and 0x2 & 0x1a are nonzero, but
    // 0x2 & 0x19 is zero, so only the title is read and only setTitle runs.
    if ((dirtyFlags & 0x1bL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        if (searchHandler != null) {
            // read searchHandler.actions
            searchHandlerActions = searchHandler.getActions();
        }
        // Registering even when the value is null drops the listener on any earlier actions field,
        // so a replaced view model stops sending changes here.
        updateRegistration(0, searchHandlerActions);
        // read searchHandler.actions.get()
        searchHandlerActionsGet = searchHandlerActions != null ? searchHandlerActions.get() : null;
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (searchHandler != null) {
            // read searchHandler.title
            searchHandlerTitle = searchHandler.getTitle();
        }
        updateRegistration(1, searchHandlerTitle);
        // read searchHandler.title.get()
        searchHandlerTitleGet = searchHandlerTitle != null ? searchHandlerTitle.get() : null;
      }
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.shareView.setListener(searchState);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.shareView.setShareActions(searchHandlerActionsGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.shareView.setTitle(searchHandlerTitleGet);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (70 == variableId) {
      setSearchState((SelectShareActionDialog.DialogListener) variable);
    }
    else if (147 == variableId) {
      setSearchHandler((SelectShareActionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
