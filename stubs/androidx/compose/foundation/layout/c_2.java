// Compose foundation: size modifiers under a minified name (a fillMaxWidth, b fillMaxSize; c height, h size, l size); sizes are not laid out.
package androidx.compose.foundation.layout;

import modifiers.UiModifier;

public final class c_2 {
    public static final FillElement a = new FillElement("width");
    public static final FillElement b = new FillElement("size");

    private c_2() {
    }

    public static F0.p_2 c(UiModifier modifier, float height) {
        return (F0.p_2) modifier;
    }

    public static F0.p_2 h(UiModifier modifier, float size) {
        return (F0.p_2) modifier;
    }

    public static F0.p_2 l(float size) {
        return F0.m_2.a;
    }
}
