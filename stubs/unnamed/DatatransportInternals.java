/* Stand-ins (compile only): the datatransport encoders that SerializerRegistry registers,
 * and the message types they write; types and called members only, no job runs them. */
package unnamed;

class TypeMaps { java.util.Map serializers, excluded; }
class Entry {}
class TokenRecord {}
class Edge {}
class Item {}
class Event {}
final class RegistrySerializer { static RegistrySerializer INSTANCE; }
final class EntrySerializer { static EntrySerializer INSTANCE; }
final class TokenSerializer { static TokenSerializer INSTANCE; }
final class NodeSerializer { static NodeSerializer INSTANCE; }
final class EdgeSerializer { static EdgeSerializer INSTANCE; }
final class ItemSerializer { static ItemSerializer INSTANCE; }
final class EventSerializer { static EventSerializer INSTANCE; }
