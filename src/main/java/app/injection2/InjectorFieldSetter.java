package app.injection2;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets a field on the target from outside, so that field must stay reachable from this package.
 */
public final class InjectorFieldSetter {

    // Assigns the injector used for the target's child fragments
    public static void setInjector(final BaseBottomSheetDialogFragment target, final DispatchingAndroidInjector<Object> childFragmentInjector) {
        // The field is written directly with no null check, so a null injector is stored as is.
        target.childFragmentInjector = childFragmentInjector;
    }
}
