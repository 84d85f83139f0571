// Compose runtime: the type of a composable lambda (Function2<Composer, Int, Unit>) under a descriptive name.
package composables;

public interface ComposableBlock extends kotlin.jvm.functions.Function2 {
}
