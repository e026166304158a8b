/*
 * Persists the seven fields of a TrialDisplayConfig under separate keys in the private
 * SharedPreferences file subscription_plan_pref. The fields are dialog flags, a discovery state
 * ID, a concatenated string of selected artist IDs, a photo-search flag and a millisecond
 * timestamp. save writes all of them through one editor, and get rebuilds the object key by key.
 * prefs() opens the file on first use and shares the instance between both.
 */
package app.subscription.store2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

import app.trial.config.TrialDisplayConfig;

public class SubscriptionPlanPrefs implements TrialDisplayConfigRepository {

  public final Context appContext;

  public final AtomicReference<SharedPreferences> prefsRef = new AtomicReference<>();

  /**
   * Source of fallback values for get: each key never saved reads as the matching field of this
   * default-constructed config.
   */
  public final TrialDisplayConfig defaultPlan = new TrialDisplayConfig();

  public SubscriptionPlanPrefs(Context context) {
    this.appContext = context.getApplicationContext();
  }

  @Override
  public void save(TrialDisplayConfig plan) {
    // apply() updates the in-memory preferences at once, so a get right after save sees the new
    // values. The disk write happens in the background and any failure is not reported. The artist
    // IDs are stored as the one string the config already holds; they are not split or joined
    // here.
    prefs().edit()
        .putBoolean("should_show_welcome_dialog",
            plan.getShouldShowWelcomeDialog())
        .putBoolean("should_show_subscription_artist_welcome_dialog",
            plan.getShouldShowSubscriptionArtistWelcomeDialog())
        .putInt("start_discovery_state_id",
            plan.getStartDiscoveryStateId())
        .putString("start_discovery_selected_artist_ids_concatenated",
            plan.getStartDiscoverySelectedArtistIdsConcatenated())
        .putBoolean("should_show_trial_end_dialog",
            plan.getShouldShowTrialEndDialog())
        .putBoolean("should_seal_search_from_photo_for_free_user",
            plan.getShouldSealSearchFromPhotoForFreeUser())
        .putLong("subscription_appeal_on_lanch_shown_at_mills",
            plan.getSubscriptionAppealOnLanchShownAtMills())
        .apply();
  }

  public final SharedPreferences prefs() {
    SharedPreferences prefs = prefsRef.get();
    if (prefs == null) {
      prefs = appContext.getSharedPreferences("subscription_plan_pref", Context.MODE_PRIVATE);
      // Only the first thread's compareAndSet succeeds. A thread that loses the race uses the
      // stored instance instead of its own.
      if (!prefsRef.compareAndSet(null, prefs)) {
        prefs = prefsRef.get();
      }
    }
    return prefs;
  }

  @Override
  public TrialDisplayConfig get() {
    // Arguments follow the TrialDisplayConfig constructor order. Swapping the two welcome flags,
    // for example, would compile but store each flag under the other's meaning. A key missing from
    // the file falls back to the matching getter on defaultPlan.
    return new TrialDisplayConfig(
        prefs().getBoolean("should_show_welcome_dialog",
            defaultPlan.getShouldShowWelcomeDialog()),
        prefs().getBoolean("should_show_subscription_artist_welcome_dialog",
            defaultPlan.getShouldShowSubscriptionArtistWelcomeDialog()),
        prefs().getInt("start_discovery_state_id",
            defaultPlan.getStartDiscoveryStateId()),
        prefs().getString("start_discovery_selected_artist_ids_concatenated",
            defaultPlan.getStartDiscoverySelectedArtistIdsConcatenated()),
        prefs().getBoolean("should_show_trial_end_dialog",
            defaultPlan.getShouldShowTrialEndDialog()),
        prefs().getBoolean("should_seal_search_from_photo_for_free_user",
            defaultPlan.getShouldSealSearchFromPhotoForFreeUser()),
        prefs().getLong("subscription_appeal_on_lanch_shown_at_mills",
            defaultPlan.getSubscriptionAppealOnLanchShownAtMills())
    );
  }
}
