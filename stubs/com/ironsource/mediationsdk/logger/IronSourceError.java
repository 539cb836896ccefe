// Stand-in for IronSource's error object.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Unlike IronSource's, prefixes the code.
     */
    public String getErrorMessage() {
        return errorCode + ": " + errorMessage;
    }
}
