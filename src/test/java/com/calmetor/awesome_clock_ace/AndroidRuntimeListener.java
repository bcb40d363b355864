/*
 * Runs once as the test run starts and installs a handler that prints the stack trace of any
 * uncaught error, keeping any handler already set.
 */
package com.calmetor.awesome_clock_ace;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Gives the test JVM what every Android process has before its Application starts: a default uncaught-exception
 * handler, which GlobalApp wraps in its CrashHandler.
 */
public class AndroidRuntimeListener extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        }
    }
}
