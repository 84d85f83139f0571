// Room 2.7 RoomDatabase (minified name), the superclass of the generated database; one type with androidx.room.RoomDatabase.
package q2;

public abstract class z_2 extends database.Database {
}
