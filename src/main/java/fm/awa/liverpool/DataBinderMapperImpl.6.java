package fm.awa.liverpool;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageTextOverlayBinding;
import app.ui.binding.AccountEmailBinding;
import app.ui.binding.PortRoomsBinding;
import app.ui.binding.SingleImageBinding;
import app.ui.binding.RoomSelectedTitleBindingImpl;
import app.ui.binding.SettingEmailPasswordBindingImpl;
import app.ui.binding.RoundButtonBinding2;
import app.ui.binding.SearchFromPhotoResultBinding;
import app.ui.binding.SearchWithAnotherButtonBinding;
import app.ui.binding.RoundFloatingButtonBinding2;
import app.ui.binding.PhotoSearchSuccessBinding;
import app.ui.binding.SearchWithCloseToolbarBinding2;
import app.ui.binding.RoomUserDetailBinding3;
import app.ui.binding.EntityImageBinding3;
import app.ui.binding.MessageBinding;
import app.ui.binding.MessageTextBinding;
import app.ui.binding.SectionHeaderBinding2;
import app.ui.binding.SearchItemBinding2;
import app.ui.binding.SearchHintBinding;
import app.ui.binding.SearchFromPhotoResultBinding2;
import app.ui.binding.ConstraintBinding;
import app.ui.binding.UserBadgeBinding;
import app.ui.binding.PortSearchEntryBindingImpl;
import app.ui.binding.SearchResultBinding;
import app.ui.binding.SubscriptionPlanButtonBinding;
import app.ui.binding.RoomWalkThroughBinding2;
import app.ui.binding.MiniPlayerBottomPaddingBinding;
import app.ui.binding.MiniPlayerBinding25;
import app.ui.binding.SelectShareActionBinding;
import app.ui.binding.ClickableImageTextBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.ClickableTextBinding2;
import app.ui.binding.SharedRecyclerImplBinding;
import app.ui.binding.ViewPagerBinding5;
import app.ui.binding.SearchPhotoAnalyzingBinding;
import app.ui.binding.SearchSeeAllBinding;
import app.ui.binding.PortSettingAboutBinding;
import app.ui.binding.RoomReasonBinding;
import app.ui.binding.ProgressImageBinding2;
import app.ui.binding.SingleTextBinding3;
import app.ui.binding.MiniPlayerMenuBinding2;
import app.ui.binding.ShapeImageMessageBinding;
import app.ui.binding.PhotoSearchFailureBinding2;
import app.ui.binding.MiniPlayerBinding39;
import app.ui.binding.PortSettingAccountBlockingUsersBinding;
import app.ui.binding.RoomsBinding;
import app.ui.binding.PhotoSearchResultBindingImpl;
import app.ui.binding.SearchToolbarBinding6;
import app.ui.binding.MiniPlayerBottomBinding2;
import app.ui.binding.RoomsToolbarBinding2;
import app.ui.binding.SearchFromPhotoBinding3;

/**
 * Maps a layout id, plus the tag on the inflated root view, to the binding class for that layout.
 * This mapper covers the ids 601 to 650, one switch case per id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a fresh binding for the view on each call, throws when the id is known but the tag is
   * not, and returns null when the id is not handled here. The component is passed through to the
   * binding unchanged.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Case labels must equal the layout ids the caller passes in. Ids are contiguous, so a layout
    // is added by using the next free number and giving it its own case. Renumbering an existing
    // case sends that layout to the wrong binding class or to the null return.
    switch (layoutId) {
        case 601: {
          // The literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException. It then reaches the throw below, and the message reads
          // "Received: null". Matching is exact and case-sensitive, with no prefix or partial
          // matching.
          if ("layout/room_user_detail_view_0".equals(tag)) {
            return new RoomUserDetailBinding3(component, view);
          }
          // A known layout id with an unexpected tag fails loudly instead of returning null. A
          // caller that gets null could not tell this mismatch apart from a layout this mapper
          // does not handle.
          throw new IllegalArgumentException("The tag for room_user_detail_view is invalid. Received: " + tag);
        }
        case 602: {
          if ("layout/room_user_join_line_view_0".equals(tag)) {
            return new SearchItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for room_user_join_line_view is invalid. Received: " + tag);
        }
        case 603: {
          if ("layout/room_user_message_line_view_0".equals(tag)) {
            return new UserBadgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for room_user_message_line_view is invalid. Received: " + tag);
        }
        case 604: {
          if ("layout/room_walk_through_fragment_0".equals(tag)) {
            return new RoomWalkThroughBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for room_walk_through_fragment is invalid. Received: " + tag);
        }
        case 605: {
          if ("layout/room_walk_through_item_view_0".equals(tag)) {
            return new ClickableImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for room_walk_through_item_view is invalid. Received: " + tag);
        }
        case 606: {
          if ("layout/room_walk_through_view_0".equals(tag)) {
            return new ViewPagerBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for room_walk_through_view is invalid. Received: " + tag);
        }
        case 607: {
          if ("layout/room_with_reason_card_view_0".equals(tag)) {
            return new RoomReasonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for room_with_reason_card_view is invalid. Received: " + tag);
        }
        case 608: {
          if ("layout/rooms_empty_view_0".equals(tag)) {
            return new ShapeImageMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rooms_empty_view is invalid. Received: " + tag);
        }
        case 609: {
          if ("layout/rooms_fragment_0".equals(tag)) {
            return new RoomsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rooms_fragment is invalid. Received: " + tag);
        }
        case 610: {
          if ("layout/rooms_toolbar_view_0".equals(tag)) {
            return new RoomsToolbarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for rooms_toolbar_view is invalid. Received: " + tag);
        }
        case 611: {
          if ("layout/rooms_view_0".equals(tag)) {
            return new PortRoomsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rooms_view is invalid. Received: " + tag);
        }
        case 612: {
          if ("layout/round_button_0".equals(tag)) {
            return new RoundButtonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for round_button is invalid. Received: " + tag);
        }
        case 613: {
          if ("layout/round_floating_button_0".equals(tag)) {
            return new RoundFloatingButtonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for round_floating_button is invalid. Received: " + tag);
        }
        case 614: {
          if ("layout/sample_image_card_view_0".equals(tag)) {
            // This binding takes an array of root views, so the single view is wrapped in a
            // one-element array. The same is done for ids 624, 625 and 638. Passing the bare view
            // here would not match the constructor this binding takes.
            return new EntityImageBinding3(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for sample_image_card_view is invalid. Received: " + tag);
        }
        case 615: {
          if ("layout/search_enter_line_view_0".equals(tag)) {
            return new SearchHintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_enter_line_view is invalid. Received: " + tag);
        }
        case 616: {
          if ("layout/search_entry_fragment_0".equals(tag)) {
            return new PortSearchEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_entry_fragment is invalid. Received: " + tag);
        }
        case 617: {
          if ("layout/search_entry_view_0".equals(tag)) {
            return new MiniPlayerBottomPaddingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_entry_view is invalid. Received: " + tag);
        }
        case 618: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case 619: {
          if ("layout/search_from_photo_analyzing_fragment_0".equals(tag)) {
            return new SearchPhotoAnalyzingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_from_photo_analyzing_fragment is invalid. Received: " + tag);
        }
        case 620: {
          if ("layout/search_from_photo_analyzing_view_0".equals(tag)) {
            return new ProgressImageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for search_from_photo_analyzing_view is invalid. Received: " + tag);
        }
        case 621: {
          if ("layout/search_from_photo_failure_fragment_0".equals(tag)) {
            return new PhotoSearchFailureBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for search_from_photo_failure_fragment is invalid. Received: " + tag);
        }
        case 622: {
          if ("layout/search_from_photo_failure_view_0".equals(tag)) {
            return new PhotoSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_from_photo_failure_view is invalid. Received: " + tag);
        }
        case 623: {
          if ("layout/search_from_photo_fragment_0".equals(tag)) {
            return new SearchFromPhotoBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for search_from_photo_fragment is invalid. Received: " + tag);
        }
        case 624: {
          if ("layout/search_from_photo_result_header_image_view_0".equals(tag)) {
            // Same one-element array wrapping as in case 614, for a binding whose constructor
            // takes a view array.
            return new SingleImageBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for search_from_photo_result_header_image_view is invalid. Received: " + tag);
        }
        case 625: {
          if ("layout/search_from_photo_result_seal_view_0".equals(tag)) {
            // Wrapped in a one-element array, like cases 614, 624 and 638.
            return new SearchFromPhotoResultBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for search_from_photo_result_seal_view is invalid. Received: " + tag);
        }
        case 626: {
          if ("layout/search_from_photo_success_fragment_0".equals(tag)) {
            return new PhotoSearchSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_from_photo_success_fragment is invalid. Received: " + tag);
        }
        case 627: {
          // This layout id accepts two tags, and each maps to a different binding class. The
          // default "layout/" tag goes to one class, and the "layout-ja/" tag goes to the other.
          // Because equals is exact, a "layout-ja/" tag never matches this first check, so the
          // order of the two checks does not change which class is built.
          if ("layout/search_from_photo_success_header_part_0".equals(tag)) {
            return new MessageBinding(component, view);
          }
          // Only this case has a second, qualified tag. An extra variant of this layout must be
          // added here as another exact check, placed before the throw. Otherwise its tag falls
          // through to the exception.
          if ("layout-ja/search_from_photo_success_header_part_0".equals(tag)) {
            return new MessageTextBinding(component, view);
          }
          // Reached only when the tag matched neither the default variant nor the "layout-ja/"
          // variant.
          throw new IllegalArgumentException("The tag for search_from_photo_success_header_part is invalid. Received: " + tag);
        }
        case 628: {
          if ("layout/search_from_photo_success_view_0".equals(tag)) {
            return new SearchFromPhotoResultBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for search_from_photo_success_view is invalid. Received: " + tag);
        }
        case 629: {
          if ("layout/search_result_fragment_0".equals(tag)) {
            return new SearchResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_fragment is invalid. Received: " + tag);
        }
        case 630: {
          if ("layout/search_result_view_0".equals(tag)) {
            return new MiniPlayerBinding25(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_view is invalid. Received: " + tag);
        }
        case 631: {
          if ("layout/search_section_header_view_0".equals(tag)) {
            return new ClickableTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for search_section_header_view is invalid. Received: " + tag);
        }
        case 632: {
          if ("layout/search_see_all_fragment_0".equals(tag)) {
            return new SearchSeeAllBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_see_all_fragment is invalid. Received: " + tag);
        }
        case 633: {
          if ("layout/search_see_all_section_header_view_0".equals(tag)) {
            return new SingleTextBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for search_see_all_section_header_view is invalid. Received: " + tag);
        }
        case 634: {
          if ("layout/search_see_all_view_0".equals(tag)) {
            return new MiniPlayerBinding39(component, view);
          }
          throw new IllegalArgumentException("The tag for search_see_all_view is invalid. Received: " + tag);
        }
        case 635: {
          if ("layout/search_toolbar_view_0".equals(tag)) {
            return new SearchToolbarBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for search_toolbar_view is invalid. Received: " + tag);
        }
        case 636: {
          if ("layout/search_trend_line_view_0".equals(tag)) {
            return new ImageTextOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_trend_line_view is invalid. Received: " + tag);
        }
        case 637: {
          if ("layout/search_with_another_button_0".equals(tag)) {
            return new RoomSelectedTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_with_another_button is invalid. Received: " + tag);
        }
        case 638: {
          if ("layout/search_with_another_section_view_0".equals(tag)) {
            // Wrapped in a one-element array, like cases 614, 624 and 625.
            return new SearchWithAnotherButtonBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for search_with_another_section_view is invalid. Received: " + tag);
        }
        case 639: {
          if ("layout/search_with_close_toolbar_view_0".equals(tag)) {
            return new SearchWithCloseToolbarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for search_with_close_toolbar_view is invalid. Received: " + tag);
        }
        case 640: {
          if ("layout/section_header_view_0".equals(tag)) {
            return new SectionHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for section_header_view is invalid. Received: " + tag);
        }
        case 641: {
          if ("layout/see_all_line_view_0".equals(tag)) {
            return new ConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for see_all_line_view is invalid. Received: " + tag);
        }
        case 642: {
          if ("layout/select_plan_button_0".equals(tag)) {
            return new SubscriptionPlanButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for select_plan_button is invalid. Received: " + tag);
        }
        case 643: {
          if ("layout/select_share_action_dialog_0".equals(tag)) {
            return new SelectShareActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for select_share_action_dialog is invalid. Received: " + tag);
        }
        case 644: {
          if ("layout/select_share_action_view_0".equals(tag)) {
            return new SharedRecyclerImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for select_share_action_view is invalid. Received: " + tag);
        }
        case 645: {
          if ("layout/setting_about_service_fragment_0".equals(tag)) {
            return new PortSettingAboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_about_service_fragment is invalid. Received: " + tag);
        }
        case 646: {
          if ("layout/setting_about_service_view_0".equals(tag)) {
            return new MiniPlayerMenuBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_about_service_view is invalid. Received: " + tag);
        }
        case 647: {
          if ("layout/setting_account_blocking_users_fragment_0".equals(tag)) {
            return new PortSettingAccountBlockingUsersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_account_blocking_users_fragment is invalid. Received: " + tag);
        }
        case 648: {
          if ("layout/setting_account_blocking_users_view_0".equals(tag)) {
            return new MiniPlayerBottomBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_account_blocking_users_view is invalid. Received: " + tag);
        }
        case 649: {
          if ("layout/setting_account_email_fragment_0".equals(tag)) {
            return new AccountEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_account_email_fragment is invalid. Received: " + tag);
        }
        case 650: {
          if ("layout/setting_account_email_password_fragment_0".equals(tag)) {
            return new SettingEmailPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_account_email_password_fragment is invalid. Received: " + tag);
        }
    }
    // Any layout id with no case above, including ids below 601 or above 650, ends here. A null
    // return means "not handled by this mapper", and the tag is never inspected for such ids.
    return null;
  }
}
