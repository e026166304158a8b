/*
 * Abstract binding base that pairs one PortLocalTracksView, fixed at construction, with a
 * LocalTracksViewModel variable named track whose setter subclasses supply.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.local.track.list.LocalTracksViewModel;

public abstract class LocalTracksBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final fm.awa.liverpool.ui.local.track.PortLocalTracksView tracksView;
    // variables
    protected LocalTracksViewModel track;

    // methods
    public abstract void setTrack(@Nullable LocalTracksViewModel Track);
    public LocalTracksBindingBase(Object _bindingComponent, View _root, int _localFieldCount, fm.awa.liverpool.ui.local.track.PortLocalTracksView tracksView) {
        super(_bindingComponent, _root, _localFieldCount);


        this.tracksView = tracksView;
    }

    /**
     * Returns the protected track field as it is; this class never assigns it, so it is null until
     * a subclass does.
     */
    public LocalTracksViewModel getTrack() {
        return track;
    }
}
