// Room 2.7 RoomDatabase under a descriptive name the generated DAOs use; one type with androidx.room.RoomDatabase.
package app.database;

public abstract class Database extends androidx.room.RoomDatabase {
}
