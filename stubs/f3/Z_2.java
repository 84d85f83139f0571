// kotlinx.coroutines stand-in: f3.Z_2, kotlinx.coroutines.Job as a context element.
package f3;

public interface Z_2 extends K2.g_2 {
}
