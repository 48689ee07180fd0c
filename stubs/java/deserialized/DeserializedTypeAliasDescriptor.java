/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package deserialized;

/** A type alias read from class metadata. */
public class DeserializedTypeAliasDescriptor {
}
