/*
 * Adapts an RxJava observer to the two-method listener by reading each response body to text.
 */
package com.prilavik.threee.newnet.netutils;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;
import okhttp3.ResponseBody;

/**
 * 把响应文本交给onSuccess，失败的信息交给onFault
 */
public class OnSuccessAndFaultSub extends DisposableObserver<ResponseBody> {

    private final OnSuccessAndFaultListener listener;

    public OnSuccessAndFaultSub(OnSuccessAndFaultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(ResponseBody body) {
        String result;
        try {
            // string() reads the whole body and closes it, so the body can be read only once.
            result = body.string();
        } catch (IOException e) {
            // Sends a read failure down the same onFault path as a request error.
            onError(e);
            return;
        }
        listener.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        listener.onFault(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onComplete() {
    }
}
