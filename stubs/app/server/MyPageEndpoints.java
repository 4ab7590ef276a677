package app.server;

import static app.server.StandInServer.fail;
import static app.server.StandInServer.obj;
import static app.server.StandInServer.ok;

/**
 * Stand-in server endpoints of the my page (part 03): the support chat (UserApi.getZendeskAuthentication):
 * a signed-in account gets a JWT for the chat service (a made-up token naming its counter), a
 * signed-out caller the expired-session answer; the guide and help pages (UserApi.getHelpUrl): the
 * address a web page that asks for a redirect opens, which is the asked page itself.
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
        server.on("counter/user/anon/help", c -> {
            String url = c.param("url");
            if (url == null || url.isEmpty()) return fail("10002", "url is required");
            return ok(obj("redirectUrl", url));
        });
    }
}
