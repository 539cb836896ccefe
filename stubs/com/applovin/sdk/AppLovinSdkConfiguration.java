// Stand-in for AppLovin's SDK configuration handed to the init listener (nothing of it is read).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
