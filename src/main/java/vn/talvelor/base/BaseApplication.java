/*
 * Keeps the running Application in a static field set in onCreate, so code without a Context, such
 * as BaseConfig, can reach one.
 */
package vn.talvelor.base;

import android.app.Application;

public class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * Null until the application's onCreate has run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
