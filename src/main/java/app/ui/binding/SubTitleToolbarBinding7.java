/*
 * Holds the sub-title toolbar view and a bound ArtistTracksPresenter stored as viewData; the
 * setter is abstract, and getViewData returns the stored presenter, which is null until a subclass
 * sets it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.artist.track.ArtistTracksPresenter;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView;

public abstract class SubTitleToolbarBinding7 extends ViewDataBinding {

    public final SubTitleToolbarView toolbar;

    protected ArtistTracksPresenter viewData; // DATA BINDING

    public SubTitleToolbarBinding7(Object _bindingComponent, View _root, int _localFieldCount, SubTitleToolbarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.toolbar = toolbar;
    }

    public abstract void setViewData(ArtistTracksPresenter viewData);

    public ArtistTracksPresenter getViewData() {
        return viewData;
    }
}
