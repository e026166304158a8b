package fm.awa.common.util;

import g.a.u.b.d0;
import g.a.u.b.h_2;
import g.a.u.b.u;
import g.a.u.b.v;

/**
 * One conversion offered in three forms, through apply, forSingle and forCompletable.
 */
public interface ConvertibleRxTransformer<T,R> {
    v apply(u observable);

    d0<T, R> forSingle();

    h_2 forCompletable();
}
