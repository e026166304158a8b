/*
 * Holds a title toolbar view from an inflated layout and one bindable value, a playback entry view
 * model kept in uiState. Subclasses implement setUiState, and getUiState returns the field as last
 * written.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import liverpool.ui.setting.playback.entry.SettingPlaybackEntryViewModel;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class TitleToolbarBinding4 extends ViewDataBinding {

    protected SettingPlaybackEntryViewModel uiState;

    public final TitleToolbarView toolbar;

    public TitleToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , TitleToolbarView toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setUiState(SettingPlaybackEntryViewModel UiState);

    public SettingPlaybackEntryViewModel getUiState() {
        return uiState;
    }
}
