/*
 * An immutable record of one query target's tracking data: the target and its id, a sequence
 * number, a purpose, two snapshot versions, a resume token and an optional expected count. Changes
 * are made by copying: the with methods build a new instance with one or two fields replaced.
 * equals and hashCode cover all eight fields, so instances compare by value and can serve as map
 * keys.
 */
package unnamed;

import java.util.Objects;

public final class TargetData {
    public final ByteSequence resumeToken;
    public final SnapshotStamp snapshotVersion;
    public final long sequenceNumber;
    public final Integer expectedCount;
    public final TargetPurpose purpose;
    public final int targetId;
    public final SnapshotStamp lastLimboFreeSnapshotVersion;
    public final TargetId target;

    public TargetData(TargetId target, int targetId, long sequenceNumber, TargetPurpose purpose) {
        // Short form for a fresh target: both versions are NONE, the resume token is EMPTY and
        // there is no expected count.
        this(target, targetId, sequenceNumber, purpose, SnapshotStamp.NONE, SnapshotStamp.NONE, ByteSequenceDefaults.EMPTY, null);
    }

    public TargetData(TargetId target, int targetId, long sequenceNumber, TargetPurpose purpose, SnapshotStamp snapshotVersion, SnapshotStamp lastLimboFreeSnapshotVersion, ByteSequence resumeToken, Integer expectedCount) {
        // target, snapshotVersion and resumeToken are null-checked here. purpose and
        // lastLimboFreeSnapshotVersion are not, yet equals and hashCode dereference them, so
        // callers must pass non-null values for those too.
        Objects.requireNonNull(target);
        this.target = target;
        this.targetId = targetId;
        this.sequenceNumber = sequenceNumber;
        this.lastLimboFreeSnapshotVersion = lastLimboFreeSnapshotVersion;
        this.purpose = purpose;
        Objects.requireNonNull(snapshotVersion);
        this.snapshotVersion = snapshotVersion;
        Objects.requireNonNull(resumeToken);
        this.resumeToken = resumeToken;
        this.expectedCount = expectedCount;
    }

    public TargetData withResumeTokenAndSnapshotVersion(ByteSequence resumeToken, SnapshotStamp snapshotVersion) {
        // Unlike withSequenceNumber, this copy resets expectedCount to null while keeping the
        // other unchanged fields.
        return new TargetData(this.target, this.targetId, this.sequenceNumber, this.purpose, snapshotVersion, this.lastLimboFreeSnapshotVersion, resumeToken, null);
    }

    public TargetData withSequenceNumber(long sequenceNumber) {
        return new TargetData(this.target, this.targetId, sequenceNumber, this.purpose, this.snapshotVersion, this.lastLimboFreeSnapshotVersion, this.resumeToken, this.expectedCount);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class, not a subclass; because TargetData is final, this matches an
        // instanceof check.
        if (o == null || TargetData.class != o.getClass()) {
            return false;
        }
        TargetData targetData = (TargetData) o;
        if (this.target.equals(targetData.target) && this.targetId == targetData.targetId && this.sequenceNumber == targetData.sequenceNumber && this.purpose.equals(targetData.purpose) && this.snapshotVersion.equals(targetData.snapshotVersion) && this.lastLimboFreeSnapshotVersion.equals(targetData.lastLimboFreeSnapshotVersion) && this.resumeToken.equals(targetData.resumeToken) && Objects.equals(this.expectedCount, targetData.expectedCount)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields with the usual multiply-by-31 chain. The snapshot stamps contribute
        // through their timestamp, and the long sequence number is cut to its low 32 bits, so
        // 4294967301 hashes the same as 5.
        int hashCode = (this.resumeToken.hashCode() + (this.lastLimboFreeSnapshotVersion.timestamp.hashCode() + (this.snapshotVersion.timestamp.hashCode() + (this.purpose.hashCode() + (((this.target.hashCode() * 31) + this.targetId) * 31 + ((int) this.sequenceNumber)) * 31) * 31) * 31) * 31) * 31;
        // A null expectedCount adds 0.
        return Objects.hashCode(this.expectedCount) + hashCode;
    }

    public final String toString() {
        return "TargetData{target=" + this.target + ", targetId=" + this.targetId + ", sequenceNumber=" + this.sequenceNumber + ", purpose=" + this.purpose + ", snapshotVersion=" + this.snapshotVersion + ", lastLimboFreeSnapshotVersion=" + this.lastLimboFreeSnapshotVersion + ", resumeToken=" + this.resumeToken + ", expectedCount=" + this.expectedCount + '}';
    }
}
