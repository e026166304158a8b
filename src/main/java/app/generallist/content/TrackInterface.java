package app.generallist.content;

import dagger.android.AndroidInjector;

/**
 * Adds no members; it only fixes b_2's type argument to GeneralListContentFragment.
 */
public interface TrackInterface extends AndroidInjector<GeneralListContentFragment> {
    
}
