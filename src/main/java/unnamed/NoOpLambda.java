/*
 * Kotlin Function0 whose invoke does nothing and returns Unit, offered as two shared instances for
 * callers that need an empty callback. super(0) declares arity zero, and an index other than 0 or
 * 1 throws a NullPointerException when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements Function0 {
    public static final NoOpLambda NOOP_FIRST = new NoOpLambda(0);
    public static final NoOpLambda NOOP_SECOND = new NoOpLambda(1);
    public final int index;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
            case 1:
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public NoOpLambda(int n) {
        super(0);
        this.index = n;
    }
}
