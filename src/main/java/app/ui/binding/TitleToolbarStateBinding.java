/*
 * Abstract data-binding base that keeps a TitleToolbarView and a SettingTopViewModel as title
 * data; subclasses implement setTitleData, and getTitleData returns the field as last stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.setting.top.SettingTopViewModel;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class TitleToolbarStateBinding extends ViewDataBinding {
    protected SettingTopViewModel titleData;
    public final TitleToolbarView titleToolbar;

    public TitleToolbarStateBinding(Object obj, View view, int i2, TitleToolbarView titleToolbarView) {
        super(obj, view, i2);
        this.titleToolbar = titleToolbarView;
    }

    public abstract void setTitleData(SettingTopViewModel settingTopViewModel);

    public SettingTopViewModel getTitleData() {
        return titleData;
    }
}
