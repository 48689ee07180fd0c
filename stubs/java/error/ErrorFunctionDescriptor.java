/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package error;
import descriptors.FunctionDescriptor;

/** The function that stands for one that could not be resolved. */
public class ErrorFunctionDescriptor implements FunctionDescriptor {
}
