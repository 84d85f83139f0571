// Kotlin stdlib stand-in: V2.x_2, kotlin.jvm.internal.Reflection: the field a is its factory, a(Class) its getOrCreateKotlinClass.
package V2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class x_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private x_2() {
    }

    public static Type a(Class type) {
        return new Type(Reflection.getOrCreateKotlinClass(type));
    }

    /** A KClass with getSimpleName as c(); equal for the same class. */
    public static final class Type {
        public final KClass kotlinClass;

        Type(KClass kotlinClass) {
            this.kotlinClass = kotlinClass;
        }

        public String c() {
            return kotlinClass.getSimpleName();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Type && ((Type) other).kotlinClass.equals(kotlinClass);
        }

        @Override
        public int hashCode() {
            return kotlinClass.hashCode();
        }
    }
}
