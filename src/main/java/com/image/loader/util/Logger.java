/*
 * Static helpers that write messages to Android's log under LogConfig.TAG at debug, info, warn or
 * error priority.
 */
package com.image.loader.util;

import android.util.Log;

import com.image.loader.core.LogConfig;

public final class Logger {
    /**
     * Formats only when arguments are given, so a message with a literal % and no args is logged
     * unchanged. With a throwable, a null message is replaced by the throwable's own message, and
     * the stack trace is appended on a new line.
     */
    private static void printLog(int priority, Throwable throwable, String message, Object... args) {
        String str = message;
        if (args.length > 0) {
            str = String.format(message, args);
        }
        if (throwable != null) {
            if (str == null) {
                str = throwable.getMessage();
            }
            str = String.format("%1$s\n%2$s", str, Log.getStackTraceString(throwable));
        }
        Log.println(priority, LogConfig.TAG, str);
    }

    public static void debug(String message, Object... args) {
        printLog(Log.DEBUG, null, message, args);
    }

    public static void logException(Throwable throwable) {
        // Passes a null message so printLog falls back to the throwable's own message.
        printLog(Log.ERROR, throwable, null, new Object[0]);
    }

    public static void info(String message, Object... args) {
        printLog(Log.INFO, null, message, args);
    }

    public static void warn(String message, Object... args) {
        printLog(Log.WARN, null, message, args);
    }

    public static void error(String message, Object... args) {
        printLog(Log.ERROR, null, message, args);
    }
}
