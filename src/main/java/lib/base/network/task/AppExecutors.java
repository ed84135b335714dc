/*
 * Provides one shared pool of three daemon threads, all named work-executor. Extra tasks wait in
 * an unbounded queue.
 */
package lib.base.network.task;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池
 */
public class AppExecutors {

    public static final Executor workExecutor = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "work-executor");
        thread.setDaemon(true);
        return thread;
    });
}
