/*
 * Abstract data-binding base holding the layout's new-music view and title toolbar, plus the
 * NewMusicViewModel that a subclass binds through setViewData and getViewData returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.newmusic.NewMusicViewModel;
import fm.awa.liverpool.ui.new_music.PortNewMusicView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class NewMusicBinding extends ViewDataBinding {
    public final PortNewMusicView newMusicView;
    public final TitleToolbarView toolbarView;
    protected NewMusicViewModel viewData;

    /**
     * Both views are fixed at construction; only the view model can be replaced later, through
     * setViewData.
     */
    public NewMusicBinding(Object component, View root, int localFieldCount, PortNewMusicView newMusicView2, TitleToolbarView toolbarView2) {
        super(component, root, localFieldCount);
        this.newMusicView = newMusicView2;
        this.toolbarView = toolbarView2;
    }

    public abstract void setViewData(NewMusicViewModel newMusicViewModel);

    public NewMusicViewModel getViewData() {
        return viewData;
    }
}
