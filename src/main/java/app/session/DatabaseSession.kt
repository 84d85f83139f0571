/*
 * Wraps one DatabaseConnection as both transaction runner and blocking gate. Transactions begin on
 * the connection's underlying db, run the block in a ConnectionScope and then end. Guarded calls
 * prepare a named statement and close it when the block finishes.
 */
package app.session

import app.blocking.BlockingGate
import app.blocking.ConnectionScope
import app.sqlite.RawConnection
import app.transaction.TransactionMode
import app.transaction.TransactionRunner

class DatabaseSession(
    val database: DatabaseConnection
) : TransactionRunner, BlockingGate {
    override suspend fun <T> transaction(
        mode: TransactionMode,
        block: suspend ConnectionScope.() -> T
    ): T = runTransaction(mode, block)

    override suspend fun connection(): Boolean = database.db.inTransaction()

    override fun owner(): RawConnection = database

    override suspend fun <T> runGuarded(
        name: String,
        block: (SessionStatement) -> T
    ): T {
        val connection = database.prepare(name)
        // use closes the prepared statement even when the block throws.
        return connection.use { block(it) }
    }

    suspend fun <T> runTransaction(
        mode: TransactionMode,
        block: suspend ConnectionScope.() -> T
    ): T {
        val db = database.db
        db.inTransaction()
        // Read and Immediate both call beginTransaction; only Write uses the non-exclusive form.
        when (mode) {
            TransactionMode.Read -> db.beginTransaction()
            TransactionMode.Write -> db.beginTransactionNonExclusive()
            TransactionMode.Immediate -> db.beginTransaction()
        }
        try {
            val result = ConnectionScope(1, this).block()
            // Success is marked only after the block returns, so an exception reaches
            // endTransaction unmarked and the work is rolled back.
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
            db.inTransaction()
        }
    }
}
