// Kotlin stdlib stand-in: jvm.KotlinClass, kotlin.reflect.KClass with its qualified name.
package jvm;

public final class KotlinClass {
    public final kotlin.reflect.KClass kotlinClass;

    KotlinClass(kotlin.reflect.KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    public String qualifiedName() {
        return kotlinClass.getQualifiedName();
    }
}
