// Kotlin stdlib stand-in: app.functions.Function1, kotlin.jvm.functions.Function1 under a descriptive name.
package app.functions;

public interface Function1 extends kotlin.jvm.functions.Function1 {
}
