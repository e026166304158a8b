package app.player.binder.x1.e.o;

import dagger.android.AndroidInjector;

/**
 * Adds no members; it only fixes AndroidInjector's type argument to ArtistWelcomeDialogFragment.
 */
public interface EventChannelInterface extends AndroidInjector<ArtistWelcomeDialogFragment> {
    
}
