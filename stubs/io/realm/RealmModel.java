// In-memory stand-in for Realm's native engine: marks a class whose objects Realm stores.
package io.realm;

public interface RealmModel {
}
