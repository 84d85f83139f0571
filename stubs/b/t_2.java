// AndroidX activity: OnBackPressedCallback (a_3 = enabled, c = enabled-changed callback).
package b;

public class t_2 {
    public boolean a_3;
    public V2.i_2 c;
}
