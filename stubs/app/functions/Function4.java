// Kotlin stdlib stand-in: app.functions.Function4, kotlin.jvm.functions.Function4 under a descriptive name.
package app.functions;

public interface Function4 extends kotlin.jvm.functions.Function4 {
}
