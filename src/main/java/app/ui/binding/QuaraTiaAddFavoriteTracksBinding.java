/*
 * Binds a layout whose only exposed view is a PortQuaraTiaAddFavoriteTracksView to a
 * favorite-tracks view model, held in a protected field named viewData. The concrete subclass
 * implements setViewData and decides how the view model reaches the tracks view, while getViewData
 * returns the field as stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.favorite.track.sort.QuaraTiaAddFavoriteTracksViewModel;
import fm.awa.liverpool.ui.room.queue.add.favorite.track.PortQuaraTiaAddFavoriteTracksView;

public abstract class QuaraTiaAddFavoriteTracksBinding extends ViewDataBinding {

    public final PortQuaraTiaAddFavoriteTracksView tracksView;
    protected QuaraTiaAddFavoriteTracksViewModel viewData;

    public abstract void setViewData(QuaraTiaAddFavoriteTracksViewModel quaraTiaAddFavoriteTracksViewModel);

    public QuaraTiaAddFavoriteTracksBinding(Object _bindingComponent, View _root, int _localFieldCount, PortQuaraTiaAddFavoriteTracksView tracksView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tracksView = tracksView;
    }

    public QuaraTiaAddFavoriteTracksViewModel getViewData() {
        return viewData;
    }
}
