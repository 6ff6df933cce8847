package unnamed;

/** Writes one value as text; the registry picks one per value class. */
public interface DefaultSerializer {
    String serialize(Object value);
}
