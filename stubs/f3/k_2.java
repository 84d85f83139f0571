// kotlinx.coroutines stand-in: f3.k_2, kotlinx.coroutines.ChildHandle.
package f3;

public interface k_2 {
    Z_2 getParent();
}
