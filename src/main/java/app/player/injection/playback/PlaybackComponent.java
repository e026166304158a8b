package app.player.injection.playback;

import e.a.b_2;

/**
 * Adds no members; it only fixes TrialEndDialogFragment as the type argument of b_2.
 */
public interface PlaybackComponent extends b_2<TrialEndDialogFragment> {
}
