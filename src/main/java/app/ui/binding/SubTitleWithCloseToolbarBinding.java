/*
 * Holds one SubTitleWithCloseToolbarView, fixed at construction, and the current view model in
 * mState.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import room.queue.add.playlist.detail.QuaraTiaAddMyPlaylistDetailViewModel;

import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

/**
 * Binding for a close toolbar whose state is a QuaraTiaAddMyPlaylistDetailViewModel; setState is
 * left to subclasses.
 */
public abstract class SubTitleWithCloseToolbarBinding extends ViewDataBinding {

  public QuaraTiaAddMyPlaylistDetailViewModel mState;

  public final SubTitleWithCloseToolbarView toolbar;

  public SubTitleWithCloseToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubTitleWithCloseToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setState(QuaraTiaAddMyPlaylistDetailViewModel state);

    /**
     * Returns mState as stored. Nothing in this class writes it, so it reads null until a setState
     * implementation or other code assigns it.
     */
    public QuaraTiaAddMyPlaylistDetailViewModel getState() {
        return mState;
    }
}
