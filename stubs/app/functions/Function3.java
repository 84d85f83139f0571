// Kotlin stdlib stand-in: app.functions.Function3, kotlin.jvm.functions.Function3 under a descriptive name.
package app.functions;

public interface Function3 extends kotlin.jvm.functions.Function3 {
}
