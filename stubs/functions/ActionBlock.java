// Kotlin stdlib stand-in: functions.ActionBlock, kotlin.jvm.functions.Function0 under a descriptive name.
package functions;

public interface ActionBlock extends kotlin.jvm.functions.Function0 {
}
