/* Stand-in (compile only): an app UI object that CatalogFetcher's stage 0 hands to its jobs; its real shape is not known yet. */
package unnamed;

public class iz {
}
