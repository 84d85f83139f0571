// Kotlin stdlib stand-in: app.function.Function2, kotlin.jvm.functions.Function2 under a descriptive name.
package app.function;

public interface Function2 extends functions.Callback2 {
}
