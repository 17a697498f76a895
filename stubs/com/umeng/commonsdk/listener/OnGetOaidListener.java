// Stand-in for Umeng common com.umeng.commonsdk.listener.OnGetOaidListener: receives the device OAID.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
