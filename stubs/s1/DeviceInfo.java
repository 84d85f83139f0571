// Outside-library stand-in: the device value holder under a descriptive name.
package s1;

public final class DeviceInfo {
    public final int sdkInt;

    public DeviceInfo(int sdkInt) {
        this.sdkInt = sdkInt;
    }
}
