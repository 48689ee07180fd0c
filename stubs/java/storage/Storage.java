/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package storage;

/** Creates lazily computed values (StorageManager). */
public interface Storage {
}
