// Compose UI stand-in (renderer): Modifier.onSizeChanged; set on a node that has a size (an image's pixel size), it hands that size to its callback.
package androidx.compose.ui.layout;

public final class OnRemeasuredModifierKt {
    private OnRemeasuredModifierKt() {
    }

    public static F0.p_2 onSizeChanged(F0.p_2 modifier, kotlin.jvm.functions.Function1<Object, ?> onSizeChanged) {
        return modifier.c(new Element(onSizeChanged));
    }

    private static final class Element extends F0.m_2 implements renderer.UiNode.Attach {
        private final kotlin.jvm.functions.Function1<Object, ?> onSizeChanged;

        Element(kotlin.jvm.functions.Function1<Object, ?> onSizeChanged) {
            this.onSizeChanged = onSizeChanged;
        }

        @Override
        public void attach(renderer.UiNode node) {
            // A node without a size never calls back, whereas Compose reports the size of every
            // laid-out node.
            if (node.size == null) return;
            String[] wh = node.size.split("x");
            onSizeChanged.invoke(new A1.l_2(Long.parseLong(wh[0]) << 32 | Long.parseLong(wh[1])));
        }
    }
}
