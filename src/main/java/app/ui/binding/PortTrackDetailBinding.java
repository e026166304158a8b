/*
 * Abstract binding base that keeps the layout's track detail view in a final field and offers a
 * nullable view-model field; a concrete subclass implements setViewData.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PortTrackDetailBinding extends ViewDataBinding {

    public final fm.awa.liverpool.ui.track.detail.PortTrackDetailView detailView;

    @androidx.annotation.Nullable
    public app.trackdetail.TrackDetailViewModel mViewData;

    public PortTrackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , fm.awa.liverpool.ui.track.detail.PortTrackDetailView detailView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailView = detailView;
    }
    public abstract void setViewData(@androidx.annotation.Nullable app.trackdetail.TrackDetailViewModel viewData);

}
