package app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in endpoints of the payment methods' QR photos (part 16, the Alipay and WeChat Pay
 * screens), registered on the one {@link StandInServer}: counter/user/uploadPaymentFile/{type}
 * (type 2 Alipay, 3 WeChat Pay) takes the multipart field "files" and answers the stored path,
 * which the screen then sends as the channel's wayKey to counter/user/addPayment (C2cEndpoints).
 * The uploaded paths of an account sit in its extra "paymentFiles". counter/user/changeCollectionAccount
 * makes the channel of that id (in the account's extra "paymentChannels") the default one of its
 * type (status 1) and the type's other channels not (status 0).
 */
public final class PaymentMethodEndpoints {
    private PaymentMethodEndpoints() {
    }

    public static void install(StandInServer server) {
        server.on("counter/user/changeCollectionAccount", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return StandInServer.fail("10012", "token expired");
            JsonArray channels = a.extra.has("paymentChannels") ? a.extra.getAsJsonArray("paymentChannels") : new JsonArray();
            JsonObject chosen = null;
            for (com.google.gson.JsonElement e : channels) {
                if (e.getAsJsonObject().get("id").getAsString().equals(c.param("id"))) chosen = e.getAsJsonObject();
            }
            if (chosen == null) return StandInServer.fail("40002", "payment channel not found");
            for (com.google.gson.JsonElement e : channels) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("type").getAsInt() == chosen.get("type").getAsInt()) o.addProperty("status", o == chosen ? 1 : 0);
            }
            return StandInServer.ok(null);
        });
        for (String type : new String[]{"2", "3"}) {
            server.on("counter/user/uploadPaymentFile/" + type, c -> {
                StandInServer.Account a = c.account();
                if (a == null) return StandInServer.fail("10012", "token expired");
                if (!c.bodyText.contains("name=\"files\"")) return StandInServer.fail("40010", "no file");
                if (!a.extra.has("paymentFiles")) a.extra.add("paymentFiles", new JsonArray());
                JsonArray files = a.extra.getAsJsonArray("paymentFiles");
                String path = "payment/" + type + "/" + files.size() + ".jpg";
                files.add(path);
                JsonObject info = new JsonObject();
                info.addProperty("path", path);
                info.addProperty("url", server.baseUrl() + "files/" + path);
                return StandInServer.ok(info);
            });
        }
    }
}
