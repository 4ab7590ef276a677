package app.server;

import static app.server.StandInServer.fail;
import static app.server.StandInServer.obj;
import static app.server.StandInServer.ok;

/**
 * Stand-in server endpoint of the my page's support chat (part 03; UserApi.getZendeskAuthentication):
 * a signed-in account gets a JWT for the chat service (a made-up token naming its counter), a
 * signed-out caller the expired-session answer.
 */
public final class MyPageEndpoints {
    private MyPageEndpoints() {
    }

    public static void install(StandInServer server) {
        server.on("counter/user/zendesk/authentication", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            return ok(obj("jwt", "chat-jwt-" + a.counterId));
        });
    }
}
