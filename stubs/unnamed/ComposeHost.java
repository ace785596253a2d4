/*
 * Stand-in for Compose's ComponentActivity.setContent and its ComposeView: one plain View in the
 * activity holds the composition and the node tree it builds. Through it the start and the tests
 * read the screen (its texts in order) and act on it (tap a text, type into a field).
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeHost extends View {
    private static final List<ComposeHost> ACTIVE = new ArrayList<>();

    public final Activity activity;
    /** How many LaunchedEffect blocks of this composition are running. */
    public final AtomicInteger effectsRunning = new AtomicInteger();
    private final Function2<Object, Object, Object> content;
    private final fp1 composer;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ComposeLayoutNode root = new ComposeLayoutNode();
    private boolean scheduled;
    private boolean disposed;

    private ComposeHost(Activity activity, Function2<Object, Object, Object> content) {
        super(activity);
        this.activity = activity;
        this.content = content;
        this.composer = new fp1(this);
    }

    public static void setContent(Activity activity, ComposableLambda content) {
        ComposeHost host = new ComposeHost(activity, content);
        activity.setContentView(host, new ViewGroup.LayoutParams(-1, -1));
        synchronized (ACTIVE) {
            ACTIVE.add(host);
        }
        host.recompose();
    }

    /** Schedules one recomposition of every active composition on the main looper. */
    public static void invalidateAll() {
        List<ComposeHost> hosts;
        synchronized (ACTIVE) {
            hosts = new ArrayList<>(ACTIVE);
        }
        for (ComposeHost host : hosts) {
            host.schedule();
        }
    }

    /** The composition shown by the activity, or null when it has none. */
    public static ComposeHost of(Activity activity) {
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0
                && ((ViewGroup) view).getChildAt(0) instanceof ComposeHost) {
            return (ComposeHost) ((ViewGroup) view).getChildAt(0);
        }
        return null;
    }

    private void schedule() {
        synchronized (this) {
            if (scheduled || disposed) {
                return;
            }
            scheduled = true;
        }
        main.post(() -> {
            synchronized (this) {
                scheduled = false;
            }
            if (!disposed) {
                recompose();
            }
        });
    }

    public void recompose() {
        ComposeLayoutNode next = new ComposeLayoutNode();
        composer.composeRoot(next, () -> content.invoke(composer, 1));
        root = next;
    }

    public ComposeLayoutNode root() {
        return root;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dispose();
    }

    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        synchronized (ACTIVE) {
            ACTIVE.remove(this);
        }
        composer.disposeAll();
    }

    /** The texts on the screen in order: texts, field hints and field values. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collectTexts(root, out);
        return out;
    }

    private static void collectTexts(ComposeLayoutNode node, List<String> out) {
        if (node.text != null) {
            out.add(node.text);
        }
        if (node.onValueChange != null) {
            out.addAll(node.hints);
            if (node.value != null && !node.value.isEmpty()) {
                out.add(node.value);
            }
        }
        for (ComposeLayoutNode child : node.children) {
            collectTexts(child, out);
        }
    }

    private static ComposeLayoutNode find(ComposeLayoutNode node, String text, boolean exact) {
        if (node.text != null && (exact ? node.text.equals(text) : node.text.contains(text))) {
            return node;
        }
        for (ComposeLayoutNode child : node.children) {
            ComposeLayoutNode found = find(child, text, exact);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the first text equal to text (else containing it): runs its nearest click action. */
    public boolean tap(String text) {
        ComposeLayoutNode node = find(root, text, true);
        if (node == null) {
            node = find(root, text, false);
        }
        for (; node != null; node = node.parent) {
            Function0<?> action = node.clickAction();
            if (action != null) {
                action.invoke();
                return true;
            }
        }
        return false;
    }

    private static ComposeLayoutNode field(ComposeLayoutNode node, String hint) {
        if (node.onValueChange != null && node.hints.contains(hint)) {
            return node;
        }
        for (ComposeLayoutNode child : node.children) {
            ComposeLayoutNode found = field(child, hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types text into the field whose label or placeholder is hint. */
    public boolean type(String hint, String text) {
        ComposeLayoutNode node = field(root, hint);
        if (node == null) {
            return false;
        }
        node.onValueChange.invoke(text);
        return true;
    }
}
