package unnamed;

import com.google.firebase.firestore.DocumentReference;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.tasks.TasksKt;

/**
 * Cloud writes run as coroutine bodies, chosen by kind. Kind 22 sends a remote playback command
 * (data) for the account uid to the installation remoteId: the command replaces the document of its
 * sender (data's senderId) in that installation's "remote" collection, which it listens to.
 */
public final class CloudTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String uid;
    public final String remoteId;
    public final Map data;
    public final byte kind;
    private int label;

    public CloudTask(String uid, String remoteId, Map data, Continuation completion, byte kind) {
        super(2, completion);
        this.uid = uid;
        this.remoteId = remoteId;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CloudTask(uid, remoteId, data, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CloudTask) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            DocumentReference command = (DocumentReference) PlaybackSync.Companion.buildInstallationsQuery(uid, remoteId, (String) data.get("senderId"));
            if (TasksKt.await(command.set(data), this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
