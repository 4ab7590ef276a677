package app.push;

import androidx.lifecycle.Observer;

import app.user.model.UserSecurity;

/**
 * user security 정보를 관찰하여 userID 변경에 대해 PushAgent alias 처리를 수행한다.
 */
@SuppressWarnings("rawtypes")
public final class AliasObserver<T> implements Observer {
    
	public static final AliasObserver INSTANCE = new AliasObserver();
    
	@Override
    public void onChanged(Object value) {
		UserSecurity userSecurity = (UserSecurity) value;
		if (userSecurity != null) {
			//user security 정보가 존재한다면 userID를 PushAgent alias로 매핑
			PushAgentHolder.pushAgent.setAlias(userSecurity.userId, "UserID", new AliasCallback(userSecurity.userId));
        } else {
			//user security 정보가 없으면 기존 alias를 PushAgent에서 제거한다
			String currentAlias = PushAgentHolder.currentAlias;
			if (currentAlias != null) {
				PushAgentHolder.pushAgent.deleteAlias(currentAlias, "UserID", new AliasCallback(null));
			}
		}
	}
}
