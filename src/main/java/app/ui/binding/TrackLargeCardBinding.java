/*
 * Abstract data binding for the for_you_track_large_card_view layout, holding its content view,
 * footer comment view, reason view and container, plus a LargeCardViewData variable whose setter a
 * subclass implements. The static inflate methods inflate that layout through the data binding
 * library and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.foryou.multitrack.LargeCardView;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;
import fm.awa.liverpool.ui.track.TrackLargeCardContentView;

public abstract class TrackLargeCardBinding extends ViewDataBinding {

    //region Field

    public final TrackLargeCardContentView largeCardContent;

    public final LargeCardFooterCommentView footerComment;

    public final ForYouReasonView reasonView;

    public final LinearLayout container;

    /**
     * Protected, so subclasses can assign it directly; getPresenter returns it unchanged.
     */
    protected LargeCardView.LargeCardViewData presenter;

    //endregion


    //region Property

    public abstract void setPresenter(final LargeCardView.LargeCardViewData presenter);

    public LargeCardView.LargeCardViewData getPresenter() {
        return presenter;
    }

    //endregion


    //region Constructor

    public TrackLargeCardBinding(final Object bindingComponent, final View root, final int localFieldCount, final TrackLargeCardContentView largeCardContent, final LargeCardFooterCommentView footerComment, final ForYouReasonView reasonView, final LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.largeCardContent = largeCardContent;
        this.footerComment = footerComment;
        this.reasonView = reasonView;
        this.container = container;
    }

    //endregion


    //region Static

    public static TrackLargeCardBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrackLargeCardBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // The cast assumes the binding registered for this layout extends this class.
        return (TrackLargeCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.for_you_track_large_card_view, root, attachToRoot, bindingComponent);
    }

    //endregion
}
