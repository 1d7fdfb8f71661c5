package com.brivivel.android.app.analytics.keen;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.brivivel.android.app.persistance.StorageKeys;

import io.keen.client.android.AndroidKeenClientBuilder;
import io.keen.client.java.KeenClient;
import io.keen.client.java.KeenProject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

@SuppressWarnings("unchecked")
public abstract class BaseKeenHelper {

  private static final String KEEN_HOST = "https://analytics-host.example";
  /** The setting (a system property) that points the reports elsewhere than KEEN_HOST. */
  public static final String KEEN_HOST_PROPERTY = "brivivel.analytics";

  /**
   * Any failure is logged and swallowed. KeenClient.initialize runs last, so if an earlier step
   * throws, the client stays uninitialized and sendReport drops every report.
   */
  public static void initializeKeen(Context context) {

    try {

      KeenClient client = new AndroidKeenClientBuilder(context).build();

      client.setBaseUrl(System.getProperty(KEEN_HOST_PROPERTY, KEEN_HOST));
      client.setDefaultProject(new KeenProject("_", "_", "_"));
      // These two properties are attached to every event this client sends.
      client.setGlobalProperties(new HashMap<String, Object>() {{
        put("platform", "Android");
        put("build", "v2.9.4.0");
      }});
      KeenClient.initialize(client);

    } catch (Exception e) {
      Timber.e(e, "Keen initialization error");
    }
  }

  public final Handler reportHandler;
  public final String collectionName;

  private static HandlerThread handlerThread;

  private static synchronized Looper reportLooper() {
    if (handlerThread == null) {
      handlerThread = new HandlerThread("KeenReportHandlerThread");
      handlerThread.start();
    }
    return handlerThread.getLooper();
  }

  /**
   * All instances share one HandlerThread, so reports from one helper are built and sent in
   * posting order, off the caller's thread.
   */
  public BaseKeenHelper(String collectionName) {
    reportHandler = new Handler(reportLooper());
    this.collectionName = collectionName;
  }

  // properties are alternating key/value pairs
  public void sendReport(final String... properties) {

    if (!KeenClient.isInitialized()) return;

    Timber.d("Keen send report: %s", Arrays.asList(properties));

    reportHandler.post(() -> {

      // reports are only sent through the KeenHelper subclass
      KeenHelper helper = (KeenHelper) this;
      // The initial capacity of 8 covers the four base keys plus a few pairs.
      Map map = new HashMap(8);
      String eventId = helper.eventId;
      map.put(KeenHelper.EVENT, eventId == null ? "" : eventId);
      map.put(KeenHelper.DEVICE, helper.persister.load(StorageKeys.DEVICE_ID));
      map.put(KeenHelper.PROFILE, helper.persister.load(StorageKeys.PROFILE_ID));
      map.put(KeenHelper.ATTENDEE, helper.persister.load(StorageKeys.ATTENDEE_ID));

      // Pairs are added after the base keys, so a caller-supplied "event" overrides the injected
      // event ID. A pair with a null key or value is skipped rather than sent.
      for (int i = 0; i < properties.length; i += 2) {
        String key = properties[i];
        String value = properties[i + 1];
        if (null != key && null != value) {
          map.put(key, value);
        }
      }

      // the base URL setting is read on each report, as the back end's is on each call
      KeenClient.client().setBaseUrl(System.getProperty(KEEN_HOST_PROPERTY, KEEN_HOST));
      KeenClient.client().addEvent(null, collectionName, map, null, null);
    });
  }

  public void reportInstall() {
    sendReport("action", "install");
  }

  public void reportSession() {
    sendReport("action", "session");
  }
}
