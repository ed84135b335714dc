/*
 * A listener that receives a string result tagged with the caller's request code.
 */
package app.core.listener;

public interface ResultListener {

    void onSuccess(int requestCode, String result);
}
