/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package storage;

/** The lock a storage manager computes its values under. */
public interface SimpleLock {
    void lock();

    void unlock();
}
