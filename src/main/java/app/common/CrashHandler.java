/*
 * Replaces the process-wide default uncaught-exception handler with one that first passes the
 * throwable to the previously installed handler and then kills the process. install creates the
 * handler, which captures the prior default in its constructor before the replacement is set.
 */
package app.common;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * 描述：崩溃捕捉处理器
 */

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    /** Application 对象 */
    private Application application;
    /** 系统默认的 UncaughtException 处理类  */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler(Application application) {
        this.application = application;
        // 获取系统默认的 UncaughtException 处理器
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        // Refuses a second install, because the prior default would then be a CrashHandler and
        // uncaughtException would call itself.
        if (CrashHandler.class.getName().equals(defaultHandler.getClass().getName())) {
            throw new IllegalStateException("are you ok?");
        }
    }

    /**
     * 安装当前 CrashHandler
     */
    public static void install(Application application) {
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(application));
    }

    /**
     * 回调异常处理方法
     */
    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        // Handlers whose class is under com.android.internal.os are skipped, so in that case the
        // process is killed without running the platform handler.
        if (defaultHandler != null && !defaultHandler.getClass().getName().startsWith("com.android.internal.os")) {
            // 交给系统默认的 UncaughtException 处理器
            defaultHandler.uncaughtException(thread, throwable);
        }
        // 结束整个进程
        android.os.Process.killProcess(android.os.Process.myPid());
        //退出 JVM
        System.exit(10);
    }
}
