// Room 2.7 RoomDatabase under a second descriptive name; one type with androidx.room.RoomDatabase.
package database;

public abstract class Database extends app.database.Database {
}
