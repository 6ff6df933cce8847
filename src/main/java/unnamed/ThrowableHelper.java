/*
 * Attaches one throwable to another as suppressed through reflection. It uses an
 * addSuppressed(Throwable) method looked up once among Throwable's public methods. When no such
 * method is found, the call does nothing.
 */
package unnamed;

import java.lang.reflect.Method;

public class ThrowableHelper {
    public void addSuppressedSafely(Throwable cause, Throwable exception) {
        try {
            NullChecks.checkParameterNotNull(cause, "cause");
            NullChecks.checkParameterNotNull(exception, "exception");
            Method addSuppressed = SuppressedMethodHolder.addSuppressedMethod;
            if (addSuppressed != null) {
                addSuppressed.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Failed null checks and reflection errors, including InvocationTargetException from
            // invoke, are rethrown unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class SuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            // getMethods returns public methods, including inherited ones, so the search covers
            // Throwable's full public API.
            Method[] methods = Throwable.class.getMethods();
            NullChecks.checkExpressionNotNull(methods, "throwableMethods");
            Method found = null;
            for (Method method : methods) {
                if (NullChecks.areEqual(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    NullChecks.checkExpressionNotNull(parameterTypes, "it.parameterTypes");
                    // Only single-parameter overloads are considered, and the parameter type must
                    // be exactly Throwable.
                    Object single = parameterTypes.length == 1 ? parameterTypes[0] : null;
                    if (NullChecks.areEqual(single, Throwable.class)) {
                        found = method;
                        break;
                    }
                }
            }
            // The field stays null when no method matches, and addSuppressedSafely then skips the
            // call.
            addSuppressedMethod = found;
            // Looks up getSuppressed by name; the result is not kept
            for (int i = 0; i < methods.length && !NullChecks.areEqual(methods[i].getName(), "getSuppressed"); i++) {
            }
        }
    }
}
