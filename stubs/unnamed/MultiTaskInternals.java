/* Stand-ins (compile only): library internals merged into MultiTask (Firestore's first-result task and its
 * local write batch, Media3's video track infos, Guava's immutable list); types and called members only,
 * no job runs them. */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

interface Task { void completeTask(TaskResult result); }
class TaskResult {}
class ResultHandler {}
class CallbackQueue { void post(Runnable call) {} }
class QueuedCall implements Runnable { QueuedCall(ResultHandler handler, TaskResult result, byte kind) {} public void run() {} }
interface TrackFactory { ReadOnlyList createLayouts(int renderer, FormatGroup group, int[] support); }
class SelectionParameters { int viewportWidth, viewportHeight; boolean orientationMayChange; }
class FormatGroup extends TrackGroupInfo { int length; MediaFormat[] formats; }
class MediaFormat extends TrackInfo { int width, height; }
class ReadOnlyList {}
/**
 * build() gives null in this stub, unlike Guava's ImmutableList.Builder, whose build() always
 * returns a list.
 */
class ReadOnlyListBuilder { void add(Object item) {} ReadOnlyList build() { return null; } }
/**
 * builder() gives null in this stub, while Guava's ImmutableList.builder() returns a new, empty
 * builder.
 */
final class ReadOnlyLists { static ReadOnlyListBuilder builder() { return null; } }
class CandidateTrack { CandidateTrack(int renderer, FormatGroup group, int track, SelectionParameters parameters, int support, String label, int flags, boolean withinLimit) {} }
/** An object the default kind reads and does not use. */
final class Marker { static final Marker INSTANCE = new Marker(); }
class LocalDocStore { RemoteDocs remoteDocuments; LocalDocs localDocuments; SqlMutationQueue mutationQueue; OverlayCache overlays; }
class RemoteDocs { HashMap getAll(Set keys) { return null; } }
class LocalDocs {
    void fillOverlays(Map overlays, Set keys) {}
    HashMap computeViews(Map docs, Map overlays, Set existence) { return null; }
}
class OverlayCache { void saveOverlays(int batchId, Map overlays) {} }
class MutableDoc { ValueObject data; boolean isValid() { return false; } void markMissing(Version version) {} }
class DocKey { Object path; Object collectionPath() { return null; } }
class OverlaidDoc { MutableDoc document; FieldSet mutatedFields; }
class ValueObject {
    StoredValue get(FieldPath path) { return null; }
    void set(FieldPath path, StoredValue value) {}
    ValueObject build() { return this; }
    Map fields() { return null; }
    static FieldSet extractMask(Map fields) { return null; }
}
class FieldTransform { FieldPath fieldPath; TransformOperation operation; }
interface TransformOperation { StoredValue baseValue(StoredValue current); }
class FieldPath {}
class StoredValue {}
class FieldSet {}
class Version { static Version none; }
class PatchWrite { PatchWrite(DocKey key, ValueObject value, FieldSet mask, WriteCondition condition) {} }
class WriteCondition { WriteCondition(Timestamp updateTime, Boolean exists) {} }
class SqlMutationQueue { int nextBatchId; Object serializer, database, uid, indexManager; }
class WriteBatchRecord {
    int batchId; Timestamp localWriteTime; ArrayList baseMutations; List mutations;
    WriteBatchRecord(int batchId, Timestamp localWriteTime, ArrayList baseMutations, List mutations) {}
    HashSet keys() { return null; }
    FieldSet applyToLocalView(MutableDoc doc, FieldSet mask) { return null; }
}
class LocalEncoder { Object remoteEncoder; }
class RemoteEncoder {
    static TimestampProto encodeTimestamp(Timestamp time) { return null; }
    WriteProto encodeMutation(Mutation mutation) { return null; }
}
class TimestampProto {}
class WriteProto {}
class MessageBase { byte[] toByteArray() { return null; } }
class BatchProto extends MessageBase {
    static ProtoBuilder newBuilder() { return null; }
    void setBatchId(int id) {}
    void setLocalWriteTime(TimestampProto time) {}
    void addBaseWrite(WriteProto write) {}
    void addWrite(WriteProto write) {}
}
class SqlDatabase { SQLiteDatabase db; void execute(String sql, Object[] args) {} static void bind(SQLiteStatement statement, Object[] args) {} }
final class PathEncoder { static String encode(Object path) { return null; } }
class CollectionIndex { void addCollectionParent(Object path) {} }
class LocalResult { static LocalResult of(int batchId, HashMap views) { return null; } }
