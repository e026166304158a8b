/*
 * Exposes the views of a search input layout (an icon, a text field, clear and search icons and a
 * root layout) and two sort filter variables whose setters subclasses implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import f.a.g.p.sortfilter.SortFilterView;

public abstract class SearchInputBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final EditText inputText;

  public final ImageView clearIcon;

  public final ImageView searchIcon;

  public final ConstraintLayout rootLayout;

  /**
   * Holds a SortFilterViewListener, returned unchanged by getListHandler and null until assigned.
   */
  public SortFilterView.SortFilterViewListener mListHandler;

  /**
   * Holds SortFilterViewData, returned by getMediaHandler and null until assigned.
   */
  public SortFilterView.SortFilterViewData mMediaHandler;

  public SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, EditText inputText, ImageView clearIcon, ImageView searchIcon,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.inputText = inputText;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.rootLayout = rootLayout;
  }

  public abstract void setListHandler(SortFilterView.SortFilterViewListener listHandler);

  public SortFilterView.SortFilterViewListener getListHandler() {
    return mListHandler;
  }

  public abstract void setMediaHandler(SortFilterView.SortFilterViewData mediaHandler);

  public SortFilterView.SortFilterViewData getMediaHandler() {
    return mMediaHandler;
  }
}
