/* Stand-in for Compose's AndroidViewHolder: a platform view hosted by a layout node. */
package unnamed;

import android.content.Context;
import android.view.View;

public class InteropView extends View {
    public UiModifier modifier;
    public ScreenDensity density;
    public LifecycleHost lifecycleOwner;
    public SavedStateHost savedStateRegistryOwner;
    public OneArgFunction updateBlock;
    public OneArgFunction releaseBlock;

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

    public void setUpdateBlock(OneArgFunction block) {
        this.updateBlock = block;
        block.invoke(this);
    }

    public void setReleaseBlock(OneArgFunction block) {
        this.releaseBlock = block;
    }
}
