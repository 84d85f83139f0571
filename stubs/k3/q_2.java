// kotlinx.coroutines stand-in: k3.q_2, kotlinx.coroutines.internal.ScopeCoroutine as the job it is.
package k3;

public abstract class q_2 implements f3.Z_2 {
}
