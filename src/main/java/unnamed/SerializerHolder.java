/*
 * Builds one static SerializerRegistry when the class is first initialized. It maps
 * SerializerHolder, Encoder and Decoder to specific serializer singletons and falls back to the
 * default serializer. Subclasses supply an Encoder through createAdapter.
 */
package unnamed;

import java.util.HashMap;

public abstract class SerializerHolder {
    public static final SerializerRegistry registry;

    static {
        HashMap serializers = new HashMap<>();
        HashMap otherSerializers = new HashMap<>();
        DefaultSerializer defaultSerializer = ((SerializerRegistry.Defaults) null).fallbackSerializer;

        serializers.put(SerializerHolder.class, ClassSerializer.INSTANCE);
        otherSerializers.remove(SerializerHolder.class);

        serializers.put(Encoder.class, SequenceSerializer.INSTANCE);
        otherSerializers.remove(Encoder.class);

        serializers.put(Decoder.class, MapSerializer.INSTANCE);
        otherSerializers.remove(Decoder.class);

        // The registry receives copies of the two maps, so the local maps are not shared with it.
        registry = new SerializerRegistry(
                new HashMap<>(serializers),
                new HashMap<>(otherSerializers),
                defaultSerializer
        );
    }

    public abstract Encoder createAdapter();
}
