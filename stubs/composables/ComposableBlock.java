// Compose runtime: the type of a composable lambda (Function2<Composer, Int, Unit>) under a descriptive name (a kotlin.Function, G2.c_2).
package composables;

public interface ComposableBlock extends kotlin.jvm.functions.Function2, G2.c_2 {
}
