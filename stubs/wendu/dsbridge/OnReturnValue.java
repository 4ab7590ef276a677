// Stand-in for com.github.wendux:DSBridge-Android 3.0 (no registry serves it): the answer of a
// native-to-JavaScript call.
package wendu.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
