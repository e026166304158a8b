package app.data.discovery;

import fm.awa.data.discovery.dto.DiscoveryMegaphone;

import g.a.u.b.j_2;
import g.a.u.k.a;
import g.a.u.k.b_2;

public class DiscoveryMegaphoneStore implements MegaphoneStore {
    public b_2<DiscoveryMegaphone> megaphoneRelay;
    public a<DiscoveryMegaphone> megaphoneSubject = a.j1(new DiscoveryMegaphone());

    public DiscoveryMegaphoneStore() {
        // megaphoneRelay is derived from megaphoneSubject here. setMegaphone writes to the relay
        // while get reads the subject, so the two must stay paired.
        this.megaphoneRelay = megaphoneSubject.g1();
    }

    @Override
    public j_2<DiscoveryMegaphone> observeMegaphone() {
        return megaphoneRelay.k0()
                .C0();
    }

    @Override
    public void setMegaphone(DiscoveryMegaphone megaphone) {
        megaphoneRelay.c(megaphone);
    }

    @Override
    public DiscoveryMegaphone get() {
        return megaphoneSubject.k1();
    }
}
