package unnamed;

import java.util.Iterator;

/** A sequence of values that can be walked once per iterator. */
public interface ObjectSequence<T> {
    Iterator<T> iterator();
}
