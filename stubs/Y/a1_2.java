// Compose foundation stand-in (renderer): detectTapGestures' block under its minified name; run in coroutineScope it registers onTap on the pointer.
package Y;

public final class a1_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Object scope;
    private final Object onTap;

    public a1_2(X0.x_2 scope, Object onPress, Object onTap, Object pressScope, Object continuation) {
        this.scope = scope;
        // onPress is ignored here; detectTapGestures runs it on every press.
        this.onTap = onTap;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        ((renderer.Pointer) scope).onTap(onTap);
        return kotlin.Unit.INSTANCE;
    }
}
