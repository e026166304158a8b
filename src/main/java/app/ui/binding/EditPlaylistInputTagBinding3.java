/*
 * Declares a binding base that keeps a PortEditPlaylistInputTagView and an
 * EditPlaylistInputTagViewModel. The view is fixed at construction, and the model goes through a
 * subclass's setViewData.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.editplaylist.inputtag.EditPlaylistInputTagViewModel;
import fm.awa.liverpool.ui.edit_playlist.input_tag.PortEditPlaylistInputTagView;

public abstract class EditPlaylistInputTagBinding3 extends ViewDataBinding {

  public final PortEditPlaylistInputTagView inputTagView;

  public EditPlaylistInputTagViewModel mViewData;

  public EditPlaylistInputTagBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, PortEditPlaylistInputTagView inputTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputTagView = inputTagView;
  }

  public abstract void setViewData(EditPlaylistInputTagViewModel viewData);

    /**
     * Reads the public field directly, so it returns null until a model is assigned.
     */
    public EditPlaylistInputTagViewModel getViewData() {
        return mViewData;
    }
}
