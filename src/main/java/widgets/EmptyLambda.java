/*
 * One shared INSTANCE serves both call shapes, with composer and changed or with an extra scope
 * first; both ignore every argument and draw nothing.
 */
package widgets;

/** The empty composable content (a top bar without actions). */
public final class EmptyLambda implements composables.ComposableBlock, kotlin.jvm.functions.Function3 {
    public static final EmptyLambda INSTANCE = new EmptyLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        return G2.o_2.a;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return G2.o_2.a;
    }
}
