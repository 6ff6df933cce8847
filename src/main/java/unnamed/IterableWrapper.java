/*
 * Adapts a plain Iterable to ObjectSequence by delegating iterator() to it, so each call starts a
 * new pass.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements ObjectSequence<Object> {
    public final Iterable iterable;

    public IterableWrapper(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.iterable.iterator();
    }
}
