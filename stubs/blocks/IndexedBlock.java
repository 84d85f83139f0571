// Room 2.7 R8-merged lambda class (kind-switched), as the generated adapter names it; only built, never run by a caller.
package blocks;

public final class IndexedBlock {
    public final int kind;

    public IndexedBlock(int kind) {
        this.kind = kind;
    }
}
