// Kotlin stdlib stand-in: H2.l_2, kotlin.collections.ArrayDeque (a final Kotlin class), as a plain JDK list.
package H2;

public class l_2<E> extends java.util.ArrayList<E> {
}
