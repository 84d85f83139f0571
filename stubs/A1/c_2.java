// Compose UI unit stand-in (renderer): Density under its minified name (units.ScreenDensity is the one implementation).
package A1;

public interface c_2 {
}
