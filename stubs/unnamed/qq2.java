/* Stand-in for Compose's MeasureScope under the name the app uses (measure lambdas do not run here). */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface qq2 {
    int o0(float dp);

    Object F(int width, int height, Map alignmentLines, Function1 placement);

    Object l0(int width, int height, Map alignmentLines, Function1 rulers, Function1 placement);
}
