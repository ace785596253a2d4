/*
 * Shared strategy that, unless the writer's n is nonzero, calls F on the writer and puts its
 * counters back to their start values.
 */
package unnamed;

public final class InsertResetStrategy extends yi3 {

    public static final InsertResetStrategy INSTANCE = new InsertResetStrategy(0, 0, 3);

    public InsertResetStrategy(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void a(j70 args, eg target, no4 writer, i54 observer, zi3 context) {
        if (writer.n != 0) {
            ef0.a("Cannot reset when inserting");
        }
        writer.F();
        writer.t = 0;
        // u is derived as n() minus h; with n() 10 and h 4 it becomes 6.
        writer.u = writer.n() - writer.h;
        writer.i = 0;
        writer.j = 0;
        writer.o = 0;
    }
}
