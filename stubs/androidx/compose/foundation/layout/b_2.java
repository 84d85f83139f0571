// Compose foundation: BoxScopeInstance under a minified name; align(...) leaves placement to nobody in the stand-in.
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public F0.p_2 a(Object alignment) {
        return F0.m_2.a;
    }
}
