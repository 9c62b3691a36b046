package app.binding.callback;

import android.view.View;

/**
 * Click listener that data binding puts on a view bound to a click handler: each view gets its
 * own source id and the binding's handler is told which one was clicked.
 */
public final class ClickCallbackListener implements View.OnClickListener {
    public final ClickHandler mListener;
    public final int mSourceId;

    public ClickCallbackListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId);
    }

    /** Implemented by the binding; sourceId is the one given to the clicked view's listener. */
    public interface ClickHandler {
        void onClick(int sourceId);
    }
}
