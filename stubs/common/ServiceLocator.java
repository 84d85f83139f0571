// R8-merged class: Guava's AsyncFunction over an arch Function (kind 2): its result as an immediate future; Compose UI's
// clipboard EncodeHelper (kind 25): span-style fields written to a Parcel.
package common;

public final class ServiceLocator {
    private adapters.FunctionAdapter adapter;
    public Object parcel;

    public ServiceLocator(int kind, adapters.FunctionAdapter adapter) {
        this.adapter = adapter;
    }

    public listenable.PendingFuture apply(Object input) {
        listenable.PendingFuture out = new listenable.PendingFuture();
        out.complete(adapter.function.invoke(input), null);
        return out;
    }

    public ServiceLocator(int kind, boolean unused) {
    }

    public void writeByte(byte value) {
        ((android.os.Parcel) parcel).writeByte(value);
    }

    public void writeFloat(float value) {
        ((android.os.Parcel) parcel).writeFloat(value);
    }

    /** A TextUnit: its type (1 sp, 2 em, else 0) as a byte, then its value when the type is known. */
    public void writeUnit(long unit) {
        long type = unit & 0xff00000000L;
        byte code = type == 0x100000000L ? (byte) 1 : type == 0x200000000L ? (byte) 2 : (byte) 0;
        writeByte(code);
        if (code != 0) writeFloat(Float.intBitsToFloat((int) unit));
    }
}
