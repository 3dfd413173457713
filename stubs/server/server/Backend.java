/*
 * Stand-in of the app's backend (not app code, not shipped): the in-memory state and the endpoints
 * of the Retrofit interfaces in app/api, answered in the JSON shapes of
 * by/solrivo/data/remote/json/models. Seeded from seed.json (keys starting with '_' are the
 * stand-in's own and never sent). BackendServer serves it over HTTP and socket.io.
 */
package server;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps all server state in memory, built once from the seed map. Settings and catalogue lists
 * stay as the seed's own maps, while vehicles, users, cards, rides and penalties become the nested
 * classes below. Each endpoint is a Route of HTTP method, split path and handler, registered by
 * routes(); a handler reads its Call and either returns the object to answer with or throws
 * ApiError for an error answer. Changes a client must hear about go out through Events, for rides
 * as "ride changed" with a raised version after pause, finish, payment and similar steps. Time
 * comes from now(), which advanceClock can push ahead, and the methods after complain let a caller
 * read or drive state without an HTTP call.
 */
final class Backend {

    /** An error answer: {"apierror": {timestamp, status, message, reasonCode}} with the HTTP status. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String reason;

        ApiError(int status, String reason, String message) {
            super(message);
            this.status = status;
            this.reason = reason;
        }
    }

    /** socket.io events; to == null sends to every client. */
    interface Events {
        void emit(User to, String event, Object data);
    }

    static final class Part {
        String filename;
        byte[] bytes;
    }

    /** One request: path parameters, query, JSON body or the multipart "image" part, the caller. */
    static final class Call {
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        Part part;
        User user;
    }

    interface Handler {
        Object handle(Call call);
    }

    record Route(String method, String[] segments, boolean auth, Handler handler) {
    }

    static final class User {
        String id, phone, phoneCode, firstName, lastName, email, birthday, gender, avatarUrl, inviteCode;
        String invitedBy, deviceId, deviceType, deviceToken;
        boolean emailVerified, blocked, autoTopUp;
        double money, gift;
        Card defaultCard;
        final List<Card> cards = new ArrayList<>();
        final List<UserSub> subs = new ArrayList<>();
        final Set<Long> readNews = new HashSet<>();
        final Set<String> coupons = new HashSet<>();
        final List<Map<String, Object>> achievements = new ArrayList<>();
    }

    static final class Card {
        int id;
        String number, type, expiry, system;
        boolean declines;
    }

    static final class Vehicle {
        int id;
        String number, type, model, mac, protocol;
        double lat, lng;
        Long areaId;
        int power;
        Integer rangeKm;
        boolean online, service;
        Map<String, Object> tariff;
        User reservedBy;
        Instant reserveStart, reserveEnd;
        Ride ride;
    }

    static final class Ride {
        int id;
        User user;
        Vehicle v;
        Map<String, Object> tariff;
        String status, orbit, imageStatus, imageUrl, comment;
        Instant start, end, pauseStart, pauseEnd;
        long pauseSec;
        double startLat, startLng, distance, cost, debt, unlockPrice, pauseCost, dGift, dBalance, dCash;
        Double endLat, endLng, subCost;
        Integer gear;
        Boolean lights;
        UserSub sub;
        Map<String, Object> rating;
        long version = 1;
        final List<Penalty> penalties = new ArrayList<>();
    }

    static final class Penalty {
        long id;
        User user;
        Ride ride;
        int penaltyId;
        String name, description, note, status, currency;
        double amount;
        Instant created, paid;
        Double dBalance, dCash;
    }

    static final class UserSub {
        int id;
        Map<String, Object> sub;
        Instant start, end;
        int used;
        boolean spent;
    }

    static final class Complaint {
        long id, chatId;
        User user;
        Map<String, Object> category, report;
        Integer stars;
        boolean open = true;
        final List<Message> messages = new ArrayList<>();
    }

    static final class Message {
        long id, chatId;
        Instant created;
        boolean read, support;
        String text, type;
    }

    static final Set<String> ACTIVE = Set.of("unlocking", "riding", "paused", "pause_on_lock");
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final Events events;
    private final Map<String, Object> settings;
    private final List<Map<String, Object>> countries, tariffs, areas, catalog, rechargeItems, coupons,
            penaltyTypes, promotions, news, faqs, categories, partnerCategories;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final List<Vehicle> vehicles = new ArrayList<>();
    private final List<Ride> rides = new ArrayList<>();
    private final List<Penalty> penalties = new ArrayList<>();
    private final List<Complaint> complaints = new ArrayList<>();
    private final Map<String, Instant> lastReservations = new HashMap<>();
    private final Map<String, User> cardSessions = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<Route> routes = new ArrayList<>();
    private Duration clockOffset = Duration.ZERO;
    private long nextId = 1000;
    /**
     * Base of every URL this server hands out (uploaded files, card binding pages); it is a
     * loopback default and, not being final, a caller may replace it.
     */
    String root = "http://127.0.0.1/";

    @SuppressWarnings("unchecked")
    Backend(Map<String, Object> seed, Events events) {
        this.events = events;
        settings = (Map<String, Object>) seed.get("settings");
        countries = list(seed, "countries");
        tariffs = list(seed, "tariffs");
        areas = list(seed, "areas");
        catalog = list(seed, "subscriptions");
        rechargeItems = list(seed, "rechargeItems");
        coupons = list(seed, "coupons");
        penaltyTypes = list(seed, "penaltyTypes");
        promotions = list(seed, "promotions");
        news = list(seed, "news");
        faqs = list(seed, "faqs");
        categories = list(seed, "complaintCategories");
        partnerCategories = list(seed, "partnerCategories");
        for (Map<String, Object> s : list(seed, "vehicles")) {
            Vehicle v = new Vehicle();
            v.id = num(s.get("id")).intValue();
            v.number = (String) s.get("number");
            v.type = (String) s.get("type");
            v.model = (String) s.get("model");
            v.mac = (String) s.get("mac");
            v.protocol = (String) s.get("protocol");
            v.lat = num(s.get("lat")).doubleValue();
            v.lng = num(s.get("lng")).doubleValue();
            v.areaId = s.get("areaId") == null ? null : num(s.get("areaId")).longValue();
            v.power = num(s.get("powerInPercent")).intValue();
            v.rangeKm = s.get("rangeKm") == null ? null : num(s.get("rangeKm")).intValue();
            v.online = Boolean.TRUE.equals(s.get("online"));
            v.service = Boolean.TRUE.equals(s.get("serviceMode"));
            v.tariff = find(tariffs, "id", s.get("tariffId"));
            vehicles.add(v);
        }
        for (Map<String, Object> s : list(seed, "users")) {
            User u = new User();
            u.id = (String) s.get("id");
            u.phoneCode = (String) s.get("phoneCode");
            u.phone = (String) s.get("phone");
            u.firstName = (String) s.get("firstName");
            u.lastName = (String) s.get("lastName");
            u.email = (String) s.get("email");
            u.emailVerified = Boolean.TRUE.equals(s.get("emailVerified"));
            u.birthday = (String) s.get("birthday");
            u.gender = (String) s.get("gender");
            u.inviteCode = (String) s.get("inviteCode");
            u.money = num(s.get("money")).doubleValue();
            u.gift = num(s.get("giftMoney")).doubleValue();
            u.autoTopUp = Boolean.TRUE.equals(s.get("autoTopUp"));
            u.blocked = Boolean.TRUE.equals(s.get("blocked"));
            for (Map<String, Object> c : list(s, "cards")) {
                Card card = new Card();
                card.id = num(c.get("id")).intValue();
                card.number = (String) c.get("cardNumber");
                card.type = (String) c.get("cardType");
                card.expiry = (String) c.get("expirationDate");
                card.system = (String) c.get("paymentSystem");
                card.declines = Boolean.TRUE.equals(c.get("_declines"));
                u.cards.add(card);
                if (Boolean.TRUE.equals(c.get("default"))) u.defaultCard = card;
            }
            for (Map<String, Object> r : list(s, "rides")) {
                Ride ride = new Ride();
                ride.id = num(r.get("id")).intValue();
                ride.user = u;
                ride.v = vehicle((String) r.get("vehicle"));
                ride.tariff = ride.v.tariff;
                ride.status = (String) r.get("status");
                ride.start = Instant.parse((String) r.get("startTime"));
                ride.end = ride.start.plusSeconds(60L * num(r.get("minutes")).longValue());
                ride.startLat = ride.v.lat;
                ride.startLng = ride.v.lng;
                ride.endLat = ride.v.lat;
                ride.endLng = ride.v.lng;
                ride.distance = num(r.get("distance")).doubleValue();
                ride.cost = num(r.get("cost")).doubleValue();
                ride.unlockPrice = dbl(ride.tariff, "unlockPrice");
                ride.orbit = orbit(ride.v);
                ride.imageStatus = "NOT_ATTACHED";
                if ("end_not_paid".equals(ride.status)) ride.debt = ride.cost; else ride.dBalance = ride.cost;
                rides.add(ride);
            }
            for (Map<String, Object> p : list(s, "penalties")) {
                Ride ride = rides.stream().filter(r -> r.id == num(p.get("ride")).intValue()).findFirst().orElseThrow();
                Penalty penalty = penalty(ride, num(p.get("penaltyId")).intValue(), (String) p.get("note"));
                penalty.id = num(p.get("id")).longValue();
                penalty.status = (String) p.get("status");
                penalty.created = ride.end;
            }
            users.put(u.id, u);
        }
        routes();
    }

    // ---- clock, ids, helpers ----

    Instant now() {
        // Wall-clock time shifted by clockOffset, which only advanceClock grows. Every expiry here
        // reads this value: SMS codes, reservations, the repeat-reservation pause, subscriptions
        // and promotions. A caller of advanceClock can therefore pass any of them without waiting.
        return Instant.now().plus(clockOffset);
    }

    void advanceClock(Duration by) {
        clockOffset = clockOffset.plus(by);
    }

    private long id() {
        return ++nextId;
    }

    static String iso(Instant t) {
        return t == null ? null : ISO.format(t);
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }

    static Number num(Object o) {
        return o instanceof Number n ? n : 0;
    }

    static double dbl(Map<String, Object> m, String key) {
        return m == null ? 0 : num(m.get(key)).doubleValue();
    }

    static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        for (Map<String, Object> m : list) {
            if (value != null && Objects.equals(String.valueOf(m.get(key)), String.valueOf(value))) return m;
        }
        return null;
    }

    /** A JSON object of the pairs whose value is not null (an absent key reads as null in the app). */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    /** A copy without the stand-in's own '_' keys. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> pub(Map<String, Object> m) {
        Map<String, Object> out = new LinkedHashMap<>();
        m.forEach((k, v) -> {
            if (k.startsWith("_")) return;
            if (v instanceof Map) v = pub((Map<String, Object>) v);
            if (v instanceof List<?> l && !l.isEmpty() && l.get(0) instanceof Map) {
                v = ((List<Map<String, Object>>) l).stream().map(Backend::pub).toList();
            }
            out.put(k, v);
        });
        return out;
    }

    static ApiError notFound(String reason) {
        return new ApiError(404, reason, reason.toLowerCase().replace('_', ' '));
    }

    static ApiError bad(String reason) {
        return new ApiError(400, reason, reason.toLowerCase().replace('_', ' '));
    }

    static String str(Call c, String key) {
        Object v = c.body.get(key);
        return v == null ? null : String.valueOf(v);
    }

    static String required(Call c, String key) {
        Object v = c.body.get(key);
        if (v == null) throw bad("BAD_REQUEST");
        return String.valueOf(v);
    }

    static Double dbl(Call c, String key) {
        return c.body.get(key) instanceof Number n ? n.doubleValue() : null;
    }

    static Integer integer(Call c, String key) {
        return c.body.get(key) instanceof Number n ? n.intValue() : null;
    }

    static long pathLong(Call c, String key, String reason) {
        try {
            return Long.parseLong(c.path.get(key));
        } catch (NumberFormatException e) {
            throw notFound(reason);
        }
    }

    String setting(String key) {
        return String.valueOf(settings.get(key));
    }

    double settingNum(String key) {
        return num(settings.get(key)).doubleValue();
    }

    void setting(String key, Object value) {
        settings.put(key, value);
    }

    String fileUrl(String name) {
        return root + "files/" + name;
    }

    /** The code the stand-in sends "by SMS": the last four digits of the phone number. */
    static String smsCodeFor(String phone) {
        String d = digits(phone);
        return d.length() <= 4 ? d : d.substring(d.length() - 4);
    }

    User auth(String token) {
        return token == null ? null : tokens.get(token.trim());
    }

    /** Whether a socket client whose handshake query holds these values belongs to the user. */
    static boolean phoneMatches(Iterable<String> queryParts, User u) {
        String phone = digits(u.phone);
        if (phone.isEmpty()) return false;
        for (String part : queryParts) {
            if (digits(part).endsWith(phone)) return true;
        }
        return false;
    }

    /** Releases reservations whose time is over. */
    void tick() {
        Instant t = now();
        for (Vehicle v : vehicles) {
            if (v.reservedBy != null && v.reserveEnd.isBefore(t)) release(v);
        }
    }

    // ---- geometry ----

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    @SuppressWarnings("unchecked")
    static boolean inside(Map<String, Object> area, double lat, double lng) {
        if ("radius".equals(area.get("definitionType"))) {
            Map<String, Object> c = (Map<String, Object>) area.get("center");
            return meters(dbl(c, "latitude"), dbl(c, "longitude"), lat, lng) <= dbl(area, "radius");
        }
        List<Map<String, Object>> pts = list(area, "locations");
        boolean in = false;
        for (int i = 0, j = pts.size() - 1; i < pts.size(); j = i++) {
            double yi = dbl(pts.get(i), "latitude"), xi = dbl(pts.get(i), "longitude");
            double yj = dbl(pts.get(j), "latitude"), xj = dbl(pts.get(j), "longitude");
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) in = !in;
        }
        return in;
    }

    String zone(double lat, double lng) {
        boolean service = false, inService = false;
        for (Map<String, Object> a : areas) {
            if ("forbidden_zone".equals(a.get("type")) && inside(a, lat, lng)) return "forbidden_zone";
        }
        for (Map<String, Object> a : areas) {
            String type = (String) a.get("type");
            if (type.endsWith("parking_zone") && inside(a, lat, lng)) return "parking_zone";
            if ("service_zone".equals(type)) {
                service = true;
                inService |= inside(a, lat, lng);
            }
        }
        return service && !inService ? "out_of_service_zone" : "none";
    }

    Long parkingArea(double lat, double lng) {
        for (Map<String, Object> a : areas) {
            if (((String) a.get("type")).endsWith("parking_zone") && inside(a, lat, lng)) return num(a.get("id")).longValue();
        }
        return null;
    }

    String orbit(Vehicle v) {
        for (Map<String, Object> a : areas) {
            if (inside(a, v.lat, v.lng)) return (String) a.get("orbit");
        }
        return null;
    }

    // ---- lookups ----

    /** Tells the other users' maps that [v] is taken, by its number, which the map compares. */
    void taken(Vehicle v, User by) {
        for (User other : users.values()) if (other != by) events.emit(other, "vehicle not available", v.number);
    }

    Vehicle vehicle(String number) {
        for (Vehicle v : vehicles) {
            if (v.number.equals(number)) return v;
        }
        throw notFound("BIKE_NOT_FOUND");
    }

    Ride ride(Call c) {
        long id = pathLong(c, "rideId", "RIDE_NOT_FOUND");
        for (Ride r : rides) {
            if (r.id == id && r.user == c.user) return r;
        }
        throw notFound("RIDE_NOT_FOUND");
    }

    Card card(User u, Integer id) {
        for (Card card : u.cards) {
            if (id != null && card.id == id) return card;
        }
        throw notFound("PAYMENT_METHOD_NOT_FOUND");
    }

    User self(Call c) {
        if (!c.user.id.equals(c.path.get("userId"))) throw new ApiError(403, "ACCESS_DENIED", "not your account");
        return c.user;
    }

    boolean available(Vehicle v) {
        return v.ride == null && v.reservedBy == null && !v.service;
    }

    List<Ride> activeRides(User u) {
        return rides.stream().filter(r -> r.user == u && ACTIVE.contains(r.status)).toList();
    }

    // ---- JSON shapes ----

    Map<String, Object> profileJson(User u) {
        List<Ride> done = rides.stream().filter(r -> r.user == u && r.end != null && !"canceled".equals(r.status)).toList();
        double distance = done.stream().mapToDouble(r -> r.distance).sum();
        // karma is fixed at 5.0, and calories and CO2 come from the finished, non-canceled rides'
        // distance by fixed factors; for example, 1000 m gives 30 and 0.12.
        return obj("authStatus", u.firstName != null && u.lastName != null ? "authenticated" : "phone",
                "avatarUrl", u.avatarUrl, "birthday", u.birthday, "email", u.email, "emailVerified", u.emailVerified,
                "firstName", u.firstName, "gender", u.gender, "id", u.id, "inviteCode", u.inviteCode, "karma", 5.0,
                "lastName", u.lastName, "phone", u.phone, "phoneCode", u.phoneCode,
                "totalDistanceInMeters", (int) distance, "totalCalories", round(distance * 0.03),
                "totalCarbonDioxide", round(distance * 0.00012),
                "maxConcurrentRidesCount", (int) settingNum("maxConcurrentRidesCount"));
    }

    Map<String, Object> balanceJson(User u) {
        return obj("autoTopUp", u.autoTopUp, "autoTopUpAmount", settingNum("autoTopUpAmount"),
                "currency", setting("currency"), "giftMoney", round(u.gift),
                "minimalStartRideAmount", settingNum("minimalStartRideAmount"), "money", round(u.money));
    }

    Map<String, Object> cardJson(User u, Card c) {
        return obj("card", obj("cardNumber", c.number, "cardType", c.type, "expirationDate", c.expiry),
                "default", c == u.defaultCard, "id", c.id, "paymentType", "CARD", "paymentSystem", c.system);
    }

    Map<String, Object> priceJson(Map<String, Object> t) {
        Map<String, Object> m = pub(t);
        m.remove("id");
        return m;
    }

    Integer estimatedKm(Vehicle v) {
        return v.rangeKm == null ? null : v.rangeKm * v.power / 100;
    }

    Map<String, Object> minifiedJson(Vehicle v, User me) {
        return obj("estimatedDistanceKm", estimatedKm(v), "id", v.id, "areaId", v.areaId, "lat", v.lat, "lng", v.lng,
                "model", v.model, "number", v.number, "powerInPercent", v.power,
                "reserved", me != null && v.reservedBy == me, "type", v.type);
    }

    Map<String, Object> vehicleJson(Vehicle v, User me) {
        Map<String, Object> m = minifiedJson(v, me);
        m.put("mac", v.mac);
        m.put("online", v.online);
        m.put("protocol", v.protocol);
        m.put("price", priceJson(v.tariff));
        ApiError why = rentError(me, v);
        if (why != null) {
            m.put("rentError", obj("message", why.getMessage(), "reasonCode", why.reason,
                    "status", why.status == 404 ? "NOT_FOUND" : "BAD_REQUEST", "timestamp", iso(now())));
        }
        if (me != null && v.reservedBy == me) {
            m.put("reserveStartTime", iso(v.reserveStart));
            m.put("reserveEndTime", iso(v.reserveEnd));
        }
        return m;
    }

    Map<String, Object> rideVehicleJson(Vehicle v, User me) {
        Map<String, Object> m = minifiedJson(v, me);
        m.put("mac", v.mac);
        m.put("online", v.online);
        m.put("protocol", v.protocol);
        return m;
    }

    Map<String, Object> subJson(Map<String, Object> sub, UserSub us) {
        Map<String, Object> m = pub(sub);
        if (us != null) {
            m.put("endTime", iso(us.end));
            m.put("userSubscription", obj("id", us.id, "rideCountPerInterval", num(sub.get("rideCountPerInterval")),
                    "rideDurationSec", num(sub.get("rideDurationSec")), "endTime", iso(us.end),
                    "startTime", iso(us.start), "spent", us.spent));
        }
        return m;
    }

    Map<String, Object> penaltyJson(Penalty p) {
        return obj("created", iso(p.created), "debitBalance", p.dBalance, "debitCash", p.dCash,
                "description", p.description, "currency", p.currency, "id", p.id, "note", p.note,
                "paidTime", iso(p.paid), "penaltyId", p.penaltyId, "penaltyName", p.name, "rideId", (long) p.ride.id,
                "status", p.status, "totalAmount", p.amount);
    }

    Map<String, Object> rideJson(Ride r) {
        boolean active = ACTIVE.contains(r.status);
        Instant t = active ? now() : r.end;
        double lat = active ? r.v.lat : r.endLat, lng = active ? r.v.lng : r.endLng;
        return obj("bike", rideVehicleJson(r.v, r.user), "calories", round(r.distance * 0.03),
                "carbonDioxide", round(r.distance * 0.00012), "currency", r.tariff.get("currency"),
                "distance", (int) r.distance, "endLat", r.endLat, "endLng", r.endLng, "endTime", iso(r.end),
                "gear", r.gear, "id", r.id, "lightsOn", r.lights, "orbit", r.orbit,
                "parkingImageStatus", r.imageStatus, "parkingImageUrl", r.imageUrl,
                "pauseEndTime", iso(r.pauseEnd), "pauseStartTime", iso(r.pauseStart),
                "paymentDetails", active ? null : obj("debitBalance", round(r.dBalance), "debitCash", round(r.dCash + r.debt),
                        "debitGiftAmount", round(r.dGift), "subscriptionCost", r.subCost,
                        "totalPauseCost", round(r.pauseCost), "unlockPrice", round(r.unlockPrice)),
                "penalties", r.penalties.stream().map(this::penaltyJson).toList(),
                "price", priceJson(r.tariff), "startLat", r.startLat, "startLng", r.startLng,
                "startTime", iso(r.start), "status", r.status,
                "subscription", r.sub == null ? null : subJson(r.sub.sub, r.sub),
                "totalPauseDurationSec", (int) pauseSeconds(r, t),
                "totalRideCost", active ? cost(r, t) : r.cost, "locationZoneType", zone(lat, lng),
                "version", r.version);
    }

    Map<String, Object> messageJson(Message m) {
        Map<String, Object> support = settings.get("support") instanceof Map ? pub(castMap(settings.get("support"))) : null;
        return obj("chatId", m.chatId, "created", iso(m.created), "id", m.id, "read", m.read,
                "sender", m.support ? support : null, "text", m.text, "type", m.type);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }

    // ---- ride time and cost ----

    long pauseSeconds(Ride r, Instant t) {
        boolean paused = "paused".equals(r.status) || "pause_on_lock".equals(r.status);
        return r.pauseSec + (paused && r.pauseStart != null ? Duration.between(r.pauseStart, t).getSeconds() : 0);
    }

    static long unitSeconds(Object unitType) {
        return switch (String.valueOf(unitType)) {
            case "hours" -> 3600;
            case "days" -> 86400;
            case "months" -> 30 * 86400;
            default -> 60;
        };
    }

    static long units(long seconds, Object count, Object unitType) {
        long unit = Math.max(1, num(count).longValue()) * unitSeconds(unitType);
        return seconds <= 0 ? 0 : (seconds + unit - 1) / unit;
    }

    /** Unlock price, ridden time and paused time priced by the tariff; a subscription waives the unlock price and its free seconds. */
    double cost(Ride r, Instant t) {
        Map<String, Object> tr = r.tariff;
        long pause = pauseSeconds(r, t);
        long riding = Duration.between(r.start, t).getSeconds() - pause;
        if (r.sub != null) riding -= num(r.sub.sub.get("rideDurationSec")).longValue();
        long pauseUnits = units(pause, tr.get("pauseUnitCount"), tr.get("pauseUnitType"));
        if (tr.get("pauseUnitCountMax") != null) pauseUnits = Math.min(pauseUnits, num(tr.get("pauseUnitCountMax")).longValue());
        r.unlockPrice = r.sub != null ? 0 : dbl(tr, "unlockPrice");
        r.pauseCost = pauseUnits * dbl(tr, "pausePrice");
        return round(r.unlockPrice + units(riding, tr.get("unitCount"), tr.get("unitType")) * dbl(tr, "price") + r.pauseCost);
    }

    // ---- state changes shared by several endpoints ----

    void changed(Ride r) {
        r.version++;
        events.emit(r.user, "ride changed", rideJson(r));
    }

    void release(Vehicle v) {
        if (v.reservedBy != null) lastReservations.put(v.reservedBy.id + "/" + v.id, now());
        v.reservedBy = null;
        v.reserveStart = null;
        v.reserveEnd = null;
        if (available(v)) events.emit(null, "vehicle available", minifiedJson(v, null));
    }

    Penalty penalty(Ride ride, int penaltyId, String note) {
        Map<String, Object> type = find(penaltyTypes, "penaltyId", penaltyId);
        Penalty p = new Penalty();
        p.id = id();
        p.user = ride.user;
        p.ride = ride;
        p.penaltyId = penaltyId;
        p.name = (String) type.get("penaltyName");
        p.description = (String) type.get("description");
        p.amount = dbl(type, "amount");
        p.currency = setting("currency");
        p.note = note;
        p.status = "pending";
        p.created = now();
        ride.penalties.add(p);
        penalties.add(p);
        return p;
    }

    /** Takes an amount from the balance first, then from the card; returns {balance part, card part}. */
    double[] charge(User u, Card card, double amount) {
        double fromBalance = Math.min(Math.max(u.money, 0), amount);
        // The card part is only computed and returned: no card is debited here, and only a card
        // seeded with _declines makes it fail. For example, money 3 and amount 5 give {3, 2} and
        // leave money 0, while money -2 gives {0, 5}.
        double fromCard = round(amount - fromBalance);
        if (fromCard > 0 && card.declines) throw bad("CHARGE_FAILED");
        u.money = round(u.money - fromBalance);
        return new double[]{round(fromBalance), fromCard};
    }

    /** The first reason the user may not rent the vehicle, or null. */
    ApiError rentError(User u, Vehicle v) {
        if (u == null) return null;
        if (u.blocked) return bad("ACCOUNT_IS_BLOCKED");
        if (u.firstName == null || u.lastName == null) return bad("PROFILE_NOT_FILLED");
        if (u.cards.isEmpty()) return bad("NO_BIND_CARD");
        if (rides.stream().anyMatch(r -> r.user == u && "end_not_paid".equals(r.status))) return bad("NOT_PAID_RIDE_EXIST");
        if (penalties.stream().anyMatch(p -> p.user == u && "pending".equals(p.status))) return bad("NOT_PAID_PENALTIES_EXIST");
        if (v.ride != null && v.ride.user != u) {
            return bad(v.ride.status.startsWith("pause") ? "BIKE_IN_PAUSE" : "BIKE_ALREADY_IN_USE");
        }
        if (v.ride != null) return bad("BIKE_ALREADY_IN_USE");
        if (activeRides(u).size() >= (int) settingNum("maxConcurrentRidesCount")) return bad("MAX_RIDES_COUNT");
        if (v.reservedBy != null && v.reservedBy != u) return bad("BIKE_RESERVED_BY_OTHER_USER");
        if (v.service) return bad("BIKE_IN_SERVICE_MODE");
        if (v.power < settingNum("lowBatteryPercent")) return bad("LOW_BATTERY");
        return null;
    }

    void finish(Ride r) {
        if (!ACTIVE.contains(r.status)) throw bad("INCORRECT_RIDE_STATUS");
        Instant t = now();
        User u = r.user;
        r.pauseSec = pauseSeconds(r, t);
        if (r.status.startsWith("pause")) r.pauseEnd = t;
        r.end = t;
        r.endLat = r.v.lat;
        r.endLng = r.v.lng;
        if ("unlocking".equals(r.status)) {
            r.status = "canceled";
        } else {
            r.cost = cost(r, t);
            double due = r.cost;
            r.dGift = Math.min(u.gift, due);
            u.gift = round(u.gift - r.dGift);
            due = round(due - r.dGift);
            r.dBalance = Math.min(Math.max(u.money, 0), due);
            u.money = round(u.money - r.dBalance);
            due = round(due - r.dBalance);
            // The default card covers the rest without any charge being made; with no default
            // card, or one that declines, the rest stays as debt and the ride ends as
            // end_not_paid.
            if (due > 0 && u.defaultCard != null && !u.defaultCard.declines) {
                r.dCash = due;
                due = 0;
            }
            r.debt = due;
            r.status = due > 0 ? "end_not_paid" : "paid";
            r.imageStatus = "CAN_BE_ATTACHED";
            if (r.sub != null) {
                r.sub.used++;
                Object type = r.sub.sub.get("type");
                int count = num(r.sub.sub.get("rideCountPerInterval")).intValue();
                if ("one_time_ride".equals(type) || ("limited_ride_count".equals(type) && r.sub.used >= count)) r.sub.spent = true;
            }
            // The top-up only adds autoTopUpAmount to the balance; no card is charged for it.
            if (u.autoTopUp && u.money < settingNum("minimalStartRideAmount") && u.defaultCard != null && !u.defaultCard.declines) {
                u.money = round(u.money + settingNum("autoTopUpAmount"));
            }
        }
        r.v.areaId = parkingArea(r.v.lat, r.v.lng);
        r.v.ride = null;
        changed(r);
        if (available(r.v)) events.emit(null, "vehicle available", minifiedJson(r.v, null));
    }

    // ---- endpoints ----

    private void route(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, path.split("/"), auth, h));
    }

    private void routes() {
        // CountryApi, FaqApi, NewsApi, AreaApi
        route("GET", "countries", false, c -> countries.stream().map(Backend::pub).toList());
        route("GET", "faqs", false, c -> byLanguage(faqs, c.query.get("language")));
        route("GET", "news", true, c -> news.stream().map(n -> {
            Map<String, Object> m = pub(n);
            m.put("read", c.user.readNews.contains(num(n.get("id")).longValue()));
            return m;
        }).toList());
        route("POST", "news/{eventId}/read", true, c -> {
            long id = pathLong(c, "eventId", "NEWS_NOT_FOUND");
            if (find(news, "id", id) == null) throw notFound("NEWS_NOT_FOUND");
            c.user.readNews.add(id);
            return null;
        });
        route("GET", "areas", true, c -> areas.stream().map(a -> {
            Map<String, Object> m = pub(a);
            long id = num(a.get("id")).longValue();
            m.put("vehicleCount", (int) vehicles.stream().filter(v -> available(v) && Objects.equals(v.areaId, id)).count());
            return m;
        }).toList());

        // UserApi
        route("POST", "users/auth/phone", false, c -> {
            String phone = digits(required(c, "phone"));
            if (phone.isEmpty()) throw bad("BAD_REQUEST");
            String key = digits(required(c, "phoneCode")) + phone;
            // No SMS leaves the process: the code derived from the phone is only kept, with its
            // expiry instant as text, under phone code plus number for the confirm endpoint to
            // match.
            smsCodes.put(key, new String[]{smsCodeFor(phone), String.valueOf(now().plusSeconds((long) settingNum("smsExpiredInSeconds")))});
            return obj("smsCodeLength", (int) settingNum("smsCodeLength"), "smsExpiredInSeconds", (long) settingNum("smsExpiredInSeconds"),
                    "smsRequestIntervalInSeconds", (long) settingNum("smsRequestIntervalInSeconds"));
        });
        route("POST", "users/auth/phone/confirm", false, c -> {
            String phone = digits(required(c, "phone")), phoneCode = required(c, "phoneCode");
            String key = digits(phoneCode) + phone;
            String[] sent = smsCodes.get(key);
            if (sent == null || !sent[0].equals(str(c, "code")) || Instant.parse(sent[1]).isBefore(now())) throw bad("INVALID_SMS_CODE");
            smsCodes.remove(key);
            User u = users.values().stream().filter(x -> (digits(x.phoneCode) + digits(x.phone)).equals(key)).findFirst().orElse(null);
            boolean registered = u != null;
            if (u == null) {
                u = new User();
                u.id = String.valueOf(users.size() + 1);
                u.phone = phone;
                u.phoneCode = digits(phoneCode);
                u.inviteCode = "INV" + u.id + phone.substring(Math.max(0, phone.length() - 3));
                users.put(u.id, u);
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, u);
            return obj("registered", registered, "token", token, "profile", profileJson(u));
        });
        route("GET", "users/{userId}", true, c -> profileJson(self(c)));
        route("PATCH", "users/{userId}", true, c -> {
            User u = self(c);
            String first = str(c, "firstName"), last = str(c, "lastName");
            if (first == null || first.isBlank() || last == null || last.isBlank()) throw bad("PROFILE_NOT_FILLED");
            u.firstName = first;
            u.lastName = last;
            // a field the request leaves out keeps its value
            if (c.body.containsKey("birthday")) u.birthday = str(c, "birthday");
            String email = c.body.containsKey("email") ? str(c, "email") : u.email;
            if (!Objects.equals(email, u.email)) u.emailVerified = false;
            u.email = email;
            String invite = str(c, "inviteCode");
            users.values().stream().filter(x -> x != u && u.invitedBy == null && x.inviteCode.equalsIgnoreCase(invite))
                    .findFirst().ifPresent(inviter -> u.invitedBy = inviter.id);
            return profileJson(u);
        });
        route("POST", "users/{userId}/email/verify", true, c -> {
            User u = self(c);
            // the link of the mail the real backend sends counts as followed
            u.emailVerified = u.email != null;
            return null;
        });
        route("PUT", "users/{userId}/email", true, c -> {
            User u = self(c);
            u.email = required(c, "email");
            u.emailVerified = false;
            return profileJson(u);
        });
        route("POST", "users/{userId}/avatar", true, c -> {
            User u = self(c);
            u.avatarUrl = store("avatar-" + u.id + "-" + id() + ".jpg", c.part);
            return profileJson(u);
        });
        route("DELETE", "users/{userId}/avatar", true, c -> {
            User u = self(c);
            u.avatarUrl = null;
            return profileJson(u);
        });
        route("POST", "users/{userId}/device/token", true, c -> {
            User u = self(c);
            u.deviceId = required(c, "deviceId");
            u.deviceType = required(c, "deviceType");
            u.deviceToken = required(c, "token");
            return null;
        });
        route("POST", "users/{userId}/coupon", true, c -> {
            User u = self(c);
            String code = required(c, "code");
            Map<String, Object> coupon = coupons.stream().filter(x -> code.equalsIgnoreCase((String) x.get("code"))).findFirst()
                    .orElseThrow(() -> notFound("COUPON_NOT_FOUND"));
            if (!u.coupons.add(((String) coupon.get("code")).toUpperCase())) throw bad("COUPON_CODE_ALREADY_USED");
            Integer subscriptionId = null;
            if ("subscription".equals(coupon.get("type"))) {
                subscriptionId = num(coupon.get("subscriptionId")).intValue();
                give(u, find(catalog, "id", subscriptionId));
            } else {
                u.gift = round(u.gift + dbl(coupon, "amount"));
            }
            return obj("amount", coupon.get("amount"), "couponId", num(coupon.get("couponId")).intValue(),
                    "couponName", coupon.get("couponName"), "id", (int) id(), "subscriptionId", subscriptionId, "type", coupon.get("type"));
        });

        // BalanceApi
        route("GET", "users/{userId}/balance", true, c -> balanceJson(self(c)));
        route("PATCH", "users/{userId}/balance", true, c -> {
            User u = self(c);
            if (!(c.body.get("autoTopUp") instanceof Boolean on)) throw bad("BAD_REQUEST");
            u.autoTopUp = on;
            return balanceJson(u);
        });
        route("GET", "users/{userId}/balance/recharge", true, c -> {
            self(c);
            return rechargeItems.stream().map(Backend::pub).toList();
        });
        route("POST", "users/{userId}/balance/recharge", true, c -> {
            User u = self(c);
            Double amount = dbl(c, "amount");
            if (amount == null || amount < settingNum("minRechargeAmount")) throw bad("AMOUNT_TOO_SMALL");
            Card card = card(u, integer(c, "paymentMethodId"));
            // The card is only checked for _declines and is never charged. The balance grows by
            // the amount, and the gift money grows by the bonus of a recharge item with exactly
            // that amount; with no such item the bonus is 0, since dbl on a null map gives 0.
            if (card.declines) throw bad("CHARGE_FAILED");
            Map<String, Object> item = rechargeItems.stream().filter(i -> dbl(i, "amount") == amount).findFirst().orElse(null);
            u.money = round(u.money + amount);
            u.gift = round(u.gift + dbl(item, "bonusAmount"));
            return balanceJson(u);
        });

        // PaymentMethodApi
        route("GET", "paymentMethods/my", true, c -> c.user.cards.stream().map(card -> cardJson(c.user, card)).toList());
        route("POST", "paymentMethods/init/bankofgeorgia", true, c -> {
            String session = UUID.randomUUID().toString();
            cardSessions.put(session, c.user);
            // All three URLs point under root at this server's own pages, not at a bank; bindCard
            // takes the session id made here.
            String page = root + "pay/bankofgeorgia/" + session;
            return obj("failUrl", page + "/fail", "redirectUrl", page, "successUrl", page + "/success");
        });
        route("POST", "paymentMethods/{paymentMethodId}/default", true, c -> {
            Card card = card(c.user, (int) pathLong(c, "paymentMethodId", "PAYMENT_METHOD_NOT_FOUND"));
            c.user.defaultCard = card;
            return cardJson(c.user, card);
        });
        route("DELETE", "paymentMethods/{paymentMethodId}", true, c -> {
            User u = c.user;
            Card card = card(u, (int) pathLong(c, "paymentMethodId", "PAYMENT_METHOD_NOT_FOUND"));
            u.cards.remove(card);
            if (u.defaultCard == card) u.defaultCard = u.cards.isEmpty() ? null : u.cards.get(0);
            return null;
        });

        // BikeApi
        route("GET", "bikes", true, c -> {
            boolean mine = Boolean.parseBoolean(c.query.get("includeReservedByMe"));
            return vehicles.stream()
                    .filter(v -> available(v) && v.power >= settingNum("lowBatteryPercent") || mine && v.reservedBy == c.user && v.ride == null)
                    .map(v -> minifiedJson(v, c.user)).toList();
        });
        route("GET", "bikes/{bikeNumber}", true, c -> vehicleJson(vehicle(c.path.get("bikeNumber")), c.user));
        route("POST", "bikes/{bikeNumber}/reserve", true, c -> {
            Vehicle v = vehicle(c.path.get("bikeNumber"));
            ApiError why = rentError(c.user, v);
            if (why != null) throw why;
            if (v.reservedBy == c.user) return vehicleJson(v, c.user);
            Instant last = lastReservations.get(c.user.id + "/" + v.id);
            if (last != null && last.plusSeconds(60 * (long) settingNum("reserveRepeatMinutes")).isAfter(now())) {
                throw bad("TOO_FREQUENT_RESERVATION_SAME_BIKE");
            }
            for (Vehicle other : vehicles) {
                if (other.reservedBy == c.user) release(other);
            }
            v.reservedBy = c.user;
            v.reserveStart = now();
            v.reserveEnd = v.reserveStart.plusSeconds(60 * (long) settingNum("reserveMinutes"));
            taken(v, c.user);
            return vehicleJson(v, c.user);
        });
        route("DELETE", "bikes/{bikeNumber}/reserve", true, c -> {
            Vehicle v = vehicle(c.path.get("bikeNumber"));
            if (v.reservedBy != c.user) throw bad("BIKE_NOT_RESERVED");
            release(v);
            return null;
        });
        route("POST", "bikes/{bikeNumber}/beep", true, c -> {
            Vehicle v = vehicle(c.path.get("bikeNumber"));
            // Only the vehicle's online flag is checked; no signal reaches any vehicle.
            if (!v.online) throw bad("BIKE_OFFLINE");
            return null;
        });
        route("POST", "bikes/{bikeNumber}/rent", true, c -> rent(c, vehicle(c.path.get("bikeNumber"))));
        route("POST", "bikes/{bikeNumber}/ble/unlock", true, c -> {
            Ride r = bleRide(c);
            if (dbl(c, "timestamp") == null) throw bad("BAD_REQUEST");
            // A ride paused in the app keeps its lock open, and the ride page opens the lock again whenever the
            // vehicle's data change: that report leaves the pause on. Only a pause the closed lock began ends here.
            if ("riding".equals(r.status) || "paused".equals(r.status)) return null;
            if ("pause_on_lock".equals(r.status)) {
                r.pauseSec = pauseSeconds(r, now());
                r.pauseEnd = now();
            }
            r.status = "riding";
            changed(r);
            return null;
        });
        route("POST", "bikes/{bikeNumber}/ble/lock", true, c -> {
            Ride r = bleRide(c);
            if (dbl(c, "timestamp") == null || dbl(c, "runTime") == null) throw bad("BAD_REQUEST");
            if (!"riding".equals(r.status)) throw bad("INCORRECT_RIDE_STATUS");
            r.status = "pause_on_lock";
            r.pauseStart = now();
            r.pauseEnd = null;
            changed(r);
            return null;
        });

        // SubscriptionApi
        route("GET", "subscriptions", true, c -> catalog.stream().map(s -> subJson(s, null)).toList());
        route("GET", "subscriptions/my", true, c -> c.user.subs.stream()
                .filter(us -> us.end == null || us.end.isAfter(now())).map(us -> subJson(us.sub, us)).toList());
        route("GET", "subscriptions/bikes/{bikeNumber}", true, c -> {
            Vehicle v = vehicle(c.path.get("bikeNumber"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (UserSub us : c.user.subs) {
                if (usable(us) && v.type.equals(us.sub.get("vehicleType"))) out.add(subJson(us.sub, us));
            }
            for (Map<String, Object> s : catalog) {
                if ("one_time_ride".equals(s.get("type")) && v.type.equals(s.get("vehicleType"))) out.add(subJson(s, null));
            }
            return out;
        });
        route("POST", "subscriptions/{subscriptionId}/buy", true, c -> {
            Map<String, Object> s = find(catalog, "id", c.path.get("subscriptionId"));
            if (s == null) throw notFound("SUBSCRIPTION_NOT_FOUND");
            Card card = card(c.user, integer(c, "paymentMethodId"));
            if (card.declines) throw bad("CHARGE_FAILED");
            return subJson(s, give(c.user, s));
        });

        // RideApi
        route("GET", "rides/my", true, c -> rides.stream()
                .filter(r -> r.user == c.user && (ACTIVE.contains(r.status) || "end_not_paid".equals(r.status))).map(this::rideJson).toList());
        route("GET", "rides/my/history", true, c -> rides.stream().filter(r -> r.user == c.user && !ACTIVE.contains(r.status))
                .sorted((a, b) -> b.start.compareTo(a.start))
                .map(r -> obj("currency", r.tariff.get("currency"), "id", (long) r.id, "parkingImageStatus", r.imageStatus,
                        "startTime", iso(r.start), "status", r.status, "totalRideCost", r.cost)).toList());
        route("POST", "rides/my/pay", true, c -> {
            Card card = card(c.user, integer(c, "paymentMethodId"));
            if (!(c.body.get("rideIds") instanceof List<?> ids) || ids.isEmpty()) throw bad("BAD_REQUEST");
            List<Ride> owed = new ArrayList<>();
            for (Object id : ids) {
                Ride r = rides.stream().filter(x -> x.user == c.user && x.id == num(id).intValue()).findFirst()
                        .orElseThrow(() -> notFound("RIDE_NOT_FOUND"));
                if (!"end_not_paid".equals(r.status)) throw bad("INCORRECT_RIDE_STATUS");
                owed.add(r);
            }
            double due = round(owed.stream().mapToDouble(r -> r.debt).sum());
            // a declining card has no money for the debt (the debt screen tells this apart from other refusals)
            if (card.declines && due > Math.max(c.user.money, 0)) throw bad("NOT_ENOUGH_MONEY");
            double[] paid = charge(c.user, card, due);
            for (Ride r : owed) {
                double fromBalance = Math.min(paid[0], r.debt);
                paid[0] = round(paid[0] - fromBalance);
                r.dBalance = round(r.dBalance + fromBalance);
                r.dCash = round(r.dCash + r.debt - fromBalance);
                r.debt = 0;
                r.status = "paid";
                changed(r);
            }
            return owed.stream().map(this::rideJson).toList();
        });
        route("GET", "rides/{rideId}", true, c -> rideJson(ride(c)));
        route("GET", "rides/{rideId}/penalties", true, c -> ride(c).penalties.stream().map(this::penaltyJson).toList());
        route("POST", "rides/{rideId}/pause", true, c -> {
            Ride r = ride(c);
            if (!"riding".equals(r.status)) throw bad("INCORRECT_RIDE_STATUS");
            r.status = "paused";
            r.pauseStart = now();
            r.pauseEnd = null;
            changed(r);
            return rideJson(r);
        });
        route("POST", "rides/{rideId}/pause/resume", true, c -> {
            Ride r = ride(c);
            if (!r.status.startsWith("pause")) throw bad("INCORRECT_RIDE_STATUS");
            if (!r.v.online && "pause_on_lock".equals(r.status)) throw bad("BIKE_OFFLINE");
            r.pauseSec = pauseSeconds(r, now());
            r.pauseEnd = now();
            r.status = "riding";
            changed(r);
            return rideJson(r);
        });
        route("POST", "rides/{rideId}/location", true, c -> {
            Ride r = ride(c);
            Double lat = dbl(c, "latitude"), lng = dbl(c, "longitude");
            if (lat == null || lng == null) throw bad("BAD_REQUEST");
            if (!ACTIVE.contains(r.status)) throw bad("INCORRECT_RIDE_STATUS");
            r.distance += meters(r.v.lat, r.v.lng, lat, lng);
            r.v.lat = lat;
            r.v.lng = lng;
            return rideJson(r);
        });
        route("POST", "rides/{rideId}/parkingImage", true, c -> {
            Ride r = ride(c);
            if (!"CAN_BE_ATTACHED".equals(r.imageStatus)) throw bad("INCORRECT_RIDE_STATUS");
            r.imageUrl = store("parking-" + r.id + ".jpg", c.part);
            r.imageStatus = "ATTACHED";
            changed(r);
            return rideJson(r);
        });
        route("POST", "rides/{rideId}/rating", true, c -> {
            Ride r = ride(c);
            if (ACTIVE.contains(r.status)) throw bad("INCORRECT_RIDE_STATUS");
            Integer stars = integer(c, "stars");
            if (stars == null) throw bad("BAD_REQUEST");
            r.rating = obj("stars", stars, "comment", str(c, "comment"));
            return null;
        });
        route("POST", "rides/{rideId}/gear", true, c -> {
            Ride r = ride(c);
            Integer gear = integer(c, "gear");
            if (gear == null) throw bad("BAD_REQUEST");
            return command(r, () -> r.gear = gear);
        });
        route("POST", "rides/{rideId}/lights", true, c -> {
            Ride r = ride(c);
            return command(r, () -> r.lights = true);
        });
        route("DELETE", "rides/{rideId}/lights", true, c -> {
            Ride r = ride(c);
            return command(r, () -> r.lights = false);
        });
        route("POST", "rides/{rideId}/retryUnlock", true, c -> {
            Ride r = ride(c);
            if (!"unlocking".equals(r.status)) throw bad("INCORRECT_RIDE_STATUS");
            if (!r.v.online) throw bad("BIKE_OFFLINE");
            // Once the vehicle is online, the unlock counts as done at once; nothing is sent to
            // the vehicle.
            r.status = "riding";
            changed(r);
            return rideJson(r);
        });
        route("POST", "rides/{rideId}/finish", true, c -> {
            Ride r = ride(c);
            finish(r);
            return rideJson(r);
        });
        route("POST", "rides/{rideId}/finish/force", true, c -> {
            Ride r = ride(c);
            Double lat = dbl(c, "latitude"), lng = dbl(c, "longitude");
            String comment = required(c, "comment");
            if (lat == null || lng == null) throw bad("BAD_REQUEST");
            if (!ACTIVE.contains(r.status)) throw bad("INCORRECT_RIDE_STATUS");
            r.distance += meters(r.v.lat, r.v.lng, lat, lng);
            r.v.lat = lat;
            r.v.lng = lng;
            r.comment = comment;
            String zone = zone(lat, lng);
            if (!"unlocking".equals(r.status) && !"parking_zone".equals(zone)) {
                penalty(r, "forbidden_zone".equals(zone) ? 2 : 1, comment);
            }
            finish(r);
            return rideJson(r);
        });

        // PenaltyApi
        route("GET", "penalties/my/unpaid", true, c -> penalties.stream()
                .filter(p -> p.user == c.user && "pending".equals(p.status)).map(this::penaltyJson).toList());
        route("POST", "penalties/{penaltyId}/pay", true, c -> {
            long id = pathLong(c, "penaltyId", "PENALTY_NOT_FOUND");
            Penalty p = penalties.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> notFound("PENALTY_NOT_FOUND"));
            if (p.user != c.user) throw bad("NOT_OWN_PENALTY");
            if ("canceled".equals(p.status)) throw bad("PENALTY_CANCELED");
            if ("paid".equals(p.status)) throw bad("PENALTY_ALREADY_PAID");
            double[] paid = charge(c.user, card(c.user, integer(c, "paymentMethodId")), p.amount);
            p.dBalance = paid[0];
            p.dCash = paid[1];
            p.status = "paid";
            p.paid = now();
            return penaltyJson(p);
        });

        // PromotionApi
        route("GET", "promos", true, c -> promotions.stream().map(Backend::promoDetails).toList());
        route("GET", "promos/{promoId}", true, c -> {
            Map<String, Object> promo = promo(c);
            double progress = progress(c.user, promo);
            List<Map<String, Object>> mine = c.user.achievements.stream().filter(a -> a.get("_promo") == promo).toList();
            boolean canGet = list(promo, "_rules").stream().anyMatch(rule -> dbl(rule, "value") <= progress
                    && mine.stream().noneMatch(a -> a.get("ruleId").equals(num(rule.get("id")).longValue())));
            return obj("achievements", mine.stream().map(Backend::pub).toList(), "canGetBonus", canGet && !expired(promo),
                    "progress", progress, "promo", promoDetails(promo), "rules", list(promo, "_rules").stream().map(Backend::pub).toList(),
                    "rulesUrl", promo.get("rulesUrl"));
        });
        route("POST", "promos/{promoId}/pickup", true, c -> {
            Map<String, Object> promo = promo(c);
            if (expired(promo)) throw bad("PROMO_EXPIRED");
            double progress = progress(c.user, promo);
            List<Map<String, Object>> rules = list(promo, "_rules");
            List<Object> taken = c.user.achievements.stream().filter(a -> a.get("_promo") == promo).map(a -> a.get("ruleId")).toList();
            if (taken.size() >= rules.size()) throw bad("NO_MORE_BONUSES");
            Map<String, Object> rule = rules.stream()
                    .filter(r -> dbl(r, "value") <= progress && !taken.contains(num(r.get("id")).longValue())).findFirst().orElse(null);
            if (rule == null) throw bad(taken.isEmpty() ? "NO_COMPLETED_RULES" : "PROMO_BONUS_ALREADY_RECEIVED");
            Object reward = rule.get("_reward");
            Map<String, Object> a = obj("_promo", promo, "created", iso(now()), "currency", setting("currency"),
                    "id", id(), "ruleId", num(rule.get("id")).longValue());
            switch (String.valueOf(rule.get("type"))) {
                case "GIFT_MONEY" -> {
                    c.user.gift = round(c.user.gift + num(reward).doubleValue());
                    a.put("giftMoney", reward);
                }
                case "MONEY" -> {
                    c.user.money = round(c.user.money + num(reward).doubleValue());
                    a.put("money", reward);
                }
                case "SUBSCRIPTION" -> {
                    Map<String, Object> s = find(catalog, "id", reward);
                    a.put("subscription", subJson(s, give(c.user, s)));
                }
                default -> a.put("promoCode", reward);
            }
            c.user.achievements.add(a);
            return null;
        });

        // ImageUploadApi
        route("POST", "images/upload", true, c -> {
            long id = id();
            String name = "image-" + id + ".jpg";
            String url = store(name, c.part);
            return obj("id", id, "name", name, "originalName", c.part.filename, "path", url);
        });

        // ComplaintApi and ChatApi
        route("GET", "complaints/categories", true, c -> byLanguage(categories, c.query.get("language")));
        route("GET", "complaints/partnerCategories", true, c -> byLanguage(partnerCategories, c.query.get("language")));
        route("POST", "complaints", true, this::complain);
        route("POST", "complaints/{complaintId}/rating", true, c -> {
            Complaint complaint = complaint(c.user, pathLong(c, "complaintId", "COMPLAINT_NOT_FOUND"), false);
            Integer stars = integer(c, "starsCount");
            if (stars == null) throw bad("BAD_REQUEST");
            complaint.stars = stars;
            return null;
        });
        route("GET", "complaints/my", true, c -> complaints.stream().filter(x -> x.user == c.user).map(x -> obj(
                "chatId", x.chatId, "firstMessage", x.messages.get(0).text, "id", x.id, "isOpen", x.open,
                "messagesCount", (long) x.messages.size(), "starsCount", x.stars, "title", x.category.get("name"),
                "unread", x.messages.stream().anyMatch(m -> m.support && !m.read))).toList());
        route("GET", "chats/{chatId}/messages", true, c -> complaint(c.user, pathLong(c, "chatId", "CHAT_NOT_FOUND"), true)
                .messages.stream().map(this::messageJson).toList());
        route("POST", "chats/{chatId}/messages", true, c -> {
            Complaint complaint = complaint(c.user, pathLong(c, "chatId", "CHAT_NOT_FOUND"), true);
            return messageJson(message(complaint, required(c, "text"), required(c, "type"), false));
        });
        route("POST", "chats/{chatId}/messages/{messageId}/read", true, c -> {
            Complaint complaint = complaint(c.user, pathLong(c, "chatId", "CHAT_NOT_FOUND"), true);
            long id = pathLong(c, "messageId", "MESSAGE_NOT_FOUND");
            complaint.messages.stream().filter(m -> m.id == id).findFirst().orElseThrow(() -> notFound("MESSAGE_NOT_FOUND")).read = true;
            return null;
        });
    }

    // ---- endpoint helpers ----

    List<Map<String, Object>> byLanguage(List<Map<String, Object>> all, String language) {
        boolean any = all.stream().anyMatch(m -> m.get("_language") == null || m.get("_language").equals(language));
        String lang = any ? language : "en";
        return all.stream().filter(m -> m.get("_language") == null || m.get("_language").equals(lang)).map(Backend::pub).toList();
    }

    String store(String name, Part part) {
        if (part == null) throw bad("IMAGE_MISSED");
        // Uploads stay in the in-memory files map under their name, and the URL returned is root +
        // "files/" + name; a part over 10 MiB gives 413.
        if (part.bytes.length == 0) throw bad("EMPTY_FILE");
        if (part.bytes.length > 10 * 1024 * 1024) throw new ApiError(413, "MAX_UPLOAD_SIZE_EXCEEDED", "image too large");
        files.put(name, part.bytes);
        return fileUrl(name);
    }

    UserSub give(User u, Map<String, Object> s) {
        UserSub us = new UserSub();
        us.id = (int) id();
        us.sub = s;
        us.start = now();
        us.end = "forever".equals(s.get("intervalUnit")) ? null : us.start.plus(Duration.ofDays(num(s.get("durationInDays")).longValue()));
        u.subs.add(us);
        return us;
    }

    boolean usable(UserSub us) {
        return !us.spent && (us.end == null || us.end.isAfter(now()));
    }

    Ride bleRide(Call c) {
        Vehicle v = vehicle(c.path.get("bikeNumber"));
        if (v.ride == null || v.ride.user != c.user) throw notFound("RIDE_NOT_FOUND");
        return v.ride;
    }

    /** A command the backend sends to the vehicle during a ride. */
    Object command(Ride r, Runnable change) {
        if (!"riding".equals(r.status)) throw bad("INCORRECT_RIDE_STATUS");
        if (!r.v.online) throw bad("BIKE_OFFLINE");
        // Nothing reaches a vehicle: the change is applied to the ride at once and then announced
        // through changed.
        change.run();
        changed(r);
        return rideJson(r);
    }

    Object rent(Call c, Vehicle v) {
        User u = c.user;
        Double lat = dbl(c, "latitude"), lng = dbl(c, "longitude");
        if (lat == null || lng == null) throw bad("BAD_REQUEST");
        ApiError why = rentError(u, v);
        if (why != null) throw why;
        Integer userSubId = integer(c, "subscriptionUserId"), priceId = integer(c, "priceId");
        UserSub sub = null;
        Double subCost = null;
        if (userSubId != null) {
            sub = u.subs.stream().filter(s -> s.id == userSubId).findFirst().orElseThrow(() -> notFound("USER_SUBSCRIPTION_NOT_FOUND"));
            if (!usable(sub)) throw bad("USER_SUBSCRIPTION_EXPIRED");
            if (!v.type.equals(sub.sub.get("vehicleType"))) throw bad("NOT_ACCEPTABLE_SUBSCRIPTION");
        } else if (priceId != null) {
            Map<String, Object> s = find(catalog, "id", priceId);
            if (s == null) throw notFound("SUBSCRIPTION_NOT_FOUND");
            if (!"one_time_ride".equals(s.get("type"))) throw bad("NOT_ONE_TIME_SUBSCRIPTION");
            if (!v.type.equals(s.get("vehicleType"))) throw bad("NOT_ACCEPTABLE_SUBSCRIPTION");
            subCost = dbl(s, "price");
            if (u.money + u.gift < subCost) throw bad("NOT_ENOUGH_MONEY");
            double fromGift = Math.min(u.gift, subCost);
            u.gift = round(u.gift - fromGift);
            u.money = round(u.money - (subCost - fromGift));
            sub = give(u, s);
        } else if (u.money + u.gift < settingNum("minimalStartRideAmount")) {
            throw bad("NOT_ENOUGH_MONEY_ON_BALANCE");
        }
        if (v.reservedBy == u) {
            v.reservedBy = null;
            v.reserveStart = null;
            v.reserveEnd = null;
        }
        Ride r = new Ride();
        r.id = (int) id();
        r.user = u;
        r.v = v;
        r.tariff = v.tariff;
        r.sub = sub;
        r.subCost = subCost;
        r.start = now();
        r.startLat = v.lat;
        r.startLng = v.lng;
        r.orbit = orbit(v);
        // an online vehicle is unlocked by the backend; an offline one waits for the app's BLE unlock
        r.status = v.online ? "riding" : "unlocking";
        r.unlockPrice = sub != null ? 0 : dbl(v.tariff, "unlockPrice");
        // a kick scooter starts in its first gear (the app cycles 1..3)
        r.gear = "scooter".equals(v.type) ? 1 : null;
        v.ride = r;
        rides.add(r);
        taken(v, u);
        changed(r);
        return rideJson(r);
    }

    Map<String, Object> promo(Call c) {
        Map<String, Object> promo = find(promotions, "id", pathLong(c, "promoId", "PROMO_NOT_FOUND"));
        if (promo == null) throw notFound("PROMO_NOT_FOUND");
        return promo;
    }

    static Map<String, Object> promoDetails(Map<String, Object> p) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : Arrays.asList("city", "description", "endDate", "id", "imageUrl", "partnerName", "startDate", "title", "type")) {
            if (p.get(k) != null) m.put(k, p.get(k));
        }
        return m;
    }

    boolean expired(Map<String, Object> promo) {
        return Instant.parse((String) promo.get("endDate")).isBefore(now());
    }

    /** Finished rides in the promotion's time: their count, money spent, or minutes ridden. */
    double progress(User u, Map<String, Object> promo) {
        Instant from = Instant.parse((String) promo.get("startDate")), to = Instant.parse((String) promo.get("endDate"));
        List<Ride> done = rides.stream().filter(r -> r.user == u && r.end != null && !"canceled".equals(r.status)
                && !r.start.isBefore(from) && !r.start.isAfter(to)).toList();
        return switch (String.valueOf(promo.get("type"))) {
            case "SPENT_MONEY" -> round(done.stream().mapToDouble(r -> r.cost).sum());
            case "DURATION" -> done.stream().mapToLong(r -> Duration.between(r.start, r.end).getSeconds() - r.pauseSec).sum() / 60;
            default -> done.size();
        };
    }

    Complaint complaint(User u, long id, boolean byChat) {
        return complaints.stream().filter(x -> x.user == u && (byChat ? x.chatId : x.id) == id).findFirst()
                .orElseThrow(() -> notFound(byChat ? "CHAT_NOT_FOUND" : "COMPLAINT_NOT_FOUND"));
    }

    Message message(Complaint complaint, String text, String type, boolean support) {
        Message m = new Message();
        m.id = id();
        m.chatId = complaint.chatId;
        m.created = now();
        m.text = text;
        m.type = type;
        m.support = support;
        m.read = !support;
        complaint.messages.add(m);
        if (support) events.emit(complaint.user, "chat message added", messageJson(m));
        return m;
    }

    Object complain(Call c) {
        Map<String, Object> b = c.body;
        Map<String, Object> category = find(categories, "id", b.get("categoryId") == null ? null : num(b.get("categoryId")).intValue());
        if (category == null) category = find(partnerCategories, "id", b.get("categoryId") == null ? null : num(b.get("categoryId")).intValue());
        if (category == null) throw notFound("CATEGORY_NOT_FOUND");
        List<Map<String, Object>> types = list(category, "types");
        Integer typeId = integer(c, "typeId");
        if (!types.isEmpty() && typeId == null) throw bad("TYPE_ID_MISSED");
        if (typeId != null && find(types, "id", typeId) == null) throw notFound("CATEGORY_TYPE_NOT_FOUND");
        String number = str(c, "number"), address = str(c, "address"), description = str(c, "description");
        if (Boolean.TRUE.equals(category.get("bikeNumberRequired")) && (number == null || number.isBlank())) throw bad("BIKE_NUMBER_MISSED");
        if (number != null && !number.isBlank()) vehicle(number);
        if (Boolean.TRUE.equals(category.get("addressRequired")) && (address == null || address.isBlank())) throw bad("ADDRESS_MISSED");
        if (Boolean.TRUE.equals(category.get("descriptionRequired")) && (description == null || description.isBlank())) throw bad("DESCRIPTION_MISSED");
        List<?> images = b.get("imageIds") instanceof List<?> l ? l : List.of();
        if (Boolean.TRUE.equals(category.get("photoRequired")) && images.isEmpty()) throw bad("IMAGE_MISSED");
        Object rideId = b.get("rideId") == null ? null : num(b.get("rideId")).longValue();
        Map<String, Object> cat = category;
        if (complaints.stream().anyMatch(x -> x.user == c.user && x.open && x.category == cat
                && Objects.equals(x.report.get("_ride"), rideId) && Objects.equals(x.report.get("number"), number))) {
            throw bad("COMPLAIN_ALREADY_EXIST");
        }
        Complaint complaint = new Complaint();
        complaint.id = id();
        complaint.chatId = id();
        complaint.user = c.user;
        complaint.category = category;
        complaint.report = new LinkedHashMap<>(b);
        complaint.report.put("_ride", rideId);
        complaints.add(complaint);
        String first = description != null && !description.isBlank() ? description : (String) category.get("name");
        message(complaint, first, "text", false);
        message(complaint, "Your request #" + complaint.id + " (" + category.get("name") + ") is received. We will answer here.", "text", true);
        return null;
    }

    /** The card page of the bank: binds a new card to the user who opened the session. */
    boolean bindCard(String session) {
        User u = cardSessions.remove(session);
        if (u == null) return false;
        Card card = new Card();
        card.id = (int) id();
        // The card data are made up: a masked number whose last four digits come from the id (id
        // 1005 gives 2005), with type VISA and a fixed expiry.
        card.number = "411111******" + (1000 + card.id % 9000);
        card.type = "VISA";
        card.expiry = "12/30";
        card.system = "bankofgeorgia";
        u.cards.add(card);
        if (u.defaultCard == null) u.defaultCard = card;
        return true;
    }

    String smsCode(String phone) {
        // Gives the code a confirm would need: the first pending code whose key ends with the
        // phone's digits, or else the one smsCodeFor derives.
        for (Map.Entry<String, String[]> e : smsCodes.entrySet()) {
            if (e.getKey().endsWith(digits(phone))) return e.getValue()[0];
        }
        return smsCodeFor(phone);
    }

    /** The user with this local phone number as the server holds it (profile and balance JSON, "deviceToken", "cards"), or null. */
    Map<String, Object> user(String phone) {
        User u = users.values().stream().filter(x -> digits(x.phone).equals(digits(phone))).findFirst().orElse(null);
        if (u == null) return null;
        Map<String, Object> m = profileJson(u);
        if (u.deviceToken != null) m.put("deviceToken", u.deviceToken);
        m.putAll(balanceJson(u));
        m.put("cards", u.cards.stream().map(card -> cardJson(u, card)).toList());
        return m;
    }

    /** The ride with this id as the server holds it (ride JSON, its "rating" and force-finish "comment"), or null. */
    Map<String, Object> ride(int id) {
        Ride r = rides.stream().filter(x -> x.id == id).findFirst().orElse(null);
        if (r == null) return null;
        Map<String, Object> m = rideJson(r);
        m.put("rating", r.rating);
        m.put("comment", r.comment);
        return m;
    }

    /** The vehicle with this number as the server holds it (its JSON and "reservedBy", the user's phone), or null. */
    Map<String, Object> vehicleState(String number) {
        Vehicle v = vehicles.stream().filter(x -> x.number.equals(number)).findFirst().orElse(null);
        if (v == null) return null;
        Map<String, Object> m = vehicleJson(v, null);
        m.put("reservedBy", v.reservedBy == null ? null : v.reservedBy.phone);
        return m;
    }

    /** The user's complaints as the server holds them (the report sent, "id", "isOpen", "stars", "messages"). */
    List<Map<String, Object>> complaints(String phone) {
        return complaints.stream().filter(x -> digits(x.user.phone).equals(digits(phone))).map(x -> {
            Map<String, Object> m = new LinkedHashMap<>(x.report);
            m.put("id", x.id);
            m.put("isOpen", x.open);
            m.put("stars", x.stars);
            m.put("messages", x.messages.stream().map(this::messageJson).toList());
            return m;
        }).toList();
    }

    /** Support answers the user's latest complaint in its chat (a socket event); close: the answer also closes it. */
    void supportAnswer(String phone, String text, boolean close) {
        Complaint complaint = complaints.stream().filter(x -> digits(x.user.phone).equals(digits(phone)))
                .reduce((a, b) -> b).orElseThrow();
        complaint.open = !close;
        message(complaint, text, "text", true);
    }
}
