/*
 * Abstract data-binding base that only keeps the layout's TrackLineView in a final field. Its
 * constructor forwards the rest to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.track.TrackLineView;

public abstract class TrackLineViewBinding extends ViewDataBinding {
    public final TrackLineView trackLineView;

    public TrackLineViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TrackLineView trackLineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackLineView = trackLineView;
    }

}
