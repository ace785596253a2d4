/* Stand-in for Compose's AndroidViewHolder: a platform view hosted by a layout node. */
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function1;

public class InteropView extends View {
    public UiModifier modifier;
    public ScreenDensity density;
    public LifecycleHost lifecycleOwner;
    public SavedStateHost savedStateRegistryOwner;
    public Function1 updateBlock;
    public Function1 releaseBlock;

    public InteropView(Context context) {
        super(context);
    }

    public void setModifier(UiModifier modifier) {
        this.modifier = modifier;
    }

    public void setDensity(ScreenDensity density) {
        this.density = density;
    }

    public void setLifecycleOwner(LifecycleHost owner) {
        this.lifecycleOwner = owner;
    }

    public void setSavedStateRegistryOwner(SavedStateHost owner) {
        this.savedStateRegistryOwner = owner;
    }

    public void setUpdateBlock(Function1 block) {
        this.updateBlock = block;
        // Runs the block once; Compose's AndroidView reruns update whenever state it reads
        // changes, unlike this stub.
        block.invoke(this);
    }

    public void setReleaseBlock(Function1 block) {
        this.releaseBlock = block;
    }
}
