// The weather service of AppServers (current, forecast_hourly, forecast_daily): OpenWeatherMap-like
// answers for the place of data/places.csv nearest to lat/lon, dated from the request's time.
package server;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Weather {
    private final Map<String, String> place;
    private final ZoneId zone;
    private final String units;

    private Weather(Map<String, String> place, String units) {
        this.place = place;
        this.zone = ZoneId.of(place.get("zone"));
        this.units = units == null ? "standard" : units;
    }

    /** {http status, body as maps and lists for Gson} */
    static Object[] answer(String kind, Map<String, String> query, long nowMillis) throws IOException {
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(query.get("lat"));
            lon = Double.parseDouble(query.get("lon"));
        } catch (RuntimeException e) {
            return new Object[]{400, map("cod", "400", "message", "Nothing to geocode")};
        }
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) {
            return new Object[]{400, map("cod", "400", "message", "wrong latitude or longitude")};
        }
        Weather weather = new Weather(nearest(lat, lon), query.get("units"));
        long now = nowMillis / 1000;
        switch (kind) {
            case "current":
                return new Object[]{200, weather.current(now)};
            case "forecast_hourly":
                return new Object[]{200, weather.forecast(now, true, count(query, 48, 96))};
            case "forecast_daily":
                return new Object[]{200, weather.forecast(now, false, count(query, 7, 16))};
            default:
                return new Object[]{404, map("cod", "404", "message", "Internal error")};
        }
    }

    private static Map<String, String> nearest(double lat, double lon) throws IOException {
        List<Map<String, String>> places = AppServers.table("places.csv");
        Map<String, String> best = null;
        double bestHav = 2;
        for (int i = 0; i < places.size(); i++) {
            Map<String, String> p = places.get(i);
            p.put("id", String.valueOf(i + 1));
            // haversine term: grows with the great-circle distance
            double dLat = Math.toRadians(num(p, "lat") - lat);
            double dLon = Math.toRadians(num(p, "lon") - lon);
            double hav = Math.pow(Math.sin(dLat / 2), 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(num(p, "lat"))) * Math.pow(Math.sin(dLon / 2), 2);
            if (hav < bestHav) {
                bestHav = hav;
                best = p;
            }
        }
        return best;
    }

    private static int count(Map<String, String> query, int normal, int max) {
        try {
            return Math.max(1, Math.min(max, Integer.parseInt(query.get("cnt"))));
        } catch (RuntimeException e) {
            return normal;
        }
    }

    private Map<String, Object> current(long now) {
        Map<String, Object> body = map("coord", map("lon", num(place, "lon"), "lat", num(place, "lat")),
                "weather", weather(now), "base", "stations", "main", main(now),
                "visibility", num(place, "rain") > 0 ? 6000 : 10000, "wind", map("speed", speed(), "deg", (int) num(place, "deg")));
        if (num(place, "rain") > 0) {
            body.put("rain", map("1h", num(place, "rain")));
        }
        long[] sun = sun(localDate(now));
        body.putAll(map("dt", now, "sys", map("country", place.get("country"), "sunrise", sun[0], "sunset", sun[1]),
                "timezone", offset(now), "id", (int) num(place, "id"), "name", place.get("name"), "cod", 200));
        return body;
    }

    /** Hourly entries from the next full hour on, or daily entries from today on. */
    private Map<String, Object> forecast(long now, boolean hourly, int count) {
        List<Object> list = new ArrayList<>();
        for (int k = 0; k < count; k++) {
            Map<String, Object> entry;
            if (hourly) {
                long dt = (now / 3600 + 1 + k) * 3600;
                entry = map("dt", dt, "main", main(dt), "weather", weather(dt), "wind", map("speed", speed(), "deg", (int) num(place, "deg")),
                        "pop", num(place, "pop"));
                if (num(place, "rain") > 0) {
                    entry.put("rain", map("1h", num(place, "rain")));
                }
                entry.put("dt_txt", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochSecond(dt).atOffset(ZoneOffset.UTC)));
            } else {
                LocalDate day = localDate(now).plusDays(k);
                long noon = day.atTime(12, 0).atZone(zone).toEpochSecond();
                double mean = num(place, "temp") + dayOffset(day);
                long[] sun = sun(day);
                entry = map("dt", noon, "sunrise", sun[0], "sunset", sun[1],
                        "temp", map("day", temp(celsius(noon)), "min", temp(mean - num(place, "swing")), "max", temp(mean + num(place, "swing")),
                                "night", temp(celsius(noon + 12 * 3600)), "eve", temp(celsius(noon + 6 * 3600)), "morn", temp(celsius(noon - 6 * 3600))),
                        "pressure", (int) num(place, "pressure"), "humidity", (int) num(place, "humidity"), "weather", weather(noon),
                        "speed", speed(), "deg", (int) num(place, "deg"), "pop", num(place, "pop"));
                if (num(place, "rain") > 0) {
                    entry.put("rain", round(num(place, "rain") * 6));
                }
            }
            list.add(entry);
        }
        long[] sun = sun(localDate(now));
        Map<String, Object> city = map("id", (int) num(place, "id"), "name", place.get("name"),
                "coord", map("lat", num(place, "lat"), "lon", num(place, "lon")), "country", place.get("country"),
                "timezone", offset(now), "sunrise", sun[0], "sunset", sun[1]);
        return map("cod", "200", "message", 0, "cnt", count, "list", list, "city", city);
    }

    private Map<String, Object> main(long t) {
        double c = celsius(t);
        double mean = num(place, "temp") + dayOffset(localDate(t));
        return map("temp", temp(c), "feels_like", temp(c - 0.3 * num(place, "wind")),
                "temp_min", temp(mean - num(place, "swing")), "temp_max", temp(mean + num(place, "swing")),
                "pressure", (int) num(place, "pressure"), "humidity", (int) num(place, "humidity"));
    }

    /** The place's condition, with the night icon between sunset and sunrise. */
    private List<Object> weather(long t) {
        long[] sun = sun(localDate(t));
        String icon = place.get("icon") + (t >= sun[0] && t < sun[1] ? "d" : "n");
        List<Object> list = new ArrayList<>();
        list.add(map("id", (int) num(place, "condition"), "main", place.get("main"), "description", place.get("description"), "icon", icon));
        return list;
    }

    /** Daily mean plus a swing that peaks at 15:00 local time. */
    private double celsius(long t) {
        ZonedDateTime local = Instant.ofEpochSecond(t).atZone(zone);
        double hour = local.getHour() + local.getMinute() / 60.0;
        return num(place, "temp") + dayOffset(local.toLocalDate()) + num(place, "swing") * Math.cos(2 * Math.PI * (hour - 15) / 24);
    }

    /** A steady day-to-day change of -1.6..+1.6 degrees, the same for every request of that day. */
    private static double dayOffset(LocalDate day) {
        return (day.getDayOfYear() * 7 % 5 - 2) * 0.8;
    }

    /** Sunrise and sunset (epoch seconds) from the solar declination; polar day/night clamp. */
    private long[] sun(LocalDate day) {
        double lat = Math.toRadians(num(place, "lat"));
        double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + day.getDayOfYear()) / 365);
        double halfDay = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, -Math.tan(lat) * Math.tan(decl))))) / 15;
        double noonUtc = 12 - num(place, "lon") / 15;
        long midnight = day.atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        return new long[]{midnight + Math.round((noonUtc - halfDay) * 3600), midnight + Math.round((noonUtc + halfDay) * 3600)};
    }

    private LocalDate localDate(long t) {
        return Instant.ofEpochSecond(t).atZone(zone).toLocalDate();
    }

    private int offset(long t) {
        return zone.getRules().getOffset(Instant.ofEpochSecond(t)).getTotalSeconds();
    }

    /** Celsius in the requested units: metric, imperial (Fahrenheit) or standard (Kelvin). */
    private double temp(double c) {
        return round(units.equals("metric") ? c : units.equals("imperial") ? c * 9 / 5 + 32 : c + 273.15);
    }

    /** m/s, or miles an hour for imperial. */
    private double speed() {
        return round(num(place, "wind") * (units.equals("imperial") ? 2.237 : 1));
    }

    private static double num(Map<String, String> row, String key) {
        return Double.parseDouble(row.get(key));
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
