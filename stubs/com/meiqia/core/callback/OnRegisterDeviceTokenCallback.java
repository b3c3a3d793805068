// Stand-in for the Meiqia customer-service SDK (com.meiqia:meiqiasdk, not served): a plain OnRegisterDeviceTokenCallback.
package com.meiqia.core.callback;

public interface OnRegisterDeviceTokenCallback {
    void onSuccess();

    void onFailure(int code, String message);
}
