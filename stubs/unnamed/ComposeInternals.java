/* Stand-ins (compile only): Compose UI and runtime internals that the first commit's library copies use
 * (nodes, layout, text, focus, magnifier, pager, animation); types and called members only, no job runs them. */
package unnamed;

interface StateSource {}
class ch1 {}
class BaseNode extends Node {}
interface ScheduleCallbacks {}
final class BlockDefaults { static OneArgFunction DEFAULT; }
class LayoutState {}
final class ColorUtils { static int initToken; static long defaultColor, unspecified; }
