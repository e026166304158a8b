package app.generallist.content;

import e.a.b_2;

/**
 * Adds no members; it only fixes b_2's type argument to GeneralListContentFragment.
 */
public interface TrackInterface extends b_2<GeneralListContentFragment> {
    
}
