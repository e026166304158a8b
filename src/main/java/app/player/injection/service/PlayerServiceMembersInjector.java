package app.player.injection.service;

import dagger.android.AndroidInjector;

/**
 * Only fixes InterstitialDialogFragment as the type argument of AndroidInjector and declares nothing else.
 */
public interface PlayerServiceMembersInjector extends AndroidInjector<InterstitialDialogFragment> {
}
