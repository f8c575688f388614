// Backend stand-in (stubs/server): its content, read from data.json (next to this class, on the
// classpath or under stubs/server/stubs/server/), and its state, kept in memory: users and
// their tokens, SMS codes, follows, purchases, ad unlocks, tasks, sign-ins, comments, orders.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    final String base;
    final JsonObject data;
    final Map<String, JsonObject> comics = new LinkedHashMap<>();
    final Map<String, JsonObject> chapters = new LinkedHashMap<>();
    final Map<String, String> chapterComic = new HashMap<>();

    final List<User> users = new ArrayList<>();
    final Map<String, String> codes = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Reply> replies = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Store(String base) {
        this.base = base;
        this.data = JsonParser.parseString(load().replace("{base}", base)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("comics")) {
            JsonObject comic = e.getAsJsonObject();
            comics.put(comic.get("id").getAsString(), comic);
            for (JsonElement c : comic.getAsJsonArray("chapters")) {
                String id = c.getAsJsonObject().get("id").getAsString();
                chapters.put(id, c.getAsJsonObject());
                chapterComic.put(id, comic.get("id").getAsString());
            }
        }
    }

    private static String load() {
        try (InputStream in = Store.class.getResourceAsStream("data.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Path file = Paths.get(System.getProperty("stub.server.data", "stubs/server/stubs/server/data.json"));
            return Files.readString(file, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("data.json of the backend stand-in not found", e);
        }
    }

    synchronized String newId() {
        return String.valueOf(++nextId);
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Makes a 6-digit code for a mobile and prints it to the log, as the SMS gateway would send it. */
    synchronized String makeCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return code;
    }

    synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** A code is good once: it is used up when it matches. */
    synchronized boolean useCode(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(codes.get(mobile))) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }

    synchronized boolean markPaid(String orderId) {
        Order order = orders.get(orderId);
        if (order == null) {
            return false;
        }
        order.status = 1;
        return true;
    }

    User userByToken(String token) {
        for (User u : users) {
            if (token != null && token.equals(u.accessToken)) {
                return u;
            }
        }
        return null;
    }

    User userBy(java.util.function.Predicate<User> test) {
        for (User u : users) {
            if (test.test(u)) {
                return u;
            }
        }
        return null;
    }

    User newUser() {
        User u = new User();
        u.id = newId();
        u.username = "用户" + u.id;
        u.score = data.get("newUserScore").getAsInt();
        u.accessToken = newToken();
        u.refreshToken = newToken();
        users.add(u);
        return u;
    }

    String img(int w, int h, String color) {
        return base + "/img/" + w + "x" + h + "/" + color + ".png";
    }

    List<JsonObject> chaptersOf(String comicId) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject comic = comics.get(comicId);
        if (comic != null) {
            for (JsonElement c : comic.getAsJsonArray("chapters")) {
                list.add(c.getAsJsonObject());
            }
        }
        return list;
    }

    static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsString());
        }
        return list;
    }

    static final class User {
        String id;
        String accessToken;
        String refreshToken;
        String username;
        String mobile;
        String password;
        String deviceId;
        String wechat;
        String qq;
        String sign = "";
        int sex;
        int score;
        int isvip;
        long vipStart;
        long vipEnd;
        int autoBuy;
        String privacyPassword;
        String conflictMobile;
        long created = System.currentTimeMillis();
        final Set<String> follows = new LinkedHashSet<>();
        final Set<String> bought = new HashSet<>();
        final Set<String> read = new HashSet<>();
        final Map<String, Integer> adUnlocks = new HashMap<>();
        final Map<String, Integer> taskDone = new HashMap<>();
        final Set<String> taskClaimed = new HashSet<>();
        final Set<String> readMessages = new HashSet<>();
        int signDays;
        String lastSignDay;
    }

    static final class Comment {
        String id;
        String bookId;
        String chapterId;
        String userId;
        String content;
        long time;
        final Set<String> likes = new HashSet<>();
    }

    static final class Reply {
        String id;
        String commentId;
        String fromId;
        String toId;
        String content;
        long time;
        final Set<String> likes = new HashSet<>();
    }

    static final class Order {
        String id;
        String userId;
        JsonObject item;
        int payType;
        int status;
        boolean submitted;
    }
}
