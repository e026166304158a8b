/*
 * Turns a settings deep link into the matching settings fragment. createSettingPage passes itself
 * as the parser and dispatches on the first path segment to one public parse method. Each parse
 * method may read a second segment or query parameters before it builds its fragment. The result
 * is always wrapped as a page, so the Maybe emits unless a step throws.
 */
package app.deeplink.parser

import android.net.Uri
import androidx.fragment.app.Fragment
import app.setting.top.SettingTopFragment
import app.setting.about.SettingAboutFragment
import app.account.settings.SettingAccountFragment
import f.a.g.p.settingaccountemail.SettingAccountEmailFragment
import app.settings.datamanagement.SettingDataManagementFragment
import app.settings.deviceauth.SettingDeviceAuthFragment
import liverpool.ui.setting.playback.entry.SettingPlaybackEntryFragment
import app.setting.sleeptimer.SettingSleepTimerFragment
import app.setting.push.SettingPushFragment
import app.playback.presenter.SettingQualityFragment
import fm.awa.liverpool.ui.setting.about.SettingAboutServiceBundle
import fm.awa.liverpool.ui.setting.device_auth.SettingDeviceAuthBundle
import io.reactivex.rxjava3.core.Maybe

class SettingDeepLinkParser : SettingsParser {

  override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable {
    createSettingPage(uri, this)
  }

  private fun createSettingPage(uri: Uri, parser: SettingDeepLinkParser): DeepLinkParseResult {
    // A missing or unknown first segment, such as an empty path or "foo", falls through to the
    // settings top page.
    val fragment: Fragment = when (uri.pathSegments.firstOrNull()) {
      "account" -> parser.parseSettingAccount(uri)
      "sleeptimer" -> parser.parseSettingSleepTimer(uri)
      "push" -> parser.parseSettingPush(uri)
      "about" -> parser.parseSettingAbout(uri)
      "datamanagement" -> parser.parseSettingDataManagement(uri)
      "soundquality" -> parser.parseSettingSoundQuality(uri)
      "playback" -> parser.parseSettingPlayback(uri)
      "activation" -> parser.parseSettingActivation(uri)
      else -> parser.parseSetting(uri)
    }
    return DeepLinkParseResult.Page(fragment)
  }

  fun parseSettingAbout(uri: Uri): Fragment {
    // "about/contact" builds the bundle with true. Any other second segment, or none, opens the
    // plain about page.
    return if (uri.pathSegments.getOrNull(1) == "contact") {
      SettingAboutFragment.newInstance(SettingAboutServiceBundle(true))
    } else {
      SettingAboutFragment.newInstance()
    }
  }

  fun parseSettingSleepTimer(uri: Uri): Fragment {
    return SettingSleepTimerFragment.newInstance()
  }

  fun parseSettingDataManagement(uri: Uri): Fragment {
    return SettingDataManagementFragment.newInstance()
  }

  fun parseSettingSoundQuality(uri: Uri): Fragment {
    return SettingQualityFragment.newInstance()
  }

  fun parseSettingAccount(uri: Uri): Fragment {
    // "account/email" opens the email page. "account" alone, or any other second segment, opens
    // the account page.
    return if (uri.pathSegments.getOrNull(1) == "email") {
      SettingAccountEmailFragment.newInstance()
    } else {
      SettingAccountFragment.newInstance()
    }
  }

  fun parseSettingPush(uri: Uri): Fragment {
    return SettingPushFragment.newInstance()
  }

  fun parseSettingPlayback(uri: Uri): Fragment {
    // "playback/streaming" and "playback/offline" open the same quality page that "soundquality"
    // does. Any other second segment opens the playback entry page.
    return when (uri.pathSegments.getOrNull(1)) {
      "streaming", "offline" -> SettingQualityFragment.newInstance()
      else -> SettingPlaybackEntryFragment.newInstance()
    }
  }

  fun parseSetting(uri: Uri): Fragment {
    return SettingTopFragment.create()
  }

  fun parseSettingActivation(uri: Uri): Fragment {
    // A blank query value counts as absent, so "?code=" passes null just as a missing parameter
    // does.
    val code = uri.getQueryParameter("code")?.takeUnless { it.isBlank() }
    val appId = uri.getQueryParameter("appId")?.takeUnless { it.isBlank() }
    val callback = uri.getQueryParameter("callback")?.takeUnless { it.isBlank() }?.let { Uri.decode(it) }
    // The auth callback needs both appId and callback, and with only one present it is dropped.
    // Code is passed on either way, so "?code=X&appId=Y" yields code X and no callback.
    val authCallback = if (appId != null && callback != null) SettingDeviceAuthBundle.AuthCallback(
      appId,
      callback
    ) else null

    val bundle = SettingDeviceAuthBundle(
      code,
      authCallback
    )
    return SettingDeviceAuthFragment.newInstance(bundle)
  }
}
