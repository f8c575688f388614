// Backend stand-in (stubs/server): one handler per path that the app POSTs (see the app's
// app.api.remote services). Each reads the form fields and the caller's token, works on the
// Store, and answers the envelope {"code":200,"msg":"success","data":...}, or another code
// with a msg on a refusal: 403 not logged in, 402 unknown token, 400 wrong input, wrong code
// or password, 405 not enough coins, 406 chapter locked, -2099 the mobile must be changed.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Routes {
    private static final Gson GSON = new Gson();
    private static final long DAY = 86_400_000L;

    interface Handler {
        Object handle(Req r);
    }

    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final class Req {
        final Map<String, String> form;
        final String token;

        Req(Map<String, String> form, String token) {
            this.form = form;
            this.token = token;
        }

        String s(String name) {
            return form.get(name);
        }

        String need(String name) {
            String v = form.get(name);
            if (v == null || v.isEmpty()) {
                throw new Refusal(400, "缺少参数 " + name);
            }
            return v;
        }

        int i(String name, int def) {
            try {
                return form.containsKey(name) ? Integer.parseInt(form.get(name)) : def;
            } catch (NumberFormatException e) {
                throw new Refusal(400, "参数错误 " + name);
            }
        }

        Store.User optUser() {
            return store.userByToken(token);
        }

        Store.User user() {
            if (token == null) {
                throw new Refusal(403, "请先登录");
            }
            Store.User u = store.userByToken(token);
            if (u == null) {
                throw new Refusal(402, "登录已失效，请重新登录");
            }
            return u;
        }
    }

    private final Store store;
    private final Map<String, Handler> table = new HashMap<>();

    Routes(Store store) {
        this.store = store;
        comicRoutes();
        homeRoutes();
        commentRoutes();
        userRoutes();
        taskRoutes();
        payRoutes();
        otherRoutes();
    }

    synchronized boolean knows(String token) {
        return store.userByToken(token) != null;
    }

    synchronized JsonObject call(String path, Map<String, String> form, String token) {
        JsonObject reply = new JsonObject();
        Handler h = table.get(path);
        try {
            if (h == null) {
                throw new Refusal(404, "没有这个接口: " + path);
            }
            Object data = h.handle(new Req(form, token));
            reply.addProperty("code", 200);
            reply.addProperty("msg", "success");
            reply.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (Refusal r) {
            reply.addProperty("code", r.code);
            reply.addProperty("msg", r.getMessage());
            reply.add("data", JsonNull.INSTANCE);
        }
        return reply;
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static <T> List<T> page(List<T> all, int page, int limit) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * Math.max(limit, 1));
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + Math.max(limit, 1)));
    }

    static JsonObject pageOf(List<JsonObject> all, int page, int limit) {
        JsonArray list = new JsonArray();
        page(all, page, limit).forEach(list::add);
        return obj("list", list, "page", Math.max(page, 1), "limit", limit, "total", all.size());
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private JsonObject comicOrRefuse(String id) {
        JsonObject c = id == null ? null : store.comics.get(id);
        if (c == null) {
            throw new Refusal(400, "漫画不存在");
        }
        return c;
    }

    private List<String> categoryNames(JsonObject comic) {
        List<String> names = new ArrayList<>();
        for (JsonElement id : comic.getAsJsonArray("categories")) {
            for (JsonElement cat : store.data.getAsJsonArray("categories")) {
                if (cat.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                    names.add(cat.getAsJsonObject().get("name").getAsString());
                }
            }
        }
        return names;
    }

    /** The app's Comic bean. */
    private JsonObject comicJson(JsonObject c, Store.User u) {
        String color = str(c, "color");
        List<JsonObject> chapters = store.chaptersOf(str(c, "id"));
        JsonObject last = chapters.get(chapters.size() - 1);
        return obj("id", str(c, "id"), "title", str(c, "title"), "author", str(c, "author"), "describe", str(c, "describe"),
                "categories", categoryNames(c), "vThumb", store.img(300, 400, color), "hThumb", store.img(640, 360, color),
                "is_end", c.get("isEnd").getAsInt(), "is_new", c.get("isNew").getAsInt(), "heat", c.get("heat").getAsInt(),
                "vipComic", c.get("vipComic").getAsInt(), "collect", u != null && u.follows.contains(str(c, "id")) ? 1 : 0,
                "chapterCount", chapters.size(), "lastChapterId", str(last, "id"), "lastChapterTitle", str(last, "title"));
    }

    /** A comic as the app's BannerInfo (home sections, rankings, search hot list, "more" lists). */
    private JsonObject bannerJson(JsonObject c, int position) {
        return obj("bookId", str(c, "id"), "title", str(c, "title"), "name", str(c, "title"), "desc", str(c, "describe"),
                "author", str(c, "author"), "thumb", store.img(300, 400, str(c, "color")), "icon", store.img(640, 360, str(c, "color")),
                "categories", categoryNames(c), "vipComic", c.get("vipComic").getAsInt(), "is_new", c.get("isNew").getAsInt(),
                "collect", String.valueOf(c.get("heat").getAsInt()), "dumpType", 1, "position", position, "loginType", 3, "abTest", "0");
    }

    private List<JsonObject> comicsWhere(Predicate<JsonObject> test, Comparator<JsonObject> order, Store.User u) {
        List<JsonObject> found = new ArrayList<>();
        store.comics.values().stream().filter(test).sorted(order).forEach(c -> found.add(comicJson(c, u)));
        return found;
    }

    private static Comparator<JsonObject> by(String key) {
        return Comparator.comparingInt((JsonObject c) -> c.get(key).getAsInt()).reversed();
    }

    private boolean unlocked(Store.User u, JsonObject chapter) {
        return chapter.get("price").getAsInt() == 0
                || (u != null && (u.bought.contains(str(chapter, "id")) || vip(u)));
    }

    private static boolean vip(Store.User u) {
        return u.isvip > 1 && u.vipEnd > System.currentTimeMillis();
    }

    // ---------------------------------------------------------------- comics

    private void comicRoutes() {
        table.put("comic/like", r -> {
            Store.User u = r.optUser();
            JsonArray list = new JsonArray();
            comicsWhere(c -> u == null || !u.follows.contains(str(c, "id")), by("heat"), u).forEach(list::add);
            return list;
        });
        table.put("comic/detail", r -> comicJson(comicOrRefuse(r.need("work_id")), r.optUser()));
        table.put("v/comic/chapter_list", r -> {
            Store.User u = r.optUser();
            JsonObject comic = comicOrRefuse(r.need("work_id"));
            JsonArray list = new JsonArray();
            for (JsonObject ch : store.chaptersOf(str(comic, "id"))) {
                int price = ch.get("price").getAsInt();
                list.add(obj("chapter_id", str(ch, "id"), "work_id", str(comic, "id"), "title", str(ch, "title"),
                        "thumb", store.img(320, 180, str(comic, "color")), "price", price, "status", price > 0 ? 1 : 0,
                        "is_buy", unlocked(u, ch) ? 1 : 0, "is_new", ch == store.chaptersOf(str(comic, "id")).get(0) ? 0 : comic.get("isNew").getAsInt(),
                        "is_read", u != null && u.read.contains(str(ch, "id")) ? 1 : 0));
            }
            return Scrambler.scramble(list.toString());
        });
        table.put("v/comic/chapter_detail", r -> {
            // "hide" asks the reader's ad slots away; this backend puts no ad slots in a chapter.
            Store.User u = r.optUser();
            String chapterId = r.need("chapter_id");
            JsonObject ch = store.chapters.get(chapterId);
            if (ch == null || (r.s("work_id") != null && !r.s("work_id").equals(store.chapterComic.get(chapterId)))) {
                throw new Refusal(400, "章节不存在");
            }
            if (!unlocked(u, ch)) {
                throw new Refusal(406, "本章节需要解锁");
            }
            if (u != null) {
                u.read.add(chapterId);
            }
            JsonArray colors = store.data.getAsJsonArray("pageColors");
            int count = ch.get("pages").getAsInt();
            JsonArray content = new JsonArray();
            for (int p = 0; p < count; p++) {
                content.add(obj("id", chapterId, "title", str(ch, "title"), "url", store.img(720, 1080, colors.get(p % colors.size()).getAsString()),
                        "position", p, "count", count, "type", 0, "width", 720, "height", 1080));
            }
            return Scrambler.scramble(obj("id", chapterId, "chapter_id", chapterId, "work_id", store.chapterComic.get(chapterId),
                    "title", str(ch, "title"), "content", content).toString());
        });
        table.put("comic/chapter_buy", r -> {
            Store.User u = r.user();
            String chapterId = r.need("chapter_id");
            JsonObject ch = store.chapters.get(chapterId);
            if (ch == null || !store.chapterComic.get(chapterId).equals(r.s("work_id"))) {
                throw new Refusal(400, "章节不存在");
            }
            if (unlocked(u, ch)) {
                return obj("score", u.score);
            }
            int price = ch.get("price").getAsInt();
            if (u.score < price) {
                throw new Refusal(405, "金币不足，请充值");
            }
            u.score -= price;
            u.bought.add(chapterId);
            return obj("score", u.score);
        });
        table.put("watch_ad_unlock_chapter", r -> {
            Store.User u = r.user();
            String chapterId = r.need("chapter_id");
            if (!store.chapters.containsKey(chapterId)) {
                throw new Refusal(400, "章节不存在");
            }
            String today = LocalDate.now().toString();
            int used = u.adUnlocks.getOrDefault(today, 0);
            int perDay = store.data.get("adUnlockPerDay").getAsInt();
            if (used >= perDay) {
                throw new Refusal(400, "今日看视频解锁次数已用完");
            }
            u.adUnlocks.put(today, used + 1);
            u.bought.add(chapterId);
            // the count of unlocks the user had before this one; the app keeps data - 1
            return perDay - used;
        });
        table.put("my/download_handle", r -> {
            Store.User u = r.user();
            return obj("type", r.i("type", 0), "status", vip(u) ? 1 : 0, "isVip", vip(u) ? 1 : 0);
        });
        table.put("search_recommend", r -> {
            JsonArray list = new JsonArray();
            int pos = 0;
            for (String id : Store.strings(store.data.getAsJsonArray("searchHot"))) {
                list.add(bannerJson(store.comics.get(id), pos++));
            }
            return list;
        });
        table.put("search", r -> {
            String value = r.s("value") == null ? "" : r.s("value").trim();
            return pageOf(comicsWhere(c -> str(c, "title").contains(value) || str(c, "author").contains(value), by("heat"), r.optUser()),
                    r.i("page", 1), r.i("limit", 30));
        });
        table.put("shelf/follow", r -> {
            Store.User u = r.user();
            u.follows.add(str(comicOrRefuse(r.need("work_id")), "id"));
            return "已加入书架";
        });
        table.put("shelf/unfollow", r -> {
            r.user().follows.remove(r.need("work_id"));
            return "已移出书架";
        });
        table.put("shelf/unfollow_batch", r -> {
            Store.User u = r.user();
            for (String id : r.need("work_ids").split(",")) {
                u.follows.remove(id.trim());
            }
            return "已移出书架";
        });
        table.put("shelf/follow_list", r -> {
            Store.User u = r.user();
            List<JsonObject> list = new ArrayList<>();
            List<String> ids = new ArrayList<>(u.follows);
            for (int i = ids.size() - 1; i >= 0; i--) {
                list.add(comicJson(store.comics.get(ids.get(i)), u));
            }
            return pageOf(list, r.i("page", 1), r.i("limit", 30));
        });
    }

    // ---------------------------------------------------------------- home

    private JsonArray bannersOf(String code) {
        JsonArray list = new JsonArray();
        JsonArray banners = store.data.getAsJsonObject("banners").getAsJsonArray(code);
        if (banners != null) {
            int pos = 0;
            for (JsonElement e : banners) {
                JsonObject b = e.getAsJsonObject();
                JsonObject item = bannerJson(store.comics.get(str(b, "bookId")), pos++);
                item.addProperty("title", str(b, "title"));
                item.addProperty("dumpType", b.get("dumpType").getAsInt());
                item.addProperty("chapterId", str(b, "chapterId"));
                item.addProperty("thumb", store.img(750, 300, str(b, "color")));
                item.addProperty("icon", store.img(750, 300, str(b, "color")));
                list.add(item);
            }
        }
        return list;
    }

    private JsonObject recommendById(String id) {
        for (Map.Entry<String, JsonElement> tab : store.data.getAsJsonObject("recommends").entrySet()) {
            for (JsonElement e : tab.getValue().getAsJsonArray()) {
                if (str(e.getAsJsonObject(), "id").equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new Refusal(400, "栏目不存在");
    }

    private List<JsonObject> sectionBooks(JsonObject section) {
        List<JsonObject> list = new ArrayList<>();
        int pos = 0;
        for (String id : Store.strings(section.getAsJsonArray("books"))) {
            list.add(bannerJson(store.comics.get(id), pos++));
        }
        return list;
    }

    private void homeRoutes() {
        table.put("home/banner", r -> bannersOf(String.valueOf(r.i("type", 2))));
        table.put("home/recommend", r -> {
            JsonArray out = new JsonArray();
            JsonArray sections = store.data.getAsJsonObject("recommends").getAsJsonArray(String.valueOf(r.i("type", 2)));
            if (sections != null) {
                for (JsonElement e : sections) {
                    JsonObject s = e.getAsJsonObject();
                    JsonArray books = new JsonArray();
                    sectionBooks(s).forEach(books::add);
                    out.add(obj("id", s.get("id").getAsInt(), "title", str(s, "title"), "styleType", s.get("styleType").getAsInt(),
                            "titleType", 0, "titleImg", null, "icon", store.img(48, 48, "f0ad4e"), "abTest", "0", "list", books));
                }
            }
            return out;
        });
        table.put("home/recommend_list", r -> {
            JsonArray list = new JsonArray();
            page(sectionBooks(recommendById(r.need("id"))), r.i("page", 1), r.i("limit", 30)).forEach(list::add);
            return list;
        });
        table.put("home/update", r -> {
            List<JsonObject> all = new ArrayList<>();
            store.comics.values().stream().sorted(by("updated")).forEach(c -> {
                List<JsonObject> chapters = store.chaptersOf(str(c, "id"));
                JsonObject last = chapters.get(chapters.size() - 1);
                all.add(obj("bookId", str(c, "id"), "chapterId", str(last, "id"), "title", str(c, "title"),
                        "idx", chapters.size(), "thumb", store.img(300, 400, str(c, "color"))));
            });
            JsonArray list = new JsonArray();
            page(all, r.i("page", 1), r.i("limit", 30)).forEach(list::add);
            return list;
        });
        table.put("home/free", r -> pageOf(comicsWhere(c -> c.get("free").getAsInt() == 1, by("heat"), r.optUser()),
                r.i("page", 1), r.i("limit", 30)));
        table.put("home/category", r -> store.data.getAsJsonArray("categories"));
        table.put("home/category_list", r -> {
            int category = r.i("category_id", 0);
            int state = r.i("filter_two", 0);
            int charge = r.i("filter_three", 0);
            int sort = r.i("filter_four", 2);
            Predicate<JsonObject> test = c -> {
                boolean inCategory = category == 0;
                for (JsonElement id : c.getAsJsonArray("categories")) {
                    inCategory |= id.getAsInt() == category;
                }
                // filter two: 0 all, 2 running, 3 finished; filter three: 0 all, 1 free, 2 paid
                boolean stateOk = state == 0 || (state == 2 && c.get("isEnd").getAsInt() == 0) || (state == 3 && c.get("isEnd").getAsInt() == 1);
                boolean chargeOk = charge == 0 || (charge == 1) == (c.get("free").getAsInt() == 1);
                return inCategory && stateOk && chargeOk;
            };
            // filter four: 1 most read first, 2 newest first
            return pageOf(comicsWhere(test, by(sort == 1 ? "heat" : "updated"), r.optUser()), r.i("page", 1), r.i("limit", 30));
        });
        table.put("home/leaderboard", r -> {
            JsonArray list = new JsonArray();
            boolean first = true;
            for (JsonElement e : store.data.getAsJsonArray("rankings")) {
                list.add(obj("id", str(e.getAsJsonObject(), "id"), "title", str(e.getAsJsonObject(), "title"), "isCheck", first));
                first = false;
            }
            return list;
        });
        table.put("home/leaderboard_list", r -> {
            String id = r.need("id");
            for (JsonElement e : store.data.getAsJsonArray("rankings")) {
                if (str(e.getAsJsonObject(), "id").equals(id)) {
                    JsonArray list = new JsonArray();
                    int[] pos = {0};
                    store.comics.values().stream().sorted(by(str(e.getAsJsonObject(), "order")))
                            .forEach(c -> list.add(bannerJson(c, pos[0]++)));
                    return list;
                }
            }
            throw new Refusal(400, "榜单不存在");
        });
    }

    // ---------------------------------------------------------------- comments

    private Store.Comment commentOrRefuse(String id) {
        for (Store.Comment c : store.comments) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        throw new Refusal(400, "评论不存在");
    }

    private Store.User author(String userId) {
        return store.userBy(x -> x.id.equals(userId));
    }

    /** Who hears of a reply: the one it names, else the comment's author. */
    private String recipient(Store.Reply rep) {
        return rep.toId != null ? rep.toId : commentOrRefuse(rep.commentId).userId;
    }

    private JsonObject replyJson(Store.Reply rep, Store.User me) {
        Store.User from = author(rep.fromId);
        Store.User to = rep.toId == null ? null : author(rep.toId);
        return obj("id", rep.id, "commentId", rep.commentId, "content", rep.content, "fromId", rep.fromId,
                "fromName", from == null ? "" : from.username, "fromAvatar", store.img(96, 96, "777777"),
                "toId", rep.toId, "toName", to == null ? null : to.username, "time", rep.time,
                "likeCount", rep.likes.size(), "isLike", me != null && rep.likes.contains(me.id) ? 1 : 0);
    }

    private JsonObject commentJson(Store.Comment c, Store.User me) {
        Store.User from = author(c.userId);
        long replyCount = store.replies.stream().filter(x -> x.commentId.equals(c.id)).count();
        // a comment on the whole comic has chapterId "" (the app tests it against "")
        JsonObject chapter = c.chapterId == null ? null : store.chapters.get(c.chapterId);
        return obj("id", c.id, "bookId", c.bookId, "chapterId", c.chapterId == null ? "" : c.chapterId, "chapterTitle", chapter == null ? null : str(chapter, "title"),
                "content", c.content, "userId", c.userId, "userName", from == null ? "" : from.username,
                "userAvatar", store.img(96, 96, "777777"), "level", from == null || !vip(from) ? 0 : from.isvip,
                "commentTime", c.time, "likeCount", c.likes.size(), "isLike", me != null && c.likes.contains(me.id) ? 1 : 0,
                "count", replyCount);
    }

    private JsonArray repliesOf(String commentId, Store.User me) {
        JsonArray list = new JsonArray();
        store.replies.stream().filter(x -> x.commentId.equals(commentId)).forEach(x -> list.add(replyJson(x, me)));
        return list;
    }

    private void commentRoutes() {
        table.put("comment/comment_list", r -> {
            Store.User me = r.optUser();
            String book = r.need("bookId");
            List<Store.Comment> found = new ArrayList<>();
            store.comments.stream().filter(c -> c.bookId.equals(book)).forEach(found::add);
            // type 1: most liked first; otherwise newest first
            found.sort(r.i("type", 0) == 1 ? Comparator.comparingInt((Store.Comment c) -> c.likes.size()).reversed()
                    : Comparator.comparingLong((Store.Comment c) -> c.time).reversed());
            JsonArray list = new JsonArray();
            for (Store.Comment c : page(found, r.i("page", 1), r.i("limit", 30))) {
                list.add(obj("comment", commentJson(c, me), "replies", repliesOf(c.id, me)));
            }
            return list;
        });
        table.put("comment/comment_detail", r -> {
            Store.User me = r.optUser();
            Store.Comment c = commentOrRefuse(r.need("commentId"));
            return obj("comment", commentJson(c, me), "replies", repliesOf(c.id, me));
        });
        table.put("comment/replies_list", r -> {
            Store.User me = r.optUser();
            Store.Comment c = commentOrRefuse(r.need("commentId"));
            List<JsonObject> all = new ArrayList<>();
            repliesOf(c.id, me).forEach(e -> all.add(e.getAsJsonObject()));
            String anchor = r.s("anchor");
            if (anchor != null && !anchor.isEmpty()) {
                // the anchored reply (from a message) comes first
                all.sort(Comparator.comparingInt((JsonObject x) -> str(x, "id").equals(anchor) ? 0 : 1));
            }
            JsonArray list = new JsonArray();
            page(all, r.i("page", 1), r.i("limit", 30)).forEach(list::add);
            return obj("list", list, "total", all.size(), "comment", commentJson(c, me));
        });
        table.put("comment/post_comment", r -> {
            Store.User u = r.user();
            String content = r.need("content").trim();
            Store.Comment c = new Store.Comment();
            c.id = store.newId();
            c.bookId = str(comicOrRefuse(r.need("bookId")), "id");
            c.chapterId = r.s("chapterId");
            c.userId = u.id;
            c.content = content;
            c.time = System.currentTimeMillis();
            store.comments.add(c);
            return obj("id", c.id);
        });
        table.put("comment/post_reply", r -> {
            Store.User u = r.user();
            Store.Comment c = commentOrRefuse(r.need("commentId"));
            Store.Reply rep = new Store.Reply();
            rep.id = store.newId();
            rep.commentId = c.id;
            rep.fromId = u.id;
            // a reply to another reply names its sender; a reply to the comment names no one
            String toId = r.s("toId");
            if (toId == null || toId.isEmpty()) {
                String replyId = r.s("replyId");
                toId = store.replies.stream().filter(x -> x.id.equals(replyId)).map(x -> x.fromId).findFirst().orElse(null);
            }
            rep.toId = toId;
            rep.content = r.need("content").trim();
            rep.time = System.currentTimeMillis();
            store.replies.add(rep);
            return obj("id", rep.id);
        });
        table.put("comment/star_comment", r -> {
            Store.User u = r.user();
            Store.Comment c = commentOrRefuse(r.need("commentId"));
            if (Boolean.parseBoolean(r.s("isLike"))) {
                c.likes.add(u.id);
            } else {
                c.likes.remove(u.id);
            }
            return c.likes.size();
        });
        table.put("comment/star_reply", r -> {
            Store.User u = r.user();
            String id = r.need("replyId");
            for (Store.Reply rep : store.replies) {
                if (rep.id.equals(id)) {
                    if (Boolean.parseBoolean(r.s("isLike"))) {
                        rep.likes.add(u.id);
                    } else {
                        rep.likes.remove(u.id);
                    }
                    return rep.likes.size();
                }
            }
            throw new Refusal(400, "回复不存在");
        });
    }

    // ---------------------------------------------------------------- users

    /** The app's UserInfo bean; the login answers carry the tokens. */
    JsonObject userJson(Store.User u) {
        return obj("id", u.id, "access_token", u.accessToken, "refresh_token", u.refreshToken, "username", u.username,
                "thumb", store.img(96, 96, "5bc0de"), "mobile", u.mobile, "sex", u.sex, "sign", u.sign, "score", u.score,
                "isvip", vip(u) ? u.isvip : 0, "vipetime", vip(u) ? LocalDate.ofEpochDay(u.vipEnd / DAY).toString() : null, "auto_buy", u.autoBuy,
                "privacyMode", u.privacyPassword == null ? 0 : 1, "neverUsedCoupons", 0, "jointMember", 0,
                "idnumber", u.id, "isPwd", u.password == null ? 0 : 1, "deviceId", u.deviceId,
                "isTourist", u.mobile == null && u.wechat == null && u.qq == null ? 1 : 0,
                "todaySign", LocalDate.now().toString().equals(u.lastSignDay) ? 1 : 0);
    }

    private static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            throw new Refusal(400, "手机号格式不正确");
        }
    }

    private JsonObject loginAnswer(Store.User u) {
        if (u.accessToken == null) {
            // logged out before: a new session
            u.accessToken = store.newToken();
        }
        return userJson(u);
    }

    private void userRoutes() {
        table.put("user/send_code", r -> {
            String mobile = r.need("mobile");
            checkMobile(mobile);
            store.makeCode(mobile);
            return null;
        });
        table.put("user/login_by_code", r -> {
            String mobile = r.need("mobile");
            if (!store.useCode(mobile, r.s("code"))) {
                throw new Refusal(400, "验证码错误");
            }
            Store.User u = store.userBy(x -> mobile.equals(x.mobile));
            Store.User current = r.optUser();
            if (u == null) {
                // the account on this device without a mobile takes it, else a new account is made
                u = current != null && current.mobile == null ? current : store.newUser();
                u.mobile = mobile;
                u.taskDone.put("20", 1);
            } else if (current != null && current != u && current.mobile == null && vip(current)) {
                // this device's account holds a membership and the mobile belongs to another one
                current.conflictMobile = mobile;
                throw new Refusal(-2099, "该手机号已绑定其他账号");
            }
            return loginAnswer(u);
        });
        table.put("user/login", r -> {
            String mobile = r.need("mobile");
            String password = r.need("password");
            Store.User u = store.userBy(x -> mobile.equals(x.mobile));
            if (u == null || u.password == null || !u.password.equals(password)) {
                throw new Refusal(400, "手机号或密码错误");
            }
            return loginAnswer(u);
        });
        table.put("user/register", r -> {
            String wechat = r.s("open_id");
            String qq = r.s("union_id");
            if ((wechat == null || wechat.isEmpty()) && (qq == null || qq.isEmpty())) {
                throw new Refusal(400, "授权失败");
            }
            Store.User u = store.userBy(x -> (wechat != null && wechat.equals(x.wechat)) || (qq != null && qq.equals(x.qq)));
            if (u == null) {
                u = store.newUser();
                u.wechat = wechat;
                u.qq = qq;
            }
            return loginAnswer(u);
        });
        table.put("user/fetch_user_by_id", r -> {
            // one-click carrier login: the carrier's token names no mobile here, so it cannot be checked
            r.need("token");
            throw new Refusal(400, "一键登录不可用，请使用短信验证码登录");
        });
        table.put("user/tourist_login", r -> {
            String did = r.need("did");
            Store.User u = store.userBy(x -> did.equals(x.deviceId) && x.mobile == null && x.wechat == null && x.qq == null);
            if (u == null) {
                u = store.newUser();
                u.deviceId = did;
                u.username = "游客" + u.id;
            }
            return loginAnswer(u);
        });
        table.put("user/info", r -> userJson(r.user()));
        table.put("user/refresh_token", r -> {
            String refresh = r.need("refresh_token");
            Store.User u = store.userBy(x -> refresh.equals(x.refreshToken));
            if (u == null) {
                throw new Refusal(402, "登录已失效，请重新登录");
            }
            u.accessToken = store.newToken();
            return u.accessToken;
        });
        table.put("my/logout", r -> {
            r.user().accessToken = null;
            return null;
        });
        table.put("user/change_binding", r -> {
            // the mobile of the last code login that another account held moves to this account
            Store.User u = r.user();
            String mobile = u.conflictMobile;
            if (mobile == null) {
                throw new Refusal(400, "无需更换绑定");
            }
            Store.User old = store.userBy(x -> x != u && mobile.equals(x.mobile));
            if (old != null) {
                old.mobile = null;
            }
            u.mobile = mobile;
            u.conflictMobile = null;
            return null;
        });
        table.put("user/set_password", r -> {
            Store.User u = r.user();
            String password = r.need("password");
            if (password.length() < 6) {
                throw new Refusal(400, "密码至少6位");
            }
            u.password = password;
            return null;
        });
        table.put("user/change_password", r -> {
            Store.User u = r.user();
            if (u.mobile == null || !store.useCode(u.mobile, r.s("code"))) {
                throw new Refusal(400, "验证码错误");
            }
            u.password = r.need("password");
            return null;
        });
        table.put("user/reset_password", r -> {
            String mobile = r.need("mobile");
            Store.User u = store.userBy(x -> mobile.equals(x.mobile));
            if (u == null) {
                throw new Refusal(400, "该手机号未注册");
            }
            if (!store.useCode(mobile, r.s("code"))) {
                throw new Refusal(400, "验证码错误");
            }
            u.password = r.need("password");
            return null;
        });
        table.put("user/bind_mobile", r -> {
            Store.User u = r.user();
            String mobile = r.need("mobile");
            checkMobile(mobile);
            if (store.userBy(x -> x != u && mobile.equals(x.mobile)) != null) {
                throw new Refusal(-2099, "该手机号已绑定其他账号");
            }
            if (!store.useCode(mobile, r.s("code"))) {
                throw new Refusal(400, "验证码错误");
            }
            u.mobile = mobile;
            u.taskDone.put("20", 1);
            return null;
        });
        table.put("user/bind_account", r -> {
            Store.User u = r.user();
            String wechat = r.s("open_id");
            String qq = r.s("union_id");
            String id = wechat != null && !wechat.isEmpty() ? wechat : qq;
            if (id == null || id.isEmpty()) {
                throw new Refusal(400, "授权失败");
            }
            if (store.userBy(x -> x != u && (id.equals(x.wechat) || id.equals(x.qq))) != null) {
                throw new Refusal(400, "该账号已绑定其他用户");
            }
            if (id.equals(wechat)) {
                u.wechat = wechat;
            } else {
                u.qq = qq;
            }
            return null;
        });
        table.put("user/unbind_account", r -> {
            Store.User u = r.user();
            String type = r.need("type");
            if ("qq".equals(type)) {
                u.qq = null;
            } else if ("wechat".equals(type) || "weixin".equals(type)) {
                u.wechat = null;
            } else {
                throw new Refusal(400, "类型错误");
            }
            return null;
        });
        table.put("user/safe_info", r -> {
            Store.User u = r.user();
            return obj("bindWechat", u.wechat == null ? 0 : 1, "bindQQ", u.qq == null ? 0 : 1, "bindMobile", u.mobile == null ? 0 : 1,
                    "mobile", u.mobile, "isPwd", u.password == null ? 0 : 1);
        });
        table.put("user/binding_info", r -> {
            Store.User u = r.user();
            String mobile = u.conflictMobile;
            Store.User old = mobile == null ? null : store.userBy(x -> x != u && mobile.equals(x.mobile));
            return obj("currentAccount", bindingItem(u), "bindingAccount", old == null ? null : bindingItem(old));
        });
        table.put("user/cancel_account", r -> {
            Store.User u = r.user();
            r.need("reason");
            store.users.remove(u);
            return null;
        });
        table.put("user/edit_profile", r -> {
            Store.User u = r.user();
            String name = r.s("nickname");
            if (name != null && !name.trim().isEmpty()) {
                u.username = name.trim();
            }
            u.sex = r.i("sex", u.sex);
            if (r.s("sign") != null) {
                u.sign = r.s("sign");
            }
            u.taskDone.put("21", 1);
            return null;
        });
        table.put("user/update_profile", r -> {
            r.user();
            r.need("content");
            return null;
        });
        table.put("user/auto_buy", r -> {
            Store.User u = r.user();
            u.autoBuy = "1".equals(r.need("auto_buy")) ? 1 : 0;
            return null;
        });
        table.put("user/privacy_password", r -> {
            Store.User u = r.user();
            int type = r.i("type", 1);
            String password = r.need("password");
            if (!vip(u)) {
                throw new Refusal(400, "隐私模式仅限会员");
            }
            if (type == 1) {
                u.privacyPassword = password;
                return 1;
            }
            if (u.privacyPassword == null || !u.privacyPassword.equals(password)) {
                return 2;
            }
            u.privacyPassword = null;
            return 1;
        });
        table.put("user/vip_use", r -> {
            Store.User u = r.user();
            // days of membership used since the last purchase
            int days = vip(u) ? (int) ((System.currentTimeMillis() - u.vipStart) / DAY) : 0;
            return obj("days", days, "vipUsedTime", days + "天");
        });
        table.put("user/video_unlock_num", r -> {
            Store.User u = r.user();
            int perDay = store.data.get("adUnlockPerDay").getAsInt();
            int used = u.adUnlocks.getOrDefault(LocalDate.now().toString(), 0);
            return obj("num", used, "remainNum", perDay - used, "maxNum", perDay, "msg", null);
        });
        table.put("user/coupon_status", r -> {
            r.user();
            return obj("couponStatus", 0, "couponType", 0, "expirationTime", 0);
        });
    }

    private JsonObject bindingItem(Store.User u) {
        return obj("id", u.id, "nickName", u.username, "avatar", store.img(96, 96, "5bc0de"), "mobile", u.mobile,
                "vipStatus", vip(u) ? 1 : 0, "vipetime", vip(u) ? LocalDate.ofEpochDay(u.vipEnd / DAY).toString() : null);
    }

    // ---------------------------------------------------------------- tasks and sign-in

    private JsonObject taskItem(JsonObject t, Store.User u) {
        String id = str(t, "task_id");
        int done = u.taskDone.getOrDefault(id, 0);
        int max = t.get("max_num").getAsInt();
        // complete_status: 0 to do, 1 done and reward to take, 2 reward taken
        int status = u.taskClaimed.contains(id) ? 2 : done >= max ? 1 : 0;
        return obj("task_id", id, "title", str(t, "title"), "desc", str(t, "desc"), "icon", store.img(64, 64, "f0ad4e"),
                "score", t.get("score").getAsInt(), "complete_num", done, "max_num", max, "complete_status", status,
                "highlight", "+" + t.get("score").getAsInt(), "msg", store.data.getAsJsonArray("taskMsgs").get(status).getAsString(),
                "gold", String.valueOf(t.get("score").getAsInt()));
    }

    private JsonObject taskOrRefuse(String id) {
        for (String group : new String[]{"novice", "normal"}) {
            for (JsonElement e : store.data.getAsJsonObject("tasks").getAsJsonArray(group)) {
                if (str(e.getAsJsonObject(), "task_id").equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new Refusal(400, "任务不存在");
    }

    private JsonObject signJson(Store.User u) {
        String today = LocalDate.now().toString();
        JsonArray scores = store.data.getAsJsonArray("signScores");
        boolean signed = today.equals(u.lastSignDay);
        boolean inARow = signed || LocalDate.now().minusDays(1).toString().equals(u.lastSignDay);
        // currentScore: the coins of today's sign-in, given or still to take
        int day = signed ? u.signDays - 1 : inARow ? u.signDays : 0;
        return obj("days", u.signDays, "todaySign", signed ? 1 : 0, "scoreList", scores,
                "currentScore", scores.get(day % scores.size()).getAsInt(), "score", u.score);
    }

    private void taskRoutes() {
        table.put("task/list", r -> {
            Store.User u = r.user();
            JsonObject out = new JsonObject();
            JsonArray all = new JsonArray();
            for (String group : new String[]{"novice", "normal"}) {
                JsonArray list = new JsonArray();
                store.data.getAsJsonObject("tasks").getAsJsonArray(group).forEach(e -> list.add(taskItem(e.getAsJsonObject(), u)));
                out.add(group, list);
                all.addAll(list);
            }
            out.add("list", all);
            return out;
        });
        Handler finish = r -> {
            Store.User u = r.user();
            JsonObject t = taskOrRefuse(r.need("task_id"));
            String id = str(t, "task_id");
            int done = u.taskDone.getOrDefault(id, 0);
            if (done < t.get("max_num").getAsInt()) {
                u.taskDone.put(id, done + 1);
            }
            return obj("taskId", id, "status", taskItem(t, u).get("complete_status").getAsInt(), "score", t.get("score").getAsInt());
        };
        table.put("task/finish", finish);
        table.put("task/submit", finish);
        table.put("task/receive", r -> {
            Store.User u = r.user();
            JsonObject t = taskOrRefuse(r.need("task_id"));
            String id = str(t, "task_id");
            if ("22".equals(id) || "5".equals(id)) {
                // ad tasks are done by the ad that was just watched
                int done = u.taskDone.getOrDefault(id, 0);
                if (done >= t.get("max_num").getAsInt()) {
                    throw new Refusal(400, "今日次数已用完");
                }
                u.taskDone.put(id, done + 1);
                int coins = t.get("score").getAsInt() * ("1".equals(r.s("is_double")) ? 2 : 1);
                u.score += coins;
                return coins;
            }
            if (u.taskDone.getOrDefault(id, 0) < t.get("max_num").getAsInt()) {
                throw new Refusal(400, "任务还未完成");
            }
            if (!u.taskClaimed.add(id)) {
                throw new Refusal(400, "奖励已领取");
            }
            int coins = t.get("score").getAsInt() * ("1".equals(r.s("is_double")) ? 2 : 1);
            u.score += coins;
            return coins;
        });
        table.put("task/sign_info", r -> signJson(r.user()));
        table.put("task/sign_in", r -> {
            Store.User u = r.user();
            String today = LocalDate.now().toString();
            JsonArray scores = store.data.getAsJsonArray("signScores");
            if ("1".equals(r.s("is_double"))) {
                // doubling after a reward ad: today's sign-in must be there, once
                if (!today.equals(u.lastSignDay) || u.taskClaimed.contains("sign-double-" + today)) {
                    throw new Refusal(400, "今日已领取");
                }
                u.taskClaimed.add("sign-double-" + today);
                u.score += scores.get(Math.max(0, u.signDays - 1) % scores.size()).getAsInt();
                return signJson(u);
            }
            if (today.equals(u.lastSignDay)) {
                throw new Refusal(400, "今日已签到");
            }
            boolean inARow = LocalDate.now().minusDays(1).toString().equals(u.lastSignDay);
            u.signDays = inARow ? u.signDays + 1 : 1;
            u.lastSignDay = today;
            u.score += scores.get((u.signDays - 1) % scores.size()).getAsInt();
            return signJson(u);
        });
        table.put("my/feedback", r -> {
            Store.User u = r.user();
            System.out.println("feedback from " + u.id + ": " + r.need("content") + " / " + r.s("contact"));
            return null;
        });
    }

    // ---------------------------------------------------------------- pay

    private JsonArray payItems(int type) {
        JsonArray items = store.data.getAsJsonObject("payItems").getAsJsonArray(String.valueOf(type));
        return items == null ? new JsonArray() : items;
    }

    private JsonObject payItemOrRefuse(String id) {
        for (Map.Entry<String, JsonElement> e : store.data.getAsJsonObject("payItems").entrySet()) {
            for (JsonElement item : e.getValue().getAsJsonArray()) {
                if (str(item.getAsJsonObject(), "id").equals(id)) {
                    return item.getAsJsonObject();
                }
            }
        }
        throw new Refusal(400, "商品不存在");
    }

    private Store.Order lastOrder(Store.User u) {
        Store.Order last = null;
        for (Store.Order o : store.orders.values()) {
            if (o.userId.equals(u.id)) {
                last = o;
            }
        }
        return last;
    }

    private void payRoutes() {
        table.put("pay/items", r -> payItems(r.i("type", 2)));
        // the upgrade item: the year card, that the upgrade page offers
        table.put("pay/item", r -> payItemOrRefuse("VIP_365"));
        table.put("pay/vip_list", r -> obj("list", payItems(2), "coinList", payItems(1)));
        table.put("pay/cashier", r -> Scrambler.scramble(store.data.getAsJsonArray("cashiers").toString()));
        table.put("pay/create_order", r -> {
            Store.User u = r.user();
            Store.Order o = new Store.Order();
            o.id = "P" + store.newId();
            o.userId = u.id;
            o.item = payItemOrRefuse(r.need("id"));
            o.payType = r.i("pay_type", 0);
            store.orders.put(o.id, o);
            if (o.payType == 19) {
                // Alipay: the order string the SDK takes
                return Scrambler.scramble("app_id=stand-in&out_trade_no=" + o.id + "&total_amount=" + str(o.item, "price"));
            }
            JsonObject params;
            if (o.payType == 2) {
                params = obj("appid", "stand-in", "partnerid", "stand-in", "prepayid", o.id, "package", "Sign=WXPay",
                        "noncestr", store.newToken(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned");
            } else if (o.payType == 5 || o.payType == 7) {
                params = obj("appid", "stand-in", "miniuser", "stand-in", "minipath", "pages/appPay/index?order=" + o.id);
            } else {
                params = obj("payUrl", store.base + "/pay/" + o.id, "referer", store.base);
            }
            params.addProperty("orderId", o.id);
            return Scrambler.scramble(params.toString());
        });
        table.put("pay/result", r -> {
            Store.User u = r.user();
            Store.Order o = lastOrder(u);
            if (o == null) {
                throw new Refusal(400, "没有订单");
            }
            return obj("orderId", o.id, "id", o.id, "orderStatus", o.status);
        });
        table.put("pay/submit", r -> {
            Store.User u = r.user();
            Store.Order o = store.orders.get(r.need("order_id"));
            if (o == null || !o.userId.equals(u.id)) {
                throw new Refusal(400, "订单不存在");
            }
            if (o.status != 1) {
                throw new Refusal(400, "订单未支付");
            }
            if (!o.submitted) {
                o.submitted = true;
                if (o.item.has("vip")) {
                    long from = Math.max(System.currentTimeMillis(), u.vipEnd);
                    u.isvip = o.item.get("vip").getAsInt();
                    u.vipStart = System.currentTimeMillis();
                    u.vipEnd = from + o.item.get("days").getAsLong() * DAY;
                } else {
                    u.score += o.item.get("score").getAsInt();
                }
                u.taskDone.put("10", 1);
            }
            return userJson(u);
        });
        table.put("joint/member", r -> {
            Store.User u = r.user();
            return obj("status", 0, "idnumber", u.id, "mobile", u.mobile);
        });
        table.put("my/inquire_voucher", r -> voucherInquiry(r.user(), r.s("id") == null ? null : r.i("id", 0)));
        table.put("my/inquire_voucher_all", r -> voucherInquiry(r.user(), null));
        table.put("my/voucher_detail", r -> {
            Store.User u = r.user();
            int id = r.i("id", 0);
            for (JsonElement e : store.data.getAsJsonArray("vouchers")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    return voucherJson(e.getAsJsonObject(), u);
                }
            }
            throw new Refusal(400, "优惠券不存在");
        });
    }

    private JsonObject voucherJson(JsonObject v, Store.User u) {
        return obj("id", str(v, "id"), "type", v.get("type").getAsInt(), "amount", v.get("amount").getAsInt(),
                "title", str(v, "title"), "thumb", store.img(600, 800, str(v, "color")), "url", store.img(480, 320, str(v, "color")),
                "remainTime", u.created + v.get("validMs").getAsLong());
    }

    /** The voucher a user may still take: one not yet expired, for users without a membership; else no data. */
    private JsonObject voucherInquiry(Store.User u, Integer productId) {
        for (JsonElement e : store.data.getAsJsonArray("vouchers")) {
            JsonObject v = e.getAsJsonObject();
            boolean forProduct = productId == null || !v.has("productId") || v.get("productId").getAsInt() == productId;
            if (!vip(u) && forProduct && u.created + v.get("validMs").getAsLong() > System.currentTimeMillis()) {
                return obj("id", v.get("id").getAsInt(), "type", v.get("type").getAsInt());
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- config, popups, messages, videos

    private void otherRoutes() {
        table.put("about/config_v3", r -> store.data.getAsJsonObject("config"));
        table.put("about/up_page", r -> store.data.getAsJsonObject("splash"));
        table.put("popup/index", r -> {
            JsonObject p = store.data.getAsJsonObject("popup");
            return obj("status", p.get("status").getAsInt(), "intervalTime", p.get("intervalTime").getAsInt());
        });
        // the content only while the switch is on
        table.put("popup/get_content", r -> {
            JsonObject p = store.data.getAsJsonObject("popup");
            return p.get("status").getAsInt() == 1 ? p.getAsJsonObject("content") : null;
        });
        table.put("ad", r -> {
            JsonArray ads = store.data.getAsJsonObject("ads").getAsJsonArray(r.need("id"));
            return ads == null ? new JsonArray() : ads;
        });
        table.put("message/system", r -> {
            Store.User u = r.user();
            List<JsonObject> all = new ArrayList<>();
            int unread = 0;
            for (JsonElement e : store.data.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                boolean read = u.readMessages.contains("s" + str(m, "id"));
                unread += read ? 0 : 1;
                all.add(obj("id", str(m, "id"), "title", str(m, "title"), "content", str(m, "content"), "icon", store.img(64, 64, "5bc0de"),
                        "time", System.currentTimeMillis(), "isRead", read ? 1 : 0));
            }
            JsonArray list = new JsonArray();
            page(all, r.i("page", 1), r.i("limit", 30)).forEach(list::add);
            return obj("list", list, "unread", unread);
        });
        table.put("message/interact", r -> {
            Store.User u = r.user();
            List<JsonObject> all = new ArrayList<>();
            int unread = 0;
            for (Store.Reply rep : store.replies) {
                if (u.id.equals(recipient(rep)) && !u.id.equals(rep.fromId)) {
                    boolean read = u.readMessages.contains("r" + rep.id);
                    unread += read ? 0 : 1;
                    JsonObject m = replyJson(rep, u);
                    m.addProperty("replyId", rep.id);
                    m.addProperty("fromContent", commentOrRefuse(rep.commentId).content);
                    m.addProperty("isRead", read ? 1 : 0);
                    m.addProperty("type", 5);
                    all.add(0, m);
                }
            }
            JsonArray list = new JsonArray();
            page(all, r.i("page", 1), r.i("limit", 30)).forEach(list::add);
            return obj("list", list, "unread", unread);
        });
        table.put("message/read", r -> {
            Store.User u = r.user();
            String id = r.s("id");
            for (JsonElement e : store.data.getAsJsonArray("messages")) {
                if (id == null || id.equals(str(e.getAsJsonObject(), "id"))) {
                    u.readMessages.add("s" + str(e.getAsJsonObject(), "id"));
                }
            }
            for (Store.Reply rep : store.replies) {
                if (u.id.equals(recipient(rep)) && (id == null || id.equals(rep.id))) {
                    u.readMessages.add("r" + rep.id);
                }
            }
            return null;
        });
        table.put("question/types", r -> store.data.getAsJsonArray("questions"));
        table.put("question/useful", r -> {
            int id = r.i("id", -1);
            for (JsonElement type : store.data.getAsJsonArray("questions")) {
                for (JsonElement q : type.getAsJsonObject().getAsJsonArray("list")) {
                    if (q.getAsJsonObject().get("id").getAsInt() == id) {
                        System.out.println("question " + id + (r.i("status", 0) == 1 ? " useful" : " not useful"));
                        return null;
                    }
                }
            }
            throw new Refusal(400, "问题不存在");
        });
        table.put("video/list", r -> {
            Store.User u = r.user();
            if (!vip(u)) {
                throw new Refusal(400, "开通会员后观看");
            }
            List<String> all = Store.strings(store.data.getAsJsonArray("videos"));
            return Scrambler.scramble(GSON.toJson(page(all, r.i("page", 1), r.i("limit", 30))));
        });
    }
}
