/*
 * Holds a TitleToolbarView and an ArtistBiographyViewModel state. Subclasses store the state
 * through setToolbarState, and getToolbarState returns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.artist.biography.ArtistBiographyViewModel;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class TitleToolbarBinding6 extends ViewDataBinding {

    public final TitleToolbarView toolbarView;

    /**
     * Null until a subclass's setToolbarState assigns it.
     */
    protected ArtistBiographyViewModel toolbarState;

    public TitleToolbarBinding6(Object obj, View view, int i, TitleToolbarView titleToolbarView) {
        super(obj, view, i);
        this.toolbarView = titleToolbarView;
    }

    public abstract void setToolbarState(ArtistBiographyViewModel artistBiographyViewModel);

    public ArtistBiographyViewModel getToolbarState() {
        return toolbarState;
    }
}
