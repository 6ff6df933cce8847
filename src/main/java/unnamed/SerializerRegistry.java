package unnamed;

import java.util.HashMap;

/** Serializers by class: the first map is searched first, then the second, then the fallback is used. */
public final class SerializerRegistry {

    /** The fallback used when no serializer is registered for a class. */
    public static final class Defaults {
        public static DefaultSerializer fallbackSerializer = String::valueOf;
    }

    public final HashMap<Class<?>, DefaultSerializer> serializers;
    public final HashMap<Class<?>, DefaultSerializer> otherSerializers;
    public final DefaultSerializer fallback;

    public SerializerRegistry(HashMap serializers, HashMap otherSerializers, DefaultSerializer fallback) {
        this.serializers = serializers;
        this.otherSerializers = otherSerializers;
        this.fallback = fallback;
    }

    public DefaultSerializer serializerFor(Class<?> type) {
        DefaultSerializer serializer = serializers.get(type);
        if (serializer == null) {
            serializer = otherSerializers.get(type);
        }
        return serializer != null ? serializer : fallback;
    }

    public String serialize(Object value) {
        return serializerFor(value.getClass()).serialize(value);
    }
}
