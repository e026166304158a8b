/*
 * Sets the logging observer and the view-model factory on a TrialEndDialogFragment, one unchecked
 * field assignment per static method, in any order.
 */
package app.player.injection.playback;

import app.inview.InViewOwner;
import androidx.lifecycle.ViewModelProvider;

public final class PlaybackMembersInjector {
    public static void setPlaybackSource(TrialEndDialogFragment trialEndDialogFragment, InViewOwner inViewOwner) {
        trialEndDialogFragment.loggingLifecycleObserver = inViewOwner;
    }

    public static void setPlaybackCallback(TrialEndDialogFragment trialEndDialogFragment, ViewModelProvider.Factory factory) {
        trialEndDialogFragment.viewModelFactory = factory;
    }
}
