/*
 * Holds one required SessionManager; a null argument throws at construction, reporting the
 * parameter name "userSessionManager".
 */
package app.session.holder;

import app.session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

public final class SessionHolder {

	public final SessionManager sessionManager;

	public SessionHolder(SessionManager sessionManager) {
		if (sessionManager == null) {
			Intrinsics.checkNotNullParameter(null, "userSessionManager");
			throw null;
		}
		this.sessionManager = sessionManager;
	}
}
