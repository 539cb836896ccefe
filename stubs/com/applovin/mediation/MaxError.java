// Stand-in for AppLovin MAX's error passed to ad listeners.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
