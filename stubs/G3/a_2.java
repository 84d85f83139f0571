// Compose foundation stand-in (renderer): R8 lambda class under its minified name; kind 1 = the no-op drag end/cancel callback.
package G3;

public final class a_2 implements kotlin.jvm.functions.Function0<Object> {
    /**
     * kind is ignored, so every instance is the no-op.
     */
    public a_2(int kind) {
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
