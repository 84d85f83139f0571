/*
 * Filters each text change of a PIN field into its digit state and clears the shared error state,
 * so an earlier error goes away as soon as the user types.
 */
package app.pin;

/**
 * Input of a PIN field of the PIN dialog (kind 1 current, 2 new, 3 repeat): keeps the digits, at
 * most 6, and clears the dialog's error.
 */
public final class PinInputHandler implements U2.c_2 {
    public final t0.V_2 pinState;
    public final t0.V_2 errorState;
    public final int kind;

    public PinInputHandler(t0.V_2 pinState, t0.V_2 errorState, int kind) {
        this.pinState = pinState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public final Object k(Object value) {
        StringBuilder digits = new StringBuilder();
        for (char ch : ((String) value).toCharArray()) {
            // Non-digits are dropped and digits after the sixth are ignored, so "12a3456789"
            // becomes "123456".
            if (ch >= '0' && ch <= '9' && digits.length() < 6) {
                digits.append(ch);
            }
        }
        this.pinState.setValue(digits.toString());
        this.errorState.setValue(null);
        return G2.o_2.a;
    }
}
