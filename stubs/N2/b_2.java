// Kotlin stdlib stand-in: N2.b_2, kotlin.enums.EnumEntries.
package N2;

public interface b_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
