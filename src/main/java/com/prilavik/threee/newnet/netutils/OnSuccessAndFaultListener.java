/*
 * Callback pair that receives either a response text or an error message.
 */
package com.prilavik.threee.newnet.netutils;

public interface OnSuccessAndFaultListener {
    //请求成功，result为响应的文本
    void onSuccess(String result);

    //请求失败
    void onFault(String errorMsg);
}
