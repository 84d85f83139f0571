// Kotlin stdlib stand-in: app.function.ActionBlock, kotlin.jvm.functions.Function0 under a descriptive name.
package app.function;

public interface ActionBlock extends functions.ActionBlock {
}
