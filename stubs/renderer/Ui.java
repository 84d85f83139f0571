// UI stand-in (renderer): emits one UiNode in its own group through the composer, the way the tree's decompiled layouts do.
package renderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Ui {
    public static final Function0<UiNode> NEW = UiNode::new;
    private static final Function2<UiNode, Object, Unit> KIND = (n, v) -> { n.kind = (String) v; return Unit.INSTANCE; };
    private static final Function2<UiNode, Object, Unit> TEXT = (n, v) -> { n.text = v == null ? null : String.valueOf(v); return Unit.INSTANCE; };
    private static final Function2<UiNode, Object, Unit> CLICK = (n, v) -> { n.onClick = v; return Unit.INSTANCE; };
    private static final Function2<UiNode, Object, Unit> VALUE = (n, v) -> { n.value = v; return Unit.INSTANCE; };
    private static final Function2<UiNode, Object, Unit> INPUT = (n, v) -> { n.onValueChange = v; return Unit.INSTANCE; };
    private static final Function2<UiNode, Object, Unit> ENABLED = (n, v) -> { n.enabled = (Boolean) v; return Unit.INSTANCE; };
    private static final Function2<UiNode, Object, Unit> MODIFIER = (n, v) -> { n.setModifier(v); return Unit.INSTANCE; };
    private static final Function2<UiNode, Object, Unit> SIZE = (n, v) -> { n.size = (String) v; return Unit.INSTANCE; };

    private Ui() {
    }

    /** A node of kind with its modifier, text, click handler, value, input handler, enabled (null: no such state) and size; content (a composable lambda, may be null) is called with args then the composer. */
    public static void node(Object composer, String kind, Object modifier, Object text, Object onClick, Object value, Object onValueChange, Boolean enabled, String size, Object content, Object... args) {
        runtime.Composer c = (runtime.Composer) composer;
        c.startReplaceGroup(kind.hashCode());
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(NEW);
        } else {
            c.useNode();
        }
        Compose.set(KIND, kind, c);
        // The size first: modifier elements that act on the node (onSizeChanged) read it.
        Compose.set(SIZE, size, c);
        Compose.set(MODIFIER, modifier, c);
        Compose.set(TEXT, text, c);
        Compose.set(CLICK, onClick, c);
        Compose.set(VALUE, value, c);
        Compose.set(INPUT, onValueChange, c);
        Compose.set(ENABLED, enabled, c);
        if (content != null) {
            Object[] all = java.util.Arrays.copyOf(args, args.length + 2);
            all[args.length] = c;
            all[args.length + 1] = 0;
            Fn.call(content, all);
            c.sync();
        }
        c.end(true);
        c.end(false);
    }

    /** A content that calls each given content (null ones left out) with the composer, each in its own group. */
    public static Function2<Object, Object, Unit> slots(Object... contents) {
        return (composer, changed) -> {
            runtime.Composer c = (runtime.Composer) composer;
            for (int i = 0; i < contents.length; i++) {
                c.startReplaceGroup(i);
                if (contents[i] != null) {
                    Fn.call(contents[i], c, 0);
                    c.sync();
                }
                c.end(false);
            }
            return Unit.INSTANCE;
        };
    }

    /** Whether a parameter was left to its default: bit index of the default mask. */
    public static boolean defaulted(int mask, int index) {
        return (mask & (1 << index)) != 0;
    }
}
