/*
 * Base binding for a layout with one `TitleToolbarView`, whose `SettingWebViewModel` variable is
 * supplied by a subclass through `setState`.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.settings.web.SettingWebViewModel;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class TitleToolbarBinding3 extends ViewDataBinding {

    /**
     * Subclasses keep the bound view model here, and `getState` returns it as stored.
     */
    protected SettingWebViewModel state;
    public final TitleToolbarView toolbar;

    public TitleToolbarBinding3(Object obj, View view, int i, TitleToolbarView titleToolbarView) {
        super(obj, view, i);
        this.toolbar = titleToolbarView;
    }

    public abstract void setState(SettingWebViewModel settingWebViewModel);

    public SettingWebViewModel getState() {
        return state;
    }
}
