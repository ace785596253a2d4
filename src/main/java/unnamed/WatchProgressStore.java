/*
 * Keeps watch progress for each profile as one JSON array in the private SharedPreferences file
 * "watch_progress", under "records:" plus the profile key, where a blank key maps to "guest".
 * Every write reads the whole array through getRecords, changes it, and writes it back with
 * apply() while holding the static LOCK, and most writers cap the list at 100 records. The fields
 * updatedAt, cloudServerAt and cloudDirty drive cloud sync. saveProgress marks a record dirty,
 * getDirtyRecords hands out copies to upload, markSynced clears the flag, and importCloudRecord
 * accepts server data only when it is newer. Guest progress can be moved to a backup key and later
 * merged into a signed-in profile. getResumePosition, findSourceIndex and getContinueWatching read
 * without taking LOCK.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WatchProgressStore {
   /**
    * Static, so all instances share it and their read-modify-write cycles run one at a time;
    * without it, two saves could each read the old array and the later apply would drop the
    * other's change.
    */
   public static final Object LOCK = new Object();
   public final SharedPreferences prefs;
   public final Context appContext;

   public WatchProgressStore(Context context) {
      // Mode 0 is Context.MODE_PRIVATE.
      this.prefs = context.getSharedPreferences("watch_progress", 0);
      // Used only by getContinueWatching, which builds a LibraryStore from it.
      this.appContext = context.getApplicationContext();
   }

   /**
    * Both puts go into one editor, so the backup and the emptied profile array are applied
    * together. A second call copies the now empty array over the earlier backup.
    */
   public final void moveGuestToBackup(String userId, String profileKey) {
      synchronized (LOCK) {
         SharedPreferences.Editor editor = this.prefs.edit();
         String backupKey = "guest_backup:".concat(userId);
         // The profile's array is read first, as the argument to the first put, and only then is
         // the same key overwritten with "[]" by the chained put.
         editor.putString(backupKey, this.prefs.getString("records:".concat(StringsKt.isBlank(profileKey) ? "guest" : profileKey), "[]"))
               .putString("records:".concat(StringsKt.isBlank(profileKey) ? "guest" : profileKey), "[]").apply();
      }
   }

   /**
    * Records the server's reply for seenId. cloudServerAt always takes serverAt, while cloudDirty
    * is cleared only when updatedAt still equals syncedUpdatedAt, the value that was uploaded. For
    * example, after an upload of updatedAt 1000 and a local save at 1500, the record stays dirty
    * and is sent again. If no record matches, the array is written back unchanged.
    */
   public final void markSynced(long syncedUpdatedAt, long serverAt, String profileKey, String seenId) throws JSONException {
      synchronized (LOCK) {
         // The list holds the parsed objects themselves, so the puts on record below change the
         // data that is serialized at the end.
         ArrayList records = this.getRecords(profileKey);
         JSONObject record = null;
         Iterator iterator = records.iterator();
         while (iterator.hasNext()) {
            JSONObject candidate = (JSONObject) iterator.next();
            if (Intrinsics.areEqual(candidate.optString("seenId"), seenId)) {
               record = candidate;
               break;
            }
         }

         if (record != null) {
            record.put("cloudServerAt", serverAt);
            // запись чиста, только если с тех пор её не меняли локально
            if (record.optLong("updatedAt") == syncedUpdatedAt) {
               record.put("cloudDirty", false);
            }
         }

         SharedPreferences.Editor editor = this.prefs.edit();
         editor.putString("records:".concat(StringsKt.isBlank(profileKey) ? "guest" : profileKey), new JSONArray(records).toString()).apply();
      }
   }

   public final ArrayList<JSONObject> getDirtyRecords(String profileKey) throws JSONException {
      ArrayList copies;
      synchronized (LOCK) {
         ArrayList records = this.getRecords(profileKey);
         ArrayList dirty = new ArrayList<>();
         Iterator iterator = records.iterator();
         while (iterator.hasNext()) {
            Object record = iterator.next();
            // A record without a cloudDirty field counts as dirty because of the default true, so
            // records that never had the flag are uploaded.
            if (((JSONObject) record).optBoolean("cloudDirty", true)) {
               dirty.add(record);
            }
         }

         copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dirty, 10));
         Iterator dirtyIterator = dirty.iterator();
         while (dirtyIterator.hasNext()) {
            // The round trip through text gives an independent object, so callers may edit or keep
            // the copies after the lock is released without touching stored data.
            copies.add(new JSONObject(((JSONObject) dirtyIterator.next()).toString()));
         }
      }
      return copies;
   }

   /**
    * Returns the later of the local updatedAt and cloudServerAt, with missing fields read as 0, or
    * 0 when no record has this seenId. For example, updatedAt 1500 and cloudServerAt 1200 give
    * 1500.
    */
   public final long getLastModified(String profileKey, String seenId) {
      synchronized (LOCK) {
         JSONObject record = null;
         Iterator iterator = this.getRecords(profileKey).iterator();
         while (iterator.hasNext()) {
            JSONObject candidate = (JSONObject) iterator.next();
            if (Intrinsics.areEqual(candidate.optString("seenId"), seenId)) {
               record = candidate;
               break;
            }
         }

         return record != null ? Math.max(record.optLong("updatedAt"), record.optLong("cloudServerAt")) : 0L;
      }
   }

   /**
    * Stores a server copy of a record when it is newer than the local one. The new record takes
    * cloudServerAt equal to updatedAt, with cloudDirty and pending both false, and it replaces any
    * record with the same seenId. Unlike saveProgress, the list is then re-sorted with
    * RecordComparator 18 before being cut to 100.
    */
   public final void importCloudRecord(String profileKey, String mediaJson, String seenId, String showId, boolean movie, long position, long duration, int season, int episode, String language, int sourceIndex, long updatedAt, String sourceKey) throws JSONException {
      synchronized (LOCK) {
         // Strictly greater, so an equal timestamp keeps the local record. getLastModified
         // synchronizes on LOCK again, which does not block because Java monitors are reentrant.
         if (updatedAt > this.getLastModified(profileKey, seenId)) {
            ArrayList records = this.getRecords(profileKey);
            JSONObject record = new JSONObject().put("media", new JSONObject(mediaJson)).put("seenId", seenId)
                  .put("showId", showId).put("movie", movie).put("position", position).put("duration", duration).put("season", season)
                  .put("episode", episode).put("language", language).put("sourceIndex", sourceIndex).put("sourceKey", sourceKey)
                  .put("updatedAt", updatedAt).put("cloudServerAt", updatedAt);
            // cloudDirty false keeps getDirtyRecords from sending the same data straight back to
            // the server.
            List imported = CollectionsKt.listOf(record.put("cloudDirty", false).put("pending", false));
            ArrayList others = new ArrayList<>();
            Iterator iterator = records.iterator();
            while (iterator.hasNext()) {
               Object other = iterator.next();
               if (!Intrinsics.areEqual(((JSONObject) other).optString("seenId"), seenId)) {
                  others.add(other);
               }
            }

            // take(100) drops everything the comparator places after the first 100, and that can
            // include the record just imported.
            List trimmed = CollectionsKt.take(CollectionsKt.sortedWith(CollectionsKt.plus(imported, others), new RecordComparator((byte) 18)), 100);
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putString("records:".concat(StringsKt.isBlank(profileKey) ? "guest" : profileKey), new JSONArray(trimmed).toString()).apply();
         }
      }
   }

   /**
    * Merges the backup that moveGuestToBackup saved for userId into profileKey's records. Backup
    * copies are marked dirty with cloudServerAt 0 so they are uploaded for the new profile. For
    * each seenId the record with the highest updatedAt is kept, and the result is sorted with
    * RecordComparator 19 and cut to 100. The backup key is left in place, so a repeat call merges
    * it again, and the grouping collapses the duplicates.
    */
   public final void restoreGuestBackup(String userId, String profileKey) throws JSONException {
      synchronized (LOCK) {
         // A missing backup parses as an empty array. Nothing is added, but the profile's own
         // records are still deduplicated, sorted and trimmed.
         JSONArray backup = new JSONArray(this.prefs.getString("guest_backup:".concat(userId), "[]"));
         int length = backup.length();
         IntRange range = RangesKt.until(0, length);
         ArrayList restored = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
         Iterator iterator = range.iterator();
         while (iterator.hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            // getJSONObject throws JSONException if an entry is not an object, which aborts the
            // whole restore before anything is written.
            JSONObject record = new JSONObject(backup.getJSONObject(index).toString());
            record.put("cloudDirty", true);
            record.put("cloudServerAt", 0L);
            restored.add(record);
         }

         ArrayList combined = (ArrayList) CollectionsKt.plus(this.getRecords(profileKey), restored);
         // Records without a seenId all fall into the group for the empty string, because
         // optString returns "" for a missing key.
         LinkedHashMap groups = new LinkedHashMap<>();
         Iterator combinedIterator = combined.iterator();
         while (combinedIterator.hasNext()) {
            Object record = combinedIterator.next();
            String seenId = ((JSONObject) record).optString("seenId");
            Object group = groups.get(seenId);
            if (group == null) {
               group = new ArrayList<>();
               groups.put(seenId, group);
            }
            ((List) group).add(record);
         }

         // из каждой группы остаётся запись с самым поздним updatedAt
         Iterable groupValues = (Iterable) groups.values();
         ArrayList latest = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupValues, 10));
         for (List group : (Iterable<List>) groupValues) {
            Iterator groupIterator = group.iterator();
            // A group is created only when a record is added to it, so every group has at least
            // one element and this throw is not reached.
            if (!groupIterator.hasNext()) {
               throw new NoSuchElementException();
            }
            Object newest = groupIterator.next();
            if (groupIterator.hasNext()) {
               long newestUpdatedAt = ((JSONObject) newest).optLong("updatedAt");
               do {
                  Object candidate = groupIterator.next();
                  long candidateUpdatedAt = ((JSONObject) candidate).optLong("updatedAt");
                  // Strict comparison keeps the earlier record on a tie. Because the profile's
                  // records come before the backup copies in combined, an equal updatedAt keeps
                  // the profile's own record.
                  if (newestUpdatedAt < candidateUpdatedAt) {
                     newest = candidate;
                     newestUpdatedAt = candidateUpdatedAt;
                  }
               } while (groupIterator.hasNext());
            }
            latest.add((JSONObject) newest);
         }

         List trimmed = CollectionsKt.take(CollectionsKt.sortedWith(latest, new RecordComparator((byte) 19)), 100);
         SharedPreferences.Editor editor = this.prefs.edit();
         editor.putString("records:".concat(StringsKt.isBlank(profileKey) ? "guest" : profileKey), new JSONArray(trimmed).toString()).apply();
      }
   }

   /**
    * Returns the stored position, or 0 when no record exists or the position lies in the final
    * stretch of a known duration. For example, with duration 1200000 and position 1180000, the
    * check 1180000 < 1170000 fails, so 0 is returned. A duration of 0 or missing returns the
    * position as it is.
    */
   public final long getResumePosition(String profileKey, String seenId) {
      JSONObject record = null;
      Iterator iterator = this.getRecords(profileKey).iterator();
      while (iterator.hasNext()) {
         JSONObject candidate = (JSONObject) iterator.next();
         if (Intrinsics.areEqual(candidate.optString("seenId"), seenId)) {
            record = candidate;
            break;
         }
      }

      if (record != null) {
         long position = record.optLong("position");
         long duration = record.optLong("duration");
         // в последние 30 секунд просмотр считается завершённым
         if (duration <= 0L || position < duration - 30000L) {
            return position;
         }
      }

      return 0L;
   }

   /**
    * Writes progress for seenId as a fresh record at the front of the list, with updatedAt set to
    * the current time and cloudDirty true. It removes the older record for the same seenId and
    * keeps the first 100, so the least recently saved records fall off the end. cloudServerAt is
    * carried over from the old record, and pending is too, except for guest keys.
    */
   public final void saveProgress(String profileKey, String mediaJson, String seenId, String showId, boolean movie, long position, long duration, int season, int episode, String language, int sourceIndex, String sourceKey) throws JSONException {
      synchronized (LOCK) {
         ArrayList records = this.getRecords(profileKey);
         JSONObject existing = null;
         Iterator iterator = records.iterator();
         while (iterator.hasNext()) {
            JSONObject candidate = (JSONObject) iterator.next();
            if (Intrinsics.areEqual(candidate.optString("seenId"), seenId)) {
               existing = candidate;
               break;
            }
         }

         // new JSONObject(mediaJson) throws on invalid JSON before anything is written. pending is
         // false when ProfileStore.isGuestKey(profileKey) is true; otherwise it keeps the old
         // value, or true for a first save.
         JSONObject record = new JSONObject().put("media", new JSONObject(mediaJson)).put("seenId", seenId).put("showId", showId)
               .put("movie", movie).put("position", position).put("duration", duration)
               .put("pending", !ProfileStore.isGuestKey(profileKey) && (existing != null ? existing.optBoolean("pending") : true))
               .put("season", season).put("episode", episode).put("language", language)
               .put("updatedAt", System.currentTimeMillis());
         // при отрицательном индексе сохраняется прежний
         if (sourceIndex < 0) {
            // For example, sourceIndex -5 with no previous record, or none stored, is saved as -1.
            sourceIndex = -1;
            if (existing != null) {
               sourceIndex = existing.optInt("sourceIndex", -1);
            }
         }

         JSONObject withIndex = record.put("sourceIndex", sourceIndex);
         String resolvedKey;
         if (StringsKt.isBlank(sourceKey)) {
            String previousKey = null;
            if (existing != null) {
               previousKey = existing.optString("sourceKey");
            }
            // optString returns "" for a missing key, so previousKey is null only when there is no
            // existing record; both cases store an empty key.
            resolvedKey = previousKey == null ? "" : previousKey;
         } else {
            resolvedKey = sourceKey;
         }

         List updated = CollectionsKt.listOf(withIndex.put("sourceKey", resolvedKey).put("cloudDirty", true)
               .put("cloudServerAt", existing != null ? existing.optLong("cloudServerAt") : 0L)
               .put("guestImported", false));
         ArrayList others = new ArrayList<>();
         Iterator othersIterator = records.iterator();
         while (othersIterator.hasNext()) {
            Object other = othersIterator.next();
            if (!Intrinsics.areEqual(((JSONObject) other).optString("seenId"), seenId)) {
               others.add(other);
            }
         }

         // No sorting here: the newly saved record always comes first, so take(100) can only drop
         // older entries.
         List trimmed = CollectionsKt.take(CollectionsKt.plus(updated, others), 100);
         SharedPreferences.Editor editor = this.prefs.edit();
         editor.putString("records:".concat(StringsKt.isBlank(profileKey) ? "guest" : profileKey), new JSONArray(trimmed).toString()).apply();
      }
   }

   /**
    * Parses the stored array into a new list of JSONObjects on every call; a missing key gives an
    * empty list. Changes to the returned objects stay local until a caller writes the array back.
    */
   public final ArrayList getRecords(String profileKey) {
      try {
         String key = "records:".concat(StringsKt.isBlank(profileKey) ? "guest" : profileKey);
         String stored = this.prefs.getString(key, "[]");
         JSONArray records = new JSONArray(stored);
         IntRange range = RangesKt.until(0, records.length());
         ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
         Iterator iterator = range.iterator();
         while (true) {
            IntIterator indices = (IntIterator) iterator;
            if (!indices.hasNext()) {
               return list;
            }
            list.add(records.getJSONObject(indices.nextInt()));
         }
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so this throw never runs; it lets a JSONException from
         // corrupt data reach callers that declare no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Picks which source to resume. If a record exists and its language check passes, the source
    * whose URL hashes to the stored sourceKey wins; failing that, the stored sourceIndex if it is
    * in range; otherwise the fallback. For example, with three sources, no hash match and a stored
    * index of 5, the index is out of range and the fallback is returned.
    */
   public final int findSourceIndex(String profileKey, String seenId, List sources) throws IOException, NoSuchAlgorithmException {
      boolean empty = sources.isEmpty();
      int index = 0;
      // coerceAtMost(0, lastIndex) is min(0, lastIndex), and lastIndex is at least 0 for a
      // non-empty list, so the fallback is 0 in both branches.
      int fallback = empty ? 0 : RangesKt.coerceAtMost(0, CollectionsKt.getLastIndex(sources));
      JSONObject record = null;
      Iterator iterator = this.getRecords(profileKey).iterator();
      while (iterator.hasNext()) {
         JSONObject candidate = (JSONObject) iterator.next();
         if (Intrinsics.areEqual(candidate.optString("seenId"), seenId)) {
            record = candidate;
            break;
         }
      }

      // The stored key and index are used only when the record's language matches the descriptor
      // from CollectionsKt.first(sources).
      if (record != null && !sources.isEmpty() && Intrinsics.areEqual(record.optString("language"), ((SourceDescriptor) CollectionsKt.first(sources)).language)) {
         // ищем источник, чей хеш SHA-256 совпадает с сохранённым sourceKey
         Iterator sourceIterator = sources.iterator();
         while (true) {
            if (!sourceIterator.hasNext()) {
               index = -1;
               break;
            }
            SourceDescriptor source = (SourceDescriptor) sourceIterator.next();
            // A new digest per source, because digest() resets the instance; getInstance may throw
            // the declared NoSuchAlgorithmException.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = source.url.getBytes(Charsets.UTF_8);
            byte[] hash = digest.digest(bytes);
            // The bytes are joined as formatted by HexEncoder, with no separator, prefix or
            // suffix, and limit -1 means no truncation. A match therefore needs sourceKey to have
            // been saved in this same format.
            if (ArraysKt.joinToString(hash, "", "", "", -1, "...", new HexEncoder((byte) 16)).equals(record.optString("sourceKey"))) {
               break;
            }
            // On a match, the break leaves index at that source's position; running out of sources
            // sets it to -1.
            index++;
         }

         if (index >= 0) {
            return index;
         }

         int storedIndex = record.optInt("sourceIndex", -1);
         Integer stored = null;
         if (storedIndex >= 0 && storedIndex < sources.size()) {
            stored = storedIndex;
         }
         if (stored != null) {
            return stored;
         }
         return fallback;
      }

      return fallback;
   }

   /**
    * Builds the continue-watching titles from the first record of each showId in stored order. A
    * show is skipped when its record is nearly finished or not newer than the show's watch-history
    * time. Each remaining record is turned into a Dorama through catalogApi.parseTitle and
    * Dorama.copy with a StreamRequest, and repeated Dorama ids are removed at the end.
    */
   public final ArrayList getContinueWatching(String profileKey, CatalogApi catalogApi) {
      LinkedHashMap history = new LibraryStore(Objects.requireNonNull(this.appContext)).getWatchHistory(profileKey);
      ArrayList records = this.getRecords(profileKey);
      HashSet seenShows = new HashSet<>();
      ArrayList latestPerShow = new ArrayList<>();
      Iterator iterator = records.iterator();
      while (iterator.hasNext()) {
         Object record = iterator.next();
         // HashSet.add returns false for a repeat, so only the first record per show counts. If
         // that record is finished, the show is left out rather than falling back to an older
         // episode.
         if (seenShows.add(((JSONObject) record).optString("showId"))) {
            latestPerShow.add(record);
         }
      }

      ArrayList titles = new ArrayList<>();
      Iterator showIterator = latestPerShow.iterator();
      while (showIterator.hasNext()) {
         JSONObject record = (JSONObject) showIterator.next();
         long duration = record.optLong("duration");
         Object title = null;
         if (duration <= 0L || record.optLong("position") < record.optLong("duration") - 30000L) {
            Long lastSeen = (Long) history.get(record.optString("showId"));
            // A missing history entry counts as -1, so any record passes. For example, a history
            // time of 2000 and updatedAt 1500 skip the show.
            if ((lastSeen != null ? lastSeen.longValue() : -1L) < record.optLong("updatedAt")) {
               Object result;
               try {
                  JSONObject media = record.getJSONObject("media");
                  // season defaults to 1 and episode to 0 when absent. getJSONObject, getString
                  // and parseTitle may throw, and any Throwable is turned into a Result failure
                  // instead of ending the loop.
                  result = Dorama.copy(catalogApi.parseTitle(record.optBoolean("movie") ? "movie" : "series", media), null,
                        new StreamRequest(Objects.requireNonNull(record.getString("seenId")), record.optLong("position"),
                        record.optLong("duration"), record.optInt("season", 1), record.optInt("episode"),
                        Objects.requireNonNull(record.optString("language"))), 65535);
               } catch (Throwable e) {
                  result = ResultKt.createFailure(e);
               }

               // A failed record is simply left out of the list.
               if (!(result instanceof Result.Failure)) {
                  title = result;
               }
            }
         }

         if (title != null) {
            titles.add(title);
         }
      }

      HashSet seenIds = new HashSet<>();
      ArrayList unique = new ArrayList<>();
      Iterator titleIterator = titles.iterator();
      while (titleIterator.hasNext()) {
         Object title = titleIterator.next();
         // Different shows can yield the same Dorama id; only the first one in list order is kept.
         if (seenIds.add(((Dorama) title).id)) {
            unique.add(title);
         }
      }

      return unique;
   }

   // пробрасывает проверяемое исключение без объявления в throws
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original exception object is thrown unchanged,
      // with its stack trace.
      throw (T) thrown;
   }
}
