/*
 * Runs background tasks on a pool of up to 20 threads that accepts work only by direct hand-off;
 * when every thread is busy, the rejection handler passes the task to a lazily built five-thread
 * pool with an unbounded queue. Both pools name their threads from one shared counter.
 */
package app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor {

    public static final ThreadFactory threadFactory = new ThreadFactory() {

        public final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "AsyncTask #" + threadNumber.getAndIncrement());
        }
    };
    public static final ExecutorService executorService;
    public static ThreadPoolExecutor pool;
    public static LinkedBlockingQueue<Runnable> workQueue;
    /**
     * Builds the fallback pool under a lock on the handler so that concurrent rejections create it
     * only once; its threads, core ones included, exit after 3 seconds idle.
     */
    public static final RejectedExecutionHandler rejectionHandler = new RejectedExecutionHandler() {
        public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
            synchronized (this) {

                if (TaskExecutor.pool == null) {
                    TaskExecutor.workQueue = new LinkedBlockingQueue();
                    TaskExecutor.pool = new ThreadPoolExecutor(5, 5, 3, TimeUnit.SECONDS, TaskExecutor.workQueue, TaskExecutor.threadFactory);
                    TaskExecutor.pool.allowCoreThreadTimeOut(true);
                }
            }

            TaskExecutor.pool.execute(r);
        }
    };

    static {
        // A SynchronousQueue holds nothing, so a 21st concurrent task is rejected instead of
        // queued.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 20, 3, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
        executorService = threadPoolExecutor;
        threadPoolExecutor.setRejectedExecutionHandler(rejectionHandler);
    }
}
