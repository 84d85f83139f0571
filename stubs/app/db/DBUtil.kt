// Room 2.7 DBUtil (performSuspending, createFlow) under the Kotlin names the DAO code uses.
package app.db

import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * inTransaction is ignored; Room runs such blocks in a transaction.
 */
fun runOnDatabase(block: (Any?) -> Any?, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): Any? =
    db.perform(block, readOnly)

/** An observed query: runs now and again after every committed write. */
fun createFlow(db: RoomDatabase, block: (Any?) -> Any?): Flow<Any?> =
    db.invalidationTracker.version.map { db.perform(block, true) }.flowOn(Dispatchers.IO)
