/*
 * Fetches current weather and hourly/daily forecasts for a latitude and longitude through Volley
 * JSON requests, caches the parsed results through CacheWeather under a combined lat/lon key, and
 * hands cached copies to widgets. When a cache read finds nothing usable, it asks loadMyLocation
 * for the device location, and its done or error callback starts loadWeatherMyLocation or
 * loadForecastMyLocation. Those wait for a saved location, call the server and, on success, call
 * updateWidgetWeather to redraw widgets. The static timeLoadWeatherServer and
 * timeLoadForecastServer timestamps throttle server calls, and are reset to zero on failure or
 * when the location moves.
 */
package com.example.iclock.widget.weather;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.iclock.App;
import com.example.iclock.SharedPreferencesGlobalUtil;
import com.example.iclock.utils.DoneListener;
import com.example.iclock.utils.MySingleton;
import com.example.iclock.widget.weather.obj.CurrentData;
import com.example.iclock.widget.weather.obj.Daily;
import com.example.iclock.widget.weather.obj.Forecast;
import com.example.iclock.widget.weather.obj.Hourly;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class CongCuThoiTiet {


	/**
	 * Request templates: the three placeholder tokens are replaced by latitude, longitude and the
	 * saved language, and a units parameter may be appended afterwards.
	 */
	private static final String URL_CURRENT_DATA = "https://weather.example/android/apps/images/x_themes/weather/current.php?lat=xxxLATxxx&lon=yyyLONyyy&lang=xxxLANGxxx";
	private static final String URL_FORECAST_HOURLY = "https://weather.example/android/apps/images/x_themes/weather/forecast_hourly.php?lat=xxxLATxxx&lon=yyyLONyyy&lang=xxxLANGxxx";
	private static final String URL_FORECAST_DAILY = "https://weather.example/android/apps/images/x_themes/weather/forecast_daily.php?lat=xxxLATxxx&lon=yyyLONyyy&lang=xxxLANGxxx";

	/**
	 * Snapshot filled by refreshDataExport for other code to read; either field may be null when
	 * no cached data exists.
	 */
	public static CurrentData currentDataExport;
	public static Forecast forecastExport;

	/**
	 * In-memory map from the CacheWeather lat/lon key to a geocoded place name, so repeated
	 * lookups for the same spot skip the Geocoder.
	 */
	private static HashMap<String, String> listName = new HashMap<String, String>();
 	/**
 	 * Counts loadMyLocation calls that got past the permission check: calls seen with values 0, 1
 	 * and 2 register location listeners, and from the fourth call on (value 3) it only fires
 	 * listenerDone. Nothing shown here decrements it.
 	 */
 	private static int numberListenerLocation;

	/**
	 * Returns the cached name if there is one, otherwise geocodes the first address and prefers
	 * the sub-admin area, then the admin area. Only non-empty names are cached, and any exception
	 * (for example, an unparseable coordinate) is caught, so the result is null.
	 */
	public static String getAddressString(Context context, String LATITUDE, String LONGITUDE) {

		String name = null;
		try {
			String sumLatLon = CacheWeather.getSumLatLon(LATITUDE, LONGITUDE);
			if(!TextUtils.isEmpty(sumLatLon) && listName != null) {
				String cachedName = listName.get(sumLatLon);
				if(!TextUtils.isEmpty(cachedName)) {
					return cachedName;
				}
			}

			Geocoder geocoder = new Geocoder(context, Locale.getDefault());
			List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(LATITUDE), Double.parseDouble(LONGITUDE), 1);
			if(addresses != null) {
				Address returnedAddress = addresses.get(0);
				StringBuilder strReturnedAddress = new StringBuilder("");
				// The joined address lines are only used in the log below, not in the returned
				// name.
				for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
					strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
				}
				String subAdminArea = returnedAddress.getSubAdminArea();
				String adminArea = returnedAddress.getAdminArea();

				name = subAdminArea;
				if(TextUtils.isEmpty(name)) {
					name = adminArea;
				}
				if(!TextUtils.isEmpty(name)) {
					if(listName == null) {
						listName = new HashMap<>();
					}
					listName.put(sumLatLon, name);
				}

				Log.w("XXX address", strReturnedAddress.toString());
			} else{
				Log.w("XXX address", "No Address returned!");
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.w("XXX address", "Canont get Address!");
		}
		return  name;

	}

	/**
	 * Every callback has an empty default, so callers override only what they need; currentData
	 * delivers onResult(CurrentData) and forecast delivers onResult(Forecast).
	 */
	public static abstract class WeatherListener {
		/**
		 * Called when a weather request incurs an error.
		 * @param errorMessage Error information
	   	 * @param e Error
		 */

		public void onFailure(String errorMessage, Exception e) {
		}
		/**
		 * Called when the current weather request is fulfilled.
		 * @param currentData current weather data
		 */

		public void onResult(CurrentData currentData) {
		}

		/**
		 * Called when the current forecast weather request is fulfilled.
		 * @param forecast current forecast
		 */

		public void onResult(Forecast forecast) {
		}
	}


	/**
	 * True only when both coarse and fine permission are granted, whereas loadMyLocation goes
	 * ahead when either one is granted.
	 */
	public static boolean isPermissionLocation(Context context) {
		return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Retrieve current weather data for the latitude and longitude of the given location.
	 * The data is cached and passed to the listener if the request is successful.
	 * @param weatherListener weather callback
	 * @param weatherUnit Units of measurement: 0 metric, 1 imperial
	 */
	private static void currentData(final Context context, final LocationWeather locationWeather, final WeatherListener weatherListener, final int weatherUnit) {
		// A missing location or coordinate fails at once, with a null exception, before any
		// request is built.
		if (locationWeather == null || TextUtils.isEmpty(locationWeather.getLatitude()) || TextUtils.isEmpty(locationWeather.getLongitude())) {
			if (weatherListener != null) {
				weatherListener.onFailure("NULL Location", null);
			}
			return;
		}
		TasksRun.call(() -> {
			try {
				// A weatherUnit other than 0 or 1 adds no units parameter at all.
				String url = URL_CURRENT_DATA.replace("xxxLATxxx", locationWeather.getLatitude()).replace("yyyLONyyy", locationWeather.getLongitude()).replace("xxxLANGxxx", SharedPreferencesGlobalUtil.getLanguage(context));
				if (weatherUnit == 0) {
					url += "&units=metric";
				} else if (weatherUnit == 1) {
					url += "&units=imperial";
				}
				JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null,
						new Response.Listener<JSONObject>() {
							@Override
							public void onResponse(JSONObject response) {
								try {

									// The body's own "cod" field decides success; a non-200 body
									// is expected to carry a "message" that is forwarded to the
									// listener.
									if (response.getInt("cod") == 200) {
										CurrentData currentData = App.self().getGson().fromJson(response.toString(), CurrentData.class);
										if (currentData != null) {
											// The caller's LocationWeather is updated with the
											// city name and "name country" from the response.
											locationWeather.setName(currentData.getName());
											locationWeather.setAddress(currentData.getName()+" "+currentData.getSys().getCountry());
											// Stamps local fetch time in seconds, so the 15-minute
											// freshness check in getCurrentDataCache measures from
											// when the data arrived.
											currentData.setDt(System.currentTimeMillis()/1000L);
											saveCurrentData(context, currentData, CacheWeather.getSumLatLon(locationWeather.getLatitude(), locationWeather.getLongitude()));
											if (weatherListener != null) {
												weatherListener.onResult(currentData);
											}
										} else {
											if (weatherListener != null) {
												weatherListener.onFailure("current data null", new Exception("null"));
											}
										}
									} else {
										if (weatherListener != null) {
											weatherListener.onFailure("current api: " + response.getString("message"), new Exception("null"));
										}
									}
								} catch (Exception ex) {
									ex.printStackTrace();
									if (weatherListener != null) {
										weatherListener.onFailure("current", ex);
									}
								}

							}
						}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Log.i("XXX  ERROR", "onErrorResponse  currentData");
						if (weatherListener != null) {
							// Network-level errors reach the listener with a fixed message and a
							// placeholder exception, not the VolleyError.
							weatherListener.onFailure("current khong isSuccessful", new Exception( "null"));
						}
					}
				});
				MySingleton.getInstance(context).addToRequestQueue(jsObjRequest);
			} catch(Exception e) {
				if (weatherListener != null) {
					weatherListener.onFailure("current", e);
				}
			}
		});
	}

	/**
	 * Retrieve hourly and then daily forecast data for the latitude and longitude of the given location.
	 * The forecast is cached and passed to the listener if both lists have data.
	 * @param weatherListener weather callback
	 * @param weatherUnit Units of measurement: 0 metric, 1 imperial
	 */
	private static void forecast(final Context context, final LocationWeather locationWeather, final WeatherListener weatherListener, final int weatherUnit) {
		if (locationWeather == null || TextUtils.isEmpty(locationWeather.getLatitude()) || TextUtils.isEmpty(locationWeather.getLongitude())) {
			if (weatherListener != null) {
				weatherListener.onFailure("location null", null);
			}
			return;
		}
		TasksRun.call(() -> {
			try {
				// One Forecast object is shared by the hourly and daily callbacks, which fill its
				// two lists in turn.
				final Forecast forecast = new Forecast();

				String urlForecastHourly = URL_FORECAST_HOURLY.replace("xxxLATxxx", locationWeather.getLatitude()).replace("yyyLONyyy", locationWeather.getLongitude()).replace("xxxLANGxxx", SharedPreferencesGlobalUtil.getLanguage(context));
				if (weatherUnit == 0) {
					urlForecastHourly += "&units=metric";
				} else if (weatherUnit == 1) {
					urlForecastHourly += "&units=imperial";
				}
				final String finalUrlForecastHourly = urlForecastHourly;
				JsonObjectRequest jsObjForecastHourlyRequest = new JsonObjectRequest(Request.Method.GET, finalUrlForecastHourly, null,
						new Response.Listener<JSONObject>() {
							@Override
							public void onResponse(JSONObject jsonObjectForecastHourly) {
								try {
									if (jsonObjectForecastHourly.getInt("cod") == 200) {
										// The timezone is set from the hourly response and
										// overwritten by the daily one if that succeeds.
										forecast.setTimeZone(jsonObjectForecastHourly.getJSONObject("city").getInt("timezone"));
										JSONArray list = jsonObjectForecastHourly.getJSONArray("list");
										for (int i = 0; i < list.length(); i++) {
											String itemHourly = list.getString(i);
											Hourly hourly = App.self().getGson().fromJson(itemHourly, Hourly.class);
											forecast.getHourlies().add(hourly);
										}

										// The daily request is sent only after the hourly list
										// parsed, so the two requests always run in sequence.
										String urlForecastDaily = URL_FORECAST_DAILY.replace("xxxLATxxx", locationWeather.getLatitude()).replace("yyyLONyyy", locationWeather.getLongitude()).replace("xxxLANGxxx", SharedPreferencesGlobalUtil.getLanguage(context));
										if (weatherUnit == 0) {
											urlForecastDaily += "&units=metric";
										} else if (weatherUnit == 1) {
											urlForecastDaily += "&units=imperial";
										}
										final String finalUrlForecastDaily = urlForecastDaily;
										JsonObjectRequest jsonObjectForecastDailyRequest = new JsonObjectRequest(Request.Method.GET, finalUrlForecastDaily, null,
												new Response.Listener<JSONObject>() {
													@Override
													public void onResponse(JSONObject jsonObjectForecastDaily) {
														try {
															// A non-200 daily body still reaches forecastEndRun,
															// but with an empty daily list, so that reports
															// failure.
															if (jsonObjectForecastDaily.getInt("cod") == 200) {
																forecast.setTimeZone(jsonObjectForecastDaily.getJSONObject("city").getInt("timezone"));
																JSONArray list = jsonObjectForecastDaily.getJSONArray("list");
																for (int i = 0; i < list.length(); i++) {
																	String itemDaily = list.getString(i);
																	Daily daily = App.self().getGson().fromJson(itemDaily, Daily.class);
																	forecast.getDailies().add(daily);
																}
															}
															forecastEndRun(context, forecast, locationWeather, weatherListener);
														} catch (Exception ex) {
															ex.printStackTrace();
															if (weatherListener != null) {
																weatherListener.onFailure("forecast", ex);
															}
														}
													}
												}, new Response.ErrorListener() {
											@Override
											public void onErrorResponse(VolleyError error) {
												Log.i("XXX  ERROR", "onErrorResponse  "+finalUrlForecastDaily);
												// With the daily request failed, only hourlies are
												// present, so forecastEndRun reports failure instead
												// of caching half a forecast.
												forecastEndRun(context, forecast, locationWeather, weatherListener);
											}
										});
										MySingleton.getInstance(context).addToRequestQueue(jsonObjectForecastDailyRequest);
									} else {
										// Both lists are empty, so forecastEndRun reports failure.
										forecastEndRun(context, forecast, locationWeather, weatherListener);
									}

								} catch (Exception ex) {
									ex.printStackTrace();
									if (weatherListener != null) {
										weatherListener.onFailure("forecast", ex);
									}
								}
							}
						}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Log.i("XXX  ERROR", "onErrorResponse  "+finalUrlForecastHourly);
						// Neither list has data here, so this also ends as a failure.
						forecastEndRun(context, forecast, locationWeather, weatherListener);
					}
				});
				MySingleton.getInstance(context).addToRequestQueue(jsObjForecastHourlyRequest);
			} catch (Exception e) {
				e.printStackTrace();
				if (weatherListener != null) {
					weatherListener.onFailure("forecast", e);
				}
			}

		});
	}

	/**
	 * Accepts the forecast only when both lists are non-empty: it stamps fetch time in seconds,
	 * saves it, and only then calls init() and delivers it. The cache therefore holds the text
	 * from before init() runs.
	 */
	private static void forecastEndRun(final Context context, Forecast forecast, LocationWeather locationWeather, WeatherListener weatherListener) {

		if(forecast.getDailies().size() != 0 && forecast.getHourlies().size() != 0) { //forecast co du lieu ---------------
			forecast.setDt(System.currentTimeMillis()/1000L);
			saveForecast(context, forecast, CacheWeather.getSumLatLon(locationWeather.getLatitude(), locationWeather.getLongitude()));
			forecast.init();
			if (weatherListener != null) {
				weatherListener.onResult(forecast);
			}
		} else {
			if (weatherListener != null) { //forecast khong co du lieu++++++++++++++++++++++++++++++++++++++
				weatherListener.onFailure("forecast không có dữ liệu", new Exception( "null"));
			}
		}

	}


	/**
	 * Prefers data within its freshness window, then falls back to any cached copy. Each miss in
	 * getCurrentDataCache or getForecastCache also starts a background reload. For example,
	 * 20-minute-old current data gives null on the first call (a reload starts), then the stale
	 * copy on the second.
	 */
	public static void refreshDataExport(final Context context) {
		currentDataExport = getCurrentDataCache(context, CacheWeather.getMyLocationSumLatLon(context), true);
		if(currentDataExport == null) {
			currentDataExport = getCurrentDataCache(context, CacheWeather.getMyLocationSumLatLon(context), false);
		}
		forecastExport = getForecastCache(context, CacheWeather.getMyLocationSumLatLon(context), true);
		if(forecastExport == null) {
			forecastExport = getForecastCache(context, CacheWeather.getMyLocationSumLatLon(context), false);
		}
	}

	/**
	 * Stores the toString() text, which getCurrentDataCache later parses back with Gson.
	 */
	private static void saveCurrentData(Context context, CurrentData currentData, String sumLatLon) {
		if(currentData != null) {
			CacheWeather.saveCurrentData(context, currentData.toString(), sumLatLon);
		}
	}
	/**
	 * With nowData true, only data 0 to 900 seconds old is returned; with false, any parsed copy
	 * is returned.
	 */
	public static CurrentData getCurrentDataCache(final Context context, String sumLatLon, boolean nowData) {
		try{
			String json = CacheWeather.getCurrentData(context, sumLatLon);
			// Texts of 10 characters or fewer are treated as no cache.
			if(json != null && json.length() > 10) {
				CurrentData currentData = App.self().getGson().fromJson(json, CurrentData.class);
				// Age in seconds since the stamped fetch time. For example, dt 600 s ago gives 600
				// ≤ 900 (fresh), 1000 s ago is stale, and a negative age from a later clock is
				// rejected.
				long hopLe = (System.currentTimeMillis()/1000L) - currentData.getDt();
				if (currentData != null) {
					if(nowData) {
						if((hopLe >= 0) && (hopLe <= (15 * 60))) { // du lieu ton tai tren 15 phut moi nhat; xem nhu la moi nhat
							return currentData;
						}
					} else {
						return currentData;
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Every path that returns no data ends here, which starts a location lookup and a possible
		// server reload before returning null.
		checkLoadWeatherMyLocation(context);
		return null;
	}

	private static void saveForecast(Context context, Forecast forecast, String sumLatLon) {
		if(forecast != null) {
			CacheWeather.saveForecast(context, forecast.toString(), sumLatLon);
		}
	}
	/**
	 * Same scheme as getCurrentDataCache, but the freshness window is 7200 seconds and both
	 * forecast lists must be non-empty.
	 */
	public static Forecast getForecastCache(final Context context, String sumLatLon, boolean nowData) {
		try{
			String json = CacheWeather.getForecast(context, sumLatLon);
			if(json != null && json.length() > 10) {
				Forecast forecast = App.self().getGson().fromJson(json, Forecast.class);
				long hopLe = (System.currentTimeMillis()/1000L) - forecast.getDt();
				if (forecast != null && forecast.getDailies().size() > 0 && forecast.getHourlies().size() > 0) {
					if(nowData) {
						if((hopLe >= 0) && (hopLe <= (2 * 60 * 60))) { // du lieu ton tai tren 2 gio moi nhat; xem nhu la moi nhat
							return forecast;
						}
					} else {
						return forecast;
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Reached on any miss, which starts a forecast reload through the location lookup.
		checkLoadForecastMyLocation(context);
		return null;
	}

	/**
	 * Millisecond times of the last server load; 0 means the next load call may contact the server
	 * immediately.
	 */
	private static long timeLoadWeatherServer = 0;
	private static long timeLoadForecastServer = 0;

	public static void loadMyLocation(final Context context, final DoneListener listenerDone, final DoneListener listenerError) {
		// Gives up only when both fine and coarse permission are missing, and no listener is
		// called.
		if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
				!= PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
				!= PackageManager.PERMISSION_GRANTED) {
			Log.e("XXX", "loadMyLocation  1   DON'T   REQUEST_PERMISSION_LOCATION");
			return;
		}
		// Past the cap, listenerDone fires at once, so callers proceed with whatever location is
		// already saved.
		if(numberListenerLocation > 2) {
			try {
				if(listenerDone != null)
					listenerDone.onResult();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		numberListenerLocation++;
		 // A non-null last-known location is saved but does not fire listenerDone, which comes
		 // only from the update callback below; a null location fires listenerError.
		 LocationServices.getFusedLocationProviderClient(context).getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
			 @Override
			 public void onSuccess(Location location) {
				 if(location != null) {
					 CacheWeather.saveMyLocation(context, location.getLatitude(), location.getLongitude());
					 Log.i("XXX last my local", location.getLatitude() + "     " + location.getLongitude());
				 } else {
					 Log.i("XXX last my local", "NULL");
					 try {
						 if(listenerError != null)
							 listenerError.onResult();
					 } catch (Exception e) {
						 e.printStackTrace();
					 }
				 }
			 }
		 }).addOnFailureListener(new OnFailureListener() {
			 @Override
			 public void onFailure(Exception e) {
				 e.printStackTrace();
				 Log.i("XXX last my local", "Exception   "+e.toString());
			 }
		 });

		// update vi tri
		SettingsClient settingsClient = LocationServices.getSettingsClient(context);
		// Asks for high-accuracy updates every 10 minutes, accepting them as often as every 5
		// seconds.
		final LocationRequest mLocationRequest = new LocationRequest();
		mLocationRequest.setInterval(10 * 60 * 1000);
		mLocationRequest.setFastestInterval(5000);
		mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
 		builder.addLocationRequest(mLocationRequest);
		LocationSettingsRequest locationSettingsRequest = builder.build();

		// Location settings are checked first, and updates are requested only if the check
		// succeeds; each call that gets this far registers its own callback.
		settingsClient.checkLocationSettings(locationSettingsRequest).addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
			@Override
			public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
				FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
				 if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
						 != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
						 != PackageManager.PERMISSION_GRANTED) {
					 Log.e("XXX", "loadMyLocation  2   DON'T   REQUEST_PERMISSION_LOCATION");
					 return;
				 }
				fusedLocationProviderClient.requestLocationUpdates(mLocationRequest, new LocationCallback() {
					@Override
					public void onLocationResult(LocationResult locationResult) {
						super.onLocationResult(locationResult);
						Location location = locationResult.getLastLocation();
						if(location != null) {
							String[] mLocation = CacheWeather.getMyLocation(context);
							if(mLocation != null && mLocation.length == 2) {
								// Compares lat+lon sums rounded to three decimals. For example,
								// 21.0285+105.8542 and 21.0287+105.8543 both round to 126.883, so
								// the timers stay; a change in the third decimal zeroes both
								// timers so the next load calls the server.
								double oldCoordinates = Math.round((Double.parseDouble(mLocation[0]) + Double.parseDouble(mLocation[1]))*1000.0) / 1000.0;
								double newCoordinates = Math.round((location.getLatitude() + location.getLongitude())*1000.0) / 1000.0;
								if(oldCoordinates != newCoordinates) {
									timeLoadWeatherServer = 0;
									timeLoadForecastServer = 0;
								}
							} else {
								timeLoadWeatherServer = 0;
								timeLoadForecastServer = 0;
							}
							// Saved after the comparison, so the comparison always sees the
							// previous location.
							CacheWeather.saveMyLocation(context, location.getLatitude(), location.getLongitude());
							Log.i("XXX update my local", location.getLatitude() + "     " + location.getLongitude());
							try {
								if(listenerDone != null)
									listenerDone.onResult();
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							Log.i("XXX update my local", "NULL");
							try {
								if(listenerError != null)
									listenerError.onResult();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}, Looper.myLooper());
			}
		}).addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(Exception e) {
				e.printStackTrace();
				Log.i("XXX update my location", "Exception  "+e.toString());
			}
		});
	}

	/**
	 * The thread name acts as a flag: if a location update arrives, the thread is renamed STOP and
	 * weather loads immediately. If listenerError fires, the thread starts and loads weather after
	 * 3 s only if it is still named RUN.
	 */
	private static void checkLoadWeatherMyLocation(final Context context) {

		// fallback: loads the weather after 3 s unless a location update renamed the thread first
		final Thread threadRun = new Thread() {
			@Override
			public void run() {
				try {
					sleep(3000);
				} catch (Exception e) {

				}
				String threadName = this.getName();
				if(threadName != null && threadName.equals("RUN-Weather")) {
					loadWeatherMyLocation(context);
				}
			}
		};
		threadRun.setName("RUN-Weather");


		loadMyLocation(context, new DoneListener() {
			@Override
			public void onResult() {
				threadRun.setName("STOP-Weather");
				loadWeatherMyLocation(context);
			}
		}, new DoneListener() {
			@Override
			public void onResult() {
				threadRun.start();
			}
		});
	}

	/**
	 * Skips the server if the last load was under 14 minutes ago; the timestamp is set before the
	 * thread starts, so a second call during the request is also skipped.
	 */
	private static void loadWeatherMyLocation(final Context context) {
		long time = System.currentTimeMillis();
		if(time - timeLoadWeatherServer > 14 * 60 * 1000) {
			timeLoadWeatherServer = time;
			new Thread() {
				@Override
				public void run() {
 					String[] mLocation = null;
					// Up to three reads of the saved location, 5 s apart, with no wait before the
					// first, so it gives up after about 15 s.
					for(int i=0;i<3;i++) {
						mLocation = CacheWeather.getMyLocation(context);
						if(mLocation != null) {
							break;
						}
						try {
							sleep(5000);
						} catch (Exception e) {

						}
					}
					// Zeroing the timestamp lets the next call retry instead of waiting out the 14
					// minutes.
					if(mLocation == null) {
						timeLoadWeatherServer = 0;
						return;
					}
					LocationWeather locationWeather = new LocationWeather("1", null, mLocation[0], mLocation[1], null);
					// The final argument 0 requests metric units.
					currentData(context, locationWeather, new WeatherListener() {
						@Override
						public void onResult(CurrentData currentData) {
							CacheWeather.saveMyLocationName(context, currentData.getName());
							// The throttle window restarts from when the result arrived, not when
							// the request began.
							timeLoadWeatherServer = System.currentTimeMillis();
 							Log.d("XXX", "Result Weather DONE   updateWidgetWeather");
							updateWidgetWeather(context);
						}

						@Override
						public void onFailure(String errorMessage, Exception e) {
							// Failure clears the throttle so the next cache miss retries
							// immediately.
							timeLoadWeatherServer = 0;
							e.printStackTrace();
							Log.e("XXX Failure", "loadWeatherMyLocation   currentData   "+errorMessage + "    " + e.toString() );
						}
					}, 0);
				}
			}.start();
		}
	}

	/**
	 * Forecast counterpart of checkLoadWeatherMyLocation, using its own thread-name flag and
	 * fallback delay.
	 */
	private static void checkLoadForecastMyLocation(final Context context) {

		// fallback: loads the forecast after 3 s unless a location update renamed the thread first
		final Thread threadRun = new Thread() {
			@Override
			public void run() {
				try {
					sleep(3000);
				} catch (Exception e) {

				}
				String threadName = this.getName();
				if(threadName != null && threadName.equals("RUN-Forecast")) {
					loadForecastMyLocation(context);
				}
			}
		};
		threadRun.setName("RUN-Forecast");


		loadMyLocation(context, new DoneListener() {
			@Override
			public void onResult() {
				threadRun.setName("STOP-Forecast");
				loadForecastMyLocation(context);
			}
		}, new DoneListener() {
			@Override
			public void onResult() {
				threadRun.start();
			}
		});
	}

	private static void loadForecastMyLocation(final Context context) {
		long time = System.currentTimeMillis();
		// Forecasts are refetched at most once per 90 minutes unless a failure or location change
		// zeroes timeLoadForecastServer.
		if(time - timeLoadForecastServer > 90 * 60 * 1000) {
			timeLoadForecastServer = time;
			new Thread() {
				@Override
				public void run() {
					String[] mLocation = null;
					// Each attempt waits 2 s before reading and 3 s after a miss, so all three
					// attempts take about 15 s.
					for(int i=0;i<3;i++) {
						try {
							sleep(2000);
						} catch (Exception e) {

						}
						mLocation = CacheWeather.getMyLocation(context);
						if(mLocation != null) {
							break;
						}
						try {
							sleep(3000);
						} catch (Exception e) {

						}
					}
					if(mLocation == null) {
						timeLoadForecastServer = 0;
						return;
					}
 					// Built from the saved latitude and longitude strings.
 					final LocationWeather locationWeather = new LocationWeather("1", null, mLocation[0], mLocation[1], null);

					forecast(context, locationWeather, new WeatherListener() {
						@Override
						public void onResult(Forecast forecast) {
							timeLoadForecastServer = System.currentTimeMillis();
							Log.d("XXX", "Result Weather DONE   updateWidgetWeather Forecast");
							updateWidgetWeather(context);
						}

						@Override
						public void onFailure(String errorMessage, Exception e) {
							timeLoadForecastServer = 0;
							e.printStackTrace();
							Log.e("XXX Failure", "loadForecastMyLocation   forecast   "+errorMessage + "    " + e.toString() );
						}
					}, 0);
				}
			}.start();
		}
	}

	/**
	 * Starts another location lookup with no listeners, which counts toward the
	 * numberListenerLocation cap, then redraws the weather widgets.
	 */
	public static void updateWidgetWeather(Context context) {

		loadMyLocation(context.getApplicationContext(), null, null);
		TienIchThoiTietDongHo42.redrawWidgets(context);
	}

}
