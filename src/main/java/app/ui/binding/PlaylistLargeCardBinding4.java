/*
 * Holds the views of the playlist large card: the playlist content, the comment footer, the reason
 * view and the card layout. It also has a bindable card view-data slot whose setter a subclass
 * implements. The static inflate methods build an instance from the
 * for_you_playlist_large_card_view layout resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.foryou.playlist.card.LargeCardView;
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;
import fm.awa.liverpool.ui.playlist.PlaylistLargeCardContentView;

public abstract class PlaylistLargeCardBinding4 extends ViewDataBinding {

    @NonNull
    public final LargeCardFooterCommentView commentView;
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final ForYouReasonView reasonView;
    @NonNull
    public final PlaylistLargeCardContentView playlistContent;

    @Bindable
    public LargeCardView.LargeCardViewData mViewModel;

    /**
     * The four views arrive in the order content, comment, reason, card layout, which differs from
     * the order in which the fields are declared.
     */
    public PlaylistLargeCardBinding4(Object bindingComponent, View root, int localFieldCount
        , PlaylistLargeCardContentView playlistContent
        , LargeCardFooterCommentView commentView
        , ForYouReasonView reasonView
        , LinearLayout cardLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.playlistContent = playlistContent;
        this.commentView = commentView;
        this.reasonView = reasonView;
        this.cardLayout = cardLayout;
    }

    public abstract void setViewModel(@Nullable LargeCardView.LargeCardViewData viewModel);

    @Nullable
    public LargeCardView.LargeCardViewData getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the data binding library's default binding component, then delegates to the
     * four-argument overload.
     */
    @NonNull
    public static PlaylistLargeCardBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaylistLargeCardBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the inflated layout is bound to this class. With attachToRoot
        // true, the inflated view is also added to root.
        return (PlaylistLargeCardBinding4) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.for_you_playlist_large_card_view, root, attachToRoot, bindingComponent);
    }

}
