/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package storage;

/** A storage manager whose values are computed under one lock. */
public class LockedStorage implements Storage {
    public final SimpleLock lock;

    public LockedStorage(SimpleLock lock) {
        this.lock = lock;
    }
}
