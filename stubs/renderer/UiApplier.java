// UI stand-in (renderer): the Applier that puts UiNodes into the tree for the real runtime.
package renderer;

import androidx.compose.runtime.AbstractApplier;

public final class UiApplier extends AbstractApplier<UiNode> {
    public UiApplier(UiNode root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, UiNode node) {
        node.parent = getCurrent();
        getCurrent().children.add(index, node);
    }

    /**
     * Empty: nodes go into the tree only through insertTopDown, so the runtime's bottom-up insert
     * of the same node adds nothing.
     */
    @Override
    public void insertBottomUp(int index, UiNode node) {
    }

    @Override
    public void remove(int index, int count) {
        getCurrent().children.subList(index, index + count).clear();
    }

    @Override
    public void move(int from, int to, int count) {
        java.util.List<UiNode> list = getCurrent().children;
        java.util.List<UiNode> moved = new java.util.ArrayList<>(list.subList(from, from + count));
        list.subList(from, from + count).clear();
        list.addAll(from < to ? to - count : to, moved);
    }

    @Override
    protected void onClear() {
        getRoot().children.clear();
    }
}
