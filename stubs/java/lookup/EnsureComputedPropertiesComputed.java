/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package lookup;

/** Where a lookup comes from (NoLookupLocation). */
public enum EnsureComputedPropertiesComputed {
    WHEN_GET_ALL_DESCRIPTORS
}
