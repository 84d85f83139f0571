// Room 2.7 database builder (not served here): builds the generated <Name>_Impl over the SQLCipher open helper.
package androidx.room;

import android.content.Context;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

public final class Room {
    private Room() {
    }

    /**
     * A blank name is not rejected here, unlike Room's databaseBuilder.
     */
    public static <T extends RoomDatabase> Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return new Builder<>(context.getApplicationContext(), klass, name);
    }

    public static final class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        /**
         * Stays null unless set, and build then hands null to init, whereas Room falls back to its
         * framework open helper factory.
         */
        private SupportOpenHelperFactory factory;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> openHelperFactory(SupportOpenHelperFactory factory) {
            this.factory = factory;
            return this;
        }

        public T build() {
            T db;
            try {
                db = klass.cast(Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + klass.getName(), e);
            }
            db.init(context, name, factory);
            return db;
        }
    }
}
