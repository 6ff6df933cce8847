package unnamed;

/** Writes a Class as its name. */
public final class ClassSerializer implements DefaultSerializer {
    public static final ClassSerializer INSTANCE = new ClassSerializer();

    @Override
    public String serialize(Object value) {
        return ((Class<?>) value).getName();
    }
}
