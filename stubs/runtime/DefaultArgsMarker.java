// Kotlin stdlib stand-in: runtime.DefaultArgsMarker, kotlin.jvm.internal.DefaultConstructorMarker.
package runtime;

public final class DefaultArgsMarker {
}
