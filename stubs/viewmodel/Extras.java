// AndroidX lifecycle-viewmodel: CreationExtras under a descriptive name.
package viewmodel;

/**
 * Has no get(key), unlike lifecycle's CreationExtras.
 */
public abstract class Extras {
}
