// Compose foundation: padding/offset modifiers under a minified name; the stand-in lays nothing out, so they leave the modifier as it is.
package androidx.compose.foundation.layout;

import modifiers.UiModifier;

public final class a_2 {
    private a_2() {
    }

    public static F0.p_2 h(UiModifier modifier, b0.O_2 padding) {
        return (F0.p_2) modifier;
    }

    public static F0.p_2 i(UiModifier modifier, float all) {
        return (F0.p_2) modifier;
    }

    public static F0.p_2 j(UiModifier modifier, float horizontal, float vertical) {
        return (F0.p_2) modifier;
    }

    public static F0.p_2 d(UiModifier modifier, float ratio) {
        return (F0.p_2) modifier;
    }

    public static F0.p_2 g(Object offset) {
        return F0.m_2.a;
    }
}
