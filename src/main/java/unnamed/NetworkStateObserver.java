/*
 * Receives network state events; kind chooses the reaction and context holds a Context. Kind 0
 * publishes each event to NetworkStateHolder.networkState and shows the disconnected message when
 * the state is DISCONNECTED. Kind 1 shows the connected message with a check icon when the state
 * is CONNECTED. Messages are shown only while ActivityRegistry.activityCount is above zero.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkInfo;

import io.bithumb.android.common.R;

import app.base.ActivityRegistry;
import app.core.feature.common.NetworkStateHolder;

public final class NetworkStateObserver<T> implements d.c.a.e.e {
        public final int kind;
        /**
         * Cast to Context when a message is built; it also supplies the strings and the icon.
         */
        public final Object context;

        public NetworkStateObserver(int i, Object obj) {
            this.kind = i;
            this.context = obj;
        }

        @Override
        public final void a(Object obj) {
            switch (kind) {
                case 0:
                    s0.h.b.a.a.a.a networkStateEvent = (s0.h.b.a.a.a.a) obj;
                    // Stored before the state check, so every event reaches the holder, whatever
                    // its state.
                    NetworkStateHolder.networkState.setValue(networkStateEvent);
                    if (networkStateEvent.a_4 == NetworkInfo.State.DISCONNECTED && ActivityRegistry.activityCount > 0) {
                        Context context = (Context) this.context;
                        u0.a.a.a.b(context, context.getString(R.string.network_state_disconnected)).show();
                        return;
                    }
                    return;
                case 1:
                    // Kind 1 does not publish the event; it reacts only to CONNECTED.
                    if (((s0.h.b.a.a.a.a) obj).a_4 == NetworkInfo.State.CONNECTED && ActivityRegistry.activityCount > 0) {
                        Context context2 = (Context) this.context;
                        String string = context2.getString(R.string.network_state_connected);
                        int duration = u0.a.a.a.a;
                        u0.a.a.a.a(context2, string, context2.getDrawable(es.dmoral.toasty.R.drawable.ic_check_white_48dp), u0.a.a.a.d, 0, true, true).show();
                        return;
                    }
                    return;
                default:
                    // Any kind other than 0 or 1 throws on the first event.
                    throw null;
            }
        }
}
