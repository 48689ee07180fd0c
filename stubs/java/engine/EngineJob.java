/* Stand-in for Glide (its internals): only what this project calls. */
package engine;
import executor.TaskExecutor;
import pools.Pool;

/** Runs one image load on its executors and tells its listeners. */
public class EngineJob {
    public final TaskExecutor sourceExecutor;
    public final TaskExecutor diskCacheExecutor;
    public final TaskExecutor sourceUnlimitedExecutor;
    public final TaskExecutor animationExecutor;
    public final EngineJobListener listener;
    public final ResourceListener resourceListener;
    public final Pool pool;

    public EngineJob(TaskExecutor sourceExecutor, TaskExecutor diskCacheExecutor, TaskExecutor sourceUnlimitedExecutor,
            TaskExecutor animationExecutor, EngineJobListener listener, ResourceListener resourceListener, Pool pool) {
        this.sourceExecutor = sourceExecutor;
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.listener = listener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
