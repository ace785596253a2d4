/* Stand-in (compile only): the type that ClosableResource.getScope returns; no job runs it. */
package unnamed;

public final class i62 {
    private i62() {
    }
}
