package items;

/**
 * One row of the home and shop lists: the view type that picks the holder, the data it shows and
 * an optional extra (the shop activity layout, or a map of goods style and color).
 */
public class HomeItem<T> {
    private final int viewType;
    private T data;
    private Object extra;

    public HomeItem(int viewType) {
        this.viewType = viewType;
    }

    public HomeItem(int viewType, Object extra) {
        this.viewType = viewType;
        this.extra = extra;
    }

    public int getViewType() {
        return viewType;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
