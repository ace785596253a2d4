package unnamed;

import java.util.Arrays;

// Un perfil del aparato: el invitado o una cuenta, con su app de Firebase, PIN y avatar.
public final class DeviceProfile {
    public final String id;
    public final String kind;
    public final String owner;
    public final String name;
    public final int color;
    public final String app;
    public final String pin;
    public final String avatar;

    public DeviceProfile(String id, String kind, String owner, String name, int color, String app, String pin, String avatar) {
        this.id = id;
        this.kind = kind;
        this.owner = owner;
        this.name = name;
        this.color = color;
        this.app = app;
        this.pin = pin;
        this.avatar = avatar;
    }

    public boolean isGuest() {
        return kind.equals("guest");
    }

    /**
     * A set bit in keep keeps the field of p: id 1, kind 2, owner 4, name 8, color 16, app 32,
     * pin 64, avatar 128. Only name, color, pin and avatar can change.
     */
    public static DeviceProfile copy(DeviceProfile p, String name, int color, String pin, String avatar, int keep) {
        return new DeviceProfile(p.id, p.kind, p.owner, (keep & 8) != 0 ? p.name : name, (keep & 16) != 0 ? p.color : color,
                p.app, (keep & 64) != 0 ? p.pin : pin, (keep & 128) != 0 ? p.avatar : avatar);
    }

    private Object[] fields() {
        return new Object[]{id, kind, owner, name, color, app, pin, avatar};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceProfile o && Arrays.equals(fields(), o.fields());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }
}
