// kotlinx.coroutines stand-in: j3.z_2, kotlinx.coroutines.flow.internal.SafeCollector; its collectContext is the field O.
package j3;

public abstract class z_2 {
    public K2.i_2 O;
}
