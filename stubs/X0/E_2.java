// Compose UI stand-in (renderer): SuspendingPointerInputFilterKt under its minified name; a = the empty pointer event.
package X0;

public final class E_2 {
    public static final m_2 a = new m_2();
}
