/*
 * Abstract data-binding base that only keeps the layout's TrackLargeCardContentView in a final
 * field. Its constructor forwards the binding component, root view and observable-slot count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.track.TrackLargeCardContentView;

public abstract class TrackLargeCardContentBinding2 extends ViewDataBinding {
    public final TrackLargeCardContentView trackLargeCardContentView;

    public TrackLargeCardContentBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TrackLargeCardContentView trackLargeCardContentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackLargeCardContentView = trackLargeCardContentView;
    }

}
