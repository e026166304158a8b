/*
 * Holds the views of the lyrics-live card layout and the item bound to them, with static helpers
 * that inflate that layout through the data binding library. inflate passes DataBindingUtil's
 * default component to inflateInternal, which inflates the card layout resource and casts the
 * binding it gets back to this type. The constructor receives the child views already resolved,
 * and a subclass implements setItem to bind a ViewData into them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.foryou.largecard.LargeCardContentView.ViewData;
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;
import fm.awa.liverpool.ui.lyrics.LyricsLiveLargeCardContentView;

public abstract class ForYouLyricsLiveCardBinding extends ViewDataBinding {
    public final LargeCardFooterCommentView footerComment;
    public final LyricsLiveLargeCardContentView lyricsLiveContent;
    /**
     * Backing value that getItem returns as is; null until something assigns it.
     */
    public ViewData mItem;
    public final ForYouReasonView reasonView;
    public final LinearLayout rootLayout;

    @Deprecated
    public static ForYouLyricsLiveCardBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on this layout resource yielding a binding of this class; any other
        // layout would fail here with a ClassCastException.
        return (ForYouLyricsLiveCardBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.for_you_lyrics_live_card_view, root, attachToRoot, component);
    }

    public ViewData getItem() {
        return this.mItem;
    }

    public static ForYouLyricsLiveCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root, as with LayoutInflater.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public ForYouLyricsLiveCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LyricsLiveLargeCardContentView lyricsLiveContent2, LargeCardFooterCommentView footerComment2, ForYouReasonView reasonView2, LinearLayout rootLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyricsLiveContent = lyricsLiveContent2;
        this.footerComment = footerComment2;
        this.reasonView = reasonView2;
        this.rootLayout = rootLayout2;
    }

    public abstract void setItem(ViewData item);
}
