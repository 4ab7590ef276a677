package app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

import static app.server.StandInServer.fail;
import static app.server.StandInServer.obj;
import static app.server.StandInServer.ok;

/**
 * Stand-in server endpoints of the asset jobs (parts 12-14; the app's AssetApi): balances of the
 * spot and loan ("lever") accounts, coin configs, the deposit address and chains of a coin, the
 * withdrawal quota, address check and withdrawal, the withdrawal address book, the internal
 * transfer between the two accounts and the asset records. Spot balances are the account's
 * {@code balances} (shared with the staking endpoints); loan balances live in the account's extra
 * ("assets.lever": coin -> amount); the address book and the records too ("assets.addresses",
 * "assets.records"). A withdrawal takes amount plus fee from the spot balance and is listed in
 * the records (to an account's deposit address: no fee, and the amount is that account's
 * deposit), within what is left of the daily limit; a transfer moves an amount between the
 * accounts. The related platform's balances are the extra "assets.thirdParty" (coin -> amount).
 */
public final class AssetsEndpoints {
    private AssetsEndpoints() {
    }

    /** Coin configs: coin type, min withdrawal, withdrawal fee, precision, least order amount (tickSize). */
    static final String[][] COINS = {{"BTC", "0.001", "0.0005", "8", "0.001"}, {"ETH", "0.01", "0.005", "8", "0.01"},
            {"USDT", "10", "1", "4", "1"}};

    /**
     * Each coin's chains, its first chain first: the coin, the chain's key (what the chain list hands
     * out as chainName, what the withdraw screen matches a coin config by and sends as the
     * withdrawal's coinType, the name of the chain's row in the deposit screen's sheet), the
     * network's name that the screens show, and how the chain's deposit addresses begin.
     */
    static final String[][] CHAINS = {{"BTC", "BTC", "BTC", "bc1q"}, {"ETH", "ETH", "ERC20", "0x"},
            {"USDT", "USDT-ERC20", "ERC20", "0x"}, {"USDT", "USDT-TRC20", "TRC20", "T"}, {"USDT", "USDT-OMNI", "OMNI", "1"}};

    /** The coin of a chain key, or the name itself (a coin's name is taken as well). */
    static String coinOf(String chainOrCoin) {
        for (String[] c : CHAINS) if (c[1].equals(chainOrCoin)) return c[0];
        return chainOrCoin;
    }

    /** Every coin the stand-in trades: the coins above, then the agreement and Smart coins. */
    static List<String> tradedCoins() {
        List<String> coins = new ArrayList<>();
        for (String[][] table : new String[][][]{COINS, TradingEndpoints.AGREEMENT_COINS, TradingEndpoints.SMART_COINS}) {
            for (String[] coin : table) coins.add(coin[0]);
        }
        return coins;
    }

    /** What the account holds of a coin in its spot account: its balance and what its open orders hold. */
    static BigDecimal spotTotal(StandInServer.Account a, String coin) {
        return balance(a, "spot", coin).add(TradingEndpoints.frozen(a, coin));
    }

    static JsonObject config(String coin) {
        for (String[] c : COINS) {
            if (c[0].equals(coin)) {
                return obj("coinName", c[0], "coinType", c[0], "depositePrec", Integer.parseInt(c[3]), "depositeStatus", 1,
                        "minWithdrawCount", new BigDecimal(c[1]), "plateId", "1", "quantityPrec", c[3], "tickSize", new BigDecimal(c[4]),
                        "withdrawFee", new BigDecimal(c[2]), "withdrawPrec", Integer.parseInt(c[3]), "withdrawStatus", 1);
            }
        }
        return null;
    }

    static JsonObject section(StandInServer.Account a, String key) {
        if (!a.extra.has(key)) a.extra.add(key, key.equals("assets.lever") ? new JsonObject() : new JsonArray());
        return key.equals("assets.lever") ? a.extra.getAsJsonObject(key) : null;
    }

    static JsonArray array(StandInServer.Account a, String key) {
        if (!a.extra.has(key)) a.extra.add(key, new JsonArray());
        return a.extra.getAsJsonArray(key);
    }

    /**
     * The loan ("lever") account's totals over all its coins, as the assets tab asks for them (no
     * symbol; LeverEndpoints answers the one-symbol form), in USDT as the tab shows them: the value
     * of its coins, what is borrowed, the difference, its leverage and collateral rate.
     */
    static MockResponse leverTotals(StandInServer server, StandInServer.Account a) {
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal borrowed = BigDecimal.ZERO;
        for (String[] coin : COINS) {
            total = total.add(usdtValue(server, coin[0], balance(a, "lever", coin[0])));
            borrowed = borrowed.add(usdtValue(server, coin[0], LeverEndpoints.borrowed(a, coin[0])));
        }
        return ok(obj("totalAmount", total, "netAmount", total.subtract(borrowed), "leverage", LeverEndpoints.leverage(total, borrowed),
                "cushionRate", LeverEndpoints.cushionRate(total, borrowed),
                "interest", BigDecimal.ZERO, "borrowed", borrowed));
    }

    /** A coin's value in USDT from the tickers (coin-USDT close). */
    static BigDecimal usdtValue(StandInServer server, String coin, BigDecimal amount) {
        if (coin.equals("USDT")) return amount;
        JsonObject t = server.state.tickers.get(coin + "-USDT");
        return t == null ? BigDecimal.ZERO : amount.multiply(t.get("c").getAsBigDecimal());
    }

    static BigDecimal balance(StandInServer.Account a, String type, String coin) {
        if ("lever".equalsIgnoreCase(type)) {
            JsonElement e = section(a, "assets.lever").get(coin);
            return e == null ? BigDecimal.ZERO : e.getAsBigDecimal();
        }
        String v = a.balances.get(coin);
        return v == null ? BigDecimal.ZERO : new BigDecimal(v);
    }

    static void setBalance(StandInServer.Account a, String type, String coin, BigDecimal value) {
        if ("lever".equalsIgnoreCase(type)) section(a, "assets.lever").addProperty(coin, value.toPlainString());
        else a.balances.put(coin, value.toPlainString());
    }

    /** A coin's value in BTC from the tickers (coin-USDT close / BTC-USDT close). */
    static BigDecimal btcValue(StandInServer server, String coin, BigDecimal amount) {
        if (coin.equals("BTC")) return amount;
        JsonObject btc = server.state.tickers.get("BTC-USDT");
        BigDecimal btcPrice = btc == null ? BigDecimal.ONE : btc.get("c").getAsBigDecimal();
        return usdtValue(server, coin, amount).divide(btcPrice, 8, java.math.RoundingMode.DOWN);
    }

    /** A USDT amount in a coin at the tickers' prices (coin-USDT close), to 8 places, without trailing zeros. */
    static BigDecimal inCoin(StandInServer server, String coin, BigDecimal usdt) {
        return new BigDecimal(usdt.divide(usdtValue(server, coin, BigDecimal.ONE), 8, java.math.RoundingMode.DOWN).stripTrailingZeros().toPlainString());
    }

    /**
     * The daily withdrawal limit of an account in USDT, {total, used, left}: 100 BTC over all coins;
     * used is what the account's withdrawals of the day (the machine's local date; to any address or
     * the related platform) are worth at the tickers' prices, left the rest. Read under the account's lock.
     */
    static BigDecimal[] withdrawQuota(StandInServer server, StandInServer.Account a) {
        BigDecimal total = usdtValue(server, "BTC", new BigDecimal("100"));
        BigDecimal used = BigDecimal.ZERO;
        synchronized (a.extra) {
            for (JsonElement e : array(a, "assets.records")) {
                JsonObject o = e.getAsJsonObject();
                LocalDate day = Instant.ofEpochMilli(o.get("createTime").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
                if ("withdraw".equals(o.get("type").getAsString()) && day.equals(LocalDate.now())) {
                    used = used.add(usdtValue(server, o.get("coinType").getAsString(), o.get("quantity").getAsBigDecimal()));
                }
            }
        }
        return new BigDecimal[]{total, used, total.subtract(used).max(BigDecimal.ZERO)};
    }

    /** The refusal of a withdrawal worth more than what is left of the account's daily limit, or null. */
    static MockResponse beyondLimit(StandInServer server, StandInServer.Account a, String coin, BigDecimal quantity) {
        BigDecimal left = withdrawQuota(server, a)[2];
        if (usdtValue(server, coin, quantity).compareTo(left) <= 0) return null;
        return fail("20009", "above the daily withdrawal limit: " + inCoin(server, coin, left).toPlainString() + " " + coin + " left");
    }

    /** Adds a record to the account's asset records, under the account's lock (the quota reads them). */
    static void record(StandInServer.Account a, String coin, String type, BigDecimal quantity, BigDecimal fee, String address, String memo) {
        synchronized (a.extra) {
            JsonArray records = array(a, "assets.records");
            records.add(obj("id", String.valueOf(records.size() + 1), "coinType", coin, "type", type, "quantity", quantity, "fee", fee,
                    "address", address, "memo", memo, "createTime", System.currentTimeMillis(), "status", 1, "txid", null,
                    "acks", null, "blockBrowser", null, "confirmation", null, "isFiatType", null, "remark", null));
        }
    }

    /** The account's deposit address of a coin on the coin's first chain. */
    public static String depositAddress(StandInServer.Account a, String coin) {
        for (String[] chain : CHAINS) if (chain[0].equals(coin)) return depositAddress(a, chain);
        return "0x" + Integer.toHexString((a.counterId + coin).hashCode()) + "standin";
    }

    /** The account's deposit address of a coin on one of its chains (one per account, coin and chain). */
    static String depositAddress(StandInServer.Account a, String[] chain) {
        return chain[3] + Integer.toHexString((a.counterId + chain[0]).hashCode()) + "standin";
    }

    /** The account whose deposit address of the coin, on any of its chains, the address is, or null. */
    static StandInServer.Account owner(StandInServer server, String coin, String address) {
        for (StandInServer.Account other : server.state.accounts.values()) {
            for (String[] chain : CHAINS) if (chain[0].equals(coin) && address.trim().equals(depositAddress(other, chain))) return other;
        }
        return null;
    }

    public static void install(StandInServer server) {
        server.on("spot/user/transactionShow/coinConfig", c -> {
            JsonArray list = new JsonArray();
            for (String[] coin : COINS) list.add(config(coin[0]));
            for (String[] coin : TradingEndpoints.AGREEMENT_COINS) list.add(TradingEndpoints.agreementCoinConfig(coin));
            for (String[] coin : TradingEndpoints.SMART_COINS) list.add(TradingEndpoints.agreementCoinConfig(coin));
            // a chain whose key is not its coin's name has its own config (the coin's, under that key)
            for (String[] chain : CHAINS) {
                if (!chain[1].equals(chain[0])) {
                    JsonObject own = config(chain[0]);
                    own.addProperty("coinType", chain[1]);
                    list.add(own);
                }
            }
            return ok(list);
        });
        // the coins of an account type that deposits and withdrawals offer (none of them takes a memo)
        server.on("spot/user/asset/assetCoinList", c -> {
            JsonArray list = new JsonArray();
            for (String[] coin : COINS) {
                list.add(obj("coinType", coin[0], "memoState", 0, "memoName", null, "type", c.query("type"), "regular", null, "contract", null));
            }
            return ok(list);
        });
        server.on("spot/user/asset/assetList", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String type = c.query("assetType") == null ? "spot" : c.query("assetType").toLowerCase(Locale.ROOT);
            String only = c.query("coinType");
            JsonArray list = new JsonArray();
            // count is what is free; frozen what the open spot orders hold (counted in the BTC value)
            for (String coin : tradedCoins()) {
                if (only != null && !only.isEmpty() && !only.equalsIgnoreCase(coin)) continue;
                BigDecimal count = balance(a, type, coin);
                BigDecimal frozen = type.equals("spot") ? TradingEndpoints.frozen(a, coin) : BigDecimal.ZERO;
                list.add(obj("btcQuantity", btcValue(server, coin, count.add(frozen)), "coinType", coin, "count", count,
                        "frozen", frozen, "type", type));
            }
            return ok(list);
        });
        // loan ("lever") account: each coin's available amount (what a transfer moved in), nothing borrowed
        server.on("spot/lever/transfer/asset/list", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonArray list = new JsonArray();
            for (String[] coin : COINS) {
                if (c.query("coin") != null && !c.query("coin").isEmpty() && !c.query("coin").equalsIgnoreCase(coin[0])) continue;
                BigDecimal count = balance(a, "lever", coin[0]);
                list.add(obj("total", count, "coin", coin[0], "coinFull", coin[0], "available", count, "interest", BigDecimal.ZERO,
                        "borrowed", BigDecimal.ZERO, "rate", BigDecimal.ZERO, "maxTransferAvailable", count, "frozen", BigDecimal.ZERO,
                        "btcAvailable", btcValue(server, coin[0], count)));
            }
            return ok(list);
        });
        server.on("spot/user/asset/transferCoinList", c -> {
            JsonArray list = new JsonArray();
            for (String[] coin : COINS) list.add(obj("coinType", coin[0]));
            return ok(list);
        });
        server.on("spot/user/tranfer/insideTranferGetAsset", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            // out of the loan account: what may leave it (its own part, not held by orders) and what it owes
            if ("lever".equalsIgnoreCase(c.query("fromType"))) {
                return ok(obj("fromCount", LeverEndpoints.transferable(a, c.query("coinType")), "leverBorrwoed", LeverEndpoints.borrowed(a, c.query("coinType"))));
            }
            return ok(obj("fromCount", balance(a, c.query("fromType"), c.query("coinType")), "leverBorrwoed", BigDecimal.ZERO));
        });
        // internal transfer between the spot and loan accounts
        server.on("counter/user/transfer", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String coin = c.param("coinType");
            String from = c.param("from");
            String to = c.param("to");
            BigDecimal quantity;
            try {
                quantity = new BigDecimal(c.param("quantity"));
            } catch (Exception e) {
                return fail("20001", "invalid quantity");
            }
            if (coin == null || from == null || to == null || from.equalsIgnoreCase(to)) return fail("20002", "invalid accounts");
            if (quantity.signum() <= 0) return fail("20001", "invalid quantity");
            BigDecimal have = balance(a, from, coin);
            if (have.compareTo(quantity) < 0) return fail("20003", "insufficient balance");
            if ("lever".equalsIgnoreCase(from) && LeverEndpoints.transferable(a, coin).compareTo(quantity) < 0) {
                return fail("20004", "borrowed funds stay in the leverage account: at most "
                        + LeverEndpoints.transferable(a, coin).stripTrailingZeros().toPlainString() + " " + coin + " may be transferred out");
            }
            setBalance(a, from, coin, have.subtract(quantity));
            setBalance(a, to, coin, balance(a, to, coin).add(quantity));
            // the spot records' change type of a move between the two accounts
            if ("lever".equalsIgnoreCase(to) || "lever".equalsIgnoreCase(from)) {
                record(a, coin, "lever".equalsIgnoreCase(to) ? "spot_transfer_lever" : "lever_transfer_spot", quantity, BigDecimal.ZERO, null, null);
            }
            // the loan account's change list (LeverEndpoints serves it): 6 = transferred in, 7 = transferred out
            if ("lever".equalsIgnoreCase(to) || "lever".equalsIgnoreCase(from)) {
                array(a, "lever.changes").add(obj("amount", quantity.toPlainString(), "borrowedRemain", null, "coin", coin,
                        "interestRemain", "0", "status", "1", "time", System.currentTimeMillis(), "type", "lever".equalsIgnoreCase(to) ? 6 : 7));
            }
            // what comes into the loan account repays the coin's debt first ("Repay loan" after "Transfer in")
            if ("lever".equalsIgnoreCase(to)) LeverEndpoints.repay(a, coin, quantity);
            return ok(new JsonObject());
        });
        // the related platform's balances (coin -> amount) as the assets tab's second page lists them:
        // the account's extra "assets.thirdParty" (none when unset), with their BTC value under "TOTAL_BTC"
        server.on("counter/user/third/asset", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonObject balances = a.extra.has("assets.thirdParty") ? a.extra.getAsJsonObject("assets.thirdParty").deepCopy() : new JsonObject();
            BigDecimal total = BigDecimal.ZERO;
            for (String coin : balances.keySet()) total = total.add(btcValue(server, coin, balances.get(coin).getAsBigDecimal()));
            balances.addProperty("TOTAL_BTC", total);
            return ok(balances);
        });
        // the assets tab's totals in BTC: all the spot (with what open orders hold) and loan balances, what the loan account
        // borrowed, and the difference
        server.on("spot/lever/transfer/asset/collect", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal debt = BigDecimal.ZERO;
            for (String coin : tradedCoins()) {
                total = total.add(btcValue(server, coin, spotTotal(a, coin))).add(btcValue(server, coin, balance(a, "lever", coin)));
                debt = debt.add(btcValue(server, coin, LeverEndpoints.borrowed(a, coin)));
            }
            return ok(obj("total", total, "debt", debt, "net", total.subtract(debt)));
        });
        // the main account's summary: the BTC value of the spot balances, with what open orders hold
        server.on("spot/user/asset/assetAccount", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            BigDecimal spot = BigDecimal.ZERO;
            for (String coin : tradedCoins()) spot = spot.add(btcValue(server, coin, spotTotal(a, coin)));
            return ok(obj("mainAccount", obj("contractAsset", null, "counterId", a.counterId, "counterName", a.email,
                    "spotAsset", spot, "total", spot, "wallteAsset", BigDecimal.ZERO)));
        });
        // deposit address and chains of a coin (one address per account and coin)
        server.on("spot/user/wallet/getUserAddress", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String coin = c.query("coinType");
            if (config(coin) == null) return fail("20004", "unknown coin");
            // the address of each chain of the coin comes in "list" (named by the chain's key); the
            // answer itself is the first chain's
            String min = config(coin).get("minWithdrawCount").getAsString();
            JsonArray list = new JsonArray();
            for (String[] chain : CHAINS) {
                if (chain[0].equals(coin)) {
                    list.add(obj("address", depositAddress(a, chain), "minDepositCount", min, "extendParam", null, "confirmation", "2",
                            "chainName", chain[2], "memoName", null, "name", chain[1], "contract", null, "list", new JsonArray()));
                }
            }
            JsonObject first = list.get(0).getAsJsonObject().deepCopy();
            first.add("list", list);
            return ok(first);
        });
        server.on("spot/user/asset/chainNameList", c -> {
            JsonArray list = new JsonArray();
            for (String[] chain : CHAINS) {
                if (chain[0].equals(c.query("coinType"))) list.add(obj("chainName", chain[1], "regular", null, "name", chain[2]));
            }
            return ok(list);
        });
        // the daily withdrawal limit (withdrawQuota) in BTC and in the asked coin
        server.on("spot/user/wallet/getkycQuota", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String coin = coinOf(c.query("coinType"));
            if (config(coin) == null) return fail("20004", "unknown coin");
            BigDecimal[] quota = withdrawQuota(server, a);
            BigDecimal total = quota[0];
            BigDecimal used = quota[1];
            BigDecimal left = quota[2];
            return ok(obj("dealBtc", inCoin(server, "BTC", used).doubleValue(), "surplusBtc", inCoin(server, "BTC", left).doubleValue(),
                    "surplusQuantity", inCoin(server, coin, left), "totalBtc", inCoin(server, "BTC", total), "totalQuantity", inCoin(server, coin, total)));
        });
        server.on("spot/user/wallet/checkWithdrawAddr", c -> {
            String address = c.param("address");
            return address == null || address.trim().length() < 8 ? fail("20005", "invalid address") : ok(new JsonObject());
        });
        // the withdraw screen's address check: the address type (2 = an address of an account of
        // this exchange, sent without a fee, as the wallet page reads it; 1 = any other address),
        // the same refusal of a short address as above
        server.on("spot/user/wallet/getWithdrawType", c -> {
            String coin = c.query("coinType");
            if (config(coin) == null) return fail("20004", "unknown coin");
            String address = c.query("address");
            if (address == null || address.trim().length() < 8) return fail("20005", "invalid address");
            return ok(owner(server, coin, address) != null ? 2 : 1);
        });
        // withdrawal: amount at least the coin's minimum plus its fee (the "Minimum" the withdraw screen
        // shows and flags), amount plus fee within the spot balance, the amount's worth within what is
        // left of the daily limit; checked and taken under the account's lock
        server.on("spot/user/wallet/withdraw", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            // the withdraw screen sends the picked chain's key
            String coin = coinOf(c.param("coinType"));
            JsonObject cfg = config(coin);
            if (cfg == null) return fail("20004", "unknown coin");
            String address = c.param("address");
            if (address == null || address.isEmpty()) return fail("20005", "invalid address");
            String code = c.param("capitalCode");
            if (code == null || code.isEmpty()) return fail("20006", "wrong fund password");
            BigDecimal quantity;
            try {
                quantity = new BigDecimal(c.param("quantity"));
            } catch (Exception e) {
                return fail("20001", "invalid quantity");
            }
            BigDecimal minimum = cfg.get("minWithdrawCount").getAsBigDecimal().add(cfg.get("withdrawFee").getAsBigDecimal());
            if (quantity.compareTo(minimum) < 0) return fail("20007", "below the minimum withdrawal");
            // to an account's deposit address (getWithdrawType's 2): no fee, credited to that account
            StandInServer.Account payee = owner(server, coin, address);
            BigDecimal fee = payee != null ? BigDecimal.ZERO : cfg.get("withdrawFee").getAsBigDecimal();
            synchronized (a.extra) {
                BigDecimal have = balance(a, "spot", coin);
                if (have.compareTo(quantity.add(fee)) < 0) return fail("20003", "insufficient balance");
                MockResponse beyond = beyondLimit(server, a, coin, quantity);
                if (beyond != null) return beyond;
                setBalance(a, "spot", coin, have.subtract(quantity).subtract(fee));
                record(a, coin, "withdraw", quantity, fee, address, c.param("extendParam"));
            }
            if (payee != null) {
                synchronized (payee.extra) {
                    setBalance(payee, "spot", coin, balance(payee, "spot", coin).add(quantity));
                    record(payee, coin, "recharge", quantity, BigDecimal.ZERO, address, c.param("extendParam"));
                }
            }
            return ok(new JsonObject());
        });
        // the withdraw to the related platform (no endpoint known; paths named after the withdraw
        // above): an internal transfer, so no fee and no address, within the daily limit as well; the
        // coins it takes are listed
        server.on("spot/user/wallet/withdrawPlatformCoinTypes", c -> {
            JsonArray list = new JsonArray();
            for (String[] coin : COINS) list.add(coin[0]);
            return ok(list);
        });
        server.on("spot/user/wallet/withdrawPlatform", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String coin = c.param("coinType");
            JsonObject cfg = config(coin);
            if (cfg == null) return fail("20004", "unknown coin");
            String code = c.param("capitalCode");
            if (code == null || code.isEmpty()) return fail("20006", "wrong fund password");
            BigDecimal quantity;
            try {
                quantity = new BigDecimal(c.param("qty"));
            } catch (Exception e) {
                return fail("20001", "invalid quantity");
            }
            if (quantity.compareTo(cfg.get("minWithdrawCount").getAsBigDecimal()) < 0) return fail("20007", "below the minimum withdrawal");
            synchronized (a.extra) {
                BigDecimal have = balance(a, "spot", coin);
                if (have.compareTo(quantity) < 0) return fail("20003", "insufficient balance");
                MockResponse beyond = beyondLimit(server, a, coin, quantity);
                if (beyond != null) return beyond;
                setBalance(a, "spot", coin, have.subtract(quantity));
                record(a, coin, "withdraw", quantity, BigDecimal.ZERO, "platform", null);
            }
            return ok(new JsonObject());
        });
        // address book
        server.on("spot/user/wallet/queryWithdrawAddr", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String coin = c.query("coinType");
            JsonArray list = new JsonArray();
            for (JsonElement e : array(a, "assets.addresses")) {
                if (coin == null || coin.isEmpty() || coin.equals(e.getAsJsonObject().get("coinType").getAsString())) list.add(e);
            }
            return ok(list);
        });
        server.on("spot/user/wallet/addWithdrawAddr", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            String address = c.param("address");
            if (address == null || address.trim().isEmpty()) return fail("20005", "invalid address");
            JsonArray book = array(a, "assets.addresses");
            book.add(obj("id", String.valueOf(System.nanoTime()), "coinType", c.param("coinType"), "address", address,
                    "extendParam", c.param("extendParam"), "mark", c.param("mark"), "createTime", System.currentTimeMillis(), "type", 0));
            return ok(new JsonObject());
        });
        server.on("spot/user/wallet/updateWithdrawAddr", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            for (JsonElement e : array(a, "assets.addresses")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("id").getAsString().equals(c.param("id"))) {
                    for (String k : new String[]{"address", "extendParam", "mark"}) if (c.param(k) != null) o.addProperty(k, c.param(k));
                    return ok(new JsonObject());
                }
            }
            return fail("20008", "address not found");
        });
        server.on("spot/user/wallet/delWithdrawAddr", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            JsonArray book = array(a, "assets.addresses");
            for (int i = 0; i < book.size(); i++) {
                if (book.get(i).getAsJsonObject().get("id").getAsString().equals(c.param("id"))) {
                    book.remove(i);
                    return ok(new JsonObject());
                }
            }
            return fail("20008", "address not found");
        });
        // the kinds of asset change the records page filters by ("all" first)
        server.on("spot/user/anon/walletChangeTypeList", c -> {
            JsonArray list = new JsonArray();
            for (String type : new String[]{"all", "recharge", "withdraw", "spot_transfer_lever", "lever_transfer_spot"}) list.add(obj("msg", type, "type", type, "checked", false));
            return ok(list);
        });
        // asset records, newest first, paged (page from 1)
        server.on("spot/user/asset/spotAssetDetail", c -> {
            StandInServer.Account a = c.account();
            if (a == null) return fail("10012", "token expired");
            List<JsonElement> all = new ArrayList<>();
            for (JsonElement e : array(a, "assets.records")) {
                JsonObject o = e.getAsJsonObject();
                String coin = c.query("coinType");
                String type = c.query("type");
                if (coin != null && !coin.isEmpty() && !coin.equals(o.get("coinType").getAsString())) continue;
                if (type != null && !type.isEmpty() && !type.equals(o.get("type").getAsString())) continue;
                all.add(0, e);
            }
            int page = Math.max(1, Integer.parseInt(c.query("page") == null ? "1" : c.query("page")));
            int count = Integer.parseInt(c.query("count") == null ? "20" : c.query("count"));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * count; i < Math.min(all.size(), page * count); i++) list.add(all.get(i));
            return ok(obj("num", all.size(), "list", list));
        });
    }
}
