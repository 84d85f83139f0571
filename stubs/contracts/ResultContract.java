// AndroidX activity: ActivityResultContracts.RequestPermission (kind 1) under a descriptive name.
package contracts;

public final class ResultContract {
    public ResultContract(int kind) {
    }
}
