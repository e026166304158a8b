/*
 * Realm-persisted record that holds a string id and two byte arrays, payload and signature, read
 * and written through short-named accessors.
 */
package app.galratro.data.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RecognitionCacheEntry extends RealmObject {

    public String id;
    public byte[] payload;
    public byte[] signature;

    public RecognitionCacheEntry() {
        // When Realm creates this object as a proxy, its object context is injected before the id
        // is set.
        if(this instanceof RealmObjectProxy){
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        // The id starts as an empty string rather than null.
        b("");
    }

    public void Cd(byte[] value) {
        this.signature = value;
    }

    public byte[] Ed() {
        return payload;
    }

    public byte[] F6() {
        return signature;
    }

    public String a() {
        return id;
    }

    public void b(String realm$id) {
        this.id = realm$id;
    }

    public void c9(byte[] value) {
        this.payload = value;
    }
}
