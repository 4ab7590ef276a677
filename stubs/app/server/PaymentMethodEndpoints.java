package app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in endpoints of the payment methods' QR photos (part 16, the Alipay and WeChat Pay
 * screens), registered on the one {@link StandInServer}: counter/user/uploadPaymentFile/{type}
 * (type 2 Alipay, 3 WeChat Pay) takes the multipart field "files" and answers the stored path,
 * which the screen then sends as the channel's wayKey to counter/user/addPayment (C2cEndpoints).
 * The uploaded paths of an account sit in its extra "paymentFiles".
 */
public final class PaymentMethodEndpoints {
    private PaymentMethodEndpoints() {
    }

    public static void install(StandInServer server) {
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
