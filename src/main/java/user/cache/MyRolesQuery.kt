package user.cache

import app.data.realm.RealmQueries
import f.a.e.i3.user.model.UserRoles
import io.realm.Realm
import io.realm.RealmResults

// The own roles are stored under the fixed key "id"
object MyRolesQuery : Function1<Realm, RealmResults<UserRoles>> {
    /**
     * The result is a list, not a single match. No stored roles gives an empty result, not null.
     */
    override fun invoke(realm: Realm): RealmResults<UserRoles> =
        RealmQueries.findAllById(realm, "id", UserRoles::class.java)
}
