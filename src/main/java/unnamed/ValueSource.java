package unnamed;

/**
 * StateSource whose current value is read through getValue.
 */
public interface ValueSource extends StateSource
{
    Object getValue();
}
