/*
 * Chooses which of a title's stream sources to play first, by returning a source index.
 * findPreferredSourceIndex reads the profile's watch records from WatchProgressStore and checks
 * whether the record with the matching seenId still fits the current source list. Otherwise it
 * consults a host saved per profile and per title in the "playback" SharedPreferences, comparing
 * it with each source's normalizedHost. When neither path settles on an index,
 * WatchProgressStore.findSourceIndex decides. SERVER_NAMES is a fixed lookup from host fragments
 * to display names.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class StreamSourceResolver {
   public static final Map SERVER_NAMES;

   // Host of the source URL, lower-cased and without a leading "www."; empty when the URL cannot be parsed
   public static String normalizedHost(SourceDescriptor source) {
      Object fallback = "";
      Object host;
      try {
         host = Uri.parse(source.url).getHost();
         if (host == null) {
            host = "";
         }
      } catch (Throwable e) {
         // The exception is kept as a Result.Failure instead of propagating, so the next line
         // falls back to the empty string.
         host = ResultKt.createFailure(e);
      }
      String lowerHost = ((String) (!(host instanceof Result.Failure) ? host : fallback)).toLowerCase(Locale.ROOT);
      return StringsKt.removePrefix(lowerHost, "www.");
   }

   // Defers to the store when the saved progress for this title still matches the available sources;
   // otherwise picks the source whose host matches the server last chosen for the title.
   public static int findPreferredSourceIndex(Context context, WatchProgressStore watchProgressStore, String profileLocalId, String seenId, String tmdbId, List availableSources) {
      try {
         if (!availableSources.isEmpty()) {
            ArrayList records = watchProgressStore.getRecords(profileLocalId);
            int size = records.size();
            Object found = null;
            // The first record whose seenId matches wins, and later duplicates are ignored; with
            // no match, record stays null.
            for (int recordIndex = 0; recordIndex < size; recordIndex++) {
               Object candidate = records.get(recordIndex);
               if (Intrinsics.areEqual(((JSONObject) candidate).optString("seenId"), seenId)) {
                  found = candidate;
                  break;
               }
            }
            JSONObject record = (JSONObject) found;
            int index = 0;
            int preferred = -1;
            // Breaking out of this labeled block skips the saved-host lookup and goes straight to
            // the store lookup that follows it.
            resolved: {
               // Saved progress counts only when its language equals that of
               // CollectionsKt.first(availableSources).
               if (record != null && !availableSources.isEmpty() && Intrinsics.areEqual(record.optString("language"), ((SourceDescriptor) CollectionsKt.first(availableSources)).language)) {
                  if (!availableSources.isEmpty()) {
                     Iterator iterator = availableSources.iterator();
                     while (iterator.hasNext()) {
                        SourceDescriptor source = (SourceDescriptor) iterator.next();
                        // A new digest is made for each source; getInstance can throw a checked
                        // exception, which the catch below rethrows unchanged.
                        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                        byte[] bytes = source.url.getBytes(Charsets.UTF_8);
                        byte[] hash = sha256.digest(bytes);
                        // A limit of -1 disables truncation, so the whole digest, joined without
                        // separators through ByteFormatter, is compared with the record's
                        // sourceKey.
                        if (ArraysKt.joinToString(hash, "", "", "", -1, "...", new ByteFormatter((byte) 16)).equals(record.optString("sourceKey"))) {
                           break resolved;
                        }
                     }
                  }
                  int sourceCount = availableSources.size();
                  // The -1 default makes a missing key fail the range check; with 3 sources, an
                  // index of 2 passes and 3 does not.
                  int sourceIndex = record.optInt("sourceIndex", -1);
                  if (sourceIndex >= 0 && sourceIndex < sourceCount) {
                     break resolved;
                  }
               }
               // A blank tmdbId skips the saved-host lookup entirely and leaves the choice to the
               // store.
               if (!StringsKt.isBlank(tmdbId)) {
                  SharedPreferences preferences = context.getSharedPreferences("playback", 0);
                  // A blank profile id is stored under "guest", so profile "" and tmdbId "603"
                  // read the key "server:guest:603".
                  String savedHost = preferences.getString("server:" + (StringsKt.isBlank(profileLocalId) ? "guest" : profileLocalId) + ":" + tmdbId,
                        null);
                  if (savedHost != null && !StringsKt.isBlank(savedHost)) {
                     for (SourceDescriptor source : (List<SourceDescriptor>) availableSources) {
                        if (normalizedHost(source).equals(savedHost)) {
                           preferred = index;
                           break;
                        }
                        index++;
                     }
                  }
                  if (preferred >= 0) {
                     return preferred;
                  }
                  return watchProgressStore.findSourceIndex(profileLocalId, seenId, availableSources);
               }
            }
         }
         return watchProgressStore.findSourceIndex(profileLocalId, seenId, availableSources);
      } catch (Throwable thrown) {
         // sneakyThrow never returns; its RuntimeException return type only lets this throw
         // statement compile.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as a missing SHA-256 digest) unchanged
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Both "dood" and "doodstream" map to the same display name, so two keys share one value.
      Pair[] servers = new Pair[]{new Pair("voe", "VOE"), new Pair("ok", "OK.ru"), new Pair("streamtape", "Streamtape"), new Pair("filemoon", "Filemoon"), new Pair("streamwish", "StreamWish"), new Pair("dood", "DoodStream"), new Pair("doodstream", "DoodStream"), new Pair("mixdrop", "Mixdrop"), new Pair("uqload", "Uqload"), new Pair("upstream", "Upstream"), new Pair("vidhide", "VidHide"), new Pair("netu", "Netu"), new Pair("mega", "MEGA"), new Pair("streamlare", "Streamlare"), new Pair("lulustream", "LuluStream"), new Pair("vidguard", "VidGuard"), new Pair("yourupload", "YourUpload")};
      SERVER_NAMES = MapsKt.mapOf(servers);
   }
}
