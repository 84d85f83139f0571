// UI stand-in (renderer): the one state object behind every state name of the tree, over a real snapshot state.
package renderer;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public final class State implements runtime.MutableValue, app.runtime.MutableLiveData, t0.a0_2 {
    private final androidx.compose.runtime.State<Object> real;

    public State(Object value) {
        real = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @SuppressWarnings("unchecked")
    public State(androidx.compose.runtime.State<?> real) {
        this.real = (androidx.compose.runtime.State<Object>) real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        ((androidx.compose.runtime.MutableState<Object>) real).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public int g() {
        return ((Number) getValue()).intValue();
    }

    @Override
    public String toString() {
        return "State(" + getValue() + ")";
    }
}
