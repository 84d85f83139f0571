// Compose runtime: MutableState under the descriptive name MutableLiveData.
package app.runtime;

@SuppressWarnings("rawtypes")
public interface MutableLiveData extends t0.V_2, ReadableState {
}
