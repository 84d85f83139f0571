// Kotlin stdlib stand-in: app.function.Function3, kotlin.jvm.functions.Function3 under a descriptive name.
package app.function;

public interface Function3 extends kotlin.jvm.functions.Function3 {
}
