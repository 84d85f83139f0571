// Room 2.7 RoomOpenDelegate under its descriptive name; one type with app.billing.g_2.
package delegate;

public abstract class OpenDelegate extends app.billing.g_2 {
    public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
