/*
 * Abstract binding for a player detail screen that keeps nine views, from header and jacket pager
 * to track info, footer, two alerts and a tap guide, plus two variables: a PlayerDetailView and a
 * PlayerDetailViewModel2. Subclasses implement both setters; the getters return the stored values,
 * null until set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.player.navigation.PlayerDetailView;
import app.player.navigation.PlayerDetailViewModel2;
import fm.awa.liverpool.ui.guide.effect.TapGuidePointerView;
import fm.awa.liverpool.ui.player.alert.FreeHighlightPlaybackAlertView;
import fm.awa.liverpool.ui.player.alert.PlayerHighlightArtistPlanAlertView;
import fm.awa.liverpool.ui.player.detail.PlayerDetailJacketViewPager;
import fm.awa.liverpool.ui.player.detail.footer.PlayerDetailFooterView;
import fm.awa.liverpool.ui.player.detail.header.PlayerDetailHeaderView;
import fm.awa.liverpool.ui.player.detail.track_info.PlayerDetailTrackInfoView;

public abstract class PlayerDetailBinding extends ViewDataBinding {
    public final PlayerHighlightArtistPlanAlertView artistPlanAlert;
    public final FrameLayout container;
    public final View divider;
    public final PlayerDetailFooterView footerView;
    public final FreeHighlightPlaybackAlertView freeAlert;
    public final PlayerDetailHeaderView headerView;
    public final PlayerDetailJacketViewPager jacketPager;
    public final TapGuidePointerView tapGuide;
    public final PlayerDetailTrackInfoView trackInfoView;
    public PlayerDetailView mFirstViewData;
    public PlayerDetailViewModel2 mSecondViewData;

    /**
     * Parameter order differs from the field order: the artist plan alert comes first, the
     * container frame sits between header and jacket pager, and divider is a plain View; each
     * argument is stored as given.
     */
    public PlayerDetailBinding(Object obj, View view, int i, PlayerHighlightArtistPlanAlertView playerHighlightArtistPlanAlertView, View divider, TapGuidePointerView tapGuidePointerView, PlayerDetailFooterView playerDetailFooterView, FreeHighlightPlaybackAlertView freeHighlightPlaybackAlertView, PlayerDetailHeaderView playerDetailHeaderView, FrameLayout frameLayout, PlayerDetailJacketViewPager playerDetailJacketViewPager, PlayerDetailTrackInfoView playerDetailTrackInfoView) {
        super(obj, view, i);
        this.artistPlanAlert = playerHighlightArtistPlanAlertView;
        this.divider = divider;
        this.tapGuide = tapGuidePointerView;
        this.footerView = playerDetailFooterView;
        this.freeAlert = freeHighlightPlaybackAlertView;
        this.headerView = playerDetailHeaderView;
        this.container = frameLayout;
        this.jacketPager = playerDetailJacketViewPager;
        this.trackInfoView = playerDetailTrackInfoView;
    }

    public abstract void setFirstViewData(PlayerDetailView playerDetailView);

    public abstract void setSecondViewData(PlayerDetailViewModel2 playerDetailViewModel2);

    public PlayerDetailView getFirstViewData() {
        return this.mFirstViewData;
    }

    public PlayerDetailViewModel2 getSecondViewData() {
        return this.mSecondViewData;
    }
}
