package app.player.injection.playback;

import dagger.android.AndroidInjector;

/**
 * Adds no members; it only fixes TrialEndDialogFragment as the type argument of AndroidInjector.
 */
public interface PlaybackComponent extends AndroidInjector<TrialEndDialogFragment> {
}
