package app.player.binder.x1.e.o;

import e.a.b_2;

/**
 * Adds no members; it only fixes b_2's type argument to ArtistWelcomeDialogFragment.
 */
public interface EventChannelInterface extends b_2<ArtistWelcomeDialogFragment> {
    
}
