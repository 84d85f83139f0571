// Kotlin stdlib stand-in: functions.Callback1, kotlin.jvm.functions.Function1 under a descriptive name.
package functions;

public interface Callback1 extends kotlin.jvm.functions.Function1 {
}
