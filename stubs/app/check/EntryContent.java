// Navigation-compose stand-in: a dialog entry's content lambda (destination.content(entry)); the app's graph has no dialog destinations, so it shows nothing.
package app.check;

public final class EntryContent implements U2.e_2 {
    public EntryContent(int kind, m2.o_2 destination, l2.j_2 entry) {
    }

    @Override
    public Object g(Object composer, Object changed) {
        return G2.o_2.a;
    }
}
