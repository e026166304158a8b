/*
 * Base for a layout bound to a SettingQualityViewModel, with no fixed view fields; subclasses
 * implement setViewData, and getViewData returns the last stored value.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.playback.presenter.SettingQualityViewModel;

public abstract class PlaybackBaseBinding extends ViewDataBinding {
  public SettingQualityViewModel mViewData;

  public PlaybackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewData(SettingQualityViewModel viewData);

    public SettingQualityViewModel getViewData() {
        return mViewData;
    }
}
