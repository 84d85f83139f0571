// AndroidX activity: ActivityResultContracts under a descriptive name: kind 1 RequestPermission, kind 2 OpenMultipleDocuments (the photo picker).
package contracts;

public final class ResultContract {
    /**
     * Keeps only the kind number, while the AndroidX contracts also build request intents and
     * parse results.
     */
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }
}
