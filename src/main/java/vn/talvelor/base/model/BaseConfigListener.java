/*
 * Receives the outcome of BaseConfig.loadNewConfig: one method per request.
 */
package vn.talvelor.base.model;

public interface BaseConfigListener {
    void onSuccess();

    void onFailed();
}
