package app.player.injection.service;

import e.a.b_2;

/**
 * Only fixes InterstitialDialogFragment as the type argument of b_2 and declares nothing else.
 */
public interface PlayerServiceMembersInjector extends b_2<InterstitialDialogFragment> {
}
