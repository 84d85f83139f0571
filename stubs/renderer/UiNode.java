// UI stand-in (renderer): one node of the screen tree the composition builds (text, click, checked/value, text field, image size, children).
package renderer;

import java.util.ArrayList;
import java.util.List;

public final class UiNode {
    public String kind = "Box";
    public String text;
    public Object onClick;
    public Object value;
    public Object onValueChange;
    public Boolean enabled;
    public String size;
    public Pointer pointer;
    public Object modifier;
    public UiNode parent;
    public final List<UiNode> children = new ArrayList<>();

    /** Keeps the modifier; its elements that act on the node (pointer input, clicks) attach themselves. */
    public void setModifier(Object m) {
        modifier = m;
        if (m instanceof F0.m_2) {
            for (F0.m_2 e : ((F0.m_2) m).elements()) {
                if (e instanceof Attach) ((Attach) e).attach(this);
            }
        }
    }

    /** A modifier element that acts on the node it is set on. */
    public interface Attach {
        void attach(UiNode node);
    }

    /** The tree as indented text, one node a line. */
    public String print() {
        StringBuilder sb = new StringBuilder();
        print(sb, "");
        return sb.toString();
    }

    private void print(StringBuilder sb, String indent) {
        sb.append(indent).append(kind);
        if (text != null) sb.append(" \"").append(text).append('"');
        if (value != null) sb.append(" value=").append(value);
        if (size != null) sb.append(" size=").append(size);
        if (Boolean.FALSE.equals(enabled)) sb.append(" [disabled]");
        if (onClick != null) sb.append(" [click]");
        if (onValueChange != null) sb.append(" [input]");
        if (pointer != null) sb.append(" [drag]");
        sb.append('\n');
        for (UiNode c : children) c.print(sb, indent + "  ");
    }

    /** The first node (depth first) whose text equals t, else the first that contains it. */
    public UiNode find(String t) {
        UiNode n = find(t, true);
        return n != null ? n : find(t, false);
    }

    private UiNode find(String t, boolean exact) {
        if (text != null && (exact ? text.equals(t) : text.contains(t))) return this;
        for (UiNode c : children) {
            UiNode f = c.find(t, exact);
            if (f != null) return f;
        }
        return null;
    }

    /** Taps the node: its own click handler or the nearest clickable ancestor's; a switch or checkbox flips its value. */
    public void click() {
        UiNode n = this;
        while (n != null && n.onClick == null && !(n.value instanceof Boolean && n.onValueChange != null)) n = n.parent;
        if (n == null) throw new IllegalStateException("nothing clickable at " + kind + " " + text);
        if (Boolean.FALSE.equals(n.enabled)) throw new IllegalStateException("disabled: " + n.kind + " " + n.text);
        if (n.onClick == null) {
            Fn.call(n.onValueChange, !(Boolean) n.value);
            return;
        }
        Fn.call(n.onClick);
    }

    /** Types into the node's text field (a number into a slider) (itself, a descendant or its nearest field ancestor). */
    public void type(String s) {
        UiNode n = field();
        Fn.call(n.onValueChange, n.value instanceof Float ? (Object) Float.valueOf(s) : s);
    }

    /** The text field that type types into. */
    public UiNode field() {
        UiNode n = input(this);
        for (UiNode p = this; n == null && p != null; p = p.parent) n = p.onValueChange != null ? p : null;
        if (n == null) throw new IllegalStateException("no text field at " + kind + " " + text);
        return n;
    }

    /** The node drawn over this one that takes its input, or null: a Dialog (a window of its own) or a screen-filling Surface drawn after it, this node not inside it. */
    public UiNode overlay() {
        UiNode root = this;
        while (root.parent != null) root = root.parent;
        return root.over(this, new boolean[1]);
    }

    private UiNode over(UiNode target, boolean[] passed) {
        passed[0] |= this == target;
        if ("Dialog".equals(kind) || passed[0] && "Surface".equals(kind) && modifier instanceof F0.m_2
                && ((F0.m_2) modifier).elements().contains(androidx.compose.foundation.layout.c_2.b)) {
            UiNode p = target;
            while (p != null && p != this) p = p.parent;
            if (p == null) return this;
        }
        for (UiNode c : children) {
            UiNode o = c.over(target, passed);
            if (o != null) return o;
        }
        return null;
    }

    private static UiNode input(UiNode n) {
        if (n.onValueChange != null) return n;
        for (UiNode c : n.children) {
            UiNode f = input(c);
            if (f != null) return f;
        }
        return null;
    }

    /** Drags on the node's pointer input (itself or its nearest ancestor with one) from (x, y) by (dx, dy). */
    public void drag(float x, float y, float dx, float dy) {
        pointer().drag(x, y, dx, dy);
    }

    /** Taps the node's pointer input (itself or its nearest ancestor with one) at (x, y). */
    public void tap(float x, float y) {
        pointer().tap(x, y);
    }

    private Pointer pointer() {
        UiNode n = this;
        while (n != null && n.pointer == null) n = n.parent;
        if (n == null) throw new IllegalStateException("no pointer input at " + kind + " " + text);
        return n.pointer;
    }
}
