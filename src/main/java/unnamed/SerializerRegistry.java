/*
 * Builds, once at class load, a TypeMaps whose serializer map pairs seven classes, this one
 * included, with their serializer singletons.
 */
package unnamed;

import java.util.HashMap;

public abstract class SerializerRegistry {
    public static final TypeMaps serializers;

    static {
        HashMap serializerMap = new HashMap();
        HashMap excludedMap = new HashMap();
        serializerMap.put(SerializerRegistry.class, RegistrySerializer.INSTANCE);
        // Each remove targets a map that starts empty and never receives a put, so the excluded
        // map stays empty.
        excludedMap.remove(SerializerRegistry.class);
        serializerMap.put(Entry.class, EntrySerializer.INSTANCE);
        excludedMap.remove(Entry.class);
        serializerMap.put(TokenRecord.class, TokenSerializer.INSTANCE);
        excludedMap.remove(TokenRecord.class);
        serializerMap.put(Node.class, NodeSerializer.INSTANCE);
        excludedMap.remove(Node.class);
        serializerMap.put(Edge.class, EdgeSerializer.INSTANCE);
        excludedMap.remove(Edge.class);
        serializerMap.put(Item.class, ItemSerializer.INSTANCE);
        excludedMap.remove(Item.class);
        serializerMap.put(Event.class, EventSerializer.INSTANCE);
        excludedMap.remove(Event.class);
        // TypeMaps receives copies, so it does not share the builder maps.
        HashMap serializerCopy = new HashMap(serializerMap);
        HashMap excludedCopy = new HashMap(excludedMap);
        TypeMaps typeMaps = new TypeMaps();
        typeMaps.serializers = serializerCopy;
        typeMaps.excluded = excludedCopy;
        serializers = typeMaps;
    }
}
