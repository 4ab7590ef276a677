/*
 * Factory used through a Kotlin lazy to create the order book background thread on first use. It
 * starts the thread before returning it, since HandlerThread.getLooper returns null for a thread
 * that has not started.
 */
package app.torvotro.notice;

import android.os.HandlerThread;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class HandlerThreadFactory extends Lambda<HandlerThread> implements Function0<HandlerThread> {

    public static final HandlerThreadFactory instance = new HandlerThreadFactory();

    @Override
    public HandlerThread invoke() {
        HandlerThread handlerThread = new HandlerThread("OrderBookTransformation");
        handlerThread.start();
        return handlerThread;
    }

    public HandlerThreadFactory() {
        super(0);
    }
}
