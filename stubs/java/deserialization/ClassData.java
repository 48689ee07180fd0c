/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package deserialization;

/** A class's metadata, as read from its class file. */
public class ClassData {
}
