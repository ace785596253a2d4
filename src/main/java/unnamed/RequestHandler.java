package unnamed;

/**
 * Handles a d25 request using the given ly4 state.
 */
public interface RequestHandler {
    Object handle(d25 request, ly4 state);
}
