package app.galratro.data.entity;

import io.realm.RealmObject;
import app.realm.ga;
import io.realm.internal.RealmObjectProxy;

/**
 * The byte arrays are stored as passed, without copying, so later changes to a caller's array show
 * through.
 */
public class RecognitionCacheEntry extends RealmObject implements ga {

    public String id;
    public byte[] payload;
    public byte[] signature;

    public RecognitionCacheEntry() {
        if(this instanceof RealmObjectProxy){
            ((RealmObjectProxy)this).Vb();
        }
        // id starts as an empty string rather than null.
        b("");
    }

    @Override
    public void Cd(byte[] value) {
        this.signature = value;
    }

    @Override
    public byte[] Ed() {
        return payload;
    }

    @Override
    public byte[] F6() {
        return signature;
    }

    @Override
    public String a() {
        return id;
    }

    @Override
    public void b(String realm$id) {
        this.id = realm$id;
    }

    @Override
    public void c9(byte[] value) {
        this.payload = value;
    }
}
