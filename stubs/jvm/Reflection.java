// Kotlin stdlib stand-in: jvm.Reflection, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under a descriptive name.
package jvm;

public final class Reflection {
    private Reflection() {
    }

    public static KotlinClass classOf(Class type) {
        return new KotlinClass(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type));
    }
}
