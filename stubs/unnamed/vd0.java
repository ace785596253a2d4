/* Stand-in: ComposableLambdaImpl under the name the app uses (see ComposableLambda). */
package unnamed;

public final class vd0 extends ComposableLambda {
    public vd0(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
