package unnamed;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Cloud writes run as coroutine bodies, chosen by kind. Kind 22 sends a remote playback command
 * (data) for the account uid to the device remoteId; where that command is written belongs to
 * remote playback control, which is not joined yet, so it fails instead of pretending to send.
 */
public final class CloudTask extends ly4 implements ho1 {
    public final String uid;
    public final String remoteId;
    public final Map data;
    public final byte kind;

    public CloudTask(String uid, String remoteId, Map data, oj0 completion, byte kind) {
        super(2, completion);
        this.uid = uid;
        this.remoteId = remoteId;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public oj0 create(Object value, oj0 completion) {
        return new CloudTask(uid, remoteId, data, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CloudTask) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(te5.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("Control remoto aún no disponible.");
    }
}
