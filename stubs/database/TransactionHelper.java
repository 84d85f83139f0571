// Room 2.7 transaction entry (useWriterConnection/withTransaction) as the generated adapter names it; only its signature is used (no caller runs it).
package database;

public interface TransactionHelper {
    Object withTransaction(String sql, Object block, Object continuation);
}
