// kotlinx.coroutines stand-in: i3.e_2, kotlinx.coroutines.flow.Flow.
package i3;

public interface e_2 extends kotlinx.coroutines.flow.Flow {
}
