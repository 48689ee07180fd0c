/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package impl;

/** A value parameter. */
public class ValueParameterDescriptorImpl {
}
