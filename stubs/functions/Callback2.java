// Kotlin stdlib stand-in: functions.Callback2, kotlin.jvm.functions.Function2 under a descriptive name, with invoke also as call().
package functions;

public interface Callback2 extends kotlin.jvm.functions.Function2 {
    default Object call(Object first, Object second) {
        return invoke(first, second);
    }
}
