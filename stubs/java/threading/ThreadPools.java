// Stand-in for the image loader's thread pools: Universal Image Loader's default executor.
package threading;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.concurrent.Executor;

/**
 * Executors of the image loader.
 */
public final class ThreadPools {

    /**
     * A pool of poolSize threads of the given priority, first in first out.
     */
    public static Executor createExecutor(final int mode, final int poolSize, final int priority) {
        return DefaultConfigurationFactory.createExecutor(poolSize, priority, QueueProcessingType.FIFO);
    }
}
