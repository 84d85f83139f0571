// Compose runtime: MutableState under its descriptive name; also the state holder the Kotlin jobs take as MutableLiveData.
package runtime;

@SuppressWarnings("rawtypes")
public interface MutableValue extends t0.MutableState, androidx.lifecycle.MutableLiveData {
}
