/*
 * Stand-in for the Open-Meteo forecast service (GET v1/forecast) and geocoding service
 * (GET v1/search), for runs and tests on this machine. Every answer is computed from the request:
 * hourly forecast values from latitude, longitude and hour; places searched by name in places.csv.
 * Start: `java com.beltevex.stubs.WeatherServiceStub <port>`, or WeatherServiceStub.start(0) from a
 * test; point the system properties weather.api.url and geocoding.api.url at the URL it returns.
 */
package com.beltevex.stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class WeatherServiceStub {
    private static final int[] WMO_CODES = {0, 1, 2, 3, 45, 48, 51, 53, 55, 56, 57, 61, 63, 65, 66, 67,
        71, 73, 75, 77, 80, 81, 82, 85, 86, 95, 96, 99};
    private static final Gson GSON = new Gson();
    private static final List<Map<String, Object>> PLACES = loadPlaces();

    public static void main(String[] args) throws IOException {
        System.out.println(start(Integer.parseInt(args[0])));
    }

    /** Starts the server on 127.0.0.1 (port 0: a free one); returns its base URL, ending in "/". */
    public static String start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/forecast", exchange -> answer(exchange, WeatherServiceStub::forecast));
        server.createContext("/v1/search", exchange -> answer(exchange, WeatherServiceStub::search));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void answer(HttpExchange exchange, Function<Map<String, String>, Object> handler)
            throws IOException {
        int status = 200;
        Object body;
        try {
            body = handler.apply(query(exchange.getRequestURI().getRawQuery()));
        } catch (RuntimeException e) {
            status = 400;
            body = Map.of("error", true, "reason", String.valueOf(e.getMessage()));
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    /** Hourly values from today 00:00 in the requested time zone; timezone=auto takes the offset round(lon / 15) hours. */
    private static Object forecast(Map<String, String> q) {
        double lat = Double.parseDouble(Objects.requireNonNull(q.get("latitude"), "latitude is required"));
        double lon = Double.parseDouble(Objects.requireNonNull(q.get("longitude"), "longitude is required"));
        String tz = q.getOrDefault("timezone", "GMT");
        // Open-Meteo resolves timezone=auto to the named zone at the coordinates. Here it is a
        // fixed offset instead, so Berlin's 13.405 / 15 = 0.89 rounds to +01:00 all year with no
        // summer time, and the timezone field comes back as "+01:00".
        ZoneId zone = tz.equals("auto") ? ZoneOffset.ofHours((int) Math.round(lon / 15)) : ZoneId.of(tz);
        LocalDateTime start = LocalDate.now(zone).atStartOfDay();
        int days = Integer.parseInt(q.getOrDefault("forecast_days", "7"));
        Map<String, List<Object>> hourly = new LinkedHashMap<>();
        hourly.put("time", new ArrayList<>());
        for (String name : q.getOrDefault("hourly", "").split(",")) {
            if (!name.isEmpty()) hourly.put(name, new ArrayList<>());
        }
        for (int i = 0; i < days * 24; i++) {
            LocalDateTime time = start.plusHours(i);
            for (Map.Entry<String, List<Object>> e : hourly.entrySet()) {
                e.getValue().add(value(e.getKey(), time, i / 24, lat, lon));
            }
        }
        // The real forecast response also carries fields such as elevation, generationtime_ms and
        // hourly_units, but this body has only these five.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("latitude", lat);
        body.put("longitude", lon);
        body.put("utc_offset_seconds", zone.getRules().getOffset(start).getTotalSeconds());
        body.put("timezone", zone.getId());
        body.put("hourly", hourly);
        return body;
    }

    private static Object value(String name, LocalDateTime time, int day, double lat, double lon) {
        int h = time.getHour();
        double cycle = Math.sin(2 * Math.PI * (h - 9) / 24); // warmest at 15:00
        switch (name) {
            case "time": return time.toString();
            // The values come from formulas, not from weather data. At latitude 52.52 and 15:00,
            // cycle is sin(π/2) = 1, so the temperature is 27 − 23.634 + 5 = 8.366 plus 2·sin(day
            // + lon), then rounded to one decimal.
            case "temperature_2m": return round1(27 - 0.45 * Math.abs(lat) + 5 * cycle + 2 * Math.sin(day + lon));
            case "weathercode": return WMO_CODES[Math.floorMod(
                Objects.hash(Math.round(lat * 100), Math.round(lon * 100), day, h / 6), WMO_CODES.length)];
            case "is_day": return h >= 6 && h < 18 ? 1 : 0;
            case "pressure_msl": return round1(1013 + 8 * Math.sin(lat / 10 + day) - 2 * cycle);
            case "relativehumidity_2m": return (int) Math.round(70 - 20 * cycle + 5 * Math.cos(lon + day));
            case "windspeed_10m": return round1(8 + 6 * Math.abs(Math.sin(lon + day + h / 24.0)));
            default: throw new IllegalArgumentException("Unknown hourly variable " + name);
        }
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** Places whose name contains the query, case-insensitively: exact names first, then prefixes. */
    private static Object search(Map<String, String> q) {
        String name = q.getOrDefault("name", "").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> results = PLACES.stream()
            .filter(p -> !name.isEmpty() && lower(p).contains(name))
            .sorted(Comparator.comparingInt(p -> lower(p).equals(name) ? 0 : lower(p).startsWith(name) ? 1 : 2))
            .limit(Integer.parseInt(q.getOrDefault("count", "10")))
            .toList();
        return results.isEmpty() ? Map.of() : Map.of("results", results);
    }

    private static String lower(Map<String, Object> place) {
        return ((String) place.get("name")).toLowerCase(Locale.ROOT);
    }

    private static List<Map<String, Object>> loadPlaces() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                WeatherServiceStub.class.getResourceAsStream("/places.csv"), StandardCharsets.UTF_8))) {
            return in.lines().skip(1).map(line -> {
                String[] f = line.split(",", -1);
                Map<String, Object> place = new LinkedHashMap<>();
                place.put("id", Integer.parseInt(f[0]));
                place.put("name", f[1]);
                place.put("latitude", Double.parseDouble(f[2]));
                place.put("longitude", Double.parseDouble(f[3]));
                place.put("country", f[4]);
                if (!f[5].isEmpty()) place.put("admin1", f[5]);
                return place;
            }).toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
