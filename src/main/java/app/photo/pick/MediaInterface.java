package app.photo.pick;

import e.a.b_2;

/**
 * Adds no members; it only fixes b_2's type argument to PickPhotoDialogFragment.
 */
public interface MediaInterface extends b_2<PickPhotoDialogFragment> {
    
}
