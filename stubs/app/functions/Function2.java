// Kotlin stdlib stand-in: app.functions.Function2, kotlin.jvm.functions.Function2 under a descriptive name.
package app.functions;

public interface Function2 extends kotlin.jvm.functions.Function2 {
}
