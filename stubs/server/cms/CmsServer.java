// Stand-in for the app's CMS server (JDK only, in-memory store seeded from stubs/server/seed.txt), for local runs and tests.
package cms;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * Run from the project root: {@code java stubs/server/cms/CmsServer.java [port]} (default 18765).
 * System properties: {@code cms.seed} (seed file, default stubs/server/seed.txt) and
 * {@code cms.files} (static files root, default the "files" folder next to the seed file).
 * Tests: {@link #start(int)}, {@link #stop()}, {@link #smsCode(String)}, {@link #storedVote(String, String)},
 * {@link #voteAnswers(String, String)}, {@link #port()}, {@link #baseUrl()}.
 */
public class CmsServer {
    public static final int DEFAULT_PORT = 18765;
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter HMS = DateTimeFormatter.ofPattern("HH:mm:ss");
    static final DateTimeFormatter FULL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    // ---- store records ----
    static class User { int id; String username, password, realname, phone, identification; int myscore, groupid, dept; boolean sex; }
    static class Article { int id; String cat, title, titleImg, link, txt; long releaseDate; boolean linktype; }
    static class Item { int id; String titleName, title; boolean right; }
    static class Question { int id; String bank, type, title; final List<Item> items = new ArrayList<>(); }
    static class Test { String id, name; final List<Integer> qids = new ArrayList<>(); }
    static class Rec { String id, userId, testId, time = "", useTime = ""; int score; long seq; boolean done; final Map<Integer, String> answers = new LinkedHashMap<>(); }
    static class VItem { int id; String title; }
    static class VQ { int id, type; String title; final List<VItem> items = new ArrayList<>(); }
    static class Vote { int id; String title; final List<VQ> subs = new ArrayList<>(); }

    /** Wrong input: becomes {"success":false,"msg":...}. */
    static class Bad extends RuntimeException { Bad(String m) { super(m, null, false, false); } }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<Integer, String> depts = new LinkedHashMap<>(), groups = new LinkedHashMap<>();
    String workStart = "09:00", workEnd = "18:00";
    final Map<String, String> cats = new LinkedHashMap<>();
    final Map<Integer, Article> articles = new LinkedHashMap<>();
    final Map<String, String> banks = new LinkedHashMap<>();
    final Map<Integer, Question> questions = new LinkedHashMap<>();
    final Map<String, Test> tests = new LinkedHashMap<>();
    final Map<String, Rec> records = new LinkedHashMap<>();
    final Map<Integer, Vote> votes = new LinkedHashMap<>();
    final Map<String, Map<String, String>> voteStore = new HashMap<>(); // voteId|userId -> subId -> answers
    final Map<String, String> voteRaw = new HashMap<>();                // voteId|userId -> raw answers param
    final Map<String, TreeMap<String, String[]>> punches = new HashMap<>(); // userId -> date -> {start, end}
    final Map<String, String[]> sms = new HashMap<>();                  // phone -> {code, type}
    final Random rnd = new Random();
    int nextRecord = 0;
    long handSeq = 0;

    final HttpServer http;
    final ExecutorService pool;
    final Path filesRoot;

    // ---- lifecycle ----
    public static CmsServer start(int port) throws IOException {
        CmsServer s = new CmsServer(port);
        s.http.start();
        return s;
    }

    CmsServer(int port) throws IOException {
        Path seed = Path.of(System.getProperty("cms.seed", "stubs/server/seed.txt"));
        Path parent = seed.toAbsolutePath().getParent();
        filesRoot = Path.of(System.getProperty("cms.files", parent.resolve("files").toString())).toAbsolutePath().normalize();
        load(seed);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "cms-stub"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    public void stop() { http.stop(0); pool.shutdownNow(); }
    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/cmsv7"; }

    /** The last SMS code made for that phone (null if none pending). */
    public synchronized String smsCode(String phone) { String[] c = sms.get(phone); return c == null ? null : c[0]; }
    /** The raw "answers" param stored for that vote and user, or null if the user has not submitted it. */
    public synchronized String storedVote(String voteId, String userId) { return voteRaw.get(voteId + "|" + userId); }
    /** subId -> that question's chosen item ids ("11,12" or "0"), or null if not submitted. */
    public synchronized Map<String, String> voteAnswers(String voteId, String userId) {
        Map<String, String> m = voteStore.get(voteId + "|" + userId);
        return m == null ? null : new LinkedHashMap<>(m);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        CmsServer s = start(port);
        System.out.println("CMS stand-in listening on " + s.baseUrl() + "/ (calls: POST/GET /cmsv7/<call>, files: /cmsv7/u/...)");
    }

    // ---- seed ----
    static final Map<String, Integer> FIELDS = Map.ofEntries(Map.entry("user", 11), Map.entry("dept", 3), Map.entry("group", 3),
            Map.entry("worktime", 3), Map.entry("cat", 3), Map.entry("article", 9), Map.entry("bank", 3), Map.entry("question", 5),
            Map.entry("item", 6), Map.entry("test", 4), Map.entry("vote", 3), Map.entry("vq", 5), Map.entry("vi", 4), Map.entry("punch", 5));

    void load(Path seed) throws IOException {
        int n = 0;
        for (String raw : Files.readAllLines(seed, StandardCharsets.UTF_8)) {
            n++;
            String line = raw.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String kind = line.split("\\|", 2)[0];
            Integer count = FIELDS.get(kind);
            String[] f = count == null ? new String[0] : line.split("\\|", count);
            if (count == null || f.length != count) throw new IOException("seed line " + n + ": bad record: " + line);
            try {
                switch (kind) {
                    case "user" -> { User u = new User(); u.id = Integer.parseInt(f[1]); u.username = f[2]; u.password = f[3]; u.realname = f[4];
                        u.phone = f[5]; u.myscore = Integer.parseInt(f[6]); u.identification = f[7]; u.sex = f[8].equals("1");
                        u.groupid = Integer.parseInt(f[9]); u.dept = Integer.parseInt(f[10]); users.put(String.valueOf(u.id), u); }
                    case "dept" -> depts.put(Integer.parseInt(f[1]), f[2]);
                    case "group" -> groups.put(Integer.parseInt(f[1]), f[2]);
                    case "worktime" -> { workStart = f[1]; workEnd = f[2]; }
                    case "cat" -> cats.put(f[1], f[2]);
                    case "article" -> { Article a = new Article(); a.id = Integer.parseInt(f[1]); a.cat = f[2]; a.releaseDate = Long.parseLong(f[3]);
                        a.linktype = f[4].equals("1"); a.titleImg = f[5]; a.link = f[6]; a.title = f[7]; a.txt = f[8]; articles.put(a.id, a); }
                    case "bank" -> banks.put(f[1], f[2]);
                    case "question" -> { Question q = new Question(); q.id = Integer.parseInt(f[1]); q.bank = f[2]; q.type = f[3]; q.title = f[4]; questions.put(q.id, q); }
                    case "item" -> { Item it = new Item(); it.id = Integer.parseInt(f[1]); it.titleName = f[3]; it.right = f[4].equals("1"); it.title = f[5];
                        Objects.requireNonNull(questions.get(Integer.parseInt(f[2])), "question " + f[2]).items.add(it); }
                    case "test" -> { Test t = new Test(); t.id = f[1]; t.name = f[2];
                        for (String q : f[3].split(",")) t.qids.add(Integer.parseInt(q.trim()));
                        tests.put(t.id, t); }
                    case "vote" -> { Vote v = new Vote(); v.id = Integer.parseInt(f[1]); v.title = f[2]; votes.put(v.id, v); }
                    case "vq" -> { VQ q = new VQ(); q.id = Integer.parseInt(f[1]); q.type = Integer.parseInt(f[3]); q.title = f[4];
                        Objects.requireNonNull(votes.get(Integer.parseInt(f[2])), "vote " + f[2]).subs.add(q); }
                    case "vi" -> { VItem it = new VItem(); it.id = Integer.parseInt(f[1]); it.title = f[3];
                        voteQ(Integer.parseInt(f[2])).items.add(it); }
                    case "punch" -> punches.computeIfAbsent(f[1], k -> new TreeMap<>())
                            .put(LocalDate.now().plusDays(Integer.parseInt(f[2])).format(DAY), new String[]{f[3], f[4]});
                    default -> { }
                }
            } catch (RuntimeException e) {
                throw new IOException("seed line " + n + ": " + e.getMessage(), e);
            }
        }
        if (tests.isEmpty()) throw new IOException("seed: no test");
    }

    VQ voteQ(int id) {
        for (Vote v : votes.values()) for (VQ q : v.subs) if (q.id == id) return q;
        throw new IllegalArgumentException("no vote question " + id);
    }

    // ---- HTTP ----
    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (!method.equals("GET") && !method.equals("POST") && !method.equals("HEAD")) { send(ex, 405, "text/plain", new byte[0]); return; }
            if (!path.startsWith("/cmsv7/")) { sendJson(ex, 404, fail("未知接口: " + path)); return; }
            String call = path.substring("/cmsv7/".length());
            if (call.startsWith("u/")) { serveFile(ex, call); return; }
            Map<String, String> p = params(ex);
            Map<String, Object> reply;
            synchronized (this) {
                try {
                    reply = call(call, p);
                } catch (Bad b) {
                    reply = fail(b.getMessage());
                }
            }
            if (reply == null) sendJson(ex, 404, fail("未知接口: " + call));
            else sendJson(ex, 200, reply);
        } catch (Exception e) {
            e.printStackTrace();
            try { sendJson(ex, 500, fail("服务器错误: " + e)); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        if (ex.getRequestMethod().equals("POST")) {
            String ct = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
            try (InputStream in = ex.getRequestBody()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (ct.isEmpty() || ct.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) parseForm(body, p);
            }
        }
        return p;
    }

    static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            p.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
    }

    static String decode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    void serveFile(HttpExchange ex, String rel) throws IOException {
        Path f = filesRoot.resolve(rel).normalize();
        if (!f.startsWith(filesRoot.resolve("u")) || !Files.isRegularFile(f)) { sendJson(ex, 404, fail("文件不存在: /cmsv7/" + rel)); return; }
        String name = f.getFileName().toString().toLowerCase(Locale.ROOT);
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        String type = switch (ext) {
            case "jpg", "jpeg" -> "image/jpeg";
            case "png" -> "image/png";
            case "gif" -> "image/gif";
            case "html", "htm" -> "text/html;charset=UTF-8";
            case "css" -> "text/css;charset=UTF-8";
            case "js" -> "application/javascript;charset=UTF-8";
            case "txt" -> "text/plain;charset=UTF-8";
            case "mp4" -> "video/mp4";
            default -> "application/octet-stream";
        };
        send(ex, 200, type, Files.readAllBytes(f));
    }

    static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", json(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    // ---- JSON ----
    static String json(Object o) { StringBuilder sb = new StringBuilder(); json(sb, o); return sb.toString(); }

    static void json(StringBuilder sb, Object o) {
        if (o == null) sb.append("null");
        else if (o instanceof Number || o instanceof Boolean) sb.append(o);
        else if (o instanceof Map<?, ?> m) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : m.entrySet()) {
                if (!first) sb.append(',');
                first = false;
                str(sb, String.valueOf(e.getKey()));
                sb.append(':');
                json(sb, e.getValue());
            }
            sb.append('}');
        } else if (o instanceof Collection<?> c) {
            sb.append('[');
            boolean first = true;
            for (Object x : c) { if (!first) sb.append(','); first = false; json(sb, x); }
            sb.append(']');
        } else str(sb, o.toString());
    }

    static void str(StringBuilder sb, String s) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"' -> sb.append("\\\"");
                case '\\' -> sb.append("\\\\");
                case '\n' -> sb.append("\\n");
                case '\r' -> sb.append("\\r");
                case '\t' -> sb.append("\\t");
                case '\b' -> sb.append("\\b");
                case '\f' -> sb.append("\\f");
                default -> {
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
                }
            }
        }
        sb.append('"');
    }

    // ---- helpers ----
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> r = m("success", true, "msg", "成功");
        r.putAll(m(kv));
        return r;
    }

    static Map<String, Object> fail(String msg) { return m("success", false, "msg", msg); }

    static String req(Map<String, String> p, String k) {
        String v = p.get(k);
        if (v == null || v.isBlank()) throw new Bad("缺少参数: " + k);
        return v.trim();
    }

    static String opt(Map<String, String> p, String k) { String v = p.get(k); return v == null ? "" : v.trim(); }

    static int num(Map<String, String> p, String k, int def) {
        String v = opt(p, k);
        if (v.isEmpty()) return def;
        try { return Integer.parseInt(v); } catch (NumberFormatException e) { throw new Bad("参数错误: " + k); }
    }

    static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        if (pageNo < 1) pageNo = 1;
        if (pageSize < 1) pageSize = 10;
        int from = (int) Math.min((long) (pageNo - 1) * pageSize, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + pageSize, all.size())));
    }

    User user(String id) {
        User u = id == null ? null : users.get(id.trim());
        if (u == null) throw new Bad("用户不存在");
        return u;
    }

    User byUsername(String name) {
        for (User u : users.values()) if (u.username.equals(name)) return u;
        return null;
    }

    String expand(String s) { return s.replace("{base}", baseUrl()); }

    Map<String, Object> userJson(User u) {
        return m("id", u.id, "username", u.username, "realname", u.realname, "phone", u.phone, "myscore", u.myscore,
                "identification", u.identification, "sex", u.sex, "groupid", u.groupid, "groupName", groups.getOrDefault(u.groupid, ""),
                "dept", u.dept, "deptName", depts.getOrDefault(u.dept, ""));
    }

    static List<Map<String, Object>> idNames(Map<Integer, String> src) {
        List<Map<String, Object>> l = new ArrayList<>();
        src.forEach((k, v) -> l.add(m("id", k, "name", v)));
        return l;
    }

    static Map<String, Object> questionJson(Question q, boolean withAnswers) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Item it : q.items) {
            Map<String, Object> im = m("id", it.id, "titleName", it.titleName, "title", it.title);
            if (withAnswers) im.put("isAnswer", it.right ? "1" : "0");
            items.add(im);
        }
        return m("id", q.id, "title", q.title, "type", q.type, "item", items);
    }

    static Set<String> nameSet(String answer) {
        return Arrays.stream(answer.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toSet());
    }

    static boolean isRight(Question q, String answer) {
        Set<String> want = q.items.stream().filter(i -> i.right).map(i -> i.titleName).collect(Collectors.toSet());
        return want.equals(nameSet(answer));
    }

    // ---- calls ----
    Map<String, Object> call(String call, Map<String, String> p) {
        switch (call) {
            case "appLogin.jspx": {
                User u = byUsername(req(p, "username"));
                if (u == null) throw new Bad("用户不存在");
                if (!u.password.equals(opt(p, "password"))) throw new Bad("密码错误");
                return ok("cmsUser", userJson(u));
            }
            case "appGetUserInfo.jspx":
                return ok("cmsUser", userJson(user(p.get("id"))));
            case "getDept.jspx":
                return ok("deptList", idNames(depts));
            case "getGroups.jspx":
                return ok("groupList", idNames(groups));
            case "profile.jspx": return profile(p);
            case "sendSms.jspx": {
                String phone = req(p, "mobile"), type = opt(p, "type");
                if (!phone.matches("1\\d{10}")) throw new Bad("手机号格式不正确");
                if (type.equals("register") && byUsername(phone) != null) throw new Bad("该手机号已注册 (already registered)");
                if (type.equals("forget") && byUsername(phone) == null) throw new Bad("该手机号未注册 (unknown user)");
                String code = String.format("%06d", rnd.nextInt(1_000_000));
                sms.put(phone, new String[]{code, type});
                System.out.println("SMS code for " + phone + ": " + code);
                return ok();
            }
            case "appRegister.jspx": return register(p);
            case "appChangePassword.jspx": {
                User u = user(p.get("userid"));
                if (!u.password.equals(opt(p, "oldPassword"))) throw new Bad("原密码错误");
                u.password = req(p, "newPassword");
                return ok();
            }
            case "appNewsList.jspx": {
                String id = opt(p, "id"), cat;
                if (id.isEmpty()) cat = "branch:" + user(p.get("userid")).dept;
                else if (cats.containsKey(id)) cat = id;
                else throw new Bad("栏目不存在");
                List<Article> all = articles.values().stream().filter(a -> a.cat.equals(cat))
                        .sorted(Comparator.comparingLong((Article a) -> a.releaseDate).thenComparingInt(a -> a.id).reversed()).toList();
                List<Map<String, Object>> list = new ArrayList<>();
                for (Article a : page(all, num(p, "pageNo", 1), num(p, "pageSize", 10)))
                    list.add(m("id", a.id, "title", a.title, "titleImg", a.titleImg, "releaseDate", a.releaseDate, "linktype", a.linktype, "link", expand(a.link)));
                return ok("totalCount", all.size(), "list", list);
            }
            case "appNewsInfo.jspx": {
                Article a = articles.get(num(p, "id", -1));
                if (a == null) throw new Bad("文章不存在");
                return ok("title", a.title, "txt", expand(a.txt), "releaseDate", a.releaseDate, "titleImg", a.titleImg,
                        "linktype", a.linktype, "link", expand(a.link));
            }
            case "appGetQuestionBank.jspx": {
                int pageSize = num(p, "pageSize", 10);
                List<Map<String, Object>> all = new ArrayList<>();
                banks.forEach((id, name) -> all.add(m("id", id, "name", name, "count", bankQuestions(id).size())));
                return ok("totalCount", all.size(), "pageSize", pageSize, "list", page(all, num(p, "pageNo", 1), pageSize));
            }
            case "appGetQuestionShow.jspx": {
                String bank = req(p, "id");
                if (!banks.containsKey(bank)) throw new Bad("题库不存在");
                List<Question> all = bankQuestions(bank);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Question q : page(all, num(p, "pageNo", 1), num(p, "pageSize", 1))) list.add(questionJson(q, true));
                return ok("totalCount", all.size(), "list", list);
            }
            case "appMyTest.jspx": {
                String uid = opt(p, "userid");
                if (!uid.isEmpty()) user(uid);
                Test t = tests.values().iterator().next();
                Rec r = new Rec();
                r.id = String.valueOf(++nextRecord);
                r.userId = uid.isEmpty() ? null : uid;
                r.testId = t.id;
                records.put(r.id, r);
                List<Map<String, Object>> list = new ArrayList<>();
                for (int qid : t.qids) list.add(questionJson(questions.get(qid), false));
                return ok("list", list, "count", list.size(), "recordTestId", r.id, "testName", t.name);
            }
            case "appSubmitTest.jspx": return submitTest(p);
            case "appMyHistoryTest.jspx": {
                User u = user(p.get("userid"));
                String uid = String.valueOf(u.id);
                List<Rec> all = records.values().stream().filter(r -> r.done && uid.equals(r.userId))
                        .sorted(Comparator.comparingLong((Rec r) -> r.seq).reversed()).toList();
                List<Map<String, Object>> list = new ArrayList<>();
                for (Rec r : page(all, num(p, "pageNo", 1), num(p, "pageSize", 10)))
                    list.add(m("id", r.id, "name", tests.get(r.testId).name, "score", r.score, "time", r.time, "useTime", r.useTime));
                return ok("totalCount", all.size(), "mytest", list);
            }
            case "appMyTestInfo.jspx": {
                Rec r = records.get(req(p, "id"));
                if (r == null) throw new Bad("测试记录不存在");
                List<Map<String, Object>> list = new ArrayList<>();
                for (int qid : tests.get(r.testId).qids) {
                    Question q = questions.get(qid);
                    Map<String, Object> qm = questionJson(q, true);
                    String ans = r.answers.getOrDefault(qid, "");
                    qm.put("answer", ans);
                    qm.put("answerType", isRight(q, ans) ? "1" : "0");
                    list.add(qm);
                }
                return ok("mytest", list, "score", r.score, "time", r.time, "useTime", r.useTime);
            }
            case "appVoteList.jspx": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Vote v : votes.values()) list.add(m("id", v.id, "title", v.title));
                return ok("totalCount", list.size(), "voteList", page(list, num(p, "pageNo", 1), num(p, "pageSize", 10)));
            }
            case "appVoteInfo.jspx": {
                Vote v = votes.get(num(p, "voteid", -1));
                if (v == null) throw new Bad("问卷不存在");
                List<Map<String, Object>> list = new ArrayList<>();
                for (VQ q : v.subs) {
                    List<Map<String, Object>> items = new ArrayList<>();
                    for (VItem it : q.items) items.add(m("id", it.id, "title", it.title));
                    list.add(m("id", q.id, "title", q.title, "type", q.type, "items", items));
                }
                return ok("title", v.title, "voteList", list);
            }
            case "votesubmit.jspx": return voteSubmit(p);
            case "queryTime.jspx":
                return ok("result", m("startTime", workStart, "endTime", workEnd));
            case "serverTime.jspx":
                return ok("result", LocalTime.now().format(HMS));
            case "userCheckwork.jspx": {
                String[] day = punchDay(p, false);
                String flag = day == null || day[0].isEmpty() ? "0" : day[1].isEmpty() ? "1" : "2";
                return ok("flag", flag, "startTime", day == null ? "" : day[0], "endTime", day == null ? "" : day[1],
                        "date", LocalDate.now().format(DAY));
            }
            case "adduserCheckwork.jspx": {
                String flag = req(p, "flag");
                if (!flag.equals("1") && !flag.equals("2")) throw new Bad("参数错误: flag");
                String[] day = punchDay(p, true);
                String now = LocalTime.now().format(HMS);
                if (flag.equals("1")) {
                    if (!day[0].isEmpty()) throw new Bad("今天已上班打卡");
                    day[0] = now;
                } else {
                    if (day[0].isEmpty()) throw new Bad("请先上班打卡");
                    if (!day[1].isEmpty()) throw new Bad("今天已下班打卡");
                    day[1] = now;
                }
                return ok("flag", flag, "time", now, "startTime", day[0], "endTime", day[1]);
            }
            case "userCheckworkList.jspx": {
                String uid = String.valueOf(user(p.getOrDefault("user.id", p.get("userid"))).id);
                List<Map<String, Object>> list = new ArrayList<>();
                punches.getOrDefault(uid, new TreeMap<>()).descendingMap()
                        .forEach((d, t) -> list.add(m("date", d, "startTime", t[0], "endTime", t[1])));
                return ok("totalCount", list.size(), "list", list);
            }
            default:
                return null;
        }
    }

    List<Question> bankQuestions(String bank) {
        return questions.values().stream().filter(q -> q.bank.equals(bank)).toList();
    }

    Map<String, Object> profile(Map<String, String> p) {
        User u = user(p.get("userid"));
        // validate everything first so a bad field changes nothing
        String sex = opt(p, "sex");
        if (!sex.isEmpty() && !sex.equals("1") && !sex.equals("0")) throw new Bad("参数错误: sex");
        int groupid = num(p, "groupid", u.groupid), dept = num(p, "dept", u.dept);
        if (p.containsKey("groupid") && !opt(p, "groupid").isEmpty() && !groups.containsKey(groupid)) throw new Bad("分组不存在");
        if (p.containsKey("dept") && !opt(p, "dept").isEmpty() && !depts.containsKey(dept)) throw new Bad("部门不存在");
        if (!opt(p, "realname").isEmpty()) u.realname = opt(p, "realname");
        if (!sex.isEmpty()) u.sex = sex.equals("1");
        if (!opt(p, "phone").isEmpty()) u.phone = opt(p, "phone");
        if (!opt(p, "identification").isEmpty()) u.identification = opt(p, "identification");
        u.groupid = groupid;
        u.dept = dept;
        return ok("cmsUser", userJson(u));
    }

    Map<String, Object> register(Map<String, String> p) {
        String phone = req(p, "username"), code = opt(p, "verifyCode"), type = opt(p, "type");
        if (!type.equals("register") && !type.equals("forget")) throw new Bad("参数错误: type");
        String password = req(p, "password");
        String[] sent = sms.get(phone);
        if (sent == null || !sent[0].equals(code)) throw new Bad("验证码错误");
        User u = byUsername(phone);
        if (type.equals("register")) {
            if (u != null) throw new Bad("该手机号已注册 (already registered)");
            u = new User();
            u.id = users.values().stream().mapToInt(x -> x.id).max().orElse(0) + 1;
            u.username = phone; u.phone = phone; u.realname = phone; u.password = password; u.identification = "";
            users.put(String.valueOf(u.id), u);
        } else {
            if (u == null) throw new Bad("用户不存在");
            u.password = password;
        }
        sms.remove(phone);
        return ok("cmsUser", userJson(u));
    }

    Map<String, Object> submitTest(Map<String, String> p) {
        Rec r = records.get(req(p, "testId"));
        if (r == null) throw new Bad("测试记录不存在");
        if (r.done) throw new Bad("该测试已交卷");
        String uid = opt(p, "userid");
        if (!uid.isEmpty()) {
            user(uid);
            if (r.userId != null && !r.userId.equals(uid)) throw new Bad("该测试记录不属于此用户");
        }
        String type = opt(p, "type").isEmpty() ? "0" : opt(p, "type");
        if (!type.equals("0") && !type.equals("1")) throw new Bad("参数错误: type");
        Test t = tests.get(r.testId);
        String sub = opt(p, "subId");
        if (sub.isEmpty() && type.equals("0")) throw new Bad("缺少参数: subId");
        if (!sub.isEmpty()) {
            int qid = num(p, "subId", -1);
            if (!t.qids.contains(qid)) throw new Bad("题目不属于该测试");
            Question q = questions.get(qid);
            String ans = opt(p, "answerName");
            Set<String> names = nameSet(ans);
            for (String n : names)
                if (q.items.stream().noneMatch(i -> i.titleName.equals(n))) throw new Bad("选项不存在: " + n);
            if (q.type.equals("1") && names.size() > 1) throw new Bad("单选题只能选择一个答案");
            r.answers.put(qid, ans);
        }
        if (r.userId == null && !uid.isEmpty()) r.userId = uid;
        if (type.equals("0")) return ok();
        int right = 0;
        for (int qid : t.qids) if (isRight(questions.get(qid), r.answers.getOrDefault(qid, ""))) right++;
        r.score = (int) Math.round(100.0 * right / t.qids.size());
        r.done = true;
        r.time = LocalDateTime.now().format(FULL);
        r.useTime = opt(p, "useTime");
        r.seq = ++handSeq;
        return ok("score", r.score, "recordTestId", r.id);
    }

    Map<String, Object> voteSubmit(Map<String, String> p) {
        Vote v = votes.get(num(p, "voteId", -1));
        if (v == null) throw new Bad("问卷不存在");
        User u = user(p.get("userid"));
        String key = v.id + "|" + u.id;
        if (voteRaw.containsKey(key)) throw new Bad("您已提交过该问卷");
        String raw = req(p, "answers");
        String[] subs = req(p, "subIds").split(",", -1), ans = raw.split("&", -1);
        if (subs.length != ans.length) throw new Bad("题目与答案数量不一致");
        Map<String, String> stored = new LinkedHashMap<>();
        for (int i = 0; i < subs.length; i++) {
            String sid = subs[i].trim(), a = ans[i].trim().isEmpty() ? "0" : ans[i].trim();
            VQ q = v.subs.stream().filter(x -> String.valueOf(x.id).equals(sid)).findFirst().orElseThrow(() -> new Bad("题目不属于该问卷: " + sid));
            if (stored.containsKey(sid)) throw new Bad("题目重复: " + sid);
            if (!a.equals("0")) {
                String[] ids = a.split(",");
                if (q.type == 1 && ids.length > 1) throw new Bad("单选题只能选择一项: " + sid);
                for (String id : ids)
                    if (q.items.stream().noneMatch(it -> String.valueOf(it.id).equals(id.trim()))) throw new Bad("选项不存在: " + id);
            }
            stored.put(sid, a);
        }
        voteStore.put(key, stored);
        voteRaw.put(key, raw);
        return ok();
    }

    /** Today's {start, end} for the user in param user.id (or userid); created when {@code create}, else null if none. */
    String[] punchDay(Map<String, String> p, boolean create) {
        String uid = String.valueOf(user(p.getOrDefault("user.id", p.get("userid"))).id);
        String today = LocalDate.now().format(DAY);
        TreeMap<String, String[]> days = punches.computeIfAbsent(uid, k -> new TreeMap<>());
        return create ? days.computeIfAbsent(today, k -> new String[]{"", ""}) : days.get(today);
    }
}
