package app.version

import g.a.u.b.Completable

interface AppDatabaseMigrator {

    /**
     * Completes once migrations finish; failures arrive as the error signal.
     */
    fun migrate(): Completable

}
