package app.session;

import app.purchase.source.PurchaseSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionStoreProvider {
    /**
     * Static provider that calls the factory on every call, then passes the result through Preconditions.checkNotNullFromProvides.
     */
    public static PurchaseSource provide() {
        return Preconditions.checkNotNullFromProvides(
                RoomPlayerPositionRepositoryProvider.Companion.createRepository()
        );
    }
}
