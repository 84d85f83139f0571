// Compose foundation stand-in (renderer): MutableInteractionSource under its minified name.
package Z;

public interface k_2 {
}
