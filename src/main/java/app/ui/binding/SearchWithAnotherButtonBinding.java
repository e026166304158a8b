/*
 * Concrete binding for one SearchWithAnotherButton mapped from an array of root views. The button
 * gets a PositionClickListener with id 1, and a click calls onClick on the current
 * SearchWithAnotherSectionView.Listener if one is set. setViewData stores that listener and
 * requests a rebind. invalidateAll sets the full-rebind bit that makes executeBindings attach the
 * click listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.search.photo.SearchWithAnotherSectionView;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.search.photo.SearchWithAnotherButton;

@SuppressWarnings("ALL") public class SearchWithAnotherButtonBinding extends ListItemBinding implements PositionClickListener.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sparseIdsNone = null;

  public static final SparseIntArray sparseIdsNoneArray = null;

  @NonNull
  public final SearchWithAnotherButton button;

  public final View.OnClickListener clickListener;

  public long pendingFlags = -1;

  public SearchWithAnotherButtonBinding(androidx.databinding.DataBindingComponent _bindingComponent, View[] _roots) {
    // mapBindings over the root array fills one slot, which the second constructor casts to the
    // button.
    this( _bindingComponent, _roots, ViewDataBinding.mapBindings(_bindingComponent, _roots, 1, sparseIdsNone, sparseIdsNoneArray));
  }

  public SearchWithAnotherButtonBinding(androidx.databinding.DataBindingComponent _bindingComponent, View[] _roots,
                                         Object[] _bindings) {
    // The base constructor receives only the first root, while setRootTag links every root in the
    // array to this binding.
    super( _bindingComponent, _roots[0], 0);
    this.button = (SearchWithAnotherButton) _bindings[0];
    this.button.setTag(null);
    setRootTag(_roots);
    // The click listener is created before invalidateAll, so the rebind it requests has a listener
    // to attach.
    this.clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int index, Object obj, int fieldId) {
    // Nothing is registered for observation, so no field change asks for a rebind.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return pendingFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The assignment replaces any pending 0x1 with the full-rebind bit.
      pendingFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    // Only invalidateAll() sets bit 0x2, so the click listener is attached only on a full rebind. A listener
    // change (0x1) needs no view update, because onClick reads data when the click happens.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewExtKt.setOnClick(button, clickListener, null, null);
    }
  }

  @Override
  public void setViewData(@Nullable SearchWithAnotherSectionView.Listener data) {
    this.data = data;
    synchronized(this) {
      pendingFlags |= 0x1L;
    }
    // Uses variable id 70, the same id that setVariable accepts.
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int index, View view) {
    // data is read at click time, so a click before setViewData, or after setting null, does
    // nothing; the index and view arguments are ignored.
    SearchWithAnotherSectionView.Listener localListener = data;
    if ((localListener != null) ? true : false) {
      localListener.onClick();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, and a value of the wrong type throws at the cast.
    if (70 == variableId) {
      setViewData((SearchWithAnotherSectionView.Listener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
