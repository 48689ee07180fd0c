/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package storage;
import kotlin.jvm.functions.Function0;

/** A nullable value computed once, on first use, under the storage's lock. */
public class DeferredValue implements Function0<Object> {
    private final LockedStorage storage;
    private Function0<?> computable;
    private Object value;

    public DeferredValue(LockedStorage storage, Function0<?> computable) {
        this.storage = storage;
        this.computable = computable;
    }

    @Override
    public Object invoke() {
        this.storage.lock.lock();
        try {
            // There is no recursion check; the library reports a recursive computation.
            if (this.computable != null) {
                this.value = this.computable.invoke();
                this.computable = null;
            }
            return this.value;
        } finally {
            this.storage.lock.unlock();
        }
    }
}
