// In-memory stand-in for Realm's native engine: the Rx setting of a configuration. Results from
// the in-memory store are never frozen, so asFlowable emits the live results.
package io.realm.rx;

public class RealmObservableFactory {
    private final boolean returnFrozenObjects;

    public RealmObservableFactory(boolean returnFrozenObjects) {
        if (returnFrozenObjects) throw new UnsupportedOperationException("Frozen objects are not kept by the in-memory store");
        this.returnFrozenObjects = returnFrozenObjects;
    }
}
