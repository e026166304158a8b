/*
 * Builds a PlayerOptionViewModel for a PlayerOptionDialogFragment by handing the fragment and a
 * factory to the static provisioner.
 */
package app.core.mobile.ui.player.option;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerOptionViewModelFactory {
    /**
     * Delegates to PlayerOptionViewModelProvisioner.factory, then passes the result through Preconditions.checkNotNullFromProvides.
     */
    public static PlayerOptionViewModel create(
        PlayerOptionDialogFragment fragment,
        ViewModelProvider.Factory viewModelFactory
    ) {
        // checkNotNullFromProvides throws on a null result rather than returning it.
        return Preconditions.checkNotNullFromProvides(PlayerOptionViewModelProvisioner.factory.provide(fragment, viewModelFactory));
    }
}
