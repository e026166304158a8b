package fm.awa.liverpool;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.TextInputBinding;
import app.ui.binding.SingleTextViewBinding;
import app.ui.binding.AlbumLineBinding;
import app.ui.binding.SharedElementBinding;
import app.ui.binding.ArtistImageBinding;
import app.ui.binding.SubTitleToolbarBinding;
import app.ui.binding.ArtistLineBinding2;
import app.ui.binding.IconTextBinding;
import app.ui.binding.SubTitleWithCloseToolbarBinding5;
import app.ui.binding.BlurBackdropBinding;
import app.ui.binding.TitleToolbarBinding2;
import app.ui.binding.SubscriptionAppealBinding2;
import app.ui.binding.PlaylistLineBinding2;
import app.ui.binding.TooltipsBinding2;
import app.ui.binding.GradationRecyclerBinding;
import app.ui.binding.StartDiscoveryFailureBinding;
import app.ui.binding.SubscriptionArtistDetailBinding;
import app.ui.binding.MiniPlayerCardBinding;
import app.ui.binding.LyricBinding;
import app.ui.binding.SimpleBannerContentBinding;
import app.ui.binding.SharedPoolBinding2;
import app.ui.binding.TrackSwipeBinding;
import app.ui.binding.GarleRexBinding;
import app.ui.binding.BackgroundFragmentBinding;
import app.ui.binding.ArtistCardBinding;
import app.ui.binding.OverlayImageBinding;
import app.ui.binding.TitleSubtitleBinding2;
import app.ui.binding.TitleMessageBinding;
import app.ui.binding.SubscriptionWelcomeBinding;
import app.ui.binding.PortTagDetailBinding;
import app.ui.binding.GarleRexBinding3;
import app.ui.binding.StartDiscoveryPickupBinding;
import app.ui.binding.SubscriptionArtistWelcomeDialogBinding2;
import app.ui.binding.RoundFloatingButtonBinding3;
import app.ui.binding.TrackDescriptionBinding;
import app.ui.binding.LinearLayoutBinding;
import app.ui.binding.SubscriptionModalBinding3;
import app.ui.binding.TrackTagBinding;
import app.ui.binding.PortTrackDescriptionBinding;
import app.ui.binding.FrameBinding2;
import app.ui.binding.ImageBinding2;
import app.ui.binding.ClickableTextBinding3;
import app.ui.binding.TrackDetailBinding;
import app.ui.binding.StationPlayingStateBindingImpl;
import app.ui.binding.ArtistSortBindingImpl;
import app.ui.binding.PlayerButtonsBinding;
import app.ui.binding.ImageBindingImpl;
import app.ui.binding.SubscriptionModalBinding4;
import app.ui.binding.ParallaxImageBinding3;
import app.ui.binding.PortStartDiscoveryArtistsBindingImpl;
import app.ui.binding.ParallaxHeaderBinding;

/**
 * Maps a layout id, together with the tag on that layout's root view, to the binding class
 * generated for it. Each id here is tied to exactly one expected tag string and one binding
 * constructor. The binding class names do not always follow the layout names, so the id and tag
 * decide which class is built. The three must change together, or binding that layout fails with
 * an IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 701 to 750 after checking the root view's tag.
    public final ViewDataBinding getBindingForLayouts701To750(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
        // Every case ends in either a return or a throw, so none can fall through into the next
        // even though no case has a break. A matching tag always yields a new binding, and a
        // mismatching tag, including null, always throws.
        switch (layoutId) {
            // Ids 701 to 750 are given one per layout, in alphabetical order of layout name from
            // staff_config_input_dialog to track_detail_fragment.
            case 701:
                // Expected tags have the form "layout/" + layout name + "_0", for example
                // "layout/staff_config_input_dialog_0" for id 701. The literal is the receiver of
                // equals, so a null tag compares false and reaches the throw rather than raising a
                // NullPointerException. The same holds for every case below.
                if ("layout/staff_config_input_dialog_0".equals(tag)) {
                    return new TextInputBinding(dataBindingComponent, view);
                }
                // The message names the layout without the "layout/" prefix and "_0" suffix and
                // appends the received tag as is. A missing tag therefore reads "Received: null",
                // and a tag from another layout shows its full string.
                throw new IllegalArgumentException("The tag for staff_config_input_dialog is invalid. Received: " + tag);
            case 702:
                if ("layout/start_discovery_artist_card_view_0".equals(tag)) {
                    return new ArtistImageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_discovery_artist_card_view is invalid. Received: " + tag);
            case 703:
                if ("layout/start_discovery_artists_fragment_0".equals(tag)) {
                    // Tag and layout name are compared as plain strings, so a tag with different
                    // letter case or a suffix other than "_0" is rejected like any other mismatch.
                    return new PortStartDiscoveryArtistsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_discovery_artists_fragment is invalid. Received: " + tag);
            case 704:
                if ("layout/start_discovery_artists_view_0".equals(tag)) {
                    return new GradationRecyclerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_discovery_artists_view is invalid. Received: " + tag);
            case 705:
                if ("layout/start_discovery_failure_fragment_0".equals(tag)) {
                    return new StartDiscoveryFailureBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_discovery_failure_fragment is invalid. Received: " + tag);
            case 706:
                if ("layout/start_discovery_failure_view_0".equals(tag)) {
                    return new SimpleBannerContentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_discovery_failure_view is invalid. Received: " + tag);
            case 707:
                if ("layout/start_discovery_fragment_0".equals(tag)) {
                    return new BackgroundFragmentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_discovery_fragment is invalid. Received: " + tag);
            case 708:
                if ("layout/start_discovery_header_artists_view_0".equals(tag)) {
                    return new TitleMessageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_discovery_header_artists_view is invalid. Received: " + tag);
            case 709:
                if ("layout/start_discovery_pickup_fragment_0".equals(tag)) {
                    return new StartDiscoveryPickupBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_discovery_pickup_fragment is invalid. Received: " + tag);
            case 710:
                if ("layout/start_discovery_pickup_loading_view_0".equals(tag)) {
                    return new LinearLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_discovery_pickup_loading_view is invalid. Received: " + tag);
            case 711:
                if ("layout/start_discovery_pickup_view_0".equals(tag)) {
                    return new FrameBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for start_discovery_pickup_view is invalid. Received: " + tag);
            case 712:
                if ("layout/station_card_view_0".equals(tag)) {
                    return new StationPlayingStateBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for station_card_view is invalid. Received: " + tag);
            case 713:
                if ("layout/station_playing_state_view_0".equals(tag)) {
                    // Unlike most cases, this constructor is given the root view wrapped in a
                    // one-element View array rather than the bare view. Keep the array form when
                    // editing this case.
                    return new ImageBindingImpl(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for station_playing_state_view is invalid. Received: " + tag);
            case 714:
                if ("layout/sub_section_header_view_0".equals(tag)) {
                    return new SingleTextViewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sub_section_header_view is invalid. Received: " + tag);
            case 715:
                if ("layout/sub_title_toolbar_view_0".equals(tag)) {
                    return new SubTitleToolbarBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sub_title_toolbar_view is invalid. Received: " + tag);
            case 716:
                if ("layout/sub_title_with_close_toolbar_view_0".equals(tag)) {
                    return new SubTitleWithCloseToolbarBinding5(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sub_title_with_close_toolbar_view is invalid. Received: " + tag);
            case 717:
                if ("layout/subscription_appeal_view_0".equals(tag)) {
                    return new SubscriptionAppealBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subscription_appeal_view is invalid. Received: " + tag);
            case 718:
                if ("layout/subscription_artist_detail_fragment_0".equals(tag)) {
                    return new SubscriptionArtistDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subscription_artist_detail_fragment is invalid. Received: " + tag);
            case 719:
                if ("layout/subscription_artist_detail_view_0".equals(tag)) {
                    return new SharedPoolBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subscription_artist_detail_view is invalid. Received: " + tag);
            case 720:
                if ("layout/subscription_artist_packs_view_0".equals(tag)) {
                    return new ArtistCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subscription_artist_packs_view is invalid. Received: " + tag);
            case 721:
                if ("layout/subscription_artist_welcom_dialog_0".equals(tag)) {
                    return new SubscriptionWelcomeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subscription_artist_welcom_dialog is invalid. Received: " + tag);
            case 722:
                // This tag differs from the one for id 721 only by the "_view" part. Since the
                // comparison is exact, a root tagged "layout/subscription_artist_welcom_dialog_0"
                // is rejected here and accepted only under id 721.
                if ("layout/subscription_artist_welcom_dialog_view_0".equals(tag)) {
                    return new SubscriptionArtistWelcomeDialogBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subscription_artist_welcom_dialog_view is invalid. Received: " + tag);
            case 723:
                if ("layout/subscription_modal_fragment_0".equals(tag)) {
                    return new SubscriptionModalBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subscription_modal_fragment is invalid. Received: " + tag);
            case 724:
                if ("layout/subscription_modal_header_view_0".equals(tag)) {
                    return new ImageBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subscription_modal_header_view is invalid. Received: " + tag);
            case 725:
                if ("layout/subscription_modal_section_view_0".equals(tag)) {
                    return new ArtistSortBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subscription_modal_section_view is invalid. Received: " + tag);
            case 726:
                if ("layout/subscription_modal_view_0".equals(tag)) {
                    return new SubscriptionModalBinding4(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subscription_modal_view is invalid. Received: " + tag);
            case 727:
                if ("layout/swipe_able_album_line_view_0".equals(tag)) {
                    return new AlbumLineBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for swipe_able_album_line_view is invalid. Received: " + tag);
            case 728:
                if ("layout/swipe_able_artist_line_view_0".equals(tag)) {
                    return new ArtistLineBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for swipe_able_artist_line_view is invalid. Received: " + tag);
            case 729:
                if ("layout/swipe_able_dialog_0".equals(tag)) {
                    return new BlurBackdropBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for swipe_able_dialog is invalid. Received: " + tag);
            case 730:
                if ("layout/swipe_able_playlist_line_view_0".equals(tag)) {
                    return new PlaylistLineBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for swipe_able_playlist_line_view is invalid. Received: " + tag);
            case 731:
                if ("layout/swipe_able_search_history_line_view_0".equals(tag)) {
                    // The class constructed here is fixed by this id and tag. Choosing a class by
                    // the layout's name alone would not reproduce this pairing.
                    return new MiniPlayerCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for swipe_able_search_history_line_view is invalid. Received: " + tag);
            case 732:
                if ("layout/swipe_able_track_line_view_0".equals(tag)) {
                    return new TrackSwipeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for swipe_able_track_line_view is invalid. Received: " + tag);
            case 733:
                if ("layout/tag_campaign_line_view_0".equals(tag)) {
                    // As with id 713, the single root view is passed inside a one-element View
                    // array, not as a bare View.
                    return new OverlayImageBinding(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for tag_campaign_line_view is invalid. Received: " + tag);
            case 734:
                if ("layout/tag_detail_fragment_0".equals(tag)) {
                    return new PortTagDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tag_detail_fragment is invalid. Received: " + tag);
            case 735:
                if ("layout/tag_detail_view_0".equals(tag)) {
                    return new RoundFloatingButtonBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tag_detail_view is invalid. Received: " + tag);
            case 736:
                if ("layout/tag_line_view_0".equals(tag)) {
                    return new TrackTagBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tag_line_view is invalid. Received: " + tag);
            case 737:
                if ("layout/tag_view_0".equals(tag)) {
                    return new ClickableTextBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tag_view is invalid. Received: " + tag);
            case 738:
                if ("layout/terms_and_policy_view_0".equals(tag)) {
                    // As with id 731, the binding built for this layout is set by the id and tag
                    // pairing, not by any likeness between the class and layout names.
                    return new PlayerButtonsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for terms_and_policy_view is invalid. Received: " + tag);
            case 739:
                if ("layout/text_on_image_card_view_0".equals(tag)) {
                    return new ParallaxImageBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for text_on_image_card_view is invalid. Received: " + tag);
            case 740:
                if ("layout/text_on_image_header_view_0".equals(tag)) {
                    return new SharedElementBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for text_on_image_header_view is invalid. Received: " + tag);
            case 741:
                if ("layout/text_with_icon_line_view_0".equals(tag)) {
                    return new IconTextBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for text_with_icon_line_view is invalid. Received: " + tag);
            case 742:
                if ("layout/title_toolbar_view_0".equals(tag)) {
                    return new TitleToolbarBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for title_toolbar_view is invalid. Received: " + tag);
            case 743:
                if ("layout/tooltips_view_0".equals(tag)) {
                    return new TooltipsBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tooltips_view is invalid. Received: " + tag);
            case 744:
                if ("layout/track_author_line_view_0".equals(tag)) {
                    return new LyricBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for track_author_line_view is invalid. Received: " + tag);
            case 745:
                if ("layout/track_credit_fragment_0".equals(tag)) {
                    return new GarleRexBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for track_credit_fragment is invalid. Received: " + tag);
            case 746:
                if ("layout/track_credit_line_view_0".equals(tag)) {
                    return new TitleSubtitleBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for track_credit_line_view is invalid. Received: " + tag);
            case 747:
                if ("layout/track_credit_view_0".equals(tag)) {
                    return new GarleRexBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for track_credit_view is invalid. Received: " + tag);
            case 748:
                if ("layout/track_description_fragment_0".equals(tag)) {
                    return new TrackDescriptionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for track_description_fragment is invalid. Received: " + tag);
            case 749:
                if ("layout/track_description_view_0".equals(tag)) {
                    return new PortTrackDescriptionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for track_description_view is invalid. Received: " + tag);
            case 750:
                // The last id handled by this method. Id 751 and above, like 700 and below, fall
                // to the default branch and yield null.
                if ("layout/track_detail_fragment_0".equals(tag)) {
                    return new TrackDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for track_detail_fragment is invalid. Received: " + tag);
            default:
                // Returns null instead of throwing when the id is outside 701 to 750. A null
                // result therefore means this method does not handle the id, while a handled id
                // with the wrong tag throws. A caller has to check for null before using the
                // result.
                return null;
        }
    }

}
