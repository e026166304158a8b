package app.player.injection.service;

import dagger.android.AndroidInjector;

/**
 * Only fixes InterstitialDialogFragment as the type argument of b_2 and declares nothing else.
 */
public interface PlayerServiceMembersInjector extends AndroidInjector<InterstitialDialogFragment> {
}
