/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package impl;

/** A dispatch or extension receiver parameter. */
public class ReceiverParameterDescriptorImpl {
}
