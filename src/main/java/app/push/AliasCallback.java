/*
 * Copies the alias given at construction into PushAgentHolder.currentAlias when the alias call
 * completes, whatever its outcome; null clears it.
 */
package app.push;

import com.umeng.message.UTrack;

public final class AliasCallback implements UTrack.ICallBack {
    
	public final String alias;
    
	@Override
	public final void onMessage(boolean success, String message) {
		PushAgentHolder.currentAlias = this.alias;
	}

	public AliasCallback(String alias) {
		this.alias = alias;
	}
}
