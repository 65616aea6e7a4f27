/*
 * Stand-in for the cloud server the app talks to: a small HTTP server with the endpoints the app
 * calls, its users, devices and companies read from cloud-data.json beside this file. It answers
 * from that data and the request, and keeps every request it got so a test or a run can see what
 * reached the cloud. Run it alone with: java -cp target/classes:<gson> standin.cloud.CloudServer [port]
 */
package standin.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CloudServer {
    public static final Path DEFAULT_DATA = Paths.get("stubs", "standin", "cloud", "cloud-data.json");

    private final HttpServer mServer;
    private final JsonObject mData;
    private final List<JsonObject> mRequests = new ArrayList<>();

    public CloudServer(int port, Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            mData = JsonParser.parseReader(reader).getAsJsonObject();
        }
        mServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        mServer.createContext("/", this::handle);
    }

    /** Starts a server on a free port with the default data. */
    public static CloudServer start() throws IOException {
        CloudServer server = new CloudServer(0, DEFAULT_DATA);
        server.mServer.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        CloudServer server = new CloudServer(args.length > 0 ? Integer.parseInt(args[0]) : 8480, DEFAULT_DATA);
        server.mServer.start();
        System.out.println("cloud stand-in at " + server.getAddress());
    }

    public String getAddress() {
        return "http://localhost:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    /** The bodies of the requests received on this path, oldest first. */
    public synchronized List<JsonObject> requests(String path) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject request : mRequests) {
            if (request.get("path").getAsString().equals(path)) {
                found.add(request.getAsJsonObject("body"));
            }
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject body;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement element = JsonParser.parseReader(reader);
            body = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
        JsonObject record = new JsonObject();
        record.addProperty("path", path);
        record.add("body", body);
        synchronized (this) {
            mRequests.add(record);
        }
        JsonObject answer;
        switch (path) {
            case "/user/login":
                answer = login(body);
                break;
            case "/device/list":
                answer = deviceList(body);
                break;
            case "/device/belong":
                answer = deviceBelong(body);
                break;
            case "/company/app_service":
                answer = appService(body);
                break;
            case "/log/ad":
                answer = adLog(body);
                break;
            default:
                answer = ack("404", "no such endpoint");
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject ack(String ack, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ack", ack);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static String string(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement element : mData.getAsJsonArray(list)) {
            JsonObject item = element.getAsJsonObject();
            if (item.get(key).getAsString().equals(value)) {
                return item;
            }
        }
        return null;
    }

    /** A known account with its password, or with none (the app resumes a stored session). */
    private JsonObject login(JsonObject body) {
        String account = string(body, "account");
        JsonObject user = account == null ? null : find("users", "account", account);
        if (user == null) {
            return ack("404", "unknown account");
        }
        String password = string(body, "password");
        if (password != null && !password.equals(string(user, "password"))) {
            return ack("401", "wrong password");
        }
        JsonObject answer = ack("200", "ok");
        answer.addProperty("access_token", string(user, "access_token"));
        return answer;
    }

    private boolean validToken(JsonObject body) {
        String token = string(body, "access_token");
        return token != null && find("users", "access_token", token) != null;
    }

    /** The devices of the user the token belongs to, with the fields the app's list shows. */
    private JsonObject deviceList(JsonObject body) {
        String token = string(body, "access_token");
        JsonObject user = token == null ? null : find("users", "access_token", token);
        if (user == null) {
            return ack("401", "invalid token");
        }
        JsonArray list = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("devices")) {
            JsonObject device = find("devices", "eseeid", id.getAsString()).deepCopy();
            device.remove("company_id");
            list.add(device);
        }
        JsonObject answer = ack("200", "ok");
        answer.add("data", list);
        return answer;
    }

    /** For each known device id: the company it belongs to. */
    private JsonObject deviceBelong(JsonObject body) {
        if (!validToken(body)) {
            return ack("401", "invalid token");
        }
        String ids = string(body, "device_ids");
        JsonArray list = new JsonArray();
        Set<String> companies = new LinkedHashSet<>();
        for (JsonElement id : JsonParser.parseString(ids == null ? "[]" : ids).getAsJsonArray()) {
            JsonObject device = id.isJsonNull() ? null : find("devices", "eseeid", id.getAsString());
            JsonObject company = device == null ? null : find("companies", "company_id", string(device, "company_id"));
            if (company == null) {
                continue;
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("eseeid", id.getAsString());
            entry.add("company_id", company.get("company_id"));
            entry.add("company_name", company.get("company_name"));
            entry.add("company_nickname", company.get("company_nickname"));
            list.add(entry);
            companies.add(string(company, "company_id"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("companyNum", companies.size());
        data.add("deviceBelongList", list);
        JsonObject answer = ack("200", "ok");
        answer.add("data", data);
        return answer;
    }

    /** The company's service platforms offered in the request's country (all countries when a platform names none). */
    private JsonObject appService(JsonObject body) {
        if (!validToken(body)) {
            return ack("401", "invalid token");
        }
        String companyId = string(body, "company_id");
        JsonObject company = companyId == null ? null : find("companies", "company_id", companyId);
        if (company == null) {
            return ack("404", "unknown company");
        }
        String country = string(body, "country");
        JsonArray platforms = new JsonArray();
        for (JsonElement element : company.getAsJsonArray("platforms")) {
            JsonArray countries = element.getAsJsonObject().getAsJsonArray("countries");
            if (countries == null || countries.contains(new JsonPrimitive(String.valueOf(country)))) {
                platforms.add(element);
            }
        }
        JsonObject answer = ack("200", "ok");
        answer.add("data", platforms);
        return answer;
    }

    /** A splash ad log is taken when it holds a list of events. */
    private static JsonObject adLog(JsonObject body) {
        JsonElement events = body.get("events");
        return events != null && events.isJsonArray() ? ack("200", "ok") : ack("400", "no events");
    }
}
