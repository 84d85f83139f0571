// Room 2.7 RoomOpenDelegate (minified name): schema version, identity hashes and the open callbacks of a generated database.
package app.billing;

import driver.DatabaseConnection;
import validation.ValidationResult;

/**
 * Has no onCreate, which Room's open delegate runs after creating the tables.
 */
public abstract class g_2 {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public g_2(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createTables(DatabaseConnection connection);

    public abstract void dropTables(DatabaseConnection connection);

    public abstract void onPreMigrate(DatabaseConnection connection);

    public abstract void onOpen(DatabaseConnection connection);

    public abstract void onPostMigrate(DatabaseConnection connection);

    public abstract void dropFtsSyncTriggers(DatabaseConnection connection);

    public abstract ValidationResult validateMigration(DatabaseConnection connection);
}
