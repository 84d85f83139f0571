// kotlinx.coroutines stand-in: f3.n_2, kotlinx.coroutines.CompletableJob, a real JobImpl; isCompleted is U.
package f3;

public class n_2 extends kotlinx.coroutines.JobImpl {
    public n_2() {
        super(null);
    }

    public boolean U() {
        return isCompleted();
    }
}
