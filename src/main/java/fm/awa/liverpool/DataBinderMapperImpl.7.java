package fm.awa.liverpool;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import c.l.d_2;
import androidx.databinding.DataBindingComponent;
import app.ui.binding.AccountBindingImpl;
import app.ui.binding.AccountFormBinding;
import app.ui.binding.AccountSettingBinding;
import app.ui.binding.BarcodeScannerBinding2;
import app.ui.binding.DeviceAuthSettingBinding;
import app.ui.binding.DialogMenuBinding2;
import app.ui.binding.DownloadStorageBinding;
import app.ui.binding.EmailAuthBinding;
import app.ui.binding.EmailLoginBinding;
import app.ui.binding.EqualizerFragmentBinding;
import app.ui.binding.ForYouRecommendedRoomItemBindingImpl;
import app.ui.binding.MiniPlayerBinding22;
import app.ui.binding.MiniPlayerBinding8;
import app.ui.binding.MiniPlayerMenuBinding;
import app.ui.binding.MiniPlayerStateBindingImpl;
import app.ui.binding.PasswordChangeBinding;
import app.ui.binding.PlaybackModeBinding;
import app.ui.binding.PlaybackSettingsBinding;
import app.ui.binding.PortEqualizerBinding;
import app.ui.binding.PortSettingAccountLoginBinding;
import app.ui.binding.PortSettingDataManagementBinding;
import app.ui.binding.PortSettingDataManagementBinding2;
import app.ui.binding.PortSettingDeviceAuthQrBinding;
import app.ui.binding.PortSettingPlanBinding;
import app.ui.binding.PortSettingPlaybackBinding;
import app.ui.binding.PortSettingQualityBindingImpl;
import app.ui.binding.PortSettingStaffBindingImpl;
import app.ui.binding.PortSimpleSubscriptionModalBindingImpl;
import app.ui.binding.ProgressBinding;
import app.ui.binding.PushSettingBinding;
import app.ui.binding.PushSettingViewBinding;
import app.ui.binding.RankingArrowItemBinding2;
import app.ui.binding.ReasonIconBinding;
import app.ui.binding.SearchBarBindingImpl;
import app.ui.binding.SettingLicenseBinding;
import app.ui.binding.SettingTopBinding;
import app.ui.binding.ShareActionHeaderBinding;
import app.ui.binding.ShareDialogBinding;
import app.ui.binding.SimpleSubscriptionModalBinding;
import app.ui.binding.SimpleSubscriptionModalBinding2;
import app.ui.binding.SimpleSubscriptionModalBinding4;
import app.ui.binding.SimpleSubscriptionModalBinding6;
import app.ui.binding.SimpleSubscriptionModalBinding8;
import app.ui.binding.SleepTimerBinding;
import app.ui.binding.SleepTimerBinding2;
import app.ui.binding.SmallTrackLineBinding;
import app.ui.binding.StaffSettingBinding2;
import app.ui.binding.SubscriptionModalBinding2;
import app.ui.binding.WebContentBinding;
import app.ui.binding.WebViewBindingImpl;

/**
 * Maps internal layout ids in the range 651 to 700 to their generated bindings. Each id is tied to
 * exactly one expected tag string and one binding class. If any one of the three is changed
 * without the other two, inflating that layout fails with the exception below.
 */
public class DataBinderMapperImpl extends d_2 {

  /**
   * Turns an internal layout id (651 to 700) and its root view into the matching
   * generated binding for the settings, share and subscription screens, after
   * checking the view's layout tag. Returns null for ids outside this range.
   */
  public final ViewDataBinding getDataBinder2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids are contiguous from 651 to 700 and each case ends in a return or a throw, so no case
    // falls through to the next. A new case must also end in a return or a throw. Otherwise it
    // would drop into the following case, which checks the wrong tag and throws a misleading
    // message.
    switch(internalId) {
        case  651: {
          // Calling equals on the literal, not on the tag, means a null tag does not throw a
          // NullPointerException here. It fails the check and reaches the
          // IllegalArgumentException, whose message then reads "Received: null". Every case below
          // follows the same pattern.
          if ("layout/setting_account_email_password_view_0".equals(tag)) {
            return new PasswordChangeBinding(component, view);
          }
          // A tag mismatch is treated as an error rather than returning null. The view passed in
          // for this id did not come from the expected layout, and building the wrong binding on
          // it would bind against views that may not exist. The message names the layout without
          // the "layout/" prefix and the "_0" suffix, and it appends the tag actually received.
          throw new IllegalArgumentException("The tag for setting_account_email_password_view is invalid. Received: " + tag);
        }
        case  652: {
          if ("layout/setting_account_email_view_0".equals(tag)) {
            return new AccountFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_account_email_view is invalid. Received: " + tag);
        }
        case  653: {
          if ("layout/setting_account_fragment_0".equals(tag)) {
            return new AccountSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_account_fragment is invalid. Received: " + tag);
        }
        case  654: {
          if ("layout/setting_account_login_fragment_0".equals(tag)) {
            return new PortSettingAccountLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_account_login_fragment is invalid. Received: " + tag);
        }
        case  655: {
          if ("layout/setting_account_login_view_0".equals(tag)) {
            return new EmailLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_account_login_view is invalid. Received: " + tag);
        }
        case  656: {
          if ("layout/setting_account_view_0".equals(tag)) {
            return new AccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_account_view is invalid. Received: " + tag);
        }
        case  657: {
          if ("layout/setting_data_management_fragment_0".equals(tag)) {
            return new PortSettingDataManagementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_data_management_fragment is invalid. Received: " + tag);
        }
        case  658: {
          if ("layout/setting_data_management_view_0".equals(tag)) {
            return new PortSettingDataManagementBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_data_management_view is invalid. Received: " + tag);
        }
        case  659: {
          if ("layout/setting_device_auth_fragment_0".equals(tag)) {
            return new DeviceAuthSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_auth_fragment is invalid. Received: " + tag);
        }
        case  660: {
          if ("layout/setting_device_auth_qr_fragment_0".equals(tag)) {
            return new PortSettingDeviceAuthQrBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_auth_qr_fragment is invalid. Received: " + tag);
        }
        case  661: {
          if ("layout/setting_device_auth_qr_view_0".equals(tag)) {
            return new BarcodeScannerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_auth_qr_view is invalid. Received: " + tag);
        }
        case  662: {
          if ("layout/setting_device_auth_view_0".equals(tag)) {
            return new EmailAuthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_auth_view is invalid. Received: " + tag);
        }
        case  663: {
          if ("layout/setting_download_storage_fragment_0".equals(tag)) {
            return new DownloadStorageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_download_storage_fragment is invalid. Received: " + tag);
        }
        case  664: {
          if ("layout/setting_download_storage_view_0".equals(tag)) {
            // The binding class names here do not follow the layout names. For example,
            // setting_download_storage_view builds MiniPlayerBinding8 and share_dialog_view builds
            // ForYouRecommendedRoomItemBindingImpl. When tracing which class a layout uses, go by
            // this table, not by the names.
            return new MiniPlayerBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_download_storage_view is invalid. Received: " + tag);
        }
        case  665: {
          if ("layout/setting_equalizer_fragment_0".equals(tag)) {
            return new PortEqualizerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_equalizer_fragment is invalid. Received: " + tag);
        }
        case  666: {
          if ("layout/setting_license_fragment_0".equals(tag)) {
            return new SettingLicenseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_license_fragment is invalid. Received: " + tag);
        }
        case  667: {
          if ("layout/setting_license_line_view_0".equals(tag)) {
            return new DialogMenuBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_license_line_view is invalid. Received: " + tag);
        }
        case  668: {
          if ("layout/setting_license_view_0".equals(tag)) {
            return new MiniPlayerBinding22(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_license_view is invalid. Received: " + tag);
        }
        case  669: {
          if ("layout/setting_playback_entry_fragment_0".equals(tag)) {
            return new PortSettingPlaybackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_playback_entry_fragment is invalid. Received: " + tag);
        }
        case  670: {
          if ("layout/setting_playback_mode_view_0".equals(tag)) {
            return new PlaybackModeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_playback_mode_view is invalid. Received: " + tag);
        }
        case  671: {
          if ("layout/setting_playback_view_0".equals(tag)) {
            return new EqualizerFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_playback_view is invalid. Received: " + tag);
        }
        case  672: {
          if ("layout/setting_push_fragment_0".equals(tag)) {
            return new PushSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_push_fragment is invalid. Received: " + tag);
        }
        case  673: {
          if ("layout/setting_push_view_0".equals(tag)) {
            return new PushSettingViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_push_view is invalid. Received: " + tag);
        }
        case  674: {
          if ("layout/setting_quality_fragment_0".equals(tag)) {
            return new PortSettingQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_quality_fragment is invalid. Received: " + tag);
        }
        case  675: {
          if ("layout/setting_quality_view_0".equals(tag)) {
            return new PlaybackSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_quality_view is invalid. Received: " + tag);
        }
        case  676: {
          if ("layout/setting_sleep_timer_fragment_0".equals(tag)) {
            return new SleepTimerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_sleep_timer_fragment is invalid. Received: " + tag);
        }
        case  677: {
          if ("layout/setting_staff_fragment_0".equals(tag)) {
            return new PortSettingStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_staff_fragment is invalid. Received: " + tag);
        }
        case  678: {
          if ("layout/setting_staff_view_0".equals(tag)) {
            return new StaffSettingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_staff_view is invalid. Received: " + tag);
        }
        case  679: {
          if ("layout/setting_top_fragment_0".equals(tag)) {
            return new SettingTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_top_fragment is invalid. Received: " + tag);
        }
        case  680: {
          if ("layout/setting_top_view_0".equals(tag)) {
            return new MiniPlayerMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_top_view is invalid. Received: " + tag);
        }
        case  681: {
          if ("layout/setting_web_fragment_0".equals(tag)) {
            return new PortSettingPlanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_web_fragment is invalid. Received: " + tag);
        }
        case  682: {
          if ("layout/setting_web_view_0".equals(tag)) {
            return new WebContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_web_view is invalid. Received: " + tag);
        }
        case  683: {
          if ("layout/share_action_header_view_0".equals(tag)) {
            return new ShareActionHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for share_action_header_view is invalid. Received: " + tag);
        }
        case  684: {
          if ("layout/share_action_line_view_0".equals(tag)) {
            return new ReasonIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for share_action_line_view is invalid. Received: " + tag);
        }
        case  685: {
          if ("layout/share_dialog_0".equals(tag)) {
            return new ShareDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
        }
        case  686: {
          if ("layout/share_dialog_view_0".equals(tag)) {
            return new ForYouRecommendedRoomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog_view is invalid. Received: " + tag);
        }
        case  687: {
          if ("layout/sign_in_with_apple_activity_0".equals(tag)) {
            // The tag string must match exactly, including the "layout/" prefix and the "_0"
            // suffix. A tag that differs only in its suffix still fails the check and throws.
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_in_with_apple_activity is invalid. Received: " + tag);
        }
        case  688: {
          if ("layout/simple_subscription_modal_fragment_0".equals(tag)) {
            return new SimpleSubscriptionModalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_subscription_modal_fragment is invalid. Received: " + tag);
        }
        case  689: {
          if ("layout/simple_subscription_modal_part_type_a_0".equals(tag)) {
            return new SimpleSubscriptionModalBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_subscription_modal_part_type_a is invalid. Received: " + tag);
        }
        case  690: {
          if ("layout/simple_subscription_modal_part_type_b_0".equals(tag)) {
            return new PortSimpleSubscriptionModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_subscription_modal_part_type_b is invalid. Received: " + tag);
        }
        case  691: {
          if ("layout/simple_subscription_modal_part_type_c_0".equals(tag)) {
            return new SimpleSubscriptionModalBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_subscription_modal_part_type_c is invalid. Received: " + tag);
        }
        case  692: {
          if ("layout/simple_subscription_modal_part_type_d_0".equals(tag)) {
            return new SimpleSubscriptionModalBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_subscription_modal_part_type_d is invalid. Received: " + tag);
        }
        case  693: {
          if ("layout/simple_subscription_modal_part_type_e_0".equals(tag)) {
            return new SubscriptionModalBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_subscription_modal_part_type_e is invalid. Received: " + tag);
        }
        case  694: {
          if ("layout/simple_subscription_modal_view_0".equals(tag)) {
            return new SimpleSubscriptionModalBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_subscription_modal_view is invalid. Received: " + tag);
        }
        case  695: {
          if ("layout/sleep_timer_view_0".equals(tag)) {
            return new SleepTimerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_timer_view is invalid. Received: " + tag);
        }
        case  696: {
          if ("layout/small_loading_view_0".equals(tag)) {
            // This is the only case that wraps the root in a one-element View array. The
            // ProgressBinding constructor takes its roots as an array rather than as a single
            // view, so this call must keep the array form when that binding is regenerated or
            // swapped.
            return new ProgressBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for small_loading_view is invalid. Received: " + tag);
        }
        case  697: {
          if ("layout/small_ranked_track_line_view_0".equals(tag)) {
            return new RankingArrowItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for small_ranked_track_line_view is invalid. Received: " + tag);
        }
        case  698: {
          if ("layout/small_track_line_view_0".equals(tag)) {
            return new SmallTrackLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for small_track_line_view is invalid. Received: " + tag);
        }
        case  699: {
          if ("layout/sort_filter_empty_view_0".equals(tag)) {
            return new MiniPlayerStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sort_filter_empty_view is invalid. Received: " + tag);
        }
        // 700 is the highest id handled here. An id above it falls out of the switch and returns
        // null rather than throwing, even if its tag is well formed.
        case  700: {
          if ("layout/sort_filter_view_0".equals(tag)) {
            return new SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sort_filter_view is invalid. Received: " + tag);
        }
    }
    // Only an id outside 651 to 700 reaches this line, because every case above either returns or
    // throws. A null result therefore means "not handled here." An id inside the range whose tag
    // does not match never returns null; it throws instead.
    return null;
  }

}
