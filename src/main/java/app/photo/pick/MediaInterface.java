package app.photo.pick;

import dagger.android.AndroidInjector;

/**
 * Adds no members; it only fixes AndroidInjector's type argument to PickPhotoDialogFragment.
 */
public interface MediaInterface extends AndroidInjector<PickPhotoDialogFragment> {
    
}
