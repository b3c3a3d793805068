package mvp;

/**
 * Holds the presenter's view until release(); after that getView() returns null, so late
 * replies are dropped instead of reaching a closed screen.
 */
public abstract class BasePresenter<V> {
    private V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public void release() {
        view = null;
    }
}
