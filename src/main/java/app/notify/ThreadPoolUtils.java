/*
 * Runs tasks on executor, which hands each task straight to a thread through a SynchronousQueue
 * and grows from 1 to 20 threads that end after 3 idle seconds. When all 20 are busy a task is
 * rejected, and rejectedHandler passes it to a second pool of 5 threads with an unbounded queue.
 * That pool is created on the first rejection. Both pools name threads AsyncTask # plus one shared
 * counter.
 */
package app.notify;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.StringUtils;

/**
 * 线程池3
 *
 */
public class ThreadPoolUtils {

    public static final ThreadFactory threadFactory = new ThreadFactory() {
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, StringUtils.newBuilder("AsyncTask #").append(threadNumber.getAndIncrement()).toString());
        }
    };

    public static ThreadPoolExecutor threadPool;
    public static LinkedBlockingQueue<Runnable> workQueue;

    public static final RejectedExecutionHandler rejectedHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // Locking the handler object ensures concurrent rejections create only one fallback
            // pool.
            synchronized (this) {
                if (threadPool == null) {
                    //指定一个线程池执行队列，当线程数量超过corePoolSize时，则进入此队列进行等待
                    workQueue = new LinkedBlockingQueue<>();
                    threadPool = new ThreadPoolExecutor(5, 5, 3, TimeUnit.SECONDS, workQueue, threadFactory);
                    // Lets the 5 fallback threads also end after 3 idle seconds.
                    threadPool.allowCoreThreadTimeOut(true);
                }
            }
            threadPool.execute(r);
        }
    };


    /**
     * 线程池3:无固定大小队列的特征，如果需要执行的线程数量超过maximumPoolSize时，
     * 将调用rejectedExecution方法，交由另一个带队列的线程池执行
     */
    public final static ExecutorService executor = new ThreadPoolExecutor(1, 20,
            3, TimeUnit.SECONDS,//存活时间
            new SynchronousQueue<>(),//等待队列
            threadFactory);

    static {
        ((ThreadPoolExecutor) executor).setRejectedExecutionHandler(rejectedHandler);
    }
}
