/*
 * Forwards each click to a Listener together with the fixed source id given at construction, so
 * one Listener can serve several views.
 */
package com.prilavik.threee.generated.callback;

/**
 * A generated class to route Click events to a Listener implementation.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
	public void onClick(android.view.View view) {
        // The clicked view is passed on unchanged.
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
