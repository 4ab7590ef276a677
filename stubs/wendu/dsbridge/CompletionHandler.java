// Stand-in for com.github.wendux:DSBridge-Android 3.0 (no registry serves it): the answer channel
// of an asynchronous JavaScript-to-native call.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
