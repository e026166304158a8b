package app.generallist.content;

import dagger.android.AndroidInjector;

/**
 * Adds no members; it only fixes AndroidInjector's type argument to GeneralListContentFragment.
 */
public interface TrackInterface extends AndroidInjector<GeneralListContentFragment> {
    
}
