package unnamed;

// Sesión de una cuenta: token del servicio, uid y nombre visible.
public final class UserAccount {
    public final String token;
    public final String uid;
    public final String displayName;

    public UserAccount(String token, String uid, String displayName) {
        this.token = token;
        this.uid = uid;
        this.displayName = displayName;
    }
}
