// In-memory stand-in for Realm's native engine: the interface of Realm's generated proxy classes.
// The in-memory store keeps the model classes' own objects, so no object is a proxy.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
