/* Stand-in for Firebase common (CustomThreadFactory): only what this project calls. */
package executors;
import android.os.StrictMode;

/** Makes threads with a priority and a StrictMode policy. */
public class PriorityThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
