package app.download.store;

import app.download.model.DownloadFileMovingStat;

import g.a.u.b.j_2;
import g.a.u.k.a;
import g.a.u.k.b_2;

public class RxStoragePathStore implements DownloadCollectionStore {
    /**
     * Both saveCollection and getCollections go through observer, which is derived from this relay
     * once, at construction.
     */
    public a<DownloadFileMovingStat> relay = a.i1();
    public b_2<DownloadFileMovingStat> observer = relay.g1();

    @Override
    public j_2<DownloadFileMovingStat> getCollections() {
        return observer.k0().C0();
    }

    @Override
    public void saveCollection(DownloadFileMovingStat collector) {
        observer.c(collector);
    }
}
