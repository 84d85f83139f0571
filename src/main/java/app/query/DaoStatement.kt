/*
 * Wraps a page insert as a function of the connection, returning the id that the DAO's insert
 * adapter reports.
 */
package app.query

import app.data.dao.PageRepository
import driver.DatabaseConnection

/** A DAO write block; kind 7 inserts a page row and returns its new id. */
class DaoStatement(val kind: Int, val dao: PageRepository, val entity: Any) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = dao.insertAdapter.insertAndReturnId(connection as DatabaseConnection, entity)
}
