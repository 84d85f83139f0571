// Kotlin stdlib stand-in: runtime.NullChecks, kotlin.jvm.internal.Intrinsics.
package runtime;

public final class NullChecks {
    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
