// Compose foundation stand-in (renderer): the clickable's onTap lambda under its minified name: calls the click handler held in the state.
package Y;

public final class L0_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final androidx.compose.runtime.State<?> onClick;

    public L0_2(Object onClickState, int kind) {
        onClick = (androidx.compose.runtime.State<?>) onClickState;
    }

    @Override
    public Object invoke(Object offset) {
        renderer.Fn.call(onClick.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
