// Stand-in for Tencent X5 (tbssdk) com.tencent.smtt.sdk.ValueCallback: the value handed back to
// the page (e.g. the chosen files of a file input).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
