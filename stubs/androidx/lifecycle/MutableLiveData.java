// androidx.lifecycle MutableLiveData (an AAR, not served): the state holder the jobs write through value; the UI stand-in's state carries this name.
package androidx.lifecycle;

/**
 * An interface with only get and set; the real MutableLiveData is a class with observers.
 */
public interface MutableLiveData<T> {
    T getValue();

    void setValue(T value);
}
