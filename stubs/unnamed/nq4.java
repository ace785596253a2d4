/* Stand-in: Compose's text cursor brush/config under the name the app uses (a: the packed colour, 16 when unset). */
package unnamed;

public final class nq4 {
    public final long a;

    public nq4(long a) {
        this.a = a;
    }
}
