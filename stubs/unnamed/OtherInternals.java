/* Stand-ins (compile only): internals of unidentified libraries that the app's library copies use;
 * types and called members only, no job runs them. */
package unnamed;

abstract class ComponentBase { ComponentBase(int flags) {} }
class o83 { o83(int flags) {} }
class bz5 {}
class zy5 { zy5(bz5 parent) {} }
class CaseHandler { CaseHandler(byte kind) {} }
class Owner {}
abstract class AbstractIndexedList { AbstractIndexedList(Owner owner, int size) {} }
class BaseException extends Exception { BaseException(String message, Exception cause, int code) { super(message, cause); } }
class PayloadMetadata {}
class PayloadBuilder { Object bytes, metadata; }
interface KeyedValue {}
class ValueKey {}
class Scheduler { Scheduler(byte kind) {} }
abstract class ComparisonSteps { static ComparisonSteps START; abstract ComparisonSteps compare(boolean left, boolean right); abstract int result(); }
class Logger { Logger(String tag, String[] prefixes) {} void error(String message, Throwable error, Object... args) {} static void warn(String tag, String message) {} }
class m83 { m83 a; int a(m83 other) { return 0; } }
class q01 { Object b; }
final class s24 { static int b(q01 value) { return 0; } }
