package com.telletro.ttyx.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {

    public static ThreadPoolManager tpm = null;
    public ExecutorService service = null;

    /**
     * Lazy creation under the class lock; the pool is made once, on first use.
     */
    public static synchronized ThreadPoolManager getInstance(){
        if (tpm == null) {
            tpm = new ThreadPoolManager();
        }

        return tpm;
    }

    public ThreadPoolManager() {
        int cpuNumber = Runtime.getRuntime().availableProcessors();
        // Fixed pool of twice the core count, for example 8 threads on 4 cores. Extra tasks wait
        // in an unbounded queue.
        service = Executors.newFixedThreadPool(cpuNumber * 2);
    }

    public void addTask(Runnable runnable) {
        // The returned Future is dropped, so exceptions thrown by a task are not reported.
        service.submit(runnable);
    }
}
