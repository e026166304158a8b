package app.session;

import app.purchase.source.PurchaseSource;
import di.core.c_2;
import di.core.g_2;

public final class SessionStoreProvider implements c_2<PurchaseSource> {
    /**
     * Static provider that calls the factory on every call, then passes the result through g_2.d.
     */
    public static PurchaseSource provide() {
        return g_2.d(
                RoomPlayerPositionRepositoryProvider.factory.providePurchaseSource()
        );
    }
}
