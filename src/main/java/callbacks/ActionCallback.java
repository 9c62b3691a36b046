package callbacks;

/**
 * A confirmed action, for example the positive button of a delete dialog.
 */
public interface ActionCallback {
    void onAction();
}
