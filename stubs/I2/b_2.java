// Kotlin stdlib stand-in: I2.b_2, kotlin.collections.builders.ListBuilder (a final Kotlin class), as a plain JDK list.
package I2;

public class b_2<E> extends java.util.ArrayList<E> {
}
