/*
 * Stands in for a piece of Firebase Remote Config's client: the step that turns a finished fetch into a null result.
 * The number tells the original's lambdas apart and is not used.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConstantSuccessProvider implements SuccessContinuation<Object, Object> {
    public ConstantSuccessProvider(int kind) {
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
