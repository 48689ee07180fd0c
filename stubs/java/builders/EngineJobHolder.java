/* Stand-in for Glide (its internals): only what this project calls. */
package builders;
import engine.EngineJobListener;
import engine.ResourceListener;
import executor.TaskExecutor;
import pools.Pool;

/** What engine jobs are made from: the executors, the listeners and the jobs' pool. */
public class EngineJobHolder {
    public final TaskExecutor sourceExecutor;
    public final TaskExecutor diskCacheExecutor;
    public final TaskExecutor sourceUnlimitedExecutor;
    public final TaskExecutor animationExecutor;
    public final EngineJobListener listener;
    public final ResourceListener resourceListener;
    public final Pool pool;

    public EngineJobHolder(TaskExecutor sourceExecutor, TaskExecutor diskCacheExecutor,
            TaskExecutor sourceUnlimitedExecutor, TaskExecutor animationExecutor, EngineJobListener listener,
            ResourceListener resourceListener, Pool pool) {
        this.sourceExecutor = sourceExecutor;
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.listener = listener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
