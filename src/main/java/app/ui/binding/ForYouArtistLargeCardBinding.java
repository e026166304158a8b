/*
 * Binding for the for-you large artist card layout, exposing the artist content, the footer
 * comment, the reason view and the container. A subclass implements setViewData to store the
 * card's view data and push it to those views. The static helpers inflate
 * R.layout.for_you_artist_large_card_view and return the binding typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.foryou.artistcard.ForYouArtistCardView;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.artist.ArtistLargeCardContentView;
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;

public abstract class ForYouArtistLargeCardBinding extends ViewDataBinding {

    @NonNull
    public final ArtistLargeCardContentView artistContent;

    @NonNull
    public final LargeCardFooterCommentView footerComment;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ForYouReasonView reason;

    protected ForYouArtistCardView.ViewData viewData;

    /**
     * The constructor takes the reason view before the container, unlike the field order, so
     * callers must pass views in parameter order.
     */
    public ForYouArtistLargeCardBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, ArtistLargeCardContentView artistContent, LargeCardFooterCommentView footerComment, ForYouReasonView reason, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artistContent = artistContent;
        this.footerComment = footerComment;
        this.reason = reason;
        this.container = container;
    }

    @Nullable
    public ForYouArtistCardView.ViewData getViewData() {
        return viewData;
    }

    /**
     * Implementations fill the viewData field that getViewData returns.
     */
    public abstract void setViewData(@Nullable ForYouArtistCardView.ViewData viewData);

    //noinspection deprecation
    @NonNull
    public static ForYouArtistLargeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ForYouArtistLargeCardBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the inflated layout's binding extends this class.
        return (ForYouArtistLargeCardBinding)inflateInternal(inflater, R.layout.for_you_artist_large_card_view, root, attachToRoot, component);
    }
}
