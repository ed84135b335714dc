/*
 * Contract for attaching a view of type V, detaching it, and querying attachment.
 */
package app.mvp;

public interface MvpView<V> {

    void attachUi(V v);

    void detachUi();

    boolean isUiAttach();
}
