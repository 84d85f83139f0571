// Compose UI stand-in (renderer): PointerInputEventHandler; the tree's handlers override one of these three forms (renderer.Pointer calls it).
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    default Object invoke(X0.x_2 scope, K2.Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    default Object invoke(X0.x_2 scope, K2.d_2 continuation) {
        throw new UnsupportedOperationException();
    }

    default Object invoke(X0.PointerInputScope scope, K2.Continuation continuation) {
        throw new UnsupportedOperationException();
    }
}
