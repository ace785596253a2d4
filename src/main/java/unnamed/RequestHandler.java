package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Handles a d25 request using the given SuspendLambda state.
 */
public interface RequestHandler {
    Object handle(d25 request, SuspendLambda state);
}
