// Kotlin stdlib stand-in: functions.Function1, kotlin.jvm.functions.Function1 under a descriptive name.
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1 {
}
