// Compose runtime-saveable: SaveableStateRegistry under a descriptive name.
package state;

/**
 * Has none of the methods Compose's SaveableStateRegistry declares.
 */
public interface SaveableRegistry {
}
