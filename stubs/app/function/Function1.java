// Kotlin stdlib stand-in: app.function.Function1, kotlin.jvm.functions.Function1 under a descriptive name.
package app.function;

public interface Function1 extends functions.Callback1 {
}
