// Compose UI stand-in (renderer): type of X0.E_2.a (the empty pointer event).
package X0;

public final class m_2 {
}
