// Stand-in for the railway web API at Constants.BASE_URL, a server that can't be had here: a small HTTP server on 127.0.0.1 that answers the app's six enquiries from its own data.
package railwayapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Paths are those the app builds: an endpoint name, then key/value segments, then apikey/KEY/.
 * Each answer is worked out from the request and the data below; "200" is success, 400 a request
 * that doesn't make sense (a date that doesn't parse, a source the train doesn't reach before the
 * destination), 404 a train, PNR or station that isn't known.
 */
public class RailwayApiServer {

	private static final TimeZone IST = TimeZone.getTimeZone("Asia/Kolkata");
	private static final String[] DAY_CODES = { "MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN" };
	private static final String[] CLASS_CODES = { "1A", "2A", "3A", "SL", "CC", "EC" };
	private static final String[] CLASS_NAMES = { "First AC", "Second AC", "Third AC", "Sleeper Class",
			"AC Chair Car", "Executive Chair Car" };
	/** Rupees a kilometre, and seats a coach, for each class of CLASS_CODES. */
	private static final double[] CLASS_RATES = { 4.2, 2.5, 1.8, 0.65, 1.4, 2.9 };
	private static final int[] CLASS_SEATS = { 18, 46, 64, 72, 78, 56 };
	private static final Map<String, String> QUOTAS = new LinkedHashMap<>();
	/** Share of a class's seats that each quota holds. */
	private static final Map<String, Double> QUOTA_SHARES = new HashMap<>();
	private static final int RESERVATION_CHARGE = 40;
	private static final int AVAILABILITY_DAYS = 6;

	static final class Station {
		final String code, name, state;

		Station(String code, String name, String state) {
			this.code = code;
			this.name = name;
			this.state = state;
		}
	}

	/** A call of a train: the day of the run it falls on (1 is the start), times "HH:mm" or null. */
	static final class Stop {
		final String code, arrival, departure;
		final int day, km;

		Stop(String code, int day, String arrival, String departure, int km) {
			this.code = code;
			this.day = day;
			this.arrival = arrival;
			this.departure = departure;
			this.km = km;
		}
	}

	/** runs: Y or N for MON to SUN, the days the train starts from its first stop. */
	static final class Train {
		final String number, name, runs;
		final List<String> classes;
		final int lateMinutes;
		final Stop[] stops;

		Train(String number, String name, String runs, String classes, int lateMinutes, Stop... stops) {
			this.number = number;
			this.name = name;
			this.runs = runs;
			this.classes = Arrays.asList(classes.split(" "));
			this.lateMinutes = lateMinutes;
			this.stops = stops;
		}

		/** Whether the train calls at source before dest. */
		boolean reaches(String source, String dest) {
			int from = indexOf(source);
			return from >= 0 && indexOf(dest) > from;
		}

		int indexOf(String code) {
			for (int i = 0; i < stops.length; i++) {
				if (stops[i].code.equalsIgnoreCase(code)) {
					return i;
				}
			}
			return -1;
		}
	}

	/** passengers: booking status and current status of each. */
	static final class Booking {
		final String pnr, train, doj, travelClass, quota, from, to;
		final String[][] passengers;

		Booking(String pnr, String train, String doj, String travelClass, String quota, String from,
				String to, String[]... passengers) {
			this.pnr = pnr;
			this.train = train;
			this.doj = doj;
			this.travelClass = travelClass;
			this.quota = quota;
			this.from = from;
			this.to = to;
			this.passengers = passengers;
		}
	}

	private static final Map<String, Station> STATIONS = new LinkedHashMap<>();
	private static final Map<String, Train> TRAINS = new LinkedHashMap<>();
	private static final Map<String, Booking> BOOKINGS = new LinkedHashMap<>();

	static {
		QUOTAS.put("GN", "General Quota");
		QUOTAS.put("TQ", "Tatkal Quota");
		QUOTAS.put("LD", "Ladies Quota");
		QUOTA_SHARES.put("GN", 0.7);
		QUOTA_SHARES.put("TQ", 0.2);
		QUOTA_SHARES.put("LD", 0.1);
		for (Station s : new Station[] { new Station("BCT", "Mumbai Central", "Maharashtra"),
				new Station("BRC", "Vadodara Junction", "Gujarat"),
				new Station("ADI", "Ahmedabad Junction", "Gujarat"),
				new Station("KOTA", "Kota Junction", "Rajasthan"),
				new Station("NDLS", "New Delhi", "Delhi"),
				new Station("DLI", "Delhi Junction", "Delhi"),
				new Station("NZM", "Hazrat Nizamuddin", "Delhi"),
				new Station("CNB", "Kanpur Central", "Uttar Pradesh"),
				new Station("PRYJ", "Prayagraj Junction", "Uttar Pradesh"),
				new Station("HWH", "Howrah Junction", "West Bengal"),
				new Station("BPL", "Bhopal Junction", "Madhya Pradesh"),
				new Station("NGP", "Nagpur Junction", "Maharashtra"),
				new Station("MAS", "Chennai Central", "Tamil Nadu") }) {
			STATIONS.put(s.code, s);
		}
		for (Train t : new Train[] {
				new Train("12951", "MUMBAI RAJDHANI", "YYYYYYY", "1A 2A 3A", 15,
						new Stop("BCT", 1, null, "17:00", 0), new Stop("BRC", 1, "20:48", "20:58", 392),
						new Stop("KOTA", 2, "02:20", "02:25", 920), new Stop("NDLS", 2, "08:32", null, 1386)),
				new Train("12903", "GOLDEN TEMPLE MAIL", "YYYYYYY", "1A 2A 3A SL", 40,
						new Stop("BCT", 1, null, "21:30", 0), new Stop("BRC", 2, "02:02", "02:12", 392),
						new Stop("KOTA", 2, "09:45", "09:55", 920), new Stop("NDLS", 2, "18:25", null, 1386)),
				new Train("12953", "AUGUST KRANTI RAJDHANI", "YYYYYYN", "1A 2A 3A", 5,
						new Stop("BCT", 1, null, "17:40", 0), new Stop("BRC", 1, "21:25", "21:35", 392),
						new Stop("KOTA", 2, "03:15", "03:20", 923), new Stop("NZM", 2, "10:05", null, 1377)),
				new Train("12009", "AHMEDABAD SHATABDI", "YYYYYYN", "CC EC", 0,
						new Stop("BCT", 1, null, "06:20", 0), new Stop("BRC", 1, "10:10", "10:15", 392),
						new Stop("ADI", 1, "12:25", null, 491)),
				new Train("12301", "HOWRAH RAJDHANI", "YYYYYNY", "1A 2A 3A", 25,
						new Stop("HWH", 1, null, "16:50", 0), new Stop("PRYJ", 2, "01:50", "01:52", 819),
						new Stop("CNB", 2, "04:05", "04:10", 1013), new Stop("NDLS", 2, "10:00", null, 1451)),
				new Train("12621", "TAMIL NADU EXPRESS", "YYYYYYY", "1A 2A 3A SL", 30,
						new Stop("NDLS", 1, null, "22:30", 0), new Stop("BPL", 2, "06:00", "06:10", 707),
						new Stop("NGP", 2, "11:50", "12:00", 1097), new Stop("MAS", 3, "07:10", null, 2182)) }) {
			TRAINS.put(t.number, t);
		}
		for (Booking b : new Booking[] {
				new Booking("2401234567", "12951", "05-03-2024", "2A", "GN", "BCT", "NDLS",
						new String[] { "CNF/A1/21/GN", "CNF" }, new String[] { "CNF/A1/22/GN", "CNF" }),
				new Booking("2407654321", "12301", "10-04-2024", "3A", "GN", "HWH", "CNB",
						new String[] { "W/L 5,GNWL", "CNF/B2/40" }) }) {
			BOOKINGS.put(b.pnr, b);
		}
	}

	/** A request that can't be answered: its response_code. */
	private static final class Refused extends Exception {
		final int code;

		Refused(int code) {
			this.code = code;
		}
	}

	private final HttpServer server;

	/** Starts on 127.0.0.1 at the given port, 0 for a free one. */
	public RailwayApiServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** The base URL to put in Constants.BASE_URL, ending with a slash. */
	public String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String body;
		try {
			body = answer(exchange.getRequestURI().getPath()).toString();
		} catch (Refused refused) {
			body = "{\"response_code\":" + refused.code + "}";
		} catch (JSONException e) {
			body = "{\"response_code\":500}";
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** path: /endpoint/key/value/.../apikey/KEY/, already decoded. */
	JSONObject answer(String path) throws Refused, JSONException {
		String[] segments = path.replaceAll("^/+|/+$", "").split("/");
		Map<String, String> params = new HashMap<>();
		for (int i = 1; i + 1 < segments.length; i += 2) {
			params.put(segments[i], segments[i + 1]);
		}
		switch (segments[0]) {
		case "pnr_status":
			return pnrStatus(param(params, "pnr"));
		case "between":
			return between(param(params, "source"), param(params, "dest"), param(params, "date"));
		case "name_to_code":
			return nameToCode(param(params, "station"));
		case "fare":
			return fare(params);
		case "live":
			return live(param(params, "train"), param(params, "doj"));
		case "check_seat":
			return checkSeat(params);
		default:
			throw new Refused(404);
		}
	}

	private static String param(Map<String, String> params, String key) throws Refused {
		String value = params.get(key);
		if (value == null || value.isEmpty()) {
			throw new Refused(400);
		}
		return value;
	}

	private static JSONObject ok() throws JSONException {
		return new JSONObject().put("response_code", "200");
	}

	private static Train train(String number) throws Refused {
		Train train = TRAINS.get(number);
		if (train == null) {
			throw new Refused(404);
		}
		return train;
	}

	/** The stop indexes of source and destination, source first; 400 when the train doesn't go so. */
	private static int[] leg(Train train, String source, String dest) throws Refused {
		if (!train.reaches(source, dest)) {
			throw new Refused(400);
		}
		return new int[] { train.indexOf(source), train.indexOf(dest) };
	}

	private static JSONObject station(String code) throws JSONException {
		Station s = STATIONS.get(code);
		return new JSONObject().put("code", code).put("name", s.name);
	}

	private static Date parse(String pattern, String text) throws Refused {
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
		format.setLenient(false);
		format.setTimeZone(IST);
		try {
			return format.parse(text);
		} catch (ParseException e) {
			throw new Refused(400);
		}
	}

	private static String format(String pattern, Date date) {
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
		format.setTimeZone(IST);
		return format.format(date);
	}

	/** Minutes since midnight of "HH:mm". */
	private static int minutes(String time) {
		return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3));
	}

	/** When a train that started on runStart reaches a day and time of its run, plus late minutes. */
	private static Date at(Date runStart, int day, String time, int late) {
		Calendar calendar = Calendar.getInstance(IST);
		calendar.setTime(runStart);
		calendar.add(Calendar.DAY_OF_MONTH, day - 1);
		calendar.add(Calendar.MINUTE, minutes(time) + late);
		return calendar.getTime();
	}

	/** 0 for MON to 6 for SUN. */
	private static int weekday(Date date) {
		Calendar calendar = Calendar.getInstance(IST);
		calendar.setTime(date);
		return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
	}

	/** Whether the train leaves the stop at index stop on a date, given the days it starts. */
	private static boolean leavesOn(Train train, int stop, int weekday) {
		return train.runs.charAt(Math.floorMod(weekday - (train.stops[stop].day - 1), 7)) == 'Y';
	}

	private JSONObject pnrStatus(String pnr) throws Refused, JSONException {
		Booking booking = BOOKINGS.get(pnr);
		if (booking == null) {
			throw new Refused(404);
		}
		Train train = train(booking.train);
		Stop boarding = train.stops[train.indexOf(booking.from)];
		// The chart is prepared four hours before the train leaves the boarding station.
		Date departure = at(parse("dd-MM-yyyy", booking.doj), 1, boarding.departure, 0);
		// The stub derives chart_prepared from the clock alone, four hours before the boarding
		// departure with no delay counted. The passenger statuses stay as stored whatever the
		// time, while a real reservation system changes both from its own records.
		boolean charted = System.currentTimeMillis() >= departure.getTime() - 4 * 60 * 60 * 1000L;
		JSONArray passengers = new JSONArray();
		for (int i = 0; i < booking.passengers.length; i++) {
			passengers.put(new JSONObject().put("no", i + 1)
					.put("booking_status", booking.passengers[i][0])
					.put("current_status", booking.passengers[i][1]));
		}
		return ok().put("pnr", booking.pnr).put("train_num", train.number).put("train_name", train.name)
				.put("doj", booking.doj).put("class", booking.travelClass)
				.put("chart_prepared", charted ? "Y" : "N")
				.put("boarding_point", station(booking.from))
				.put("reservation_upto", station(booking.to)).put("passengers", passengers);
	}

	private JSONObject between(String source, String dest, String date) throws Refused, JSONException {
		// day-month: checked against a leap year, so 29-2 is a date and 31-4 or 5-13 is not.
		parse("d-M-yyyy", date + "-2024");
		if (!STATIONS.containsKey(source) || !STATIONS.containsKey(dest)) {
			throw new Refused(404);
		}
		JSONArray trains = new JSONArray();
		for (Train train : TRAINS.values()) {
			if (!train.reaches(source, dest)) {
				continue;
			}
			int from = train.indexOf(source);
			int to = train.indexOf(dest);
			Stop a = train.stops[from];
			Stop b = train.stops[to];
			int travel = (b.day - a.day) * 24 * 60 + minutes(b.arrival) - minutes(a.departure);
			JSONArray classes = new JSONArray();
			for (String code : CLASS_CODES) {
				classes.put(new JSONObject().put("class-code", code)
						.put("available", train.classes.contains(code) ? "Y" : "N"));
			}
			JSONArray days = new JSONArray();
			for (int d = 0; d < 7; d++) {
				days.put(new JSONObject().put("day-code", DAY_CODES[d])
						.put("runs", leavesOn(train, from, d) ? "Y" : "N"));
			}
			trains.put(new JSONObject().put("number", train.number).put("name", train.name)
					.put("src_departure_time", a.departure).put("dest_arrival_time", b.arrival)
					.put("travel_time", String.format(Locale.ENGLISH, "%02d:%02d", travel / 60, travel % 60))
					.put("classes", classes).put("days", days));
		}
		if (trains.length() == 0) {
			throw new Refused(404);
		}
		return ok().put("train", trains);
	}

	private JSONObject nameToCode(String name) throws Refused, JSONException {
		String wanted = name.trim().toLowerCase(Locale.ENGLISH);
		JSONArray stations = new JSONArray();
		for (Station s : STATIONS.values()) {
			if (s.name.toLowerCase(Locale.ENGLISH).contains(wanted)) {
				stations.put(new JSONObject().put("fullname", s.name).put("code", s.code)
						.put("state", s.state));
			}
		}
		if (stations.length() == 0) {
			throw new Refused(404);
		}
		return ok().put("stations", stations);
	}

	private JSONObject fare(Map<String, String> params) throws Refused, JSONException {
		Train train = train(param(params, "train"));
		int[] leg = leg(train, param(params, "source"), param(params, "dest"));
		parse("dd-MM-yyyy", param(params, "doj"));
		String quota = param(params, "quota");
		int age;
		try {
			age = Integer.parseInt(param(params, "age"));
		} catch (NumberFormatException e) {
			throw new Refused(400);
		}
		if (!QUOTAS.containsKey(quota) || age < 0) {
			throw new Refused(400);
		}
		int km = train.stops[leg[1]].km - train.stops[leg[0]].km;
		// Children under 12 pay half, seniors of 60 and over 60 per cent; Tatkal adds 30 per cent.
		double share = age < 12 ? 0.5 : age >= 60 ? 0.6 : 1.0;
		double tatkal = quota.equals("TQ") ? 1.3 : 1.0;
		JSONArray fares = new JSONArray();
		for (int c = 0; c < CLASS_CODES.length; c++) {
			if (train.classes.contains(CLASS_CODES[c])) {
				long fare = Math.round(km * CLASS_RATES[c] * share * tatkal) + RESERVATION_CHARGE;
				fares.put(new JSONObject().put("code", CLASS_CODES[c]).put("name", CLASS_NAMES[c])
						.put("fare", String.valueOf(fare)));
			}
		}
		return ok().put("fare", fares);
	}

	private JSONObject live(String number, String doj) throws Refused, JSONException {
		Train train = train(number);
		Date start = parse("yyyyMMdd", doj);
		long now = System.currentTimeMillis();
		JSONArray route = new JSONArray();
		String position = "Train has not started from " + STATIONS.get(train.stops[0].code).name + " yet";
		for (int i = 0; i < train.stops.length; i++) {
			Stop stop = train.stops[i];
			// The train leaves its first stop on time and runs lateMinutes late after that.
			int late = i == 0 ? 0 : train.lateMinutes;
			String name = STATIONS.get(stop.code).name;
			Date schArr = stop.arrival == null ? null : at(start, stop.day, stop.arrival, 0);
			Date actArr = stop.arrival == null ? null : at(start, stop.day, stop.arrival, late);
			Date actDep = stop.departure == null ? null : at(start, stop.day, stop.departure, late);
			Date schedule = schArr != null ? schArr : at(start, stop.day, stop.departure, 0);
			Date actual = actArr != null ? actArr : actDep;
			boolean arrived = actual.getTime() <= now;
			boolean departed = actDep != null && actDep.getTime() <= now;
			if (departed) {
				position = "Train departed from " + name;
			} else if (arrived) {
				position = actDep == null ? "Train has reached Destination " + name : "Train is at " + name;
			}
			route.put(new JSONObject().put("no", i + 1).put("station_", station(stop.code))
					.put("day", stop.day).put("distance", stop.km)
					.put("scharr", stop.arrival == null ? "Source" : stop.arrival)
					.put("schdep", stop.departure == null ? "Destination" : stop.departure)
					.put("actarr", actArr == null ? "Source" : format("HH:mm", actArr))
					.put("actdep", actDep == null ? "Destination" : format("HH:mm", actDep))
					.put("scharr_date", format("d MMM yyyy", schedule))
					.put("actarr_date", format("d MMM yyyy", actual))
					.put("has_arrived", arrived).put("has_departed", departed).put("latemin", late)
					.put("status", late == 0 ? "On Time" : late + " mins late"));
		}
		return ok().put("train_number", train.number).put("position", position).put("route", route);
	}

	private JSONObject checkSeat(Map<String, String> params) throws Refused, JSONException {
		Train train = train(param(params, "train"));
		int[] leg = leg(train, param(params, "source"), param(params, "dest"));
		String date = param(params, "date");
		Date first = parse("dd-MM-yyyy", date);
		String travelClass = param(params, "class");
		String quota = param(params, "quota");
		int classIndex = Arrays.asList(CLASS_CODES).indexOf(travelClass);
		if (!train.classes.contains(travelClass) || !QUOTAS.containsKey(quota)) {
			throw new Refused(400);
		}
		// Availability is synthetic: a fixed seat count for the class times the quota's share, cut
		// to an int, less one seat for each passenger of a stored booking on that day. For
		// example, 2A in GN gives (int)(46 × 0.7) = 32. Once no seats are left, the count becomes
		// a waiting-list number, so 0 left reads GNWL 1.
		int seats = (int) (CLASS_SEATS[classIndex] * QUOTA_SHARES.get(quota));
		JSONArray availability = new JSONArray();
		Calendar day = Calendar.getInstance(IST);
		day.setTime(first);
		for (int n = 0; n < AVAILABILITY_DAYS; n++, day.add(Calendar.DAY_OF_MONTH, 1)) {
			String dayText = format("dd-MM-yyyy", day.getTime());
			String status;
			if (!leavesOn(train, leg[0], weekday(day.getTime()))) {
				status = "TRAIN NOT RUNNING";
			} else {
				// Seats left: the quota's seats less those that bookings of that day hold.
				int left = seats;
				for (Booking b : BOOKINGS.values()) {
					if (b.train.equals(train.number) && b.travelClass.equals(travelClass)
							&& b.quota.equals(quota) && b.doj.equals(dayText)) {
						left -= b.passengers.length;
					}
				}
				status = left > 0 ? "AVAILABLE " + left : quota + "WL " + (1 - left);
			}
			availability.put(new JSONObject().put("date", format("d-M-yyyy", day.getTime()))
					.put("status", status));
		}
		return ok().put("train_number", train.number).put("train_name", train.name)
				.put("from", station(train.stops[leg[0]].code)).put("to", station(train.stops[leg[1]].code))
				.put("class", new JSONObject().put("class_code", travelClass)
						.put("class_name", CLASS_NAMES[classIndex]))
				.put("quota", new JSONObject().put("quota_code", quota).put("quota_name", QUOTAS.get(quota)))
				.put("availability", availability);
	}
}
