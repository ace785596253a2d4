/*
 * Bundles a name, a MutableState and a source object into a callback whose invoke writes into that
 * state and returns Unit. The constructor chosen fixes how invoke reads source: the JSONObject
 * constructor keeps the kind it is given, and the PageCounter constructor always uses kind 2.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

/**
 * kind picks the action: 0 and 1 read "name" from a JSONObject into a Pair, and any other
 * value sets name and advances a PageCounter.
 */
public final class ProfileLoadTask implements Function0 {
    public final byte kind;
    public final String name;
    public final MutableState state;
    public final Object source;

    public ProfileLoadTask(String name, MutableState mutableState, PageCounter pageCounter) {
        this.kind = 2;
        this.name = name;
        this.state = mutableState;
        this.source = pageCounter;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object source = this.source;
        String name = this.name;
        MutableState mutableState = this.state;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 run the same steps, and optString does not throw when "name" is
                // absent.
                String serverName = ((JSONObject) source).optString("name");
                mutableState.setValue(new Pair(name, serverName));
                return unit;
            case 1:
                String otherServerName = ((JSONObject) source).optString("name");
                mutableState.setValue(new Pair(name, otherServerName));
                return unit;
            default:
                // The name is stored before the counter moves on by one.
                mutableState.setValue(name);
                ((PageCounter) source).increment(1);
                return unit;
        }
    }

    /**
     * Kind should be 0 or 1 with this constructor, since any other kind makes invoke cast source
     * to PageCounter.
     */
    public ProfileLoadTask(String name, JSONObject jsonObject, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.name = name;
        this.source = jsonObject;
        this.state = mutableState;
    }
}
