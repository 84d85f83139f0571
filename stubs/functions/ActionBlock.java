// Kotlin stdlib stand-in: functions.ActionBlock, kotlin.jvm.functions.Function0 under a descriptive name (a kotlin.Function, G2.c_2).
package functions;

public interface ActionBlock extends kotlin.jvm.functions.Function0, G2.c_2 {
}
