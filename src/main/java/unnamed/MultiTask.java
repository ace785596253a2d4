/*
 * Groups four callbacks in one object that keeps four untyped slots: completing a task once,
 * building candidate video tracks, running Firestore transactions and performing a local batched
 * write. completeTask fulfils a task source on the first result only and queues every later result
 * to a handler. createLayouts marks which formats of a group stay within a pixel limit taken from
 * the viewport. apply either writes a record only when the stored copy is not newer, or upserts an
 * installation document. get records a write batch in SQLite, saves overlays for the changed
 * documents and returns the batch id together with the document views.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Point;
import android.os.BaseBundle;
import android.os.Build;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.Transaction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * One class for several callbacks. What first to fourth hold depends on the method being run, and
 * in apply also on kind.
 */
public final class MultiTask implements Task, TrackFactory, Transaction.Function<Object>, Supplier<Object> {
	public final byte kind;
	public final Object first;
	public final Serializable second;
	public final Object third;
	public final Object fourth;

	public MultiTask(Object first, Serializable second, Object third, Object fourth, byte kind){
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	public void completeTask(TaskResult taskResult) {
		ResultHandler handler = (ResultHandler) first;
		AtomicBoolean atomicBoolean = (AtomicBoolean) second;
		TaskCompletionSource taskCompletionSource = (TaskCompletionSource) third;
		CallbackQueue queue = (CallbackQueue) fourth;
        // compareAndSet lets exactly one call win, even when several threads race, so the task
        // source gets a single result.
        if (atomicBoolean.compareAndSet(false, true)) {
            // Fails hard if the task source was already completed by some other path before the
            // first result arrived.
            Assertions.hardAssert(!taskCompletionSource.getTask().isComplete(), "Already fulfilled first user task");
            taskCompletionSource.setResult(taskResult);
            return;
        }
        // Every result after the first goes to the handler through the queue, tagged with code 25.
        queue.post(new QueuedCall(handler, taskResult, (byte)25));
	}

	@Override
	public ReadOnlyList createLayouts(int i, FormatGroup group, int[] ia) {
		SelectionParameters parameters = (SelectionParameters) first;
		String label = (String) second;
		int[] flags = (int[]) third;
		Point viewport = (Point) fourth;
		int flag;
		// The per-group flag from the third slot, indexed by the group number i.
		flag = flags[i];
		int width;
        // A viewport in the fourth slot overrides the viewport size stored in the parameters.
        if (viewport != null) {
            width = viewport.x;
        } else {
            width = parameters.viewportWidth;
        }
		int height;
		if (viewport != null) {
			height = viewport.y;
		} else {
			height = parameters.viewportHeight;
		}
		Point point = null;
		// Smallest pixel count among formats that nearly fill the viewport
		int maxPixels = Integer.MAX_VALUE;
		boolean mayRotate = parameters.orientationMayChange;
		// A width or height of MAX_VALUE means there is no viewport limit, so the loop is skipped,
		// maxPixels stays MAX_VALUE and every track is selected at the later check.
		if ((width != Integer.MAX_VALUE) && (height != Integer.MAX_VALUE)) {
            for (int t = 0; t < group.length; ++t) {
                MediaFormat format = group.formats[t];
                int formatWidth = format.width;
                int formatHeight = format.height;
                // Formats with unknown or zero dimensions cannot be fitted, so they never set the
                // limit.
                if ((formatWidth <= 0) || (formatHeight <= 0)) {
                    continue;
                }
                int fitWidth;
                int fitHeight;
                // If orientation may change and the format's orientation differs from the
                // viewport's, the box is swapped; a 1080x1920 viewport with a 1920x1080 format
                // gives a 1920x1080 box.
                if (mayRotate && formatWidth > formatHeight != width > height) {
                    fitWidth = height;
                    fitHeight = width;
                } else {
                    fitWidth = width;
                    fitHeight = height;
                }
                // A cross-multiplied aspect test: a format at least as wide as the box is fitted
                // to the box width. For 1280x720 in 1920x1200, 1280*1200=1536000 >=
                // 720*1920=1382400, so point=(1920, ceil(1382400/1280)=1080).
                if (formatWidth * fitHeight >= formatHeight * fitWidth) {
                    point = new Point(fitWidth, MathUtil.ceilDivide(formatHeight * fitWidth, formatWidth));
                } else {
                    point = new Point(MathUtil.ceilDivide(formatWidth * fitHeight, formatHeight), fitHeight);
                }
                int pixelWidth = format.width;
                int pixels = pixelWidth * formatHeight;
                // A format nearly fills the box when each side reaches 98% of the scaled size,
                // truncated. For point (1920,1080), 1920>=1881 and 1080>=1058 pass. Among such
                // formats the smallest pixel count becomes the limit.
                if ((pixelWidth >= (int) (point.x * 0.97999999F)) && (formatHeight >= (int) (point.y * 0.97999999F)) && (pixels < maxPixels)) {
                    maxPixels = pixels;
                }
            }
        }
		ReadOnlyListBuilder builder = ReadOnlyLists.builder();
        for (int t = 0; t < group.length; ++t) {
			MediaFormat format = group.formats[t];
			final int m = format.width;
			final int n = format.height;
			int pixels;
            // A side of -1 marks an unknown size, so the pixel count becomes -1, which fails the
            // limit check whenever a limit exists.
            if (m != -1 && n != -1) {
                pixels = m * n;
            } else {
                pixels = -1;
            }
            // A track is selected when no limit was found, or when its pixel count is known and at
            // most the limit, so formats larger than the smallest filling one are left unselected.
            final boolean bl = (maxPixels == Integer.MAX_VALUE) || (pixels != -1 && pixels <= maxPixels);
            builder.add(new CandidateTrack(i, group, t, parameters, ia[t], label, flag, bl));
        }
		return builder.build();
	}

	@Override
	public Object apply(Transaction transaction) throws PackageManager.NameNotFoundException {
        // Kind 0 runs the conditional record sync, and any other kind runs the installation
        // upsert.
        switch (kind) {
            default: {
                final DocumentReference document = (DocumentReference) first;
                final String installationId = (String) second;
                final Context appContext = (Context) third;
                final PackageInfo packageInfo = (PackageInfo) fourth;
                final DocumentSnapshot snapshot = transaction.get(document);
				// getClass() throws NullPointerException if the transaction returned no snapshot.
				snapshot.getClass();
                final Pair[] array = new Pair[8];
                array[0] = new Pair("installationId", installationId);
                // Flag 128 (GET_META_DATA) asks for the application's meta-data bundle, read here
                // only for a platform override.
                final BaseBundle metaData = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 128).metaData;
                String platform;
                // Falls back to "android-tv" when there is no bundle or the key is absent.
                if (metaData == null || (platform = metaData.getString("sylenor.platform")) == null) {
                    platform = "android-tv";
                }
                array[1] = new Pair("platform", platform);
				int sdk = Build.VERSION.SDK_INT;
                // On API 28 and above the long version code is read; older versions widen the int
                // field, so the field is always a long.
                if (sdk >= 28) {
					array[2] = new Pair("versionCode", packageInfo.getLongVersionCode());
				} else {
					array[2] = new Pair("versionCode", (long) packageInfo.versionCode);
				}
                final String versionName = packageInfo.versionName;
                // A null versionName is stored as an empty string, and text fields are cut to 64
                // or 128 characters.
                array[3] = new Pair("versionName", StringsKt.take(versionName == null ? "" : versionName, 64));
                array[4] = new Pair("manufacturer", StringsKt.take(Build.MANUFACTURER, 128));
                array[5] = new Pair("model", StringsKt.take(Build.MODEL, 128));
                array[6] = new Pair("sdkInt", sdk);
                // Firestore resolves the server timestamp at commit time, so the device clock
                // plays no part.
                array[7] = new Pair("lastSeenAt", FieldValue.serverTimestamp());
                final Map values = MapsKt.mutableMapOf(array);
                // firstSeenAt is added only when the document does not exist yet, and the merge
                // write leaves an existing firstSeenAt untouched on later runs.
                if (!snapshot.exists()) {
                    values.put("firstSeenAt", FieldValue.serverTimestamp());
                }
                transaction.set(document, values, SetOptions.merge());
                return transaction;
            }
            case 0: {
                final SyncRepository repository = (SyncRepository) first;
                final String id = (String) second;
                final JSONObject record = (JSONObject) third;
                final Map data = (Map) fourth;
                final DocumentReference document = repository.documentFor(id);
                // A missing document or field yields null, which counts as 0 below, so the local
                // record then always wins.
                final Timestamp updateTime = transaction.get(document).getTimestamp("updatedAt");
                // Keep the stored copy when it is newer than the local one
                if ((updateTime != null ? updateTime.toDate().getTime() : 0L) > Math.max(record.optLong("updatedAt"), record.optLong("cloudServerAt"))) {
                    return false;
                }
                // Ties write as well. For example, stored 2000 against local maxima of 1500 and
                // 1800 returns false. set without merge replaces the whole document with data.
                transaction.set(document, data);
                return true;
            }
        }
	}

	@Override
	public Object get() {
		// Expects the keys in the second slot to cover every mutation key, because views are
		// looked up by key later and a missing entry throws.
		LocalDocStore store = (LocalDocStore) first;
		HashSet keys = (HashSet) second;
		List mutations = (List) third;
		Timestamp localWriteTime = (Timestamp) fourth;
		HashMap remoteDocs = store.remoteDocuments.getAll(keys);
		HashSet missingKeys = new HashSet();
		for (Map.Entry entry : (Set<Map.Entry>) remoteDocs.entrySet()) {
			// Keys whose remote document is not valid are remembered, so their field mask can be
			// dropped when overlays are derived.
			if (!((MutableDoc) entry.getValue()).isValid()) {
				missingKeys.add((DocKey) entry.getKey());
			}
		}
		LocalDocs localDocs = store.localDocuments;
		// getClass() throws NullPointerException if the store has no local documents component.
		localDocs.getClass();
		HashMap overlayMap = new HashMap();
		localDocs.fillOverlays(overlayMap, remoteDocs.keySet());
		// The views combine the remote documents with their saved overlays, giving the document
		// state that the new batch is applied over.
		HashMap views = localDocs.computeViews(remoteDocs, overlayMap, new HashSet());
		ArrayList baseMutations = new ArrayList();
		for (Mutation mutation : (List<Mutation>) mutations) {
			MutableDoc doc = ((OverlaidDoc) views.get(mutation.key)).document;
			ValueObject baseValues = null;
			for (FieldTransform transform : (List<FieldTransform>) mutation.fieldTransforms) {
				FieldPath path = transform.fieldPath;
				StoredValue current = doc.data.get(path);
				// Each transform may supply a base value from the current field, and the
				// ValueObject is created only on the first one, so mutations with no base values
				// add no patch.
				StoredValue baseValue = transform.operation.baseValue(current);
				if (baseValue != null) {
					if (baseValues == null) {
						baseValues = new ValueObject();
					}
					baseValues.set(transform.fieldPath, baseValue);
				}
			}
			if (baseValues != null) {
				// The base patch is masked to exactly the fields that received base values.
				baseMutations.add(new PatchWrite(mutation.key, baseValues, ValueObject.extractMask(baseValues.build().fields()), new WriteCondition(null, Boolean.TRUE)));
			}
		}
		SqlMutationQueue queue = store.mutationQueue;
		// The id is read and the counter advanced in memory; the id then keys the mutations row,
		// the document rows and the overlays.
		int batchId = queue.nextBatchId;
		queue.nextBatchId = batchId + 1;
		WriteBatchRecord batch = new WriteBatchRecord(batchId, localWriteTime, baseMutations, mutations);
		LocalEncoder encoder = (LocalEncoder) queue.serializer;
		ProtoBuilder builder = BatchProto.newBuilder();
		// Each copyOnWrite call comes before a change to the builder's instance, as protobuf-lite
		// builders require.
		builder.copyOnWrite();
		BatchProto proto = (BatchProto) builder.instance;
		int recordedBatchId = batch.batchId;
		proto.setBatchId(recordedBatchId);
		RemoteEncoder remoteEncoder = (RemoteEncoder) encoder.remoteEncoder;
		TimestampProto writeTime = RemoteEncoder.encodeTimestamp(batch.localWriteTime);
		builder.copyOnWrite();
		((BatchProto) builder.instance).setLocalWriteTime(writeTime);
		ArrayList batchBaseMutations = batch.baseMutations;
		int size = batchBaseMutations.size();
		int i = 0;
		// Base writes are encoded first and the user writes after them, each keeping its list
		// order.
		while (i < size) {
			Object o = batchBaseMutations.get(i);
			i++;
			WriteProto write = remoteEncoder.encodeMutation((Mutation) o);
			builder.copyOnWrite();
			((BatchProto) builder.instance).addBaseWrite(write);
		}
		for (Mutation mutation : (List<Mutation>) batch.mutations) {
			WriteProto write = remoteEncoder.encodeMutation(mutation);
			builder.copyOnWrite();
			((BatchProto) builder.instance).addWrite(write);
		}
		Object[] args = new Object[3];
		MessageBase message = (BatchProto) builder.build();
		SqlDatabase database = (SqlDatabase) queue.database;
		// Arguments: uid, batch id and the serialized batch proto.
		String uid = (String) (args[0] = (String) queue.uid);
		args[1] = batchId;
		args[2] = message.toByteArray();
		database.execute("INSERT INTO mutations (uid, batch_id, mutations) VALUES (?, ?, ?)", args);
		HashSet insertedKeys = new HashSet();
		// One compiled statement is reused for every document row; clearBindings resets it before
		// each row.
		SQLiteStatement statement = database.db.compileStatement("INSERT INTO document_mutations (uid, path, batch_id) VALUES (?, ?, ?)");
		for (Mutation mutation : (List<Mutation>) mutations) {
			DocKey key = mutation.key;
			// One row per document, even if it is written several times
			if (!insertedKeys.add(key)) {
				continue;
			}
			Object[] row = {uid, PathEncoder.encode(key.path), batchId};
			statement.clearBindings();
			SqlDatabase.bind(statement, row);
			statement.executeUpdateDelete();
			((CollectionIndex) queue.indexManager).addCollectionParent(key.collectionPath());
		}
		// Closes the statement once all document rows are inserted.
		statement.close();
		HashMap overlayMutations = new HashMap();
		for (DocKey key : (HashSet<DocKey>) batch.keys()) {
			MutableDoc doc = ((OverlaidDoc) views.get(key)).document;
			// Applies the batch to the document in place and returns the resulting field mask,
			// starting from fields the view had already changed.
			FieldSet mask = batch.applyToLocalView(doc, ((OverlaidDoc) views.get(key)).mutatedFields);
			// Keys found invalid at read time get no mask.
			if (missingKeys.contains(key)) {
				mask = null;
			}
			Mutation overlay = Mutation.overlayFor(doc, mask);
			if (overlay != null) {
				overlayMutations.put(key, overlay);
			}
			// Documents still invalid after the batch is applied are marked missing at
			// Version.none.
			if (!doc.isValid()) {
				doc.markMissing(Version.none);
			}
		}
		// Overlays are stored under the batch id, so they can be found by batch later.
		store.overlays.saveOverlays(recordedBatchId, overlayMutations);
		return LocalResult.of(recordedBatchId, views);
	}
}
