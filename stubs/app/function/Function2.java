// Kotlin stdlib stand-in: app.function.Function2, kotlin.jvm.functions.Function2 under a descriptive name (also U2.Function2, the name the PIN dialog casts it to).
package app.function;

public interface Function2 extends functions.Callback2, U2.Function2 {
}
